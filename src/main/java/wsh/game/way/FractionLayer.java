/*
 * Shows the running score at the top left; once the game layer reports death, it moves the score
 * to the screen centre, enlarges it and offers restart and home buttons. update polls static
 * fields on every frame: it copies MainActivity.gold into the label and watches
 * GameLayer.gameState. The static state field records that the end-of-game setup has been done.
 * Touch is enabled only while the buttons are shown, and the touch handlers share btns to remember
 * which button a press started on.
 */
package wsh.game.way;

import android.util.Log;
import android.view.MotionEvent;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCMoveInTTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class FractionLayer extends CCLayer {

	public static final int STATE_RUNNING = 0;
	public static final int STATE_END = 1;
	/**
	 * Static, so it is shared by every FractionLayer; once it holds STATE_END, update skips all of
	 * its work.
	 */
	public static int state = STATE_RUNNING;

	private CCSprite score = null;
	private CCSprite sprite_restart = null;
	private CCSprite sprite_home = null;
	private CCLabelAtlas atlas = null;
	
	private CCSequence seq;
	private float atlasScale = 1;

	private float padding = 0;

	private int gold = 0;
	/**
	 * 1 while a press on restart is in progress, 2 for home, -1 for none.
	 */
	private int btns = -1;

	public FractionLayer() {
		init();
	}

	private void init() {
		scheduleUpdate();
		// padding and blockSize are fractions of the screen height; on a 1080-pixel screen padding
		// is 43.2 and blockSize 108.
		padding = Resource.screenHeight / 25;
		//初始化sprite_restart
		sprite_restart = CCSprite.sprite("restart.png");
		sprite_restart.setAnchorPoint(1, 1);
		// Both buttons are two blocks tall and sit side by side with a one-block gap centred
		// horizontally, their tops two blocks below the screen centre.
		sprite_restart.setScale(Resource.blockSize
				/ sprite_restart.getBoundingBox().size.height * 2);
		sprite_restart.setPosition(Resource.screenWidth / 2 - Resource.blockSize/2,
				Resource.screenHeight / 2 - 2*Resource.blockSize);
		//初始化sprite_home
		sprite_home = CCSprite.sprite("home.png");
		sprite_home.setAnchorPoint(0, 1);
		sprite_home.setScale(Resource.blockSize
				/ sprite_home.getBoundingBox().size.height * 2);
		sprite_home.setPosition(Resource.screenWidth / 2 + Resource.blockSize /2,
				Resource.screenHeight / 2 - 2 * Resource.blockSize);
		//初始化score
		score = CCSprite.sprite("score.png");
		score.setAnchorPoint(0, 1);
		score.setPosition(padding, Resource.screenHeight - padding);
		score.setScale(Resource.blockSize / score.getBoundingBox().size.height);
		addChild(score);
		// 初始化atlas
		atlas = CCLabelAtlas.label("0", "fps.png", 77, 91, '0');
		atlas.setAnchorPoint(CGPoint.ccp(0, 1f));
		atlas.setPosition(
				padding * 1.5f + score.getBoundingBox().size.width,
				Resource.screenHeight - padding);
		atlasScale = Resource.blockSize / atlas.getHeight();
		atlas.setScale(atlasScale);
		addChild(atlas);
		atlas.setString(gold + "");
	}

	@Override
	public void update(float dt) {
		switch (state) {
		case STATE_RUNNING:
			//分数增长动画效果
			if (MainActivity.gold != gold) {
				// A new value is shown only after the previous pulse finishes, so if gold changes
				// several times meanwhile the label jumps straight to the latest value. The pulse
				// grows to 1.1 and back, 0.1 seconds in all.
				if (seq == null ||seq.isDone()) {
					CCScaleBy scale1 = CCScaleBy.action_4(0.05f, 1.1f, 1.1f);
					CCScaleBy scale2 = scale1.reverse();
					seq = CCSequence.actions(scale1, scale2);
					atlas.runAction(seq);
					gold = MainActivity.gold;
					atlas.setString(gold + "");
				}
			}
			//游戏结束时动画
			if (GameLayer.gameState == GameLayer.STATE_DEATH) {

				// Waiting for seq keeps the death animation from starting over a running pulse.
				// The label is re-anchored at its centre so the move leaves it centred, then it
				// grows to twice its size, dips to 1.8 and returns to 2, 0.9 seconds in all.
				if (seq == null || seq.isDone()) {
					atlas.setAnchorPoint(0.5f, 0.5f);
					setIsTouchEnabled(true);
					addChild(sprite_home);
					addChild(sprite_restart);
					CCMoveTo move = CCMoveTo.action(0.5f, CGPoint.ccp(
							Resource.screenWidth / 2, Resource.screenHeight / 2));
					CCScaleTo scale1 = CCScaleTo.action(0.2f, atlasScale * 2f);
					CCScaleTo scale2 = CCScaleTo.action(0.1f, atlasScale * 1.8f);
					CCScaleTo scale3 = CCScaleTo.action(0.1f, atlasScale * 2);
					seq = CCSequence.actions(move, scale1, scale2, scale3);
					atlas.runAction(seq);
					// Switching state stops this block from running again and adding the buttons a
					// second time.
					state = STATE_END;
				}
			}
			break;
		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Records which button the press began on; a press elsewhere leaves btns as it was.
		if (CGRect.containsPoint(sprite_restart.getBoundingBox(),
				convertTouchToNodeSpace(event))) {
			btns = 1;
		} else if (CGRect.containsPoint(sprite_home.getBoundingBox(),
				convertTouchToNodeSpace(event))) {
			btns = 2;
		}
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		// Dragging off the armed button disarms it, so lifting the finger later does nothing.
		if (btns != -1) {
			switch (btns) {
			case 1:
				if (!CGRect.containsPoint(sprite_restart.getBoundingBox(),
						convertTouchToNodeSpace(event))) {
					btns = -1;
				}
				break;
			case 2:
				if (!CGRect.containsPoint(sprite_home.getBoundingBox(),
						convertTouchToNodeSpace(event))) {
					btns = -1;
				}
				break;
			}
		}
		return true;
	}

	@Override
	public boolean ccTouchesCancelled(MotionEvent event) {
		btns = -1;
		return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// Acts only if a press is still armed, then checks the release point against each button.
		if (btns != -1) {
			if(CGRect.containsPoint(sprite_restart.getBoundingBox(),
					convertTouchToNodeSpace(event))){
				//由非活动到活动的转换
				removeChild(sprite_restart, true);
				removeChild(sprite_home, true);
				// The anchor goes back to the top-left corner so the move target matches the
				// position set in init, and the scale returns to one block tall.
				atlas.setAnchorPoint(0, 1);
				CCMoveTo action = CCMoveTo.action(0.5f, CGPoint.ccp(padding * 1.5f
						+ score.getBoundingBox().size.width,
						Resource.screenHeight - padding));
				CCScaleTo scale = CCScaleTo.action(0.2f, atlasScale);
				seq = CCSequence.actions(action, scale);
				atlas.runAction(seq);
				
				// Passes the restart request to GameLayer through its static field; touch is
				// switched off so the removed buttons can no longer be hit.
				GameLayer.gameExtra = 1;
				this.setIsTouchEnabled(false);
			}
			else if(CGRect.containsPoint(sprite_home.getBoundingBox(),
					convertTouchToNodeSpace(event))){
				Log.i("btn2","btn2");
				removeChild(sprite_restart, true);
				removeChild(sprite_home, true);
				
				// Replaces the running scene with a new MainScene over a one-second transition.
				MainScene scene = new MainScene();
				CCMoveInTTransition t = CCMoveInTTransition.transition(1, scene);
				CCDirector.sharedDirector().replaceScene(t);
			}
			// Every release clears the armed button, whether or not it landed on one.
			btns = -1;
		}

		return true;
	}

}
