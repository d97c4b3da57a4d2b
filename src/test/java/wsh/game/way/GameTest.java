/*
 * Plays runs of the game through GameTestBase and checks the scene tree, the static score and
 * state fields, the sound log and the stored top score. Most tests call play, which leaves a
 * running game with one long floor and the runner standing on it. They then add items, hazards or
 * barriers at the runner through GameLayer's create methods and advance the main looper by
 * milliseconds. Private fields are read and set by reflection, so renaming sprite, gameSpeed,
 * gameTime, atlas or the vector lists breaks these tests.
 */
package wsh.game.way;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class GameTest extends GameTestBase {
	/**
	 * The value GameLayer.gameState holds while a run goes on; GameTestBase.running waits for the
	 * same 1.
	 */
	private static final int RUNNING = 1;

	/**
	 * Newest child of the parent; fails with a cast error if that child is not a sprite.
	 */
	private static CCSprite last(CCNode parent) {
		return (CCSprite) parent.getChildren().get(parent.getChildren().size() - 1);
	}

	/**
	 * True as soon as any one of the images is on a direct child sprite; grandchildren are not
	 * searched.
	 */
	private static boolean shows(CCNode parent, String... images) {
		for (String image : images)
			if (!sprites(parent, image).isEmpty())
				return true;
		return false;
	}

	@Test
	public void countdownThenTheRunnerRunsAndThingsScrollIn() {
		// Uses launch rather than play, so the game's random map is kept and the platforms checked
		// below are its own.
		tap(sprites(launch(false), Resource.img_btn_startgame_default).get(0));
		idle(1500);
		GameLayer game = layer(GameLayer.class);
		assertEquals(Resource.img_countDown3, image(last(game)));
		idle(1000);
		assertEquals(Resource.img_countDown2, image(last(game)));
		idle(1000);
		assertEquals(Resource.img_countDown1, image(last(game)));
		idle(1000);
		// Three one-second steps end the countdown; by then its images are gone and the floor is
		// shown.
		assertFalse(shows(game, Resource.img_countDown1, Resource.img_countDown2, Resource.img_countDown3));
		assertTrue(shows(game, Resource.img_platform));
		CCSprite runner = field(game, "sprite");
		idle(800);
		// After 800 ms the runner has landed, with its y at one block (48 on the default screen,
		// as MenuTest checks).
		assertEquals(Resource.blockSize, runner.getPosition().y, 1);
		assertTrue(image(runner).matches("protagonist[1-8]\\.png"));
		assertTrue(sprites(game, Resource.img_platform).size() > 1);
		// The newest child keeps moving left as the map scrolls.
		float x = last(game).getPosition().x;
		idle(100);
		assertTrue(last(game).getPosition().x < x);

		BgLayer bg = layer(BgLayer.class);
		// Child 1 of the background layer moves within a second and, 75 seconds later, has left
		// the layer.
		CCNode decoration = bg.getChildren().get(1);
		x = decoration.getPosition().x;
		float y = decoration.getPosition().y;
		idle(1000);
		assertTrue(decoration.getPosition().x != x || decoration.getPosition().y != y);
		idle(75000);
		assertFalse(bg.getChildren().contains(decoration));
	}

	@Test
	public void twoJumpsAtMostBeforeLandingOnTop() {
		play();
		float ground = runner.getPosition().y;
		tap(runner);
		idle(100);
		assertTrue(runner.getPosition().y > ground + Resource.blockSize / 2);
		// Two more taps in the air: only the first counts, so the log holds two jump effects, not
		// three.
		tap(runner);
		tap(runner);
		assertEquals(2, Collections.frequency(sounds(), "playEffect jump"));
		// Two seconds bring the runner back to its floor, after which a tap jumps again.
		idle(2000);
		assertEquals(ground, runner.getPosition().y, 1);
		tap(runner);
		assertEquals(3, Collections.frequency(sounds(), "playEffect jump"));
	}

	@Test
	public void scoreGrowsEachSecondAndByEachItem() {
		play();
		CCLabelAtlas label = field(layer(FractionLayer.class), "atlas");
		// Aligns with the per-second point, so the item is eaten early in a second, well before
		// the next tick.
		afterTick();
		int gold = MainActivity.gold;
		// Eaten while the label still pulses for the second's point: it shows once the pulse ends.
		game.createHamburger(atRunner(), 1);
		idle(40);
		// A hamburger is worth 2 and is counted within 40 ms of reaching the runner.
		assertEquals(gold + 2, MainActivity.gold);
		assertTrue(shows(game, Resource.img_score2));
		idle(200);
		assertEquals(String.valueOf(gold + 2), label.getString());

		Runnable[] items = { () -> game.createChips(atRunner(), 1), () -> game.createCoke(atRunner(), 1),
				() -> game.createCarrot(atRunner(), 1), () -> game.createApple(atRunner(), 1) };
		// Points of chips, coke, carrot and apple, in that order; each shows a popup named
		// score_<points>.png.
		int[] points = { 5, 10, 15, 20 };
		for (int i = 0; i < items.length; i++) {
			gold = MainActivity.gold;
			items[i].run();
			idle(40);
			assertEquals(gold + points[i], MainActivity.gold);
			assertTrue(shows(game, "score_" + points[i] + ".png"));
		}
		gold = MainActivity.gold;
		// A UFO made as food worth -50. Gold is at least 1 + 2 + 5 + 10 + 15 + 20 = 53 here, so it
		// stays at 3 or more and the run goes on.
		game.createFood(CCTextureCache.sharedTextureCache().addImage(Resource.img_ufo), -50, atRunner(), 1);
		idle(40);
		assertEquals(gold - 50, MainActivity.gold);
		assertTrue(shows(game, Resource.img_score50));
		assertEquals(RUNNING, GameLayer.gameState);
		idle(300);
		assertEquals(String.valueOf(MainActivity.gold), label.getString());

		afterTick();
		// The next second's point puts the total at the UFO's -50 plus 1.
		assertEquals(gold - 49, MainActivity.gold);
	}

	@Test
	@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
	public void scorePopupsGoOnAScreenWhoseBlockIsTallerThanTheirImage() {
		play();
		game.createHamburger(atRunner(), 1);
		idle(40);
		assertTrue(shows(game, Resource.img_score2));
		idle(1000);
		assertFalse(shows(game, Resource.img_score2));
	}

	@Test
	public void deathStopsTheRunAndOffersRestartAndHome() {
		play();
		game.createApple(atRunner(), 1);
		idle(40);
		game.createFire(atRunner(), 1);
		assertTrue(dead());
		int score = MainActivity.gold;
		// On death only the runner stays in the game layer; it shows the soul image, then rises.
		assertEquals(Collections.singletonList(runner), game.getChildren());
		assertEquals(Resource.img_soul, image(runner));
		assertTrue(sounds().containsAll(Arrays.asList("pauseSound game_bg1", "playEffect death")));
		// The stored top score starts empty, so this run's score is saved as the new one.
		assertEquals(score, prefs().getInt(Resource.SP_SETTING_TOPSCORE, 0));
		float y = runner.getPosition().y;
		idle(1000);
		assertTrue(runner.getPosition().y > y);
		FractionLayer fraction = layer(FractionLayer.class);
		assertTrue(shows(fraction, Resource.img_restart) && shows(fraction, Resource.img_home));
		CCNode label = field(fraction, "atlas");
		// After death the score label moves to the middle of the screen.
		assertEquals(Resource.screenWidth / 2, label.getPosition().x, 1);
		assertEquals(Resource.screenHeight / 2, label.getPosition().y, 1);
		idle(2000);
		assertEquals(score, MainActivity.gold);
	}

	@Test
	public void eachHazardKillsAndALowerScoreIsNotStored() {
		// A top score no short run reaches, so it must survive every death below.
		prefs().edit().putInt(Resource.SP_SETTING_TOPSCORE, 1000).commit();
		play();
		// Falling: the floor goes.
		clear("vector_barrier");
		assertTrue(dead());
		restart();
		// Pushed past the left edge by a wall.
		game.createBarrier(runner.getPosition().x + 2, 0, 9);
		assertTrue(dead());
		restart();
		game.createRocket(atRunner(), 1);
		assertTrue(dead());
		restart();
		// A UFO taking the score below 0.
		game.createFood(CCTextureCache.sharedTextureCache().addImage(Resource.img_ufo), -50, atRunner(), 1);
		assertTrue(dead());
		// Early in a run gold is only a few points, so -50 takes it below 0, which ends the run
		// like a hazard.
		assertTrue(MainActivity.gold < 0);
		assertEquals(1000, prefs().getInt(Resource.SP_SETTING_TOPSCORE, 0));
	}

	private void restart() {
		press(Resource.img_restart);
		running();
	}

	/** Taps the score layer's button once it shows after a death. */
	private void press(String button) {
		FractionLayer fraction = layer(FractionLayer.class);
		// Waits up to a second for the death screen to offer the button.
		assertTrue(idleUntil(() -> shows(fraction, button), 1000));
		tap(sprites(fraction, button).get(0));
	}

	@Test
	public void restartBeginsANewCountdownAndRun() {
		play();
		game.createFire(atRunner(), 1);
		assertTrue(dead());
		press(Resource.img_restart);
		FractionLayer fraction = layer(FractionLayer.class);
		assertFalse(shows(fraction, Resource.img_restart) || shows(fraction, Resource.img_home));
		// Restart begins a new countdown within 2.1 s, with gold back at 0.
		assertTrue(idleUntil(() -> shows(game, Resource.img_countDown3), 2100));
		assertEquals(0, MainActivity.gold);
		CCNode label = field(fraction, "atlas");
		// The label returns near the top: screenHeight minus a 25th, 460.8 on the 480-high default
		// screen.
		assertEquals(Resource.screenHeight - Resource.screenHeight / 25, label.getPosition().y, 1);
		assertEquals("0", ((CCLabelAtlas) label).getString());
		running();
		assertEquals(RUNNING, GameLayer.gameState);
	}

	@Test
	public void homeReturnsToTheMenuWithTheNewTopScore() {
		play();
		game.createCarrot(atRunner(), 1);
		idle(40);
		game.createFire(atRunner(), 1);
		assertTrue(dead());
		int score = MainActivity.gold;
		press(Resource.img_home);
		// About a second passes before the menu scene runs; its label counts up one per frame, so
		// another second covers the carrot's 15 plus a few seconds' points.
		idle(1100);
		MainLayer menu = layer(MainLayer.class);
		assertTrue(CCDirector.sharedDirector().getRunningScene() instanceof MainScene);
		idle(1000);
		assertEquals(String.valueOf(score), ((CCLabelAtlas) field(menu, "atlas")).getString());
	}

	@Test
	public void backDuringPlayIsConsumed() {
		play();
		// Back is consumed during a run: it plays the select effect, leaves the activity open and
		// does not stop the run.
		assertTrue(back());
		assertEquals("playEffect select", lastSound());
		assertFalse(activity.isFinishing());
		idle(100);
		assertEquals(RUNNING, GameLayer.gameState);
	}

	@Test
	public void hazardsComeFrom20To60AndAfter80AndTheScrollSpeedsUp() {
		play();
		float speed = field(game, "gameSpeed");
		afterTick();
		afterTick();
		// gameSpeed falls by 0.02 over two one-second points.
		assertEquals(speed - 0.02f, (Float) field(game, "gameSpeed"), 0.001f);
		// Moves gameTime to 21 so the 20-to-60 window of rockets and UFOs comes without waiting.
		setField(game, "gameTime", 21);
		assertTrue(idleUntil(() -> shows(game, Resource.img_rocket, Resource.img_ufo), 30000));
		clear("vector_hamburger", "vector_death");
		setField(game, "gameTime", 60);
		// From 60, no rocket or UFO appears for 20 seconds; then one comes, by which time gameTime
		// is past 80.
		for (int i = 0; i < 20; i++) {
			idle(1000);
			assertFalse(shows(game, Resource.img_rocket, Resource.img_ufo));
		}
		assertTrue(idleUntil(() -> shows(game, Resource.img_rocket, Resource.img_ufo), 30000));
		assertTrue((Integer) field(game, "gameTime") > 80);
	}

	@Test
	public void ufoStartsAndEndsAnywhereInItsThird() {
		play();
		// On the 800-wide default screen, left is 800 / 0.666 = 1201.2 and third is 266.7, so each
		// start must lie in [1201.2, 1467.9).
		float left = Resource.screenWidth / 0.666f, third = Resource.screenWidth / 3;
		boolean spread = false;
		for (int i = 0; i < 5; i++) {
			game.createUFO();
			float x = last(game).getPosition().x;
			assertTrue(x >= left && x < left + third);
			// Set only by a start more than 1 px right of left, so five starts all at the edge
			// fail the test.
			spread |= x > left + 1;
		}
		assertTrue(spread);
	}

	@Test
	public void cloudsStartBetweenAThirdOfTheHeightAndTheTop() throws Exception {
		play();
		BgLayer bg = layer(BgLayer.class);
		// addCloud is private, so it is reached by reflection.
		Method addCloud = BgLayer.class.getDeclaredMethod("addCloud", CCTexture2D.class);
		addCloud.setAccessible(true);
		for (int i = 0; i < 30; i++) {
			addCloud.invoke(bg, CCTextureCache.sharedTextureCache().addImage(Resource.img_cloud1));
			float y = last(bg).getPosition().y;
			// On the 480-high default screen each start must lie in [160, 480).
			assertTrue(y >= Resource.screenHeight / 3 && y < Resource.screenHeight);
		}
	}

	@Test
	public void platformsAreLandedOnPushFromTheSideAndBounceFromBelow() {
		play();
		float x = runner.getPosition().x;
		// From below: a raised platform over the runner's head stops its jump.
		game.createBarrier(x - 100, 3, 4, 0);
		tap(runner);
		float top = 0;
		// Samples the runner's top over 20 frames of 17 ms as it jumps into the platform's
		// underside; it never passes 3 blocks (144, plus 1 of slack, on the default screen).
		for (int i = 0; i < 20; i++) {
			idle(17);
			top = Math.max(top, runner.getBoundingBox().origin.y + runner.getBoundingBox().size.height);
		}
		assertTrue(top <= 3 * Resource.blockSize + 1);
		idle(2000);
		// On top: a step under the runner lifts it onto its top, where it runs.
		game.createBarrier(atRunner() - Resource.blockSize, 0, 4, 1);
		idle(200);
		// The step lifts the runner from one block to two (96 on the default screen), and it keeps
		// running.
		assertEquals(2 * Resource.blockSize, runner.getPosition().y, 1);
		assertEquals(RUNNING, GameLayer.gameState);
		idle(2000);
		// From the side: a wall holds the runner at its left edge as it comes.
		game.createBarrier(x + 2, 0, 2);
		idle(200);
		CCSprite wall = last(game);
		// The wall holds the runner's x within 5 of its left edge, left of where the runner stood.
		assertEquals(wall.getBoundingBox().origin.x, runner.getPosition().x, 5);
		assertTrue(runner.getPosition().x < x);
	}
}
