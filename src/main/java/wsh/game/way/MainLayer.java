/*
 * Builds and drives the main menu. On construction it reads the music, top-score and first-start
 * settings from shared preferences and starts or pauses the looping menu music. It then lays out
 * the background, score readout, start, about and music buttons, a bobbing title and the about
 * panel, all sized from the screen dimensions in Resource, which must be set before the layer is
 * made. Each frame, update counts the shown score up from zero to the stored top score, then stops
 * itself. A touch-down arms a button in btns, a move off it disarms it, and a release over the
 * armed button acts; while the about panel is shown, the next touch or back key only closes it.
 */
package wsh.game.way;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCMoveInTTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class MainLayer extends CCLayer {
	/**
	 * Pulse sequence on the score label; update starts a new one only when this is null or
	 * finished, so pulses never overlap.
	 */
	private CCSequence seq;
	private CCSprite sprite_start = null;// 开始按钮图片
	private CCSprite sprite_about = null;// about按钮图片
	private CCSprite sprite_switch_gameMusic = null;// 游戏音乐：开或关
	private CCSprite sprite_aboutContext = null;// about详情
	private CCTexture2D texture_start_default = null;// 开始按钮默认显示
	private CCTexture2D texture_start_press = null;// 开始按钮按下时显示
	private CCTexture2D texture_about_default = null;// about按钮默认显示
	private CCTexture2D texture_about_press = null;// about按钮按下时显示
	private CCTexture2D texture_music_no = null;// 游戏音乐没播放图片
	private CCTexture2D texture_music_have = null;// 游戏音乐播放图片
	/**
	 * True while sprite_aboutContext is a child, so the panel is only removed after being added
	 * and only added when absent.
	 */
	private boolean isShowAbout = false;// 当前是否显示的是about文字
	private CCLabelAtlas atlas = null;// 最高分
	/**
	 * -1 when no button is armed; 1 is start, 2 about, 3 the music switch. Set on touch-down and
	 * cleared on move-out, release or cancel.
	 */
	private int btns = -1;// 按下的是哪个按钮
	
	/**
	 * Read once in init with default 0; a value of 0 makes update stop on its first call.
	 */
	private int topScore=0;// 进入程序时显示的最高分数
	/**
	 * Value shown during the count-up, raised by one per update call until it reaches topScore.
	 */
	private int count=0;// 用于动态显示最高分数时使用

	public MainLayer() {
		init();
	}

	private void init() {
		isShowAbout = false;
		this.setIsTouchEnabled(true);// 应用程序是否支持触屏
		this.setIsKeyEnabled(true);// 应用程序是否支持按键
		scheduleUpdate();// 使用update之前必须执行这个方法调用，否则不会被调用

		// 取出配置
		SharedPreferences sp = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences(Resource.SP_SETTING, Context.MODE_PRIVATE);
		// Defaults to true, so music plays until the player turns it off; the value is kept in
		// Resource so playEffect and other screens read the same switch.
		Resource.isPlayMusic = sp.getBoolean(Resource.SP_SETTING_ISPLAYMUSIC,
				true);
		topScore=sp.getInt(Resource.SP_SETTING_TOPSCORE, 0);

		// 是否播放背景音乐
		if (Resource.isPlayMusic) {
			SoundEngine.sharedEngine().playSound(
					CCDirector.sharedDirector().getActivity(),
					R.raw.main_activity, true);
		} else
			SoundEngine.sharedEngine().pauseSound();

		// 背景
		CCSprite sprite_bg = CCSprite.sprite(Resource.img_bgMain);
		sprite_bg.setAnchorPoint(0, 0);
		// Takes the larger of the width and height ratios so the image covers the whole screen,
		// with the overflow cropped at the top or right. For example, an 800x480 screen and a
		// 400x300 image give 2.0 and 1.6, so the scale is 2.0 and the image becomes 800x600.
		sprite_bg.setScale((Resource.screenWidth / sprite_bg
				.getBoundingBox().size.width) > (Resource.screenHeight / sprite_bg
				.getBoundingBox().size.height) ? Resource.screenWidth
				/ sprite_bg.getBoundingBox().size.width
				: Resource.screenHeight
						/ sprite_bg.getBoundingBox().size.height);
		sprite_bg.setPosition(0, 0);
		this.addChild(sprite_bg);

		// Margin used for every edge-aligned item: one twenty-fifth of screen height, e.g. 19.2 on
		// a 480-high screen.
		float bottom = Resource.screenHeight / 25.0f;// 距离底边
		float scale=0.1f;// 缩放因子
		// topscore图片
		CCSprite score = CCSprite.sprite(Resource.img_topScore);
		score.setAnchorPoint(0, 0);
		score.setPosition(bottom, bottom);
		// Height becomes scale times screen height, 48 on a 480-high screen, whatever the image
		// size.
		score.setScale(Resource.screenHeight
				/ score.getBoundingBox().size.height*scale);
		this.addChild(score);

		// 显示最高分数
		atlas = CCLabelAtlas.label(topScore + "", Resource.img_fps, 77, 91, '0');
		atlas.setAnchorPoint(CGPoint.ccp(0, 0));
		// Placed to the right of the score image with a half-margin gap.
		atlas.setPosition(1.5f * bottom
				+ score.getBoundingBox().size.width, bottom);
		atlas.setScale(Resource.screenHeight / atlas.getHeight()*scale);
		this.addChild(atlas);

		// “开始”按钮图片
		texture_start_default = CCTextureCache.sharedTextureCache()
				.addImage(Resource.img_btn_startgame_default);
		texture_start_press = CCTextureCache.sharedTextureCache().addImage(
				Resource.img_btn_startgame_press);
		sprite_start = CCSprite.sprite(texture_start_default);
		sprite_start.setAnchorPoint(0.5f, 0);
		float startScaleTimes = 0.3f;// “开始”图标缩放比例
		// Start button height is 30% of screen height, e.g. 144 on a 480-high screen, with its
		// bottom edge centred on the margin line.
		sprite_start.setScale(Resource.screenHeight
				/ texture_start_default.getHeight() * startScaleTimes);
		sprite_start.setPosition(CGPoint.ccp(Resource.screenWidth / 2,
				bottom));
		this.addChild(sprite_start);

		// 游戏音乐开启或者关闭按钮图片
		texture_music_have = CCTextureCache.sharedTextureCache().addImage(
				Resource.img_switch_on);
		texture_music_no = CCTextureCache.sharedTextureCache().addImage(
				Resource.img_switch_off);
		if (Resource.isPlayMusic) {
			sprite_switch_gameMusic = CCSprite.sprite(texture_music_have);
		} else {
			sprite_switch_gameMusic = CCSprite.sprite(texture_music_no);
		}
		sprite_switch_gameMusic.setAnchorPoint(1, 1);// 设置中心点，效果是这个点放在设置坐标上面
		sprite_switch_gameMusic.setScale(Resource.screenHeight
				/ sprite_switch_gameMusic.getBoundingBox().size.height
				* scale);
		// Puts the switch's top-right corner one margin in from the top and right edges.
		sprite_switch_gameMusic.setPosition(CGPoint.ccp(Resource.screenWidth
				- bottom, Resource.screenHeight - bottom));
		this.addChild(sprite_switch_gameMusic);
		
		// about按钮图片
		texture_about_default = CCTextureCache.sharedTextureCache().addImage(
				Resource.img_btn_about_default);
		texture_about_press = CCTextureCache.sharedTextureCache().addImage(
				Resource.img_btn_about_press);
		sprite_about = CCSprite.sprite(texture_about_default);
		sprite_about.setAnchorPoint(1, 1);// 设置中心点，效果是这个点放在设置坐标上面
		sprite_about.setScale(Resource.screenHeight / texture_about_default
				.getHeight()*scale);
		// Stacked under the music switch with one margin between them; this reads the switch's
		// scaled box, so the switch must be scaled first.
		sprite_about.setPosition(CGPoint.ccp(Resource.screenWidth
				- bottom, Resource.screenHeight - 2*bottom
				- sprite_switch_gameMusic.getBoundingBox().size.height));
		this.addChild(sprite_about);
		
		// “title”标题
		CCSprite sprite_title = CCSprite.sprite(Resource.img_title);
		sprite_title.setAnchorPoint(0.5f, 0.5f);
		float title_scale = 0.5f;
		sprite_title.setScale(Resource.screenHeight
				/ sprite_title.getBoundingBox().size.height * title_scale);
		// Raised by one blockSize above centre; the bob below uses the same distance.
		sprite_title.setPosition(CGPoint.ccp(Resource.screenWidth / 2,
				Resource.screenHeight / 2+Resource.blockSize));
		this.addChild(sprite_title);
		
		// 文字上下移动
		CCMoveBy action1 = CCMoveBy.action_3(2,CGPoint.ccp(0,Resource.blockSize));
		CCMoveBy action2=action1.reverse();
		CCSequence seq=CCSequence.actions(action1, action2);
		CCRepeatForever forever=CCRepeatForever.action(seq);
		sprite_title.runAction(forever);
		
		// “about”详细信息
		sprite_aboutContext = CCSprite.sprite(Resource.img_aboutContext);
		sprite_aboutContext.setAnchorPoint(0.5f, 0.5f);
		float aboutContext_scale = 0.6f;
		sprite_aboutContext.setScale(Resource.screenHeight
				/ sprite_aboutContext.getBoundingBox().size.height
				* aboutContext_scale);
		// Built here but only added as a child when shown, so it is hidden by default.
		sprite_aboutContext.setPosition(CGPoint.ccp(Resource.screenWidth / 2,
				Resource.screenHeight / 2));
		
		// 如果是第一次打开程序，则显示about信息
		if (sp.getBoolean(Resource.SP_SETTING_FIRSTSTART, true)) {
			this.addChild(sprite_aboutContext);
			Editor editor = sp.edit();// 取得编辑器
			editor.putBoolean(Resource.SP_SETTING_FIRSTSTART, false);
			editor.commit();// 提交
			isShowAbout = true;
		}

	}
	
	public void c(Object obj){
		Log.i("abc","c");
	}

	@Override
	public void update(float dt) {
		// The >= check means a top score of 0 stops the count on the first call; the final
		// setString shows the exact stored value.
		if(count>=topScore){
			unscheduleUpdate();
			atlas.setString(topScore + "");
		}
		else{
			count++;
			atlas.setString(count + "");
			// Pulses the label to 1.1 for 0.05 s and back, about 0.1 s in all; no new pulse starts
			// while one runs, so several count steps can share one pulse.
			if(seq==null||seq.isDone()){
				CCScaleBy scale1=CCScaleBy.action_4(0.05f, 1.1f, 1.1f);
				CCScaleBy scale2=scale1.reverse();			
				seq=CCSequence.actions(scale1, scale2);
				atlas.runAction(seq);			
			}
		}		
	}	

	// 手指接触屏幕，跟mouse的down等同。
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// With the about panel open, any touch only closes it and arms no button.
		if (isShowAbout) {
			removeChild(sprite_aboutContext, true);			
			isShowAbout = false;
		} else {
			// Buttons are tested in the order start, about, music, and the first hit wins; the
			// touch is converted to this layer's space to match the sprites' boxes.
			if (CGRect.containsPoint(sprite_start.getBoundingBox(),
					this.convertTouchToNodeSpace(event))) {
				sprite_start.setTexture(texture_start_press);
				btns = 1;
			} else if(CGRect.containsPoint(sprite_about.getBoundingBox(),
					this.convertTouchToNodeSpace(event))) {
				sprite_about.setTexture(texture_about_press);
				btns = 2;
			} else if (CGRect.containsPoint(
					sprite_switch_gameMusic.getBoundingBox(),
					this.convertTouchToNodeSpace(event))) {
				// The switch has no pressed texture, so only btns records this press.
				btns = 3;
			}
		}
		return true;
	}

	// 移动（mouse的hover和移动）。
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		// Once the finger leaves the armed button its default texture returns and the press is
		// dropped, so a later release there does nothing.
		if (btns != -1) {
			switch (btns) {
			case 1:
				if (!CGRect.containsPoint(sprite_start.getBoundingBox(),
						this.convertTouchToNodeSpace(event))) {
					sprite_start.setTexture(texture_start_default);
					btns = -1;
				}
				break;
			case 2:
				if (!CGRect.containsPoint(sprite_about.getBoundingBox(),
						this.convertTouchToNodeSpace(event))) {
					sprite_about.setTexture(texture_about_default);
					btns = -1;
				}
				break;
			case 3:
				if (!CGRect.containsPoint(
						sprite_switch_gameMusic.getBoundingBox(),
						this.convertTouchToNodeSpace(event))) {
					btns = -1;
				}
				break;
			default:
				btns = -1;
				break;
			}
		}
		return true;
	}

	// 手离开屏幕，跟mouse的up等同
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		if (btns != -1) {
			// Acts only when the release lands on the same button that was armed; a release over a
			// different button does nothing but still plays the click below.
			if (CGRect.containsPoint(sprite_start.getBoundingBox(),
					this.convertTouchToNodeSpace(event))) {
				if (btns == 1) {
					sprite_start.setTexture(texture_start_default);
					// Shrinks the button while a 0.5 s move-in transition brings in a new
					// GameScene, replacing this scene.
					CCScaleTo scale = CCScaleTo.action(0.2f, 0.001f);
					sprite_start.runAction(scale);

					GameScene gameScene = new GameScene();
					CCMoveInTTransition t1 = CCMoveInTTransition.transition(0.5f,
							gameScene);
					CCDirector.sharedDirector().replaceScene(t1);
				}
			} else if (CGRect.containsPoint(sprite_about.getBoundingBox(),
					this.convertTouchToNodeSpace(event))) {
				if (btns == 2) {
					// 如果还没显示about信息，则显示
					sprite_about.setTexture(texture_about_default);
					this.addChild(sprite_aboutContext);						
					isShowAbout = true;
				}
			}else if (CGRect.containsPoint(
					sprite_switch_gameMusic.getBoundingBox(),
					this.convertTouchToNodeSpace(event))) {
				if (btns == 3) {
					// Flips the setting, commits it to preferences, mirrors it in Resource and
					// pauses or restarts the looping menu music; the switch texture follows the
					// new state.
					if (Resource.isPlayMusic) {
						sprite_switch_gameMusic.setTexture(texture_music_no);
						SharedPreferences sp = CCDirector.sharedDirector()
								.getActivity()
								.getSharedPreferences(Resource.SP_SETTING,
										Context.MODE_PRIVATE);
						Editor editor = sp.edit();// 取得编辑器
						editor.putBoolean(Resource.SP_SETTING_ISPLAYMUSIC, false);
						editor.commit();// 提交
						Resource.isPlayMusic = false;
						SoundEngine.sharedEngine().pauseSound();
					} else {
						sprite_switch_gameMusic.setTexture(texture_music_have);
						SharedPreferences sp = CCDirector.sharedDirector()
								.getActivity()
								.getSharedPreferences(Resource.SP_SETTING,
										Context.MODE_PRIVATE);
						Editor editor = sp.edit();// 取得编辑器
						editor.putBoolean(Resource.SP_SETTING_ISPLAYMUSIC, true);
						editor.commit();// 提交
						Resource.isPlayMusic = true;
						SoundEngine.sharedEngine().playSound(
								CCDirector.sharedDirector().getActivity(),
								R.raw.main_activity, true);
					}				
				}
			}
			// Runs after any toggle, so turning music off also silences this click and turning it
			// on lets it play.
			Resource.playEffect(R.raw.select);
			// Clears the armed button for the next touch.
			btns = -1;
		}
		return true;
	}

	@Override
	public boolean ccTouchesCancelled(MotionEvent event) {
		// A cancelled gesture drops the armed button without acting.
		btns = -1;
		return true;
	}

	// 点击手机按钮
	@Override
	public boolean ccKeyDown(int keyCode, KeyEvent event) {
		// Back plays the click, then either closes the about panel and consumes the key, or
		// finishes the activity; other keys go straight to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Resource.playEffect(R.raw.select);

			if (isShowAbout) {
				removeChild(sprite_aboutContext, true);				
				isShowAbout = false;
				return true;
			} else
				CCDirector.sharedDirector().getActivity().finish();
		}
		return super.ccKeyDown(keyCode, event);
	}
}
