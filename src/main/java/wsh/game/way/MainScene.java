/*
 * Wraps a new MainLayer in a scene so the director can show the menu.
 */
package wsh.game.way;

import org.cocos2d.layers.CCScene;

public class MainScene extends CCScene {
	public MainScene() {
		MainLayer mainLayer = new MainLayer();
		this.addChild(mainLayer);
	}

}
