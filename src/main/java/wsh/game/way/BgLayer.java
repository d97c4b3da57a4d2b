/*
 * Draws the scrolling desert backdrop: a background sprite that covers the whole screen, plus
 * scenery sprites spawned at random every two seconds. Each scenery sprite is moved across or up
 * the screen by a CCMoveTo. The constructor loads all scenery textures once and schedules Up. Each
 * Up tick picks one texture and hands it to the matching add method, which creates, scales,
 * positions and animates a sprite and records it in vector. The tick then sweeps vector to remove
 * sprites that have left the screen.
 */
package wsh.game.way;

import java.util.Random;
import java.util.Vector;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;

public class BgLayer extends CCLayer {
	
	/**
	 * Indexed by the random draw in Up, so the slot groups in update's switch must match the order
	 * the textures are filled in init.
	 */
	private CCTexture2D[] textures;
	
	private final int TEXTURE_LENGTH = 14;
	
	/**
	 * Live scenery sprites in spawn order; every add method appends here and only the sweep in
	 * Up.update removes entries.
	 */
	private Vector<CCSprite> vector ;
	
	public BgLayer(){
		vector = new Vector<CCSprite>();
		init();
	}
	
	private void init(){
		//初始化贴图引用
		textures = new CCTexture2D[TEXTURE_LENGTH];
		textures[0] = CCTextureCache.sharedTextureCache().addImage("monutain.png");
		textures[1] = CCTextureCache.sharedTextureCache().addImage("monutains.png");
		textures[2] = CCTextureCache.sharedTextureCache().addImage("cloud1.png");
		textures[3] = CCTextureCache.sharedTextureCache().addImage("cloud2.png");
		textures[4] = CCTextureCache.sharedTextureCache().addImage("cloud3.png");
		textures[5] = CCTextureCache.sharedTextureCache().addImage("cloud4.png");
		textures[6] = CCTextureCache.sharedTextureCache().addImage("cactus1.png");
		textures[7] = CCTextureCache.sharedTextureCache().addImage("cactus2.png");
		textures[8] = CCTextureCache.sharedTextureCache().addImage("cactus3.png");
		textures[9] = CCTextureCache.sharedTextureCache().addImage("cactus4.png");
		textures[10] = CCTextureCache.sharedTextureCache().addImage("hotballoon1.png");
		textures[11] = CCTextureCache.sharedTextureCache().addImage("hotballoon2.png");
		textures[12] = CCTextureCache.sharedTextureCache().addImage("volcano1.png");
		textures[13] = CCTextureCache.sharedTextureCache().addImage("volcano2.png");
		// The first spawn comes two seconds after scheduling, so the background below is already a
		// child by then; later sprites at the same z order draw above it.
		schedule(new Up(), 2.0f);
		//初始化背景
		CCSprite sprite_bg = CCSprite.sprite("bg2.png");
		sprite_bg.setAnchorPoint(0, 0);
		sprite_bg.setPosition(0, 0);
		// Takes the larger of the two screen-to-image ratios so the image covers the screen and
		// overflows the other axis: a 1920x1080 screen over a 960x640 image gives max(2, 1.6875) =
		// 2.
		sprite_bg.setScale((Resource.screenWidth/sprite_bg.getBoundingBox().size.width)>(Resource.screenHeight/sprite_bg.getBoundingBox().size.height)?
				(Resource.screenWidth/sprite_bg.getBoundingBox().size.width):(Resource.screenHeight/sprite_bg.getBoundingBox().size.height));
		addChild(sprite_bg);
	}
	
	private class Up implements UpdateCallback{

		@Override
		public void update(float d) {
			Random random = new Random();
			// nextInt()%14 lies in -13..13, so the absolute value gives 0..13, one slot per
			// texture.
			int rand = Math.abs(random.nextInt()%TEXTURE_LENGTH);
			// Slots 0, 1, 12 and 13 become mountains, 2 to 5 clouds, 6 to 9 cacti and 10 to 11 hot
			// balloons.
			switch (rand) {
			case 0:
				addMountain(textures[0]);
				break;
			case 1:
				addMountain(textures[1]);
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				addCloud(textures[rand]);
				break;
			case 6:
			case 7:
			case 8:
			case 9:
				addCactus(textures[rand]);
				break;
			case 10:
			case 11:
				addHotballoon(textures[rand]);
				break;
			case 12:
				addMountain(textures[rand]);
				break;
			case 13:
				addMountain(textures[rand]);
				break;
			}
			
			int length = vector.size();
			int index = 0;
			// The index advances only when nothing is removed, because vector.remove shifts the
			// next sprite into the current slot. With anchors on the right and bottom edges, x<=0
			// means a sprite has fully left the left side, and y>=screenHeight means a balloon has
			// risen past the top. The sweep runs only every two seconds, so an off-screen sprite
			// may linger that long.
			while(index<length){
				CCSprite s = vector.get(index);
				CGPoint point = s.getPosition();
				if(point.x<=0||point.y>=Resource.screenHeight){
					removeChild(s, true);
					vector.remove(index);
					length--;
				}
				else {
					index++;
				}
			}
		}
		
		
		
	}
	
