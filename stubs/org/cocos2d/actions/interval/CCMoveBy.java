package org.cocos2d.actions.interval;

import org.cocos2d.types.CGPoint;

/**
 * Stand-in for the cocos2d for Android engine (see README): moves the target by a distance.
 */
public class CCMoveBy extends CCMoveTo {

	protected CCMoveBy(float duration, CGPoint by) {
		super(duration, null);
		delta = by;
	}

	public static CCMoveBy action_3(float duration, CGPoint by) {
		return new CCMoveBy(duration, by);
	}

	public CCMoveBy reverse() {
		return new CCMoveBy(duration, CGPoint.ccpMult(delta, -1));
	}
}
