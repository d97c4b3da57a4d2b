/*
 * Launches the menu through GameTestBase and checks its sounds, the first-start about text, the
 * top-score counter and how buttons react to press, move and release. It also covers the music
 * switch, the back key, the slide into the game scene, and pause and resume.
 */
package wsh.game.way;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCMoveInTTransition;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MenuTest extends GameTestBase {

	@Test
	public void startRunsTheMenuWithItsMusic() {
		MainLayer menu = launch(false);
		// Robolectric's default screen gives 800 by 480 and a block of 48.
		assertEquals(800, Resource.screenWidth, 0);
		assertEquals(480, Resource.screenHeight, 0);
		assertEquals(48, Resource.blockSize, 0);
		assertEquals(activity, CCDirector.sharedDirector().getActivity());
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof MainScene);
		assertTrue(sounds().contains("preloadEffect select"));
		// Starting plays the menu music on loop and then resumes it, so those are the last two
		// logged sound lines.
		assertEquals("playSound main_activity looping", sounds().get(sounds().size() - 2));
		assertEquals("resumeSound main_activity (playing)", lastSound());
		assertEquals(1, sprites(menu, Resource.img_switch_on).size());

		prefs().edit().putBoolean(Resource.SP_SETTING_ISPLAYMUSIC, false).commit();
		// Clearing the log keeps the first launch's playSound out of the check below.
		ShadowLog.clear();
		menu = launch(false);
		assertFalse(sounds().toString().contains("playSound"));
		assertEquals(1, sprites(menu, Resource.img_switch_off).size());
	}

	@Test
	public void aboutShowsOnTheFirstStartOnlyAndGoesOnTouchOrBack() {
		MainLayer menu = launch(true);
		CCSprite about = field(menu, "sprite_aboutContext");
		assertTrue(menu.getChildren().contains(about));
		// The flag is written false at once, so only this launch shows the text.
		assertFalse(prefs().getBoolean(Resource.SP_SETTING_FIRSTSTART, true));
		// The touch that removes it presses nothing, even on the start button.
		tap(sprites(menu, Resource.img_btn_startgame_default).get(0));
		assertFalse(menu.getChildren().contains(about));
		// A second later the menu still runs, so the tap did not start the game.
		idle(1000);
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof MainScene);

		menu = launch(false);
		about = field(menu, "sprite_aboutContext");
		assertFalse(menu.getChildren().contains(about));
		tap(sprites(menu, Resource.img_btn_about_default).get(0));
		assertTrue(menu.getChildren().contains(about));
		// Back closes the text and is consumed, leaving the activity open.
		assertTrue(back());
		assertFalse(menu.getChildren().contains(about));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void topScoreCountsUpOneAFrame() {
		prefs().edit().putInt(Resource.SP_SETTING_TOPSCORE, 5).commit();
		CCLabelAtlas label = field(launch(false), "atlas");
		// Each 17 ms frame adds one to the shown score, so 5 is reached in five frames and never
		// passed.
		idle(17);
		assertEquals("1", label.getString());
		idle(17);
		assertEquals("2", label.getString());
		idle(500);
		assertEquals("5", label.getString());
	}

	@Test
	public void aboutButtonShowsPressedThenTheText() {
		MainLayer menu = launch(false);
		CCSprite button = sprites(menu, Resource.img_btn_about_default).get(0);
		CCSprite about = field(menu, "sprite_aboutContext");
		// A point 5 px inside the button's lower-left corner, in the game's bottom-up space.
		float x = button.getBoundingBox().origin.x + 5, y = button.getBoundingBox().origin.y + 5;
		touch(MotionEvent.ACTION_DOWN, x, y);
		assertEquals(Resource.img_btn_about_press, image(button));
		touch(MotionEvent.ACTION_UP, x, y);
		assertEquals(Resource.img_btn_about_default, image(button));
		assertTrue(menu.getChildren().contains(about));
	}

	@Test
	public void buttonsActOnlyOnAReleaseOverThePressedButton() {
		MainLayer menu = launch(false);
		CCSprite about = sprites(menu, Resource.img_btn_about_default).get(0);
		CCSprite start = sprites(menu, Resource.img_btn_startgame_default).get(0);
		touch(MotionEvent.ACTION_DOWN, about.getBoundingBox().origin.x + 5, about.getBoundingBox().origin.y + 5);
		// Moving off the button drops its pressed look, and a release back over it then does
		// nothing.
		touch(MotionEvent.ACTION_MOVE, 5, 200);
		assertEquals(Resource.img_btn_about_default, image(about));
		touch(MotionEvent.ACTION_UP, about.getBoundingBox().origin.x + 5, about.getBoundingBox().origin.y + 5);
		assertFalse(menu.getChildren().contains(field(menu, "sprite_aboutContext")));

		// Pressed on start, released on the switch: neither acts.
		CCSprite music = sprites(menu, Resource.img_switch_on).get(0);
		touch(MotionEvent.ACTION_DOWN, start.getPosition().x, start.getPosition().y + 5);
		assertEquals(Resource.img_btn_startgame_press, image(start));
		touch(MotionEvent.ACTION_UP, music.getPosition().x - 5, music.getPosition().y - 5);
		idle(1000);
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof MainScene);
		assertEquals(Resource.img_switch_on, image(music));
		assertTrue(Resource.isPlayMusic);
	}

	@Test
	public void musicSwitchTurnsMusicAndEffectsOffAndOn() {
		MainLayer menu = launch(false);
		CCSprite music = sprites(menu, Resource.img_switch_on).get(0);
		tap(music);
		assertEquals(Resource.img_switch_off, image(music));
		assertFalse(prefs().getBoolean(Resource.SP_SETTING_ISPLAYMUSIC, true));
		assertFalse(Resource.isPlayMusic);
		// Turning music off pauses the menu music and plays no select effect; turning it on
		// restarts the music and then plays select.
		assertEquals("pauseSound main_activity", lastSound());

		tap(music);
		assertEquals(Resource.img_switch_on, image(music));
		assertTrue(prefs().getBoolean(Resource.SP_SETTING_ISPLAYMUSIC, false));
		assertTrue(Resource.isPlayMusic);
		assertEquals("playSound main_activity looping", sounds().get(sounds().size() - 2));
		assertEquals("playEffect select", lastSound());
	}

	@Test
	public void backOnTheMenuFinishes() {
		launch(false);
		back();
		// Back on the menu finishes the activity, unlike during a run or with the about text open.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startSlidesTheGameSceneIn() {
		MainLayer menu = launch(false);
		tap(sprites(menu, Resource.img_btn_startgame_default).get(0));
		idle(100);
		CCScene transition = CCDirector.sharedDirector().getRunningScene();
		assertTrue(transition instanceof CCMoveInTTransition);
		GameScene scene = (GameScene) transition.getChildren().get(0);
		// 100 ms in, the game scene is still sliding inside a move-in transition, so its y is off
		// 0; by 600 ms it runs alone at y 0 with its three layers and looping music.
		assertNotEquals(0, scene.getPosition().y, 1);
		idle(500);
		assertEquals(scene, CCDirector.sharedDirector().getRunningScene());
		assertEquals(0, scene.getPosition().y, 0);
		assertTrue(layer(BgLayer.class) != null && layer(GameLayer.class) != null && layer(FractionLayer.class) != null);
		assertTrue(sounds().contains("playSound game_bg1 looping"));
	}

	@Test
	public void pauseStopsFramesAndSoundAndResumeGoesOn() {
		CCSprite title = sprites(launch(false), Resource.img_title).get(0);
		idle(500);
		controller.pause();
		assertEquals("pauseSound main_activity", lastSound());
		float y = title.getPosition().y;
		idle(1000);
		// While paused no frames run, so the title stays still for a whole second.
		assertEquals(y, title.getPosition().y, 0);
		controller.resume();
		assertEquals("resumeSound main_activity", lastSound());
		idle(17);
		assertNotEquals(y, title.getPosition().y, 0);
		// After resume, one 17 ms frame moves the title, but by less than 1 px.
		assertEquals(y, title.getPosition().y, 1);
	}
}