	/**
	 * 增加cloud移动该方法同时增加移动
	 * @param image_texture
	 */
	private void addCloud(CCTexture2D image_texture){
		CCSprite s = CCSprite.sprite(image_texture);
		s.setAnchorPoint(1, 0);
		Random random = new Random();
		// 10 over 50..89 gives a factor of about 0.11 to 0.2, applied below as a fraction of the
		// screen height.
		float scale = 10f/((Math.abs(random.nextInt()%40)+50))  ;
		// Height ranges from screenHeight/3 to just below the top; a 1080 px screen gives 360 to
		// 1078.
		float h = Math.abs(random.nextInt()%(int)(Resource.screenHeight*0.66666))+(Resource.screenHeight/3);
		// The crossing takes 40 to 69 seconds.
		float time = Math.abs(random.nextInt()%30)+40;
		s.setScale(Resource.screenHeight/image_texture.getHeight()*scale);
		// Starts one scaled width past the right edge; with the anchor on its right edge the
		// sprite begins fully off screen, and the target x of -2 leaves it fully off the left
		// side.
		s.setPosition(CGPoint.ccp(Resource.screenWidth+s.getBoundingBox().size.width, h));
		CCMoveTo move = CCMoveTo.action(time, CGPoint.ccp(-2, h));
		addChild(s);
		vector.add(s);
		s.runAction(move);
	}
	
	private void addCactus(CCTexture2D image_texture){
		CCSprite s = CCSprite.sprite(image_texture);
		s.setAnchorPoint(1, 0);
		Random random = new Random();
		// Cacti get 10/(40..79), about 0.13 to 0.25 of the screen height, take 20 to 49 seconds
		// and run along the bottom edge.
		float scale = 10f/((Math.abs(random.nextInt()%40)+40))  ;
		float time = Math.abs(random.nextInt()%30)+20;
		s.setScale(Resource.screenHeight/image_texture.getHeight()*scale);
		s.setPosition(Resource.screenWidth+s.getBoundingBox().size.width, 0);
		CCMoveTo move = CCMoveTo.action(time, CGPoint.ccp(-2, 0));
		addChild(s);
		vector.add(s);
		s.runAction(move);
	}
	
	private void addMountain(CCTexture2D image_texture){
		CCSprite s = CCSprite.sprite(image_texture);
		s.setAnchorPoint(1, 0);
		Random random = new Random();
		// Mountains have the widest range, 10/(12..61), about 0.16 to 0.83 of the screen height,
		// and take 30 to 59 seconds.
		float scale = 10f/(Math.abs(random.nextInt())%50+12)  ;
		float time = Math.abs(random.nextInt())%30+30;
		s.setScale(Resource.screenHeight/image_texture.getHeight()*scale);
		s.setPosition(Resource.screenWidth+s.getBoundingBox().size.width, 0);
		CCMoveTo move = CCMoveTo.action(time, CGPoint.ccp(-2, 0));
		s.runAction(move);
		addChild(s);
		vector.add(s);
	}
	
	private void addHotballoon(CCTexture2D image_texture){
		CCSprite s = CCSprite.sprite(image_texture);
		s.setAnchorPoint(1, 0);
		Random random = new Random();
		// 10/(30..59) gives about 0.17 to 0.33 of the screen height; the rise takes 20 to 39
		// seconds.
		float scale = 10f/((Math.abs(random.nextInt()%30)+30))  ;
		// Balloons rise rather than scroll: they start just below the bottom at one random x and
		// end two pixels above the top at another, so the sweep's y test removes them.
		float x1 = Math.abs(random.nextInt()%Resource.screenWidth);
		float x2 = Math.abs(random.nextInt()%Resource.screenWidth);
		float time =  Math.abs(random.nextInt()%20)+20;
		s.setScale(Resource.screenHeight/image_texture.getHeight()*scale);
		s.setPosition(x1, -s.getBoundingBox().size.height);
		CCMoveTo move = CCMoveTo.action(time, CGPoint.ccp(x2, Resource.screenHeight+2));
		addChild(s);
		vector.add(s);
		s.runAction(move);
	}
	
}
