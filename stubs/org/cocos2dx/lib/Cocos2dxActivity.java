/*
 * Stand-in for the cocos2d-x engine's activity, which no registry serves and which is not rebuilt
 * here: a plain Android activity with no engine behind it.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
