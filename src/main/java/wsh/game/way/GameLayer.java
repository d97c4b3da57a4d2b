/*
 * Runs one round of a side-scrolling runner on a cocos2d layer. The protagonist sprite stays near
 * a third of the screen width, while platforms, food pickups and hazards are spawned past the
 * right edge and moved left by CCMoveTo actions. Two scheduled callbacks share the static
 * gameState and gameExtra. The per-frame update applies gravity and jumps, resolves collisions,
 * and spawns a new map layout when the rightmost platform nears the screen edge. The once-a-second
 * Up callback runs the 3-2-1 countdown, speeds the game up, adds score and launches rockets and
 * UFOs. Every spawned sprite is both a child of the layer and an entry in one of three vectors
 * (pickups, deadly hazards, platforms), which update walks to score, kill or discard; myStop saves
 * the top score and clears the scene, and Up restarts the round through myStart.
 */
package wsh.game.way;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Random;
import java.util.Vector;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

//游戏界面
public class GameLayer extends CCLayer {
	//游戏状态
	private static final int STATE_STARTING = 0;
	/**
	 * update moves and collides only in RUNNING, UP and DOWN; STARTING is driven by the countdown
	 * in Up, and in DEATH only Up looks at gameExtra.
	 */
	private static final int STATE_RUNNING = 1;
	private static final int STATE_DOWN = 2;
	private static final int STATE_UP = 3;
	private static final int STATE_PAUSE = 4;
	/**
	 * Public so other classes can compare against it; within this class only myStop assigns it.
	 */
	public static final int STATE_DEATH = 5;
	//游戏状态(全局) 额外参数(全局)
	public static int gameState = 0, gameExtra = 0;

	//速度 时间
	private float gameSpeed = 0f;
	/**
	 * Counts seconds of play: Up adds one per tick in the play states, and its value gates when
	 * rockets and UFOs may appear; myStart resets it to 0.
	 */
	private int gameTime = 0;

	private Activity activity = null;
	//精灵
	private CCSprite sprite = null;
	//道具精灵容器
	private Vector<CCSprite> vector_hamburger = new Vector<CCSprite>();
	//平台容器
	private Vector<CCSprite> vector_barrier = new Vector<CCSprite>();
	//死亡精灵
	private Vector<CCSprite> vector_death = new Vector<CCSprite>();

	//贴图
	private CCTexture2D texture_hamburger = null, texture_barrier = null, texture_rocket = null,
			texture_fire = null, texture_ufo = null, texture_chips = null, texture_coke = null,
			texture_apple = null, texture_carrot = null, texture_score2 = null, texture_score5 = null,
			texture_score10 = null, texture_score15 = null, texture_score20 = null, texture_score50 = null;

	//动画
	private CCAction action_jump = null, action_run = null, action_death = null;

	//速度
	private CGPoint velocity = CGPoint.ccp(0.0f, 0.0f);

	//基本尺寸
	private float blockHeight = 0.0f, spriteX = 0.0f;

	//构造函数
	public GameLayer() {
		// Order matters: init creates the sprite and schedules the callbacks, initAnimation builds
		// the actions that update and myStop run on that sprite, and myStart sets the state that
		// the first callbacks read.
		init();
		initAnimation();
		myStart();
	}

	//方法
	//初始化
	private void init() {
		activity = CCDirector.sharedDirector().getActivity();

		// One vertical grid unit is a tenth of the screen height, e.g. 72 px on a 720 px tall
		// screen; food rows and platform sizes are measured in it. spriteX, a third of the width
		// (426.67 px on a 1280 px screen), is the farthest right the protagonist may go.
		blockHeight = Resource.screenHeight / 10.0f;
		spriteX = Resource.screenWidth / 3.0f;

		//加载贴图存入内存
		texture_hamburger = CCTextureCache.sharedTextureCache().addImage("hamburger.png");
		// These cached textures are shared by all spawn methods; each create call builds a new
		// sprite from one of them.
		texture_barrier = CCTextureCache.sharedTextureCache().addImage("platform.png");
		texture_rocket = CCTextureCache.sharedTextureCache().addImage("rocket.png");
		texture_fire = CCTextureCache.sharedTextureCache().addImage("fire.png");
		texture_ufo = CCTextureCache.sharedTextureCache().addImage("ufo.png");
		texture_chips = CCTextureCache.sharedTextureCache().addImage("chips.png");
		texture_coke = CCTextureCache.sharedTextureCache().addImage("coke.png");
		texture_apple = CCTextureCache.sharedTextureCache().addImage("apple.png");
		texture_carrot = CCTextureCache.sharedTextureCache().addImage("carrot.png");
		texture_score2 = CCTextureCache.sharedTextureCache().addImage("score_2.png");
		texture_score5 = CCTextureCache.sharedTextureCache().addImage("score_5.png");
		texture_score10 = CCTextureCache.sharedTextureCache().addImage("score_10.png");
		texture_score15 = CCTextureCache.sharedTextureCache().addImage("score_15.png");
		texture_score20 = CCTextureCache.sharedTextureCache().addImage("score_20.png");
		texture_score50 = CCTextureCache.sharedTextureCache().addImage("score_50.png");

		//触摸事件的监听方法
		setIsTouchEnabled(true);
		// Touch input reaches ccTouchesBegan (jumping) and key input reaches ccKeyDown (back key).
		setIsKeyEnabled(true);
		//开启update()方法
		scheduleUpdate();

		// Up runs once a second alongside the per-frame update; both read and write gameState and
		// gameExtra, so a change made by one is seen by the other on its next call.
		schedule(new Up(), 1f);

		sprite = CCSprite.sprite("protagonist_start.png");
		//设置锚点
		sprite.setAnchorPoint(1.0f, 0.0f);
		// Anchor (1, 0) makes the position the sprite's bottom-right corner, which the collision
		// code relies on. The box is read at scale 1, so the scale makes the sprite a ninth of the
		// screen height, e.g. an 80 px frame on a 720 px screen gets 720 / 80 / 9 = 1. It starts
		// with its bottom at the top edge and only falls once update acts in RUNNING.
		sprite.setScale((Resource.screenHeight / sprite.getBoundingBox().size.height) / 9.0f);
		sprite.setPosition(spriteX, Resource.screenHeight);
		addChild(sprite);
	}

	//初始化动画
	private void initAnimation() {
		//加载贴图存入内存
		CCTexture2D texture_run1 = CCTextureCache.sharedTextureCache().addImage("protagonist1.png"),
				texture_run2 = CCTextureCache.sharedTextureCache().addImage("protagonist2.png"),
				texture_run3 = CCTextureCache.sharedTextureCache().addImage("protagonist3.png"),
				texture_run4 = CCTextureCache.sharedTextureCache().addImage("protagonist4.png"),
				texture_run5 = CCTextureCache.sharedTextureCache().addImage("protagonist5.png"),
				texture_run6 = CCTextureCache.sharedTextureCache().addImage("protagonist6.png"),
				texture_run7 = CCTextureCache.sharedTextureCache().addImage("protagonist7.png"),
				texture_run8 = CCTextureCache.sharedTextureCache().addImage("protagonist8.png");
		// Eight frames over one second, repeated forever, form the run cycle; update swaps between
		// this and the jump action when the sprite lands on or leaves a platform.
		CCAnimation animation_run = CCAnimation.animation("run");
		animation_run.addFrame(texture_run1);
		animation_run.addFrame(texture_run2);
		animation_run.addFrame(texture_run3);
		animation_run.addFrame(texture_run4);
		animation_run.addFrame(texture_run5);
		animation_run.addFrame(texture_run6);
		animation_run.addFrame(texture_run7);
		animation_run.addFrame(texture_run8);
		//生成Animate
		CCAnimate animate_run = CCAnimate.action(1f, animation_run, false);
		action_run = CCRepeatForever.action(animate_run);

		//加载贴图存入内存
		CCTexture2D texture_jump1 = CCTextureCache.sharedTextureCache().addImage("protagonist_jump.png");
		// Jump and death are single-frame loops, so running one just holds that texture until
		// another action replaces it.
		CCAnimation animation_jump = CCAnimation.animation("jump");
		animation_jump.addFrame(texture_jump1);
		CCAnimate animate_jump = CCAnimate.action(0.2f, animation_jump, false);
		action_jump = CCRepeatForever.action(animate_jump);

		//加载贴图存入内存
		CCTexture2D texture_death1 = CCTextureCache.sharedTextureCache().addImage("soul.png");
		CCAnimation animation_death = CCAnimation.animation("death");
		animation_death.addFrame(texture_death1);
		CCAnimate animate_death = CCAnimate.action(0.2f, animation_death, false);
		action_death = CCRepeatForever.action(animate_death);
	}

