package wsh.game.way;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.interval.CCFadeTo;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;

/*
 * 得分动态效果展示
 */
public class ScoreSprite extends CCSprite {
	/**
	 * Anchored bottom-right at point, one block tall, and fades out over 0.5 s. A check every
	 * second removes it once it has faded out.
	 */
	public ScoreSprite(CCTexture2D texture2D, CGPoint point) {
		super(texture2D);
		setAnchorPoint(1.0f, 0.0f);
		setPosition(point);
		setScale(Resource.blockSize / texture2D.getHeight());
		CCAction action = CCFadeTo.action(0.5f, 0);
		runAction(action);
		schedule(new MyUpdate(), 1.0f);
	}

	private class MyUpdate implements UpdateCallback {
		@Override
		public void update(float dt) {
			if (getOpacity() <= 0) {
				removeSelf();
			}
		}
	}

}
