/*
 * Tests the game activity under Robolectric by resolving the package's launcher intent to its
 * activity class and fully starting it before each test. Each test then calls the utility classes'
 * static entry points and checks the region number, the toasts a purchase produces, and the exit
 * dialog's cancel path.
 */
package com.belrevia.mahjongpop_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.ixmelia.utils.AndGameUtils;
import com.ixmelia.utils.AndroidUtils;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the game as Android does, from its launcher intent, and runs each job from there. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private GameActivity activity;

	@Before
	public void start() throws Exception {
		// A package with no launcher yields a null intent, and the next statement then fails.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.belrevia.mahjongpop_and");
		// asSubclass fails setup if the launcher class is not a GameActivity.
		activity = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(GameActivity.class), launcher)
				.setup().get();
		// Resets the billing answer to result 2 with detail "0", since these static fields may
		// keep values another test set.
		pay(2, "0");
	}

	/**
	 * Sets the result code and detail that GameInterface.doBilling hands to every purchase
	 * callback, by writing its private static fields through reflection.
	 */
	private static void pay(int result, String detail) throws Exception {
		Field field = GameInterface.class.getDeclaredField("billingResult");
		field.setAccessible(true);
		field.setInt(null, result);
		field = GameInterface.class.getDeclaredField("billingDetail");
		field.setAccessible(true);
		field.set(null, detail);
	}

	@Test
	public void startConfiguresRegion() {
		assertEquals(1, AndroidUtils.getRegionNum());
	}

	@Test
	public void purchaseItemToastsOnlyWhenPaid() throws Exception {
		// With result 2 a purchase shows no toast at all.
		AndGameUtils.purchaseItem("001", 3);
		assertNull(ShadowToast.getLatestToast());

		pay(1, "10");
		AndGameUtils.purchaseItem("001", 3);
		assertEquals("短信计费超时！", ShadowToast.getTextOfLatestToast());

		// The same result 1 with detail "0" instead of "10" gives a different toast.
		pay(1, "0");
		AndGameUtils.purchaseItem("001", 3);
		assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitDialogCancelKeepsGame() {
		AndGameUtils.showExitDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs queued main-looper work so the click's dismissal has taken effect before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

}
