package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

/**
 * Stand-in for the cocos2d for Android engine (see README): shows an animation's frames on a
 * sprite, evenly over the duration.
 */
public class CCAnimate extends CCIntervalAction {
	private final CCAnimation animation;

	protected CCAnimate(float duration, CCAnimation animation) {
		super(duration);
		this.animation = animation;
	}

	public static CCAnimate action(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(duration, animation);
	}

	@Override
	public void update(float t) {
		List<CCTexture2D> frames = animation.frames();
		((CCSprite) target).setTexture(frames.get(Math.min(frames.size() - 1, (int) (t * frames.size()))));
	}
}
