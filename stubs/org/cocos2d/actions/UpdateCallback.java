package org.cocos2d.actions;

/**
 * Stand-in for the cocos2d for Android engine (see README): what a node's schedule calls.
 */
public interface UpdateCallback {
	void update(float dt);
}
