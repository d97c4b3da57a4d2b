package wsh.game.way;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's start, not a test (the default test run leaves it out): Robolectric hosts
 * MainActivity, its main looper runs the director's frames for -Dseconds (3 by default), and then
 * the screen's scene tree is printed. The README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 3)));
		print(CCDirector.sharedDirector().getRunningScene(), "");
	}

	private static void print(CCNode node, String indent) {
		String what = node.getClass().getSimpleName();
		if (node instanceof CCSprite)
			what += " " + ((CCSprite) node).getTexture().getName();
		if (node instanceof CCLabelAtlas)
			what += " \"" + ((CCLabelAtlas) node).getString() + "\"";
		CGRect box = node.getBoundingBox();
		System.out.printf("%s%s at (%.0f, %.0f) size %.0f x %.0f%n", indent, what,
				node.getPosition().x, node.getPosition().y, box.size.width, box.size.height);
		for (CCNode child : node.getChildren())
			print(child, indent + "  ");
	}
}
