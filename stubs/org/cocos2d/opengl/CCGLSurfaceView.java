package org.cocos2d.opengl;

import java.util.ArrayList;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for the cocos2d for Android engine (see README): a plain view that draws nothing and
 * hands its touches to the running scene's touch-enabled layers.
 */
public class CCGLSurfaceView extends View {

	public CCGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (CCDirector.sharedDirector().getRunningScene() == null)
			return false;
		for (CCNode node : new ArrayList<CCNode>(CCDirector.sharedDirector().getRunningScene().getChildren())) {
			if (!(node instanceof CCLayer) || !((CCLayer) node).isTouchEnabled())
				continue;
			CCLayer layer = (CCLayer) node;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				layer.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				layer.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
				layer.ccTouchesEnded(event);
				break;
			case MotionEvent.ACTION_CANCEL:
				layer.ccTouchesCancelled(event);
				break;
			}
		}
		return true;
	}
}
