/*
 * Connects the game's native code to the GameInterface billing and exit APIs, keeping the
 * activity, one pay callback and the pending callback type in static fields. configure must run
 * first with a Cocos2dxActivity: it stores it, initializes the SDK, builds the callback, then
 * passes the SDK's music flag to native setMusic. purchaseItem stores the callback type and starts
 * billing, and a successful result hands the billing index and that stored type to native
 * provideContent.
 */
package com.ixmelia.utils;

import android.content.Context;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AndGameUtils {

	private static Context context = null;
	private static Cocos2dxActivity app = null;
	/**
	 * One shared value, so a second purchaseItem call before the first result arrives overwrites
	 * it.
	 */
	private static int callbackType = 0;
	private static GameInterface.IPayCallback billingCallback = null;

	public static void configure(Context context) {
		AndGameUtils.context = context;
		AndGameUtils.app = (Cocos2dxActivity) AndGameUtils.context;
		initAndGame();
		setMusic(GameInterface.isMusicEnabled());
	}

	public static void initAndGame() {
		if (app != null) {
			GameInterface.initializeApp(app);
			billingCallback = new GameInterface.IPayCallback() {
                public void onResult(int resultCode, String billingIndex, Object obj) {
                    switch (resultCode) {
                    // Only result code 1 can deliver content; every other code is ignored
                    // silently.
                    case 1:
                    	// "10" marks an SMS billing timeout
                    	if("10".equals(obj.toString())) {
                    		Toast.makeText(app, "短信计费超时！", Toast.LENGTH_SHORT).show();
                    	} else {
                    		AndGameUtils.provideContent(billingIndex, callbackType);
                    		Toast.makeText(app, "购买成功！", Toast.LENGTH_SHORT).show();
                    	}
                        break;
                    default:
                    	break;
                    }
            }};
		}
	}

	public static void showExitDialog() {
		if (AndGameUtils.context != null) {
			GameInterface.exit(AndGameUtils.context, new GameInterface.GameExitCallback() {
				public void onConfirmExit() {
					System.exit(0);
				}
                public void onCancelExit(){}
			});
		}
	}

	public static void purchaseItem(String billingIndex, int callbackType) {
		if (app != null) {
			AndGameUtils.callbackType = callbackType;
			GameInterface.doBilling(AndGameUtils.app, true, true, billingIndex, null, billingCallback);
		}
	}

	public static native String provideContent(String billingIndex, int callbackType);

	public static native void setMusic(boolean isMusicEnable);

}