	//开始
	private void myStart() {
		// Background music starts only when the Resource flag allows, and is played looping.
		if (Resource.isPlayMusic) {
			SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(),
					R.raw.game_bg1, true);
		}

		// Resets the round: STARTING makes Up show the countdown from gameExtra 0, the score kept
		// in MainActivity.gold starts at 0, and gameSpeed 3.5 is the seconds a spawned object
		// takes to cross one screen width.
		gameState = STATE_STARTING;
		gameExtra = 0;
		MainActivity.gold = 0;
		gameTime = 0;
		gameSpeed = 3.5f;
		FractionLayer.state = FractionLayer.STATE_RUNNING;
	}

	//结束
	private void myStop() {
        // The best score lives in private SharedPreferences and is replaced only when this round's
        // gold is strictly higher; commit writes it before the scene is torn down.
        SharedPreferences sp = CCDirector.sharedDirector().getActivity().
                getSharedPreferences(Resource.SP_SETTING, Context.MODE_PRIVATE);
        int topScore = sp.getInt(Resource.SP_SETTING_TOPSCORE, 0);
        if(MainActivity.gold > topScore){
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(Resource.SP_SETTING_TOPSCORE, MainActivity.gold);
            editor.commit();
        }
		SoundEngine.sharedEngine().pauseSound();
		Resource.playEffect(R.raw.death);

		// Teardown order: the layer's actions stop, the three vectors are emptied, and every child
		// is removed with cleanup, so no old platform, pickup or hazard stays on screen or in a
		// list. The protagonist is then re-added on its own.
		stopAllActions();
		vector_barrier.clear();
		vector_death.clear();
		vector_hamburger.clear();
		removeAllChildren(true);
		addChild(sprite);
		// Its actions are stopped first so the run or jump loop cannot keep running alongside the
		// death loop.
		sprite.stopAllActions();
		sprite.runAction(action_death);

		// The soul floats to the top over two seconds from its current x, or from two blockSize
		// units in when it died at or left of x = 0, so it stays visible. For example, a death at
		// x = -5 rises along x = 2 * blockSize.
		CCAction action = CCMoveTo.action(2f, CGPoint.ccp(
				sprite.getPosition().x <= 0 ? Resource.blockSize * 2f : sprite.getPosition().x,
				Resource.screenHeight));
		sprite.runAction(action);

		// The DEATH state stops update from moving the world; from here Up alone handles the
		// phase.
		gameState = STATE_DEATH;
		gameExtra = 0;
	}

	//刷新
	public void update(float dt) {
		// Per-frame step, called by the scheduler with dt in seconds; only the three play states
		// do anything, so the countdown and death phases leave the world still.
		switch (gameState) {
			case STATE_DOWN:
			case STATE_RUNNING:
			case STATE_UP:
				int length = 0, i = 0;
				//循环遍历vector_hamburger（删除元素后下标回退，不跳过下一个）
				for (i = 0, length = vector_hamburger.size(); i < length; i++) {
					//获取数组中的对象
					CCSprite sprite_food = vector_hamburger.get(i);
					//检测碰撞
					if (CGRect.intersects(sprite.getBoundingBox(), sprite_food.getBoundingBox())) {
						// A pickup's tag is its score: 2, 5, 10, 15 or 20 from the food creators
						// and -50 from createUFO. It is added to gold before the switch, so a UFO
						// hit can drive gold negative, e.g. 30 - 50 = -20, which ends the round.
						int score = sprite_food.getTag();
						MainActivity.gold += score;
						// The switch only picks the floating score texture, placed just above the
						// protagonist's head, for each known value; an unknown tag still changes
						// gold but shows nothing.
						switch (score) {
							case -50:
								addChild(new ScoreSprite(texture_score50, CGPoint.ccp(sprite.getPosition().x,
										sprite.getPosition().y + sprite.getBoundingBox().size.height)));
								//MainActivity.gold<0,死亡
								if (MainActivity.gold < 0) {
									// myStop emptied the lists, so this frame ends here.
									myStop();
									return;
								}
								break;
							case 2:
								addChild(new ScoreSprite(texture_score2, CGPoint.ccp(sprite.getPosition().x,
										sprite.getPosition().y + sprite.getBoundingBox().size.height)));
								break;
							case 5:
								addChild(new ScoreSprite(texture_score5, CGPoint.ccp(sprite.getPosition().x,
										sprite.getPosition().y + sprite.getBoundingBox().size.height)));
								break;
							case 10:
								addChild(new ScoreSprite(texture_score10, CGPoint.ccp(sprite.getPosition().x,
										sprite.getPosition().y + sprite.getBoundingBox().size.height)));
								break;
							case 15:
								addChild(new ScoreSprite(texture_score15, CGPoint.ccp(sprite.getPosition().x,
										sprite.getPosition().y + sprite.getBoundingBox().size.height)));
								break;
							case 20:
								addChild(new ScoreSprite(texture_score20, CGPoint.ccp(sprite.getPosition().x,
										sprite.getPosition().y + sprite.getBoundingBox().size.height)));
								break;
						}
						// Whether eaten or off screen, a pickup leaves the layer and the list
						// together, keeping the two in step.
						removeChild(sprite_food, true);
						vector_hamburger.remove(i);
						length--;
						i--;
					} else if (sprite_food.getPosition().x <= 0 || sprite_food.getPosition().y <= 0) {
						// Pickups at x <= 0 or y <= 0 have finished their move (targets are x = -2
						// for food and y = -2 for UFOs) and are discarded without scoring.
						removeChild(sprite_food, true);
						vector_hamburger.remove(i);
						length--;
						i--;
					}
				}

				for (i = 0, length = vector_death.size(); i < length; i++) {
					// Fire and rockets in vector_death end the round on any overlap of the
					// bounding boxes; there is no partial damage.
					CCSprite _sprite = vector_death.get(i);
					if (CGRect.intersects(sprite.getBoundingBox(), _sprite.getBoundingBox())) {
						// myStop removed every hazard and emptied the lists, so this frame ends here.
						myStop();
						return;
					} else if (_sprite.getPosition().x <= 0 || _sprite.getPosition().y <= 0) {
						// Hazards that have left by the left or bottom edge are dropped the same
						// way as pickups.
						removeChild(_sprite, true);
						vector_death.remove(i);
						length--;
						i--;
					}
				}

				//计算重力
				CGPoint gravity = CGPoint.ccp(0, -Resource.screenHeight / 10f);
				//速度增量 = 重力 * 时间
				CGPoint gravityStep = CGPoint.ccpMult(gravity, dt);

				// velocity is a per-frame displacement, so gravity of a tenth of the screen height
				// per second squared is scaled by dt before being added, e.g. -1.2 px per frame on
				// a 720 px screen at dt = 1/60. While RUNNING the step also gets a rightward push
				// of screenWidth / 1000 (1.28 px on a 1280 px screen), so a sprite knocked back by
				// a platform edge creeps forward again.
				if (gameState == STATE_RUNNING)
					gravityStep.x = Resource.screenWidth / 1000f;

				// The move is applied before the platform checks, so the collisions below correct
				// a position that may already overlap a platform.
				velocity = CGPoint.ccpAdd(velocity, gravityStep);
				//更新位置
				sprite.setPosition(CGPoint.ccpAdd(velocity, sprite.getPosition()));

				// isIntersects records whether any platform was touched this frame and decides the
				// run or jump state afterwards. lastBarrierX collects the largest platform x,
				// which with anchor (1, 0) is the rightmost right edge.
				boolean isIntersects = false;
				//最右侧平台的X坐标
				float lastBarrierX = 0f;
				for (i = 0, length = vector_barrier.size(); i < length; i++) {
					CCSprite sprite_barrier = vector_barrier.get(i);

					CGRect rect_barrier = sprite_barrier.getBoundingBox();
					CGPoint point_sprite = sprite.getPosition();
					// The rightmost x is taken before the off-screen removal below, so a platform
					// removed this frame still counts; with an empty list it stays 0, which forces
					// a new map.
					if (sprite_barrier.getPosition().x > lastBarrierX)
						lastBarrierX = sprite_barrier.getPosition().x;
					//检测碰撞
					if (CGRect.intersects(sprite.getBoundingBox(), rect_barrier)) {
						//判断是否在下落
						if (velocity.y <= 0f) {
							//匹配接触方向
							if (point_sprite.x - CGRect.minX(rect_barrier) >= CGRect.maxY(rect_barrier) - point_sprite.y) {
								//刷新位置、速度
								gameExtra = 0;
								// Falling case: point_sprite is the bottom-right corner, so
								// point_sprite.x - minX is how far the right edge has passed the
								// platform's left edge, and maxY - point_sprite.y is how far the
								// bottom sits below the platform top. If the horizontal overlap is
								// at least as large, e.g. 10 px across versus 3 px down, it is a
								// landing: the bottom snaps to the top, vertical speed is cleared,
								// and gameExtra resets to give back both jumps.
								sprite.setPosition(point_sprite.x, CGRect.maxY(rect_barrier));
								velocity = CGPoint.ccp(velocity.x, 0f);
							} else {
								// Otherwise the hit is on the platform's left face, e.g. 2 px
								// across versus 15 px down: the right edge is pushed back to minX
								// and horizontal speed is cleared.
								sprite.setPosition(CGRect.minX(rect_barrier), point_sprite.y);
								velocity = CGPoint.ccp(0, velocity.y);
							}
						} else {
							//匹配接触方向
							if (point_sprite.x - CGRect.minX(rect_barrier) >= CGRect.maxY(
									sprite.getBoundingBox()) - CGRect.minY(rect_barrier)) {
								// Rising case: the same horizontal overlap is compared with how
								// far the sprite's top has passed the platform's bottom. A head
								// hit puts the sprite directly under the platform (its position.y
								// is its bottom because of anchor y 0) and reverses vertical
								// speed, so it bounces down.
								sprite.setPosition(point_sprite.x, sprite_barrier.
										getPosition().y - sprite.getBoundingBox().size.height);
								velocity = CGPoint.ccp(velocity.x, -velocity.y);
							} else {
								// A side hit while rising is handled like a side hit while
								// falling.
								sprite.setPosition(CGRect.minX(rect_barrier), point_sprite.y);
								velocity = CGPoint.ccp(0, velocity.y);
							}
						}
						isIntersects = true;
					}

					// A platform is dropped once its right edge reaches x <= 0 on its way to x =
					// -2. The check runs after the collision test, so the platform can still be
					// stood on in its last frame.
					if (sprite_barrier.getPosition().x <= 0) {
						removeChild(sprite_barrier, true);
						vector_barrier.remove(i);
						length--;
						i--;
					}
				}

				// Touching a platform means running; the jump loop is swapped for the run loop
				// only on the transition, so an already running sprite keeps its animation phase.
				if (isIntersects) {
					if (gameState != STATE_RUNNING) {
						sprite.stopAction(action_jump);
						sprite.runAction(action_run);
						gameState = STATE_RUNNING;
					}
				} else {
					// Losing contact while RUNNING switches to STATE_UP with the jump loop, and
					// the RUNNING-only rightward push stops until the next landing.
					if (gameState == STATE_RUNNING) {
						sprite.stopAction(action_run);
						sprite.runAction(action_jump);
						gameState = STATE_UP;
					}
				}

				//如果最后一个平台在屏幕中的位置小于blockHeight，（按基本尺寸）
				if (lastBarrierX - Resource.screenWidth < blockHeight) {
					//计算生成Barrier的X坐标
					float startX = Resource.screenWidth + blockHeight * 2.0f -
							Resource.screenWidth * dt / 60f;

					//生成随机数、生成平台
					Random random = new Random();
					// A new layout is spawned when the rightmost platform edge is less than one
					// blockHeight past the right screen edge. It starts two blockHeights past that
					// edge, less a small dt term, e.g. 1280 x 720 at dt = 1/60 gives 1280 + 144 -
					// 0.36 = 1423.64. nextInt() % 11 lies in -10..10, so abs plus one picks layout
					// 1 to 11.
					int random_num = Math.abs(random.nextInt() % 11) + 1;
					// A second, independent draw is 20 only when abs(nextInt() % 20) is 19, about
					// one chance in twenty, and then overrides the first with the bonus layout
					// map111.
					if (Math.abs(random.nextInt() % 20) + 1 == 20)
						random_num = 111;
					//进入switch
					switch (random_num) {
						// Each case feeds the same startX to one hand-laid layout; the draws above
						// only produce 1 to 11 or 111, so every draw finds a case.
						case 1:
							map001(startX);
							break;
						case 2:
							map002(startX);
							break;
						case 3:
							map003(startX);
							break;
						case 4:
							map004(startX);
							break;
						case 5:
							map005(startX);
							break;
						case 6:
							map006(startX);
							break;
						case 7:
							map007(startX);
							break;
						case 8:
							map008(startX);
							break;
						case 9:
							map009(startX);
							break;
						case 10:
							map010(startX);
							break;
						case 11:
							map011(startX);
							break;
						case 111:
							map111(startX);
							break;
					}
				}

				// Falling below y = 0 or being pushed off the left edge ends the round; the sprite
				// is first set to the bottom row with vertical speed stopped, and myStop starts
				// the death float from there.
				if (sprite.getPosition().y < 0 || sprite.getPosition().x < 0) {
					sprite.setPosition(CGPoint.ccp(sprite.getPosition().x, 0f));
					velocity = CGPoint.ccp(velocity.x, 0f);
					myStop();
				}

				// No frame that reaches this point leaves the protagonist right of spriteX.
				// velocity.x is cleared in both branches, so horizontal speed is not carried into
				// the next frame; forward motion comes only from the RUNNING push added each
				// frame.
				if (sprite.getPosition().x > spriteX) {
					sprite.setPosition(CGPoint.ccp(spriteX, sprite.getPosition().y));
					velocity.x = 0;
				} else {
					velocity = CGPoint.ccp(0, velocity.y);
				}
				break;
			default:
				break;
		}
	}

	//每秒执行一次的回调
	private class Up implements UpdateCallback {
		/**
		 * Once-a-second tick: in STARTING gameExtra counts the countdown seconds, in the play
		 * states the tick adjusts speed, score and hazards, and in DEATH it checks for a restart.
		 */
		public void update(float dt) {
			switch (gameState) {
				//状态
				case STATE_STARTING:
					//正常情况下，gameExtra到了3秒就不自增了
					if (gameExtra > 2) {
						// After the third tick (gameExtra 3) the countdown images are removed with
						// everything else, the protagonist is re-added, and a long ground platform
						// is laid from off the left edge. With a square texture on 1280 x 720,
						// (int)(1280 / 72 * 2) = 35 gives 36 blocks, or 2592 px. Its right edge
						// lands at 2592 - 1280 = 1312, within a blockHeight of the screen edge, so
						// update spawns the first layout on its next frame.
						removeAllChildren(true);
						//将sprite对象添加至当前层
						addChild(sprite);
						createBarrier(-Resource.screenWidth, (int) (Resource.screenWidth / blockHeight * 2.0f), 0);
						//状态切换
						gameState = STATE_RUNNING;
						gameExtra = 0;
					} else {
						// gameExtra 0, 1 and 2 pick the 3, 2 and 1 images in turn, one per second.
						String name = "";
						switch (gameExtra) {
							case 0:
								name = "countDown3.png";
								break;
							case 1:
								name = "countDown2.png";
								break;
							case 2:
								name = "countDown1.png";
								break;
						}
						CCSprite countDownSprite = CCSprite.sprite(name);
						countDownSprite.setAnchorPoint(0.5f, 0.5f);
						countDownSprite.setPosition(CGPoint.ccp(Resource.screenWidth / 2f, Resource.screenHeight / 2f));

						// Sizes come from the box at scale 1, read before setScale(0). The image
						// pops from nothing to a quarter of the screen height, swells to 1/3.5 of
						// it and settles back to a quarter over 0.6 s.
						CCScaleTo action1 = CCScaleTo.action(0.2f, (Resource.screenHeight /
								countDownSprite.getBoundingBox().size.height) / 4.0f);
						CCScaleTo action2 = CCScaleTo.action(0.2f, (Resource.screenHeight /
								countDownSprite.getBoundingBox().size.height) / 3.5f);
						CCScaleTo action3 = CCScaleTo.action(0.2f, (Resource.screenHeight /
								countDownSprite.getBoundingBox().size.height) / 4.0f);
						CCAction action = CCSequence.actions(action1, action2, action3);
						countDownSprite.setScale(0f);
						countDownSprite.runAction(action);
						addChild(countDownSprite);
						//自增
						gameExtra++;
					}
					break;
				// In the play states each tick cuts gameSpeed (seconds to cross the screen) by
				// 0.01 until it is no longer above 1.0, roughly 250 ticks from 3.5. Only objects
				// spawned afterwards are faster, since each move's duration is fixed when it is
				// created.
				case STATE_RUNNING:
				case STATE_UP:
				case STATE_DOWN:
					//缩短移动时间，加快速度
					if (gameSpeed > 1.0f)
						gameSpeed = (float) (gameSpeed - 0.01);
					//如果gameTime 20到60 或者 大于80
					if ((gameTime > 20 && gameTime < 60) || gameTime > 80) {
						// Hazards appear only while gameTime is 21 to 59 or above 80, leaving calm
						// stretches at the start and from 60 to 80. abs(nextInt() % 20) is roughly
						// even over 0..19: 0 to 3 (about one tick in five) launch a rocket on that
						// row, 4 or 5 (about one in ten) drop a UFO, and the rest spawn nothing.
						Random random = new Random();
						//生成正数
						int random_num = Math.abs(random.nextInt() % 20);
						if (random_num < 4) {
							//调用createRocket方法
							createRocket(Resource.screenWidth + blockHeight, random_num);
						} else if (random_num < 6) {
							createUFO();
						}
					}
					// One point per second survived; gameTime counts the same ticks and is reset
					// only by myStart.
					MainActivity.gold++;
					gameTime++;
					break;
				case STATE_DEATH:
					// The round restarts only when gameExtra is exactly 1; myStop leaves it at 0,
					// and nothing in this class changes it during DEATH.
					if (gameExtra == 1)
						myStart();
					break;
			}
		}
	}

	//生成食物
	public void createFood(CCTexture2D texture_food, int score, float startX, int lineNum) {
		// All food shares this path: the tag carries the score read back in update, the width is
		// scaled to 0.6 blockSize, and the right edge sits 0.8 blockSize past startX on row
		// lineNum (y = lineNum * blockHeight).
		CCSprite sprite_food = CCSprite.sprite(texture_food);
		sprite_food.setTag(score);
		sprite_food.setAnchorPoint(1.0f, 0.0f);
		sprite_food.setScale((Resource.blockSize / texture_food.getWidth()) * 0.6f);
		sprite_food.setPosition(Resource.blockSize * 0.8f + startX, lineNum * blockHeight);
		// Move time is proportional to distance, x / screenWidth * gameSpeed, so objects spawned
		// at the same moment all travel left at screenWidth / gameSpeed px per second, e.g. 1280 /
		// 3.5 ≈ 366 px/s. Food at x = 1600 takes 1.25 * 3.5 = 4.375 s to reach x = -2.
		CCAction action = CCMoveTo.action((sprite_food.getPosition().x / Resource.screenWidth) * gameSpeed,
				CGPoint.ccp(-2f, lineNum * blockHeight));
		// The sprite joins the layer and vector_hamburger together; update relies on both to score
		// it and remove it.
		addChild(sprite_food);
		sprite_food.runAction(action);
		vector_hamburger.add(sprite_food);
	}

	//生成食物
	public void createHamburger(float startX, int lineNum) {
		// Score values: hamburger 2, chips 5, coke 10, carrot 15, apple 20. Any new value also
		// needs a case in update's switch to show a score image.
		createFood(texture_hamburger, 2, startX, lineNum);
	}

	//生成食物
	public void createChips(float startX, int lineNum) {
		createFood(texture_chips, 5, startX, lineNum);
	}

	//生成食物
	public void createCoke(float startX, int lineNum) {
		createFood(texture_coke, 10, startX, lineNum);
	}

	//生成食物
	public void createApple(float startX, int lineNum) {
		createFood(texture_apple, 20, startX, lineNum);
	}

	//生成食物
	public void createCarrot(float startX, int lineNum) {
		createFood(texture_carrot, 15, startX, lineNum);
	}

	//创建火焰
	public void createFire(float startX, int lineNum) {
		CCSprite sprite_fire = CCSprite.sprite(texture_fire);
		sprite_fire.setAnchorPoint(1.0f, 0.0f);
		// Fire is sized by height, 0.6 blockSize tall, and uses the same distance-based timing as
		// food, so it keeps its place relative to the platforms; it goes into vector_death, so
		// touching it ends the round.
		sprite_fire.setScale((Resource.blockSize / sprite_fire.getBoundingBox().size.height) * 0.6f);
		sprite_fire.setPosition(Resource.blockSize * 0.8f + startX, lineNum * blockHeight);
		CCAction action = CCMoveTo.action((sprite_fire.getPosition().x / Resource.screenWidth) * gameSpeed,
				CGPoint.ccp(-2f, lineNum * blockHeight));
		addChild(sprite_fire);
		sprite_fire.runAction(action);
		vector_death.add(sprite_fire);
	}

	//创建火箭
	public void createRocket(float startX, int lineNum) {
		CCSprite sprite_rocket = CCSprite.sprite(texture_rocket);
		sprite_rocket.setAnchorPoint(1.0f, 0.0f);
		// A rocket is a twenty-fifth of the screen height tall and placed with its left edge at
		// startX; the 0.5 factor halves its move time, so it flies left twice as fast as the
		// scenery.
		sprite_rocket.setScale((Resource.screenHeight / sprite_rocket.getBoundingBox().size.height) / 25f);
		sprite_rocket.setPosition(sprite_rocket.getBoundingBox().size.width + startX, lineNum * blockHeight);
		CCAction action = CCMoveTo.action((sprite_rocket.getPosition().x /
				Resource.screenWidth) * gameSpeed * 0.5f, CGPoint.ccp(-2, lineNum * blockHeight));
		addChild(sprite_rocket);
		sprite_rocket.runAction(action);
		vector_death.add(sprite_rocket);
	}

	//创建平台1
	public void createBarrier(float startX, int line, int column) {
		CCSprite sprite_barrier = CCSprite.sprite(texture_barrier);
		// len turns one texture height into one blockHeight, and scaleX and scaleY multiply it by
		// line + 1 and column + 1. For a square texture, (0, 0) is one block and (4, 0) is five
		// blocks wide and one tall.
		float len = blockHeight / sprite_barrier.getBoundingBox().size.height;
		sprite_barrier.setScaleX(len * (line + 1));
		sprite_barrier.setScaleY(len * (column + 1));
		sprite_barrier.setAnchorPoint(1.0f, 0.0f);
		// With anchor (1, 0) on the ground, x = width + startX puts the left edge at startX; the
		// move to x = -2 runs at the shared scroll speed.
		sprite_barrier.setPosition(sprite_barrier.getBoundingBox().size.width + startX, 0);
		CCAction action = CCMoveTo.action(sprite_barrier.getPosition().x /
				Resource.screenWidth * gameSpeed, CGPoint.ccp(-2, 0));
		sprite_barrier.runAction(action);
		addChild(sprite_barrier);
		vector_barrier.add(sprite_barrier);
	}

	//创建平台2
	public void createBarrier(float startX, int lineNum, int line, int column) {
		// Floating platform: sizing and timing match the ground version, but its bottom sits at
		// lineNum * Resource.blockSize and the move keeps that height.
		CCSprite sprite_barrier = CCSprite.sprite(texture_barrier);
		float len = blockHeight / sprite_barrier.getBoundingBox().size.height;
		sprite_barrier.setScaleX(len * (line + 1));
		sprite_barrier.setScaleY(len * (column + 1));
		sprite_barrier.setAnchorPoint(1.0f, 0.0f);
		sprite_barrier.setPosition(sprite_barrier.getBoundingBox().size.width + startX, Resource.blockSize * lineNum);
		CCAction action = CCMoveTo.action(sprite_barrier.getPosition().x /
				Resource.screenWidth * gameSpeed, CGPoint.ccp(-2, sprite_barrier.getPosition().y));
		sprite_barrier.runAction(action);
		addChild(sprite_barrier);
		vector_barrier.add(sprite_barrier);
	}

	//生成UFO
	public void createUFO() {
		CCSprite sprite_ufo = CCSprite.sprite(texture_ufo);
		// A UFO is a pickup with a negative tag: it goes into vector_hamburger, so touching it
		// costs 50 points through update rather than killing outright.
		sprite_ufo.setTag(-50);
		sprite_ufo.setAnchorPoint(1.0f, 0.0f);
		// One twentieth of the screen height tall.
		sprite_ufo.setScale((Resource.screenHeight / sprite_ufo.getBoundingBox().size.height) / 20f);
		Random random = new Random();
		// startX lies within a third of the screen width past screenWidth / 0.666, and endX within
		// the first third of the screen.
		float startX = Math.abs(random.nextFloat() * (Resource.screenWidth / 3f)) +
				(Resource.screenWidth / 0.666f);
		float endX = Math.abs(random.nextFloat() * (Resource.screenWidth / 3f));
		sprite_ufo.setPosition(startX, Resource.screenHeight);
		// It starts at the top of the screen far to the right and glides diagonally to just below
		// the bottom over a fixed 2.5 s, independent of gameSpeed; update discards it once y <= 0.
		CCAction action = CCMoveTo.action(2.5f, CGPoint.ccp(endX, -2));
		addChild(sprite_ufo);
		sprite_ufo.runAction(action);
		vector_hamburger.add(sprite_ufo);
	}

	//重写ccTouchesBegan()，触控事件
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Touch jumps only in the play states; gameExtra counts jumps since the last landing, so
		// at most two (a double jump) are allowed before a platform resets it.
		switch (gameState) {
			case GameLayer.STATE_DOWN:
			case GameLayer.STATE_RUNNING:
			case GameLayer.STATE_UP:
				// Each jump replaces vertical speed with a fixed screenHeight / 35 px per frame
				// (about 20.6 on a 720 px screen) rather than adding to it, so a second jump in
				// the air restarts the rise.
				if (gameExtra < 2) {
					//修改vel的值
					velocity = CGPoint.ccp(velocity.x, Resource.screenHeight / 35f);
					Resource.playEffect(R.raw.jump);
					gameExtra++;
				}
				break;
		}
		// The touch is always reported as handled, including during the countdown and death
		// phases.
		return true;
	}

	//重写ccKeyDown()，键值事件
	@Override
	public boolean ccKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed with only a click sound and does not reach the parent handler;
		// other keys pass to CCLayer's default.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Resource.playEffect(R.raw.select);
			return true;
		} else {
			return super.ccKeyDown(keyCode, event);
		}
	}

	//MAP
	//单个map
	private void map001(float startX) {
		// Layouts are written in blockSize steps after startX. Three-argument createBarrier builds
		// ground blocks of (line + 1) by (column + 1), four-argument calls raise a block to row
		// lineNum, and food sits on blockHeight rows. Everything scrolls at the same speed, so a
		// layout keeps its shape while it moves.
		createBarrier(startX, 4, 0);
		createBarrier(Resource.blockSize * 6f + startX, 0, 1);
		createBarrier(Resource.blockSize * 8f + startX, 0, 0);
		createBarrier(Resource.blockSize * 10f + startX, 0, 1);
		createBarrier(Resource.blockSize * 11f + startX, 3, 0);
		createBarrier(Resource.blockSize * 16f + startX, 0, 0);
		createBarrier(Resource.blockSize * 18f + startX, 1, 0);
		createBarrier(Resource.blockSize * 21f + startX, 2, 1);
		createBarrier(Resource.blockSize * 24f + startX, 3, 0);
		createHamburger(Resource.blockSize * 3f + startX, 1);
		createHamburger(Resource.blockSize * 4f + startX, 1);
		createHamburger(Resource.blockSize * 6f + startX, 2);
		createChips(Resource.blockSize * 8f + startX, 2);
		createHamburger(Resource.blockSize * 10f + startX, 2);
		createHamburger(Resource.blockSize * 12f + startX, 1);
		createHamburger(Resource.blockSize * 14f + startX, 1);
		createCarrot(Resource.blockSize * 16f + startX, 1);
		createCoke(Resource.blockSize * 19f + startX, 1);
		createHamburger(Resource.blockSize * 22f + startX, 2);
		createHamburger(Resource.blockSize * 24f + startX, 1);
		createCarrot(Resource.blockSize * 27f + startX, 1);
	}

	/**
	 * Mixes ground blocks with floating ledges, e.g. (3f, 1, 1, 0) is a two-wide ledge on row 1
	 * starting three blocks in.
	 */
	private void map002(float startX) {
		createBarrier(Resource.blockSize * 1f + startX, 0, 1);
		createBarrier(Resource.blockSize * 3f + startX, 1, 1, 0);
		createBarrier(Resource.blockSize * 6f + startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 8f + startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 11f + startX, 3, 2);
		createBarrier(Resource.blockSize * 16f + startX, 2, 0, 0);
		createBarrier(Resource.blockSize * 18f + startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 20f + startX, 1, 0);
		createBarrier(Resource.blockSize * 23f + startX, 0, 1);
		createBarrier(Resource.blockSize * 25f + startX, 4, 2);
		createBarrier(Resource.blockSize * 30f + startX, 2, 0);
		createHamburger(Resource.blockSize * 1f + startX, 2);
		createApple(Resource.blockSize * 6f + startX, 2);
		createHamburger(Resource.blockSize * 16f + startX, 3);
		createCarrot(Resource.blockSize * 21f + startX, 1);
		createHamburger(Resource.blockSize * 32f + startX, 1);
	}

	/**
	 * Staircase of floating blocks, e.g. (4f, 2, 0, 2) is one wide and three tall with its bottom
	 * on row 2; the first two calls both start at startX.
	 */
	private void map003(float startX) {
		createBarrier(startX, 0, 0, 1);
		createBarrier(Resource.blockSize * 0f + startX, 1, 1, 1);
		createBarrier(Resource.blockSize * 2f + startX, 1, 0, 1);
		createBarrier(Resource.blockSize * 4f + startX, 2, 0, 2);
		createBarrier(Resource.blockSize * 6f + startX, 1, 0, 1);
		createBarrier(Resource.blockSize * 8f + startX, 2, 0, 2);
		createBarrier(Resource.blockSize * 10f + startX, 4, 1, 3);
		createBarrier(Resource.blockSize * 12f + startX, 3, 0, 2);
		createBarrier(Resource.blockSize * 14f + startX, 1, 0, 1);
		createBarrier(Resource.blockSize * 16f + startX, 1, 0, 1);
		createBarrier(Resource.blockSize * 18f + startX, 1, 0, 1);
		createBarrier(Resource.blockSize * 20f + startX, 2, 0, 2);
		createBarrier(Resource.blockSize * 22f + startX, 7, 0);
		createBarrier(Resource.blockSize * 30f + startX, 1, 0);
		createCarrot(Resource.blockSize * 0f + startX, 3);
		createChips(Resource.blockSize * 2f + startX, 3);
		createHamburger(Resource.blockSize * 4f + startX, 5);
		createHamburger(Resource.blockSize * 6f + startX, 3);
		createApple(Resource.blockSize * 8f + startX, 5);
		createHamburger(Resource.blockSize * 10f + startX, 8);
		createHamburger(Resource.blockSize * 12f + startX, 6);
		createHamburger(Resource.blockSize * 14f + startX, 3);
		createCoke(Resource.blockSize * 18f + startX, 3);
		createHamburger(Resource.blockSize * 20f + startX, 5);
		createHamburger(Resource.blockSize * 22f + startX, 1);
		createCoke(Resource.blockSize * 24f + startX, 2);
		createChips(Resource.blockSize * 27f + startX, 2);
		createHamburger(Resource.blockSize * 30f + startX, 1);
	}

	/**
	 * Adds fire at 16 blocks on row 1, above the five-wide ground block that starts at 14.
	 */
	private void map004(float startX) {
		createBarrier(startX, 0, 1);
		createBarrier(Resource.blockSize * 1f + startX, 0, 1);
		createBarrier(Resource.blockSize * 3f + startX, 0, 2);
		createBarrier(Resource.blockSize * 4f + startX, 1, 0);
		createBarrier(Resource.blockSize * 7f + startX, 0, 0);
		createBarrier(Resource.blockSize * 9f + startX, 0, 1);
		createBarrier(Resource.blockSize * 11f + startX, 0, 0);
		createBarrier(Resource.blockSize * 14f + startX, 4, 0);
		createBarrier(Resource.blockSize * 19f + startX, 2, 0);
		createBarrier(Resource.blockSize * 22f + startX, 2, 1, 0);
		createBarrier(Resource.blockSize * 25f + startX, 2, 1, 0);
		createHamburger(Resource.blockSize * 1f + startX, 2);
		createCarrot(Resource.blockSize * 7f + startX, 1);
		createApple(Resource.blockSize * 9f + startX, 2);
		createFire(Resource.blockSize * 16f + startX, 1);
		createHamburger(Resource.blockSize * 20f + startX, 1);
		createChips(Resource.blockSize * 23f + startX, 3);
		createHamburger(Resource.blockSize * 25f + startX, 3);
	}

	/**
	 * Floating ledges on rows 1 and 2 between 8 and 12 blocks carry chips and an apple.
	 */
	private void map005(float startX) {
		createBarrier(startX, 1, 0);
		createBarrier(Resource.blockSize * 3f + startX, 1, 1);
		createBarrier(Resource.blockSize * 5f + startX, 1, 0);
		createBarrier(Resource.blockSize * 8f + startX, 1, 2, 0);
		createBarrier(Resource.blockSize * 9f + startX, 2, 0, 0);
		createBarrier(Resource.blockSize * 12f + startX, 3, 0);
		createBarrier(Resource.blockSize * 17f + startX, 0, 1);
		createBarrier(Resource.blockSize * 19f + startX, 0, 2);
		createBarrier(Resource.blockSize * 21f + startX, 0, 1);
		createBarrier(Resource.blockSize * 22f + startX, 4, 0);
		createCarrot(Resource.blockSize * 3f + startX, 2);
		createChips(Resource.blockSize * 8f + startX, 2);
		createApple(Resource.blockSize * 10f + startX, 2);
		createCoke(Resource.blockSize * 12f + startX, 1);
		createChips(Resource.blockSize * 17f + startX, 2);
		createHamburger(Resource.blockSize * 19f + startX, 3);
		createHamburger(Resource.blockSize * 21f + startX, 2);
		createHamburger(Resource.blockSize * 24f + startX, 1);
		createHamburger(Resource.blockSize * 32f + startX, 1);
	}

	/**
	 * Two fires, one at 3 blocks on row 1 and one at 17 on row 4 among ledges on row 3; call order
	 * does not matter since each sprite is independent.
	 */
	private void map006(float startX) {
		createBarrier(startX, 2, 1);
		createBarrier(Resource.blockSize * 3f + startX, 2, 0);
		createBarrier(Resource.blockSize * 7f + startX, 0, 1);
		createBarrier(Resource.blockSize * 9f + startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 11f + startX, 1, 1);
		createBarrier(Resource.blockSize * 13f + startX, 0, 2);
		createBarrier(Resource.blockSize * 14f + startX, 6, 0);
		createBarrier(Resource.blockSize * 15f + startX, 3, 1, 0);
		createBarrier(Resource.blockSize * 18f + startX, 3, 1, 0);
		createBarrier(Resource.blockSize * 22f + startX, 0, 0);
		createBarrier(Resource.blockSize * 24f + startX, 0, 0);
		createBarrier(Resource.blockSize * 26f + startX, 2, 0);
		createHamburger(startX, 2);
		createHamburger(Resource.blockSize * 1f + startX, 2);
		createCoke(Resource.blockSize * 2f + startX, 2);
		createFire(Resource.blockSize * 3f + startX, 1);
		createHamburger(Resource.blockSize * 4f + startX, 1);
		createHamburger(Resource.blockSize * 5f + startX, 1);
		createCoke(Resource.blockSize * 9f + startX, 2);
		createHamburger(Resource.blockSize * 11f + startX, 2);
		createHamburger(Resource.blockSize * 13f + startX, 3);
		createHamburger(Resource.blockSize * 15f + startX, 4);
		createHamburger(Resource.blockSize * 16f + startX, 4);
		createFire(Resource.blockSize * 17f + startX, 4);
		createApple(Resource.blockSize * 18f + startX, 4);
		createHamburger(Resource.blockSize * 19f + startX, 4);
		createHamburger(Resource.blockSize * 18f + startX, 1);
		createHamburger(Resource.blockSize * 22f + startX, 1);
		createHamburger(Resource.blockSize * 24f + startX, 1);
		createHamburger(Resource.blockSize * 26f + startX, 1);
		createHamburger(Resource.blockSize * 27f + startX, 1);
	}

	/**
	 * Ground columns rise to five blocks tall at 13 and step back down, then a thirteen-wide floor
	 * at 18 carries fire at 19 and 24.
	 */
	private void map007(float startX) {
		createBarrier(startX, 2, 1);
		createBarrier(Resource.blockSize * 4f + startX, 2, 0, 0);
		createBarrier(Resource.blockSize * 6f + startX, 2, 1);
		createBarrier(Resource.blockSize * 9f + startX, 0, 2);
		createBarrier(Resource.blockSize * 11f + startX, 0, 3);
		createBarrier(Resource.blockSize * 13f + startX, 0, 4);
		createBarrier(Resource.blockSize * 15f + startX, 0, 3);
		createBarrier(Resource.blockSize * 17f + startX, 0, 2);
		createBarrier(Resource.blockSize * 18f + startX, 12, 0);
		createBarrier(Resource.blockSize * 21f + startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 23f + startX, 3, 1, 0);
		createFire(Resource.blockSize * 24f + startX, 1);
		createBarrier(Resource.blockSize * 26f + startX, 3, 1, 0);
		createFire(Resource.blockSize * 19f + startX, 1);
		createHamburger(Resource.blockSize * 1f + startX, 2);
		createHamburger(Resource.blockSize * 2f + startX, 2);
		createHamburger(Resource.blockSize * 3f + startX, 4);
		createHamburger(Resource.blockSize * 4f + startX, 3);
		createCarrot(Resource.blockSize * 7f + startX, 2);
		createHamburger(Resource.blockSize * 9f + startX, 3);
		createHamburger(Resource.blockSize * 11f + startX, 4);
		createHamburger(Resource.blockSize * 13f + startX, 5);
		createApple(Resource.blockSize * 15f + startX, 4);
		createHamburger(Resource.blockSize * 17f + startX, 3);
		createHamburger(Resource.blockSize * 18f + startX, 1);
		createHamburger(Resource.blockSize * 21f + startX, 3);
		createHamburger(Resource.blockSize * 23f + startX, 4);
	}

	/**
	 * Fire at 23 blocks on row 1 sits directly below an apple on row 3 at the same x.
	 */
	private void map008(float startX) {
		createBarrier(startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 3f + startX, 2, 1, 0);
		createBarrier(Resource.blockSize * 6f + startX, 3, 1, 0);
		createBarrier(Resource.blockSize * 9f + startX, 2, 1, 0);
		createBarrier(Resource.blockSize * 12f + startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 14f + startX, 3, 0);
		createBarrier(Resource.blockSize * 19f + startX, 10, 0);
		createHamburger(startX, 2);
		createHamburger(Resource.blockSize * 3f + startX, 3);
		createHamburger(Resource.blockSize * 4f + startX, 3);
		createChips(Resource.blockSize * 7f + startX, 4);
		createHamburger(Resource.blockSize * 9f + startX, 3);
		createHamburger(Resource.blockSize * 12f + startX, 2);
		createHamburger(Resource.blockSize * 13f + startX, 3);
		createHamburger(Resource.blockSize * 14f + startX, 2);
		createCarrot(Resource.blockSize * 16f + startX, 1);
		createHamburger(Resource.blockSize * 18f + startX, 3);
		createHamburger(Resource.blockSize * 19f + startX, 1);
		createHamburger(Resource.blockSize * 21f + startX, 3);
		createFire(Resource.blockSize * 23f + startX, 1);
		createApple(Resource.blockSize * 23f + startX, 3);
		createHamburger(Resource.blockSize * 25f + startX, 3);
		createHamburger(Resource.blockSize * 27f + startX, 3);
	}

	/**
	 * Long run of ground pillars up to six blocks tall (column 5), with food on row 6 above them.
	 */
	private void map009(float startX) {
		createBarrier(startX, 0, 2);
		createBarrier(Resource.blockSize * 3f + startX, 0, 1);
		createBarrier(Resource.blockSize * 5f + startX, 2, 0, 0);
		createBarrier(Resource.blockSize * 7f + startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 9f + startX, 2, 0);
		createBarrier(Resource.blockSize * 12f + startX, 0, 1);
		createBarrier(Resource.blockSize * 13f + startX, 0, 2);
		createBarrier(Resource.blockSize * 14f + startX, 0, 3);
		createBarrier(Resource.blockSize * 16f + startX, 0, 5);
		createBarrier(Resource.blockSize * 18f + startX, 0, 5);
		createBarrier(Resource.blockSize * 20f + startX, 0, 5);
		createBarrier(Resource.blockSize * 22f + startX, 0, 4);
		createBarrier(Resource.blockSize * 24f + startX, 0, 5);
		createBarrier(Resource.blockSize * 26f + startX, 5, 2, 0);
		createBarrier(Resource.blockSize * 30f + startX, 0, 3);
		createBarrier(Resource.blockSize * 32f + startX, 2, 4, 0);
		createBarrier(Resource.blockSize * 35f + startX, 2, 0, 0);
		createBarrier(Resource.blockSize * 37f + startX, 2, 0, 0);
		createBarrier(Resource.blockSize * 41f + startX, 2, 0, 0);
		createHamburger(startX, 3);
		createHamburger(Resource.blockSize * 5f + startX, 3);
		createHamburger(Resource.blockSize * 7f + startX, 2);
		createChips(Resource.blockSize * 9f + startX, 1);
		createHamburger(Resource.blockSize * 10f + startX, 1);
		createHamburger(Resource.blockSize * 11f + startX, 1);
		createHamburger(Resource.blockSize * 12f + startX, 2);
		createHamburger(Resource.blockSize * 13f + startX, 3);
		createHamburger(Resource.blockSize * 14f + startX, 4);
		createHamburger(Resource.blockSize * 16f + startX, 6);
		createApple(Resource.blockSize * 18f + startX, 6);
		createCarrot(Resource.blockSize * 20f + startX, 6);
		createHamburger(Resource.blockSize * 22f + startX, 5);
		createHamburger(Resource.blockSize * 24f + startX, 6);
		createHamburger(Resource.blockSize * 26f + startX, 6);
		createHamburger(Resource.blockSize * 28f + startX, 6);
		createHamburger(Resource.blockSize * 30f + startX, 5);
		createCoke(Resource.blockSize * 32f + startX, 6);
		createCoke(Resource.blockSize * 33f + startX, 6);
		createHamburger(Resource.blockSize * 35f + startX, 4);
		createHamburger(Resource.blockSize * 37f + startX, 4);
		createHamburger(Resource.blockSize * 36f + startX, 5);
		createHamburger(Resource.blockSize * 41f + startX, 4);
	}

	/**
	 * Floating platforms paired at the same x (15, 18 and 21 blocks) on two rows form an upper and
	 * a lower route.
	 */
	private void map010(float startX) {
		createBarrier(startX, 0, 3, 1);
		createBarrier(Resource.blockSize * 4f + startX, 2, 2);
		createBarrier(Resource.blockSize * 8f + startX, 3, 0, 0);
		createBarrier(Resource.blockSize * 10f + startX, 3, 0, 0);
		createBarrier(Resource.blockSize * 12f + startX, 4, 1, 0);
		createBarrier(Resource.blockSize * 15f + startX, 6, 1, 0);
		createBarrier(Resource.blockSize * 15f + startX, 3, 1, 0);
		createBarrier(Resource.blockSize * 18f + startX, 7, 1, 0);
		createBarrier(Resource.blockSize * 18f + startX, 2, 1, 0);
		createBarrier(Resource.blockSize * 21f + startX, 6, 1, 0);
		createBarrier(Resource.blockSize * 21f + startX, 3, 1, 0);
		createBarrier(Resource.blockSize * 24f + startX, 4, 1, 0);
		createBarrier(Resource.blockSize * 27f + startX, 3, 1, 0);
		createBarrier(Resource.blockSize * 30f + startX, 2, 1, 0);
		createBarrier(Resource.blockSize * 32f + startX, 3, 0, 0);
		createBarrier(Resource.blockSize * 33f + startX, 4, 0, 0);
		createBarrier(Resource.blockSize * 34f + startX, 5, 3, 0);
		createBarrier(Resource.blockSize * 38f + startX, 6, 0, 0);
		createBarrier(Resource.blockSize * 39f + startX, 7, 1, 0);
		createBarrier(Resource.blockSize * 42f + startX, 4, 1, 0);
		createBarrier(Resource.blockSize * 45f + startX, 3, 1, 0);
		createHamburger(Resource.blockSize * 4f + startX, 3);
		createHamburger(Resource.blockSize * 6f + startX, 3);
		createHamburger(Resource.blockSize * 8f + startX, 4);
		createHamburger(Resource.blockSize * 10f + startX, 4);
		createHamburger(Resource.blockSize * 12f + startX, 5);
		createHamburger(Resource.blockSize * 18f + startX, 8);
		createHamburger(Resource.blockSize * 19f + startX, 8);
		createHamburger(Resource.blockSize * 21f + startX, 7);
		createHamburger(Resource.blockSize * 22f + startX, 7);
		createHamburger(Resource.blockSize * 27f + startX, 4);
		createHamburger(Resource.blockSize * 28f + startX, 4);
		createHamburger(Resource.blockSize * 40f + startX, 8);
		createHamburger(Resource.blockSize * 42f + startX, 5);
		createHamburger(Resource.blockSize * 45f + startX, 4);
		createApple(Resource.blockSize * 18f + startX, 3);
		createCarrot(Resource.blockSize * 22f + startX, 4);
		createCoke(Resource.blockSize * 5f + startX, 5);
		createCoke(Resource.blockSize * 15f + startX, 7);
		createCoke(Resource.blockSize * 25f + startX, 5);
		createCoke(Resource.blockSize * 26f + startX, 6);
		createChips(Resource.blockSize * 9f + startX, 5);
	}

	/**
	 * The longest regular layout, reaching 58 blocks past startX, mostly floating ledges climbing
	 * from row 2 to row 6 and back.
	 */
	private void map011(float startX) {
		createBarrier(startX, 2, 0, 0);
		createBarrier(Resource.blockSize * 1f + startX, 3, 2, 0);
		createBarrier(Resource.blockSize * 6f + startX, 4, 1, 0);
		createBarrier(Resource.blockSize * 9f + startX, 6, 1, 0);
		createBarrier(Resource.blockSize * 9f + startX, 3, 1, 0);
		createBarrier(Resource.blockSize * 12f + startX, 2, 0, 0);
		createBarrier(Resource.blockSize * 13f + startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 13f + startX, 5, 0, 0);
		createBarrier(Resource.blockSize * 14f + startX, 2, 0, 0);
		createBarrier(Resource.blockSize * 16f + startX, 6, 0, 0);
		createBarrier(Resource.blockSize * 16f + startX, 3, 1, 0);
		createBarrier(Resource.blockSize * 19f + startX, 4, 1, 0);
		createBarrier(Resource.blockSize * 22f + startX, 1, 4);
		createBarrier(Resource.blockSize * 24f + startX, 1, 3);
		createBarrier(Resource.blockSize * 26f + startX, 2, 2);
		createBarrier(Resource.blockSize * 30f + startX, 3, 1, 0);
		createBarrier(Resource.blockSize * 32f + startX, 4, 1, 0);
		createBarrier(Resource.blockSize * 34f + startX, 5, 1, 0);
		createBarrier(Resource.blockSize * 36f + startX, 6, 1, 0);
		createBarrier(Resource.blockSize * 38f + startX, 5, 1, 0);
		createBarrier(Resource.blockSize * 40f + startX, 4, 0, 0);
		createBarrier(Resource.blockSize * 42f + startX, 2, 1, 0);
		createBarrier(Resource.blockSize * 44f + startX, 3, 1, 0);
		createBarrier(Resource.blockSize * 46f + startX, 4, 1, 0);
		createBarrier(Resource.blockSize * 48f + startX, 5, 1, 0);
		createBarrier(Resource.blockSize * 50f + startX, 6, 1, 0);
		createBarrier(Resource.blockSize * 52f + startX, 2, 0, 0);
		createBarrier(Resource.blockSize * 53f + startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 55f + startX, 0, 0, 0);
		createBarrier(Resource.blockSize * 57f + startX, 1, 0, 0);
		createBarrier(Resource.blockSize * 58f + startX, 2, 0, 0);
		createHamburger(Resource.blockSize * 1f + startX, 4);
		createHamburger(Resource.blockSize * 3f + startX, 4);
		createHamburger(Resource.blockSize * 6f + startX, 5);
		createHamburger(Resource.blockSize * 9f + startX, 7);
		createHamburger(Resource.blockSize * 10f + startX, 7);
		createHamburger(Resource.blockSize * 18f + startX, 7);
		createHamburger(Resource.blockSize * 20f + startX, 5);
		createHamburger(Resource.blockSize * 22f + startX, 5);
		createHamburger(Resource.blockSize * 25f + startX, 4);
		createHamburger(Resource.blockSize * 30f + startX, 4);
		createHamburger(Resource.blockSize * 32f + startX, 5);
		createHamburger(Resource.blockSize * 36f + startX, 7);
		createHamburger(Resource.blockSize * 45f + startX, 4);
		createApple(Resource.blockSize * 13f + startX, 2);
		createCoke(Resource.blockSize * 2f + startX, 4);
		createCoke(Resource.blockSize * 13f + startX, 8);
		createHamburger(Resource.blockSize * 23f + startX, 5);
		createChips(Resource.blockSize * 4f + startX, 4);
		createCarrot(Resource.blockSize * 27f + startX, 3);
	}

	private void map111(float startX) {
		createBarrier(startX, 0, 30, 0);
		createCoke(Resource.blockSize * 8f + startX, 1);
		createCoke(Resource.blockSize * 8f + startX, 2);
		createCoke(Resource.blockSize * 8f + startX, 3);
		createCoke(Resource.blockSize * 8f + startX, 4);
		createCoke(Resource.blockSize * 8f + startX, 5);
		createCoke(Resource.blockSize * 9f + startX, 5);
		createCoke(Resource.blockSize * 9f + startX, 3);
		createCoke(Resource.blockSize * 10f + startX, 5);
		createCoke(Resource.blockSize * 10f + startX, 3);
		createCoke(Resource.blockSize * 11f + startX, 5);
		createCoke(Resource.blockSize * 11f + startX, 4);
		createCoke(Resource.blockSize * 11f + startX, 3);
		createHamburger(Resource.blockSize * 14f + startX, 1);
		createHamburger(Resource.blockSize * 14f + startX, 5);
		createHamburger(Resource.blockSize * 15f + startX, 1);
		createHamburger(Resource.blockSize * 15f + startX, 2);
		createHamburger(Resource.blockSize * 15f + startX, 5);
		createHamburger(Resource.blockSize * 16f + startX, 1);
		createHamburger(Resource.blockSize * 16f + startX, 3);
		createHamburger(Resource.blockSize * 16f + startX, 5);
		createHamburger(Resource.blockSize * 17f + startX, 1);
		createHamburger(Resource.blockSize * 17f + startX, 4);
		createHamburger(Resource.blockSize * 17f + startX, 5);
		createCarrot(Resource.blockSize * 20f + startX, 1);
		createCarrot(Resource.blockSize * 20f + startX, 2);
		createCarrot(Resource.blockSize * 20f + startX, 3);
		createCarrot(Resource.blockSize * 20f + startX, 4);
		createCarrot(Resource.blockSize * 20f + startX, 5);
		createCarrot(Resource.blockSize * 21f + startX, 1);
		createCarrot(Resource.blockSize * 21f + startX, 5);
		createCarrot(Resource.blockSize * 22f + startX, 1);
		createCarrot(Resource.blockSize * 22f + startX, 3);
		createCarrot(Resource.blockSize * 22f + startX, 5);
		createCarrot(Resource.blockSize * 23f + startX, 1);
		createCarrot(Resource.blockSize * 23f + startX, 2);
		createCarrot(Resource.blockSize * 23f + startX, 3);
		createCarrot(Resource.blockSize * 23f + startX, 5);
		createChips(Resource.blockSize * 26f + startX, 1);
		createChips(Resource.blockSize * 26f + startX, 2);
		createChips(Resource.blockSize * 26f + startX, 3);
		createChips(Resource.blockSize * 26f + startX, 4);
		createChips(Resource.blockSize * 26f + startX, 5);
		createChips(Resource.blockSize * 27f + startX, 1);
		createChips(Resource.blockSize * 27f + startX, 5);
		createChips(Resource.blockSize * 28f + startX, 1);
		createChips(Resource.blockSize * 28f + startX, 5);
		createChips(Resource.blockSize * 29f + startX, 1);
		createChips(Resource.blockSize * 29f + startX, 2);
		createChips(Resource.blockSize * 29f + startX, 3);
		createChips(Resource.blockSize * 29f + startX, 4);
		createChips(Resource.blockSize * 29f + startX, 5);
	}
}
