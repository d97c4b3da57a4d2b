package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for the cocos2d for Android engine (see README): scales the target to a scale.
 */
public class CCScaleTo extends CCIntervalAction {
	protected float startX, startY, endX, endY;

	protected CCScaleTo(float duration, float sx, float sy) {
		super(duration);
		endX = sx;
		endY = sy;
	}

	public static CCScaleTo action(float duration, float scale) {
		return new CCScaleTo(duration, scale, scale);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		startX = node.getScaleX();
		startY = node.getScaleY();
	}

	@Override
	public void update(float t) {
		target.setScaleX(startX + (endX - startX) * t);
		target.setScaleY(startY + (endY - startY) * t);
	}
}
