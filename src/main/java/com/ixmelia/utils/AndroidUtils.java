/*
 * Stores the activity context passed to configure and reads a numeric region setting from string
 * resources.
 */
package com.ixmelia.utils;

import android.content.Context;

import com.belrevia.mahjongpop_and.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AndroidUtils {

	private static Context context = null;
	private static Cocos2dxActivity app = null;

	public static void configure(Context context) {
		AndroidUtils.context = context;
		AndroidUtils.app = (Cocos2dxActivity) AndroidUtils.context;
	}
	
	public static int getRegionNum() {
		// Requires configure first; parseInt throws if region_num is not an integer.
		String region = AndroidUtils.context.getResources().getString(R.string.region_num);
		return Integer.parseInt(region);
	}

}
