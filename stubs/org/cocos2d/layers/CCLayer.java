package org.cocos2d.layers;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * Stand-in for the cocos2d for Android engine (see README): a scene's layer, which takes touches
 * and keys when enabled for them.
 */
public class CCLayer extends CCNode {
	private boolean touchEnabled, keyEnabled;

	public void setIsTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public void setIsKeyEnabled(boolean enabled) {
		keyEnabled = enabled;
	}

	public boolean isKeyEnabled() {
		return keyEnabled;
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesCancelled(MotionEvent event) {
		return false;
	}

	public boolean ccKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/** The touch in this layer's space, with y going up from the bottom of the screen. */
	public CGPoint convertTouchToNodeSpace(MotionEvent event) {
		float x = event.getX(), y = CCDirector.sharedDirector().winSize().height - event.getY();
		for (CCNode n = this; n != null; n = n.getParent()) {
			x -= n.getPosition().x;
			y -= n.getPosition().y;
		}
		return CGPoint.ccp(x, y);
	}
}
