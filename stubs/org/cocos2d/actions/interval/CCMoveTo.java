/*
 * Moves a node straight to an end point; a null end keeps the delta CCMoveBy sets.
 */
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * Stand-in for the cocos2d for Android engine (see README): moves the target to a point.
 */
public class CCMoveTo extends CCIntervalAction {
	protected CGPoint startPosition, delta;
	private final CGPoint end;

	protected CCMoveTo(float duration, CGPoint end) {
		super(duration);
		this.end = end;
	}

	public static CCMoveTo action(float duration, CGPoint end) {
		return new CCMoveTo(duration, end);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		startPosition = node.getPosition();
		if (end != null)
			delta = CGPoint.ccp(end.x - startPosition.x, end.y - startPosition.y);
	}

	@Override
	public void update(float t) {
		target.setPosition(CGPoint.ccpAdd(startPosition, CGPoint.ccpMult(delta, t)));
	}
}
