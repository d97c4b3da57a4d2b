package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

/**
 * Stand-in for the cocos2d for Android engine (see README): runs one scene and ticks its tree,
 * one frame every animation interval on the main thread, with the time gone by since the last.
 */
public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private Activity activity;
	private Handler handler;
	private CCScene runningScene;
	private CGSize winSize = CGSize.make(0, 0);
	private long interval = 17, lastFrame;
	private boolean animating;
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			handler.postDelayed(this, interval);
			drawFrame();
		}
	};

	public static CCDirector sharedDirector() {
		return director;
	}

	/** Starts afresh in the view's activity. */
	public void attachInView(CCGLSurfaceView view) {
		end();
		activity = (Activity) view.getContext();
		handler = new Handler(Looper.getMainLooper());
	}

	public Activity getActivity() {
		return activity;
	}

	public void setAnimationInterval(double seconds) {
		interval = Math.max(1, Math.round(seconds * 1000));
	}

	/**
	 * The orientation is ignored and this body is empty, unlike cocos2d for Android, which applies
	 * the given device orientation to the screen.
	 */
	public void setDeviceOrientation(int orientation) {
	}

	public void setScreenSize(float width, float height) {
		winSize = CGSize.make(width, height);
	}

	public CGSize winSize() {
		return winSize;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
		resume();
	}

	public void replaceScene(CCScene scene) {
		// The scene is swapped at once, with no enter or exit calls on its nodes, unlike cocos2d
		// for Android, which switches to it at the next frame.
		runningScene = scene;
	}

	public void pause() {
		animating = false;
		if (handler != null)
			handler.removeCallbacks(frame);
	}

	public void resume() {
		if (animating || handler == null)
			return;
		animating = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, interval);
	}

	public void end() {
		pause();
		runningScene = null;
	}

	/** Hands the key to the running scene's key-enabled layers; true when one took it. */
	public boolean onKeyDown(KeyEvent event) {
		if (runningScene != null)
			for (CCNode node : new ArrayList<CCNode>(runningScene.getChildren()))
				if (node instanceof CCLayer && ((CCLayer) node).isKeyEnabled()
						&& ((CCLayer) node).ccKeyDown(event.getKeyCode(), event))
					return true;
		return false;
	}

	private void drawFrame() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastFrame) / 1000f;
		lastFrame = now;
		List<CCNode> nodes = new ArrayList<CCNode>();
		collect(runningScene, nodes);
		for (CCNode node : nodes)
			if (runningScene != null && node.root() == runningScene)
				node.tick(dt);
	}

	private static void collect(CCNode node, List<CCNode> nodes) {
		if (node == null)
			return;
		nodes.add(node);
		for (CCNode child : node.getChildren())
			collect(child, nodes);
	}
}
