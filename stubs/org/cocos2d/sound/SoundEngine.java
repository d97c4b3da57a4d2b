package org.cocos2d.sound;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the cocos2d for Android engine (see README). Sound output is a device, so this
 * plays nothing: it keeps which music is current and whether it plays, and logs each call under
 * the tag SoundEngine with the raw resource's name.
 */
public class SoundEngine {
	private static final String TAG = "SoundEngine";
	private static final SoundEngine engine = new SoundEngine();
	private String music;
	private boolean playing;

	public static SoundEngine sharedEngine() {
		return engine;
	}

	public void preloadSound(Context context, int resId) {
		Log.i(TAG, "preloadSound " + name(context, resId));
	}

	public void preloadEffect(Context context, int resId) {
		Log.i(TAG, "preloadEffect " + name(context, resId));
	}

	public void playSound(Context context, int resId, boolean loop) {
		music = name(context, resId);
		playing = true;
		Log.i(TAG, "playSound " + music + (loop ? " looping" : ""));
	}

	public void pauseSound() {
		Log.i(TAG, "pauseSound " + music + (playing ? "" : " (not playing)"));
		playing = false;
	}

	public void resumeSound() {
		Log.i(TAG, "resumeSound " + music + (playing ? " (playing)" : ""));
		playing = music != null;
	}

	public void playEffect(Context context, int resId) {
		Log.i(TAG, "playEffect " + name(context, resId));
	}

	private static String name(Context context, int resId) {
		return context.getResources().getResourceEntryName(resId);
	}
}
