package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for the cocos2d for Android engine (see README): runs its actions one after another,
 * each starting from where the one before left the target.
 */
public class CCSequence extends CCIntervalAction {
	private final CCIntervalAction[] actions;
	private int current;

	protected CCSequence(float duration, CCIntervalAction[] actions) {
		super(duration);
		this.actions = actions;
	}

	public static CCSequence actions(CCIntervalAction... actions) {
		float duration = 0;
		for (CCIntervalAction a : actions)
			duration += a.duration;
		return new CCSequence(duration, actions);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		current = 0;
		actions[0].start(node);
	}

	@Override
	public void step(float dt) {
		actions[current].step(dt);
		while (actions[current].isDone() && current < actions.length - 1) {
			actions[++current].start(target);
			actions[current].step(0);
		}
	}

	@Override
	public boolean isDone() {
		return current == actions.length - 1 && actions[current].isDone();
	}

	@Override
	public void update(float t) {
	}
}
