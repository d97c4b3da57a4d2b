package org.cocos2d.transitions;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

/**
 * Stand-in for the cocos2d for Android engine (see README): slides the incoming scene down from
 * the top, then has the director run it.
 */
public class CCMoveInTTransition extends CCScene {

	protected CCMoveInTTransition(float duration, final CCScene in) {
		in.setPosition(0, CCDirector.sharedDirector().winSize().height);
		addChild(in);
		in.runAction(CCMoveTo.action(duration, CGPoint.ccp(0, 0)));
		schedule(new UpdateCallback() {
			@Override
			public void update(float dt) {
				removeChild(in, false);
				CCDirector.sharedDirector().replaceScene(in);
			}
		}, duration);
	}

	public static CCMoveInTTransition transition(float duration, CCScene in) {
		return new CCMoveInTTransition(duration, in);
	}
}
