package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for the cocos2d for Android engine (see README): restarts its inner action whenever
 * that one is done.
 */
public class CCRepeatForever extends CCAction {
	private final CCIntervalAction inner;

	protected CCRepeatForever(CCIntervalAction inner) {
		this.inner = inner;
	}

	public static CCRepeatForever action(CCIntervalAction inner) {
		return new CCRepeatForever(inner);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		inner.start(node);
	}

	@Override
	public void step(float dt) {
		inner.step(dt);
		if (inner.isDone())
			inner.start(target);
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
