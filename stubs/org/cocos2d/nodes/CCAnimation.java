package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.opengl.CCTexture2D;

/**
 * Stand-in for the cocos2d for Android engine (see README): the frames that CCAnimate shows.
 */
public class CCAnimation {
	private final List<CCTexture2D> frames = new ArrayList<CCTexture2D>();

	public static CCAnimation animation(String name) {
		return new CCAnimation();
	}

	public void addFrame(CCTexture2D texture) {
		frames.add(texture);
	}

	public List<CCTexture2D> frames() {
		return frames;
	}
}
