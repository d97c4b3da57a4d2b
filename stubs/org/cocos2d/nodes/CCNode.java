package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * Stand-in for the cocos2d for Android engine (see README): a node of the scene tree. It draws
 * nothing; the director ticks its update, schedules and actions while it is in the running scene.
 */
public class CCNode {
	private CCNode parent;
	private final List<CCNode> children = new ArrayList<CCNode>();
	private final List<CCAction> actions = new ArrayList<CCAction>();
	private final List<Timer> timers = new ArrayList<Timer>();
	private boolean updateScheduled;
	private float x, y, anchorX, anchorY, scaleX = 1, scaleY = 1;
	private int tag;
	private CGSize contentSize = CGSize.make(0, 0);

	private static class Timer {
		final UpdateCallback callback;
		final float interval;
		float elapsed;

		Timer(UpdateCallback callback, float interval) {
			this.callback = callback;
			this.interval = interval;
		}
	}

	public void addChild(CCNode child) {
		children.add(child);
		child.parent = this;
	}

	/** With cleanup, the child and everything under it stop their actions and schedules. */
	public void removeChild(CCNode child, boolean cleanup) {
		if (children.remove(child)) {
			child.parent = null;
			if (cleanup)
				child.cleanup();
		}
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<CCNode>(children))
			removeChild(child, cleanup);
	}

	public void removeSelf() {
		if (parent != null)
			parent.removeChild(this, true);
	}

	private void cleanup() {
		stopAllActions();
		timers.clear();
		updateScheduled = false;
		for (CCNode child : children)
			child.cleanup();
	}

	public CCNode getParent() {
		return parent;
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(x, y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setAnchorPoint(CGPoint p) {
		setAnchorPoint(p.x, p.y);
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public float getScale() {
		return scaleX;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	protected void setContentSize(float width, float height) {
		contentSize = CGSize.make(width, height);
	}

	/** The scaled content size, placed in the parent's space by the position and anchor. */
	public CGRect getBoundingBox() {
		float w = contentSize.width * scaleX, h = contentSize.height * scaleY;
		return CGRect.make(x - anchorX * w, y - anchorY * h, w, h);
	}

	/** Starts the action; one that already runs here is restarted, not run twice. */
	public void runAction(CCAction action) {
		if (!actions.contains(action))
			actions.add(action);
		action.start(this);
	}

	public void stopAction(CCAction action) {
		actions.remove(action);
	}

	public void stopAllActions() {
		actions.clear();
	}

	public void scheduleUpdate() {
		updateScheduled = true;
	}

	public void unscheduleUpdate() {
		updateScheduled = false;
	}

	public void update(float dt) {
	}

	public void schedule(UpdateCallback callback, float interval) {
		timers.add(new Timer(callback, interval));
	}

	/** One frame: the update, the schedules whose interval has gone by, then the actions. */
	void tick(float dt) {
		if (updateScheduled)
			update(dt);
		for (Timer t : new ArrayList<Timer>(timers)) {
			t.elapsed += dt;
			if (t.elapsed >= t.interval && timers.contains(t)) {
				t.elapsed -= t.interval;
				t.callback.update(t.interval);
			}
		}
		for (CCAction a : new ArrayList<CCAction>(actions)) {
			if (actions.contains(a)) {
				a.step(dt);
				if (a.isDone())
					actions.remove(a);
			}
		}
	}

	CCNode root() {
		CCNode n = this;
		while (n.parent != null)
			n = n.parent;
		return n;
	}
}
