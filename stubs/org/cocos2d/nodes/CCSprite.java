package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

/**
 * Stand-in for the cocos2d for Android engine (see README): a node sized by its texture, centred
 * on its position until the anchor is set.
 */
public class CCSprite extends CCNode {
	private CCTexture2D texture;
	private int opacity = 255;

	public CCSprite(CCTexture2D texture) {
		setAnchorPoint(0.5f, 0.5f);
		setTexture(texture);
	}

	public static CCSprite sprite(String file) {
		return new CCSprite(CCTextureCache.sharedTextureCache().addImage(file));
	}

	public static CCSprite sprite(CCTexture2D texture) {
		return new CCSprite(texture);
	}

	public void setTexture(CCTexture2D texture) {
		this.texture = texture;
		setContentSize(texture.getWidth(), texture.getHeight());
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}

	public int getOpacity() {
		return opacity;
	}
}
