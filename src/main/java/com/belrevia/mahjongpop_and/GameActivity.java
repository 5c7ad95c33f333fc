/*
 * Loads the native game library when the class initializes, and on creation passes the set-up
 * activity to both utility classes.
 */
package com.belrevia.mahjongpop_and;

import android.os.Bundle;

import com.ixmelia.utils.AndGameUtils;
import com.ixmelia.utils.AndroidUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameActivity extends Cocos2dxActivity {

	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidUtils.configure(this);
		AndGameUtils.configure(this);
	}

}
