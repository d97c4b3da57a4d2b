package org.cocos2d.nodes;

/**
 * Stand-in for the cocos2d for Android engine (see README): a text of fixed-size characters from
 * a character map image. It keeps the text and sizes itself from it.
 */
public class CCLabelAtlas extends CCNode {
	private final int itemWidth, itemHeight;
	private String string;

	protected CCLabelAtlas(String text, int itemWidth, int itemHeight) {
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
		setString(text);
	}

	public static CCLabelAtlas label(String text, String charMapFile, int itemWidth, int itemHeight,
			char startChar) {
		CCTextureCache.sharedTextureCache().addImage(charMapFile);
		return new CCLabelAtlas(text, itemWidth, itemHeight);
	}

	public void setString(String text) {
		string = text;
		setContentSize(getWidth(), getHeight());
	}

	public String getString() {
		return string;
	}

	public float getWidth() {
		return string.length() * itemWidth;
	}

	public float getHeight() {
		return itemHeight;
	}
}
