package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

/**
 * Stand-in for the cocos2d for Android engine (see README): the root of what the director runs.
 */
public class CCScene extends CCNode {
}
