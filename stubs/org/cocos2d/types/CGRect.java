package org.cocos2d.types;

/**
 * Stand-in for the cocos2d for Android engine (see README): a rectangle from its lower-left corner.
 */
public class CGRect {
	public CGPoint origin;
	public CGSize size;

	public static CGRect make(float x, float y, float width, float height) {
		CGRect r = new CGRect();
		r.origin = CGPoint.ccp(x, y);
		r.size = CGSize.make(width, height);
		return r;
	}

	public static float minX(CGRect r) {
		return r.origin.x;
	}

	public static float maxX(CGRect r) {
		return r.origin.x + r.size.width;
	}

	public static float minY(CGRect r) {
		return r.origin.y;
	}

	public static float maxY(CGRect r) {
		return r.origin.y + r.size.height;
	}

	public static boolean containsPoint(CGRect r, CGPoint p) {
		return p.x >= minX(r) && p.x < maxX(r) && p.y >= minY(r) && p.y < maxY(r);
	}

	/** True when the two rectangles overlap by more than an edge. */
	public static boolean intersects(CGRect a, CGRect b) {
		return minX(a) < maxX(b) && minX(b) < maxX(a) && minY(a) < maxY(b) && minY(b) < maxY(a);
	}
}
