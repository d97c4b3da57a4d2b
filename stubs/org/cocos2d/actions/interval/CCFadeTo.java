package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/**
 * Stand-in for the cocos2d for Android engine (see README): fades a sprite to an opacity.
 */
public class CCFadeTo extends CCIntervalAction {
	private final int end;
	private int from;

	protected CCFadeTo(float duration, int opacity) {
		super(duration);
		end = opacity;
	}

	public static CCFadeTo action(float duration, int opacity) {
		return new CCFadeTo(duration, opacity);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		from = ((CCSprite) node).getOpacity();
	}

	@Override
	public void update(float t) {
		((CCSprite) target).setOpacity(Math.round(from + (end - from) * t));
	}
}
