package org.cocos2d.types;

/**
 * Stand-in for the cocos2d for Android engine (see README): a point or a vector.
 */
public class CGPoint {
	public float x, y;

	public static CGPoint ccp(float x, float y) {
		CGPoint p = new CGPoint();
		p.x = x;
		p.y = y;
		return p;
	}

	public static CGPoint ccpAdd(CGPoint a, CGPoint b) {
		return ccp(a.x + b.x, a.y + b.y);
	}

	public static CGPoint ccpMult(CGPoint a, float s) {
		return ccp(a.x * s, a.y * s);
	}
}
