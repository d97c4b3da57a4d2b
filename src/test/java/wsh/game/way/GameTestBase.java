package wsh.game.way;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Runs the game from MainActivity: touches through its content view, time through the looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected GameLayer game;
	protected CCSprite runner;

	protected static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Resource.SP_SETTING,
				Context.MODE_PRIVATE);
	}

	/** Starts MainActivity as a launcher does; past the first start unless firstStart. */
	protected MainLayer launch(boolean firstStart) {
		if (!firstStart)
			prefs().edit().putBoolean(Resource.SP_SETTING_FIRSTSTART, false).commit();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		return layer(MainLayer.class);
	}

	protected static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	protected static boolean idleUntil(BooleanSupplier done, long maxMs) {
		for (long t = 0; t < maxMs && !done.getAsBoolean(); t += 17)
			idle(17);
		return done.getAsBoolean();
	}

	protected static <T> T layer(Class<T> type) {
		for (CCNode node : CCDirector.sharedDirector().getRunningScene().getChildren())
			if (type.isInstance(node))
				return type.cast(node);
		return null;
	}

	protected static String image(CCNode node) {
		return ((CCSprite) node).getTexture().getName();
	}

	/** The parent's sprites showing the image, oldest first. */
	protected static List<CCSprite> sprites(CCNode parent, String image) {
		List<CCSprite> found = new ArrayList<CCSprite>();
		for (CCNode node : parent.getChildren())
			if (node instanceof CCSprite && image(node).equals(image))
				found.add((CCSprite) node);
		return found;
	}

	/** A touch at a point of the game's space, whose y goes up from the bottom. */
	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(
				MotionEvent.obtain(now, now, action, x, Resource.screenHeight - y, 0));
	}

	protected void tap(CCNode node) {
		CGRect box = node.getBoundingBox();
		float x = box.origin.x + box.size.width / 2, y = box.origin.y + box.size.height / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected boolean back() {
		return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	protected static List<String> sounds() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SoundEngine"))
			lines.add(item.msg);
		return lines;
	}

	protected static String lastSound() {
		List<String> lines = sounds();
		return lines.get(lines.size() - 1);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected static void setField(Object owner, String name, Object value) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Starts a run from the menu. */
	protected void play() {
		tap(sprites(launch(false), Resource.img_btn_startgame_default).get(0));
		running();
	}

	/**
	 * Waits for the countdown to end, then swaps the random map for one long floor, so that only
	 * what a test adds reaches the runner, and lets the runner land on it.
	 */
	protected void running() {
		assertTrue(idleUntil(() -> GameLayer.gameState == 1, 6000));
		game = layer(GameLayer.class);
		runner = field(game, "sprite");
		clear("vector_hamburger", "vector_barrier", "vector_death");
		game.createBarrier(-Resource.screenWidth, 1000, 0);
		idle(1000);
	}

	/** Takes the sprites of the game's named lists out of the game. */
	protected void clear(String... lists) {
		for (String name : lists) {
			Vector<CCSprite> sprites = field(game, name);
			for (CCSprite sprite : sprites)
				game.removeChild(sprite, true);
			sprites.clear();
		}
	}

	/** The start x that puts a new item's right edge on the runner's. */
	protected float atRunner() {
		return runner.getPosition().x - Resource.blockSize * 0.8f;
	}

	/** Waits for the next one-second point, so the next second starts now. */
	protected static void afterTick() {
		int gold = MainActivity.gold;
		assertTrue(idleUntil(() -> MainActivity.gold != gold, 1100));
	}

	protected static boolean dead() {
		return idleUntil(() -> GameLayer.gameState == GameLayer.STATE_DEATH, 3000);
	}
}
