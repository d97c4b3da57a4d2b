package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for the cocos2d for Android engine (see README): an action that a node steps every
 * frame from runAction until it is done or stopped.
 */
public abstract class CCAction {
	protected CCNode target;

	/** Starts (or restarts) the action on the node, reading its start values from it. */
	public void start(CCNode node) {
		target = node;
	}

	public abstract void step(float dt);

	public abstract boolean isDone();
}
