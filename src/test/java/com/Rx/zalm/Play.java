/*
 * Runs a scripted session and asserts nothing: it builds AppActivity, prints the latest toast as
 * the screen, and then orders each buy id given on the command line.
 */
package com.Rx.zalm;

import IAP.IAPJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/* The start: Robolectric is the phone; each buy id in -Dbuy is ordered as the game's C++ orders it. */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() {
		Robolectric.buildActivity(AppActivity.class).setup();
		System.out.println("screen: " + ShadowToast.getTextOfLatestToast());
		// For example, -Dbuy=1, 3 orders id 1 and then id 3. With no property only id 0 is
		// ordered, and a value that is not a number throws NumberFormatException.
		for (String id : System.getProperty("buy", "0").split(",")) {
			IAPJni.orderBomb(Integer.parseInt(id.trim()));
		}
	}
}
