/*
 * Holds state and constants that the game screens share, all static, so values persist across
 * scenes for the life of the process. Screen width, height and block size start at 0. MainLayer
 * and ScoreSprite scale sprites against them, so they must be assigned before those are built. The
 * class also keeps the music switch, mirrored from preferences, the preference file name and keys,
 * and image asset names. playEffect plays a sound effect only while the music switch is on.
 */
package wsh.game.way;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

/*
 * 资源
 */
public class Resource {
	/** 屏幕宽度 */
	public static float screenWidth = 0;
	/** 屏幕高度 */
	public static float screenHeight = 0;
	/** 砖块大小 */
	public static float blockSize = 0;// 一个方块的宽度
	/** 是否播放背景音乐 */
	public static boolean isPlayMusic = true;

	/**
	 * Opened with MODE_PRIVATE by MainLayer both when reading and when writing; renaming it would
	 * start from defaults again, since stored values live under this name.
	 */
	public static final String SP_SETTING = "sp_setting";// 是否开启游戏背景音乐;最高分数;
	/**
	 * Read in MainLayer's init with default true and rewritten on every tap of the music switch.
	 */
	public static final String SP_SETTING_ISPLAYMUSIC = "sp_setting_isPlayMusic";// 是否开启游戏背景音乐
	/**
	 * Read in MainLayer's init with default 0 to seed the score count-up.
	 */
	public static final String SP_SETTING_TOPSCORE = "sp_setting_topScore";// 历史最高分数
	/**
	 * A missing value counts as a first start; MainLayer writes false after showing the about
	 * panel once.
	 */
	public static final String SP_SETTING_FIRSTSTART = "sp_setting_firstStart";// 是否首次启动
	

	/*************************************
	 * 图片
	 *************************************/	
	public static final String img_topScore = "topScore.png";//topscore
	public static final String img_restart = "restart.png";//restart
	public static final String img_score = "score.png";//score
	public static final String img_score50 = "score_50.png";//score_50
	public static final String img_score20 = "score_20.png";//score_20
	public static final String img_score10 = "score_10.png";//score_10
	public static final String img_score15 = "score_15.png";//score_15
	public static final String img_score5 = "score_5.png";//score_5
	public static final String img_score2 = "score_2.png";//score_2
	/**
	 * Scaled to cover the screen by its larger ratio and anchored at the bottom-left corner.
	 */
	public static final String img_bgMain = "bg_main.png";// 主界面背景
	public static final String img_gameMusic = "gameMusic.png";// 游戏音乐
	/**
	 * Swapped with the press image while the start button is armed.
	 */
	public static final String img_btn_startgame_default = "btn_startgame_default.png";// 开始默认按钮
	public static final String img_btn_startgame_press = "btn_startgame_press.png";// 开始按下按钮
	/**
	 * Swapped with the press image while the about button is armed.
	 */
	public static final String img_btn_about_default = "btn_about_default.png";// about默认按钮
	public static final String img_btn_about_press = "btn_about_press.png";// about 按下按钮
	public static final String img_title = "title.png";// title
	public static final String img_icon = "icon.png";// 主图标
	public static final String img_aboutContext = "about_context.png";// about详情
	/**
	 * Used as the digit sheet for the top-score label, which reads glyph cells of 77 by 91
	 * starting at character '0'.
	 */
	public static final String img_fps = "fps.png";// fps
	public static final String img_btn_start_default = "btn_start_default.png";// 开始默认按钮
	public static final String img_btn_start_press = "btn_start_press.png";// 开始按下按钮
	public static final String img_btn_pause_default = "btn_pause_default.png";// 暂停默认按钮
	public static final String img_btn_pause_press = "btn_psuse_press.png";// 暂停按下按钮
	/**
	 * Shown while music is on; swapped with the off image on each toggle.
	 */
	public static final String img_switch_on = "switch_on.png";// 游戏音乐打开图片
	public static final String img_switch_off = "switch_off.png";// 游戏音乐关闭图片
	public static final String img_blank = "blank.png";// 空白图片
	public static final String img_gameEffect = "gameEffect.png";// 游戏效果
	public static final String img_protagonist_start = "protagonist_start.png";// 主角初始动画
	public static final String img_protagonist1 = "protagonist1.png";// 主角奔跑
	public static final String img_protagonist2 = "protagonist2.png";// 主角奔跑动画1
	public static final String img_protagonist3 = "protagonist3.png";// 主角奔跑动画2
	public static final String img_protagonist4 = "protagonist4.png";// 主角奔跑动画3
	public static final String img_protagonist5 = "protagonist5.png";// 主角奔跑动画4
	public static final String img_protagonist6 = "protagonist6.png";// 主角奔跑动画5
	public static final String img_protagonist7 = "protagonist7.png";// 主角奔跑动画6
	public static final String img_protagonist8 = "protagonist8.png";// 主角奔跑动画7
	public static final String img_protagonist_jump = "protagonist_jump.png";// 主角跳跃
	public static final String img_countDown1 = "countDown1.png";
	public static final String img_countDown2 = "countDown2.png";
	public static final String img_countDown3 = "countDown3.png";
	public static final String img_bg1 = "bg1.png";// 第一关背景
	public static final String img_bg2 = "bg2.png";// 第二关背景
	public static final String img_bg3 = "bg3.png";// 第三关背景
	public static final String img_platform = "platform.png";// 地面
	public static final String img_apple = "apple.png";//苹果
	public static final String img_fire = "fire.png";//火焰
	public static final String img_hamburger = "hamburger.png";//汉堡
	public static final String img_chips = "chips.png";//薯片
	public static final String img_coke = "coke.png";//可乐
	public static final String img_carrot = "carrot.png";
	public static final String img_soul = "soul.png";
	public static final String img_ufo = "ufo.png";
	public static final String img_rocket = "rocket.png";
	public static final String img_hotballoon1 = "hotballoon1.png";
	public static final String img_hotballoon2 = "hotballoon2.png";
	public static final String img_volcano1 = "volcano1.png";
	public static final String img_volcano2 = "volcano2.png";
	public static final String img_star = "star.png";
	public static final String img_cactus1 = "cactus1.png";
	public static final String img_cactus2 = "cactus2.png";
	public static final String img_cactus3 = "cactus3.png";
	public static final String img_cactus4 = "cactus4.png";
	public static final String img_line = "line.png";
	public static final String img_home = "home.png";
	public static final String img_cloud1 = "cloud1.png";
	public static final String img_cloud2 = "cloud2.png";
	public static final String img_cloud3 = "cloud3.png";
	public static final String img_cloud4 = "cloud4.png";
	public static final String img_mountains="monutains.png";
	public static final String img_mountain="monutain.png";
	public static final String img_moon="moon.png";
	public static final String img_sun="sun.png";

	/*************************************
	 * 工具
	 *************************************/
	private static Resource resource = null;

	/**
	 * Stores the most recently constructed instance in the private static field.
	 */
	protected Resource() {
		resource = this;
	}

	/**
	 * Plays a one-shot effect with the director's activity as context, so an activity must be
	 * attached to the director first.
	 */
	public static void playEffect(int resID) {
		// Gated on the music switch, so turning music off also mutes every effect that goes
		// through here.
		if (isPlayMusic)
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity(), resID);
	}


}
