/*
 * Hosts the cocos2d game in a full-screen Android activity. onCreate stores the display size and
 * block size in Resource before building any scene, because the layers read those fields when
 * constructed. It then attaches the director to a GL surface, preloads sounds and starts
 * MainScene. The lifecycle callbacks pause and resume the director and music, and gold is the
 * static score that FractionLayer reads.
 */
package wsh.game.way;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class MainActivity extends Activity {
	
	/**
	 * Shared score; FractionLayer polls it every frame and pulses its label when it changes.
	 */
	public static int gold = 0;
	private CCGLSurfaceView ccglSurfaceView ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		hideNavigationBar();
		// Keeps the screen on for as long as the activity is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		//In the format of 640x480, width is 640, height is 480.
		DisplayMetrics dm = new DisplayMetrics();
		// manually get the data
		WindowManager windowMgr = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		windowMgr.getDefaultDisplay().getMetrics(dm);
		Resource.screenWidth = dm.widthPixels;
		Resource.screenHeight = dm.heightPixels;
		// One block is a tenth of the screen height, for example 108 on a 1080-pixel screen; the
		// layers size and place sprites in blocks.
		Resource.blockSize = Resource.screenHeight/ 10f;
		super.onCreate(savedInstanceState);
		init();
	}

	private void init(){
		CCGLSurfaceView ccGLSurfaceView = new CCGLSurfaceView(this);
		CCDirector.sharedDirector().attachInView(ccGLSurfaceView);
		// About 1/60 second between frames, which is 60 frames per second.
		CCDirector.sharedDirector().setAnimationInterval(0.01666666753590107);
		CCDirector.sharedDirector().setDeviceOrientation(1);
		CCDirector.sharedDirector().setScreenSize(Resource.screenWidth, Resource.screenHeight);
		setContentView(ccGLSurfaceView);
		//加载音效
		reloadSound();
		//运行主场景
		MainScene scene = new MainScene();
		// runWithScene starts the first scene; later scenes replace it, as the home button in
		// FractionLayer does.
		CCDirector.sharedDirector().runWithScene(scene);
	}

	private void reloadSound() {
		// Preloading loads the music and effects before any scene asks to play them.
		SoundEngine.sharedEngine().preloadSound(this,
				R.raw.main_activity);
		SoundEngine.sharedEngine()
				.preloadSound(this, R.raw.game_bg1);
		SoundEngine.sharedEngine().preloadEffect(this, R.raw.death);
		SoundEngine.sharedEngine().preloadEffect(this, R.raw.ufo);
		SoundEngine.sharedEngine().preloadEffect(this, R.raw.jump);
		SoundEngine.sharedEngine().preloadEffect(this, R.raw.select);
	}
		
	private void hideNavigationBar() {
		int flag;
		int apiLevel = Build.VERSION.SDK_INT;
		// API 19 and up get sticky immersive mode; below that the same flags are used with low
		// profile in its place.
		if (apiLevel >= 19) {
			flag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		} else if(apiLevel >= 16){
			flag = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		} else {
			flag = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		}
		// setSystemUiVisibility needs API 11, so older devices keep their bars.
		if (apiLevel >= 11) {
			// SYSTEM_UI_FLAG_IMMERSIVE_STICKY 在API level 19 前不可用
			getWindow().getDecorView().setSystemUiVisibility(flag);
		}

	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplies the flags each time the window regains focus, because the system can show the
		// bars again while focus is elsewhere.
		if (hasFocus) {
			hideNavigationBar();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		SharedPreferences sp = getSharedPreferences(Resource.SP_SETTING, MODE_PRIVATE);
		// Music defaults to on when the setting has never been saved.
		Resource.isPlayMusic = sp.getBoolean(Resource.SP_SETTING_ISPLAYMUSIC, true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Music resumes only when enabled, while onPause always pauses it, so a disabled setting
		// keeps it silent.
		if (Resource.isPlayMusic)
			SoundEngine.sharedEngine().resumeSound();
		CCDirector.sharedDirector().resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SoundEngine.sharedEngine().pauseSound();
		
		CCDirector.sharedDirector().pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the director when the activity is destroyed.
		CCDirector.sharedDirector().end();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//返回键交给CCDirector处理
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return CCDirector.sharedDirector().onKeyDown(event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}


}
