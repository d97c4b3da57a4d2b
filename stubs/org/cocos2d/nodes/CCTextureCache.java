package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import android.graphics.BitmapFactory;

import org.cocos2d.opengl.CCTexture2D;

/**
 * Stand-in for the cocos2d for Android engine (see README): loads each image asset once and
 * keeps its size.
 */
public class CCTextureCache {
	private static final CCTextureCache cache = new CCTextureCache();
	private final Map<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		return cache;
	}

	/** A missing asset throws. */
	public CCTexture2D addImage(String name) {
		CCTexture2D texture = textures.get(name);
		if (texture == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(name)) {
				BitmapFactory.decodeStream(in, null, options);
			} catch (IOException e) {
				throw new IllegalArgumentException("no image asset " + name, e);
			}
			texture = new CCTexture2D(name, options.outWidth, options.outHeight);
			textures.put(name, texture);
		}
		return texture;
	}
}
