package org.cocos2d.types;

/**
 * Stand-in for the cocos2d for Android engine (see README): a width and a height.
 */
public class CGSize {
	public float width, height;

	public static CGSize make(float width, float height) {
		CGSize s = new CGSize();
		s.width = width;
		s.height = height;
		return s;
	}
}
