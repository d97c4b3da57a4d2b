package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for the cocos2d for Android engine (see README): multiplies the target's scale.
 */
public class CCScaleBy extends CCScaleTo {
	private final float byX, byY;

	protected CCScaleBy(float duration, float sx, float sy) {
		super(duration, sx, sy);
		byX = sx;
		byY = sy;
	}

	public static CCScaleBy action_4(float duration, float sx, float sy) {
		return new CCScaleBy(duration, sx, sy);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		endX = startX * byX;
		endY = startY * byY;
	}

	public CCScaleBy reverse() {
		return new CCScaleBy(duration, 1 / byX, 1 / byY);
	}
}
