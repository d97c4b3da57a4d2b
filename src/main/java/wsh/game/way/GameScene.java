/*
 * Builds the game screen by stacking the background, play and score layers, each added later
 * drawing on top.
 */
package wsh.game.way;

import org.cocos2d.layers.CCScene;

public class GameScene extends CCScene{
	
	public GameScene(){
		init();
	}

	private void init(){
		//初始化背景层
		BgLayer bgLayer = new BgLayer();
		addChild(bgLayer);
		//初始化游戏层
		GameLayer gameLayer = new GameLayer();
		addChild(gameLayer);
		//初始化分数层
		FractionLayer fractionLayer = new FractionLayer();
		addChild(fractionLayer);
	}

}
