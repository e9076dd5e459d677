/*
 * Checks that the copy icon on the chaat screen shows an interstitial every time it is clicked.
 * show() clears ready and does nothing while ready is false. So the second show only happens if
 * the screen loads a fresh ad after the first one closes.
 */
package com.GarnoLor.alAnsariApps;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class InterstitialCycleTest {

	@Test
	public void interstitialIsLoadedAgainAfterEachCloseSoTheNextCopyShowsOne() {
		Activity chaat = Robolectric.buildActivity(ChaatActivity.class).setup().get();
		Object ad = ReflectionHelpers.getField(chaat, "ad");
		assertEquals(true, ReflectionHelpers.getField(ad, "ready"));
		chaat.findViewById(R.id.imageview2).performClick();
		assertEquals(1, (int) ReflectionHelpers.getField(ad, "shown"));
		assertEquals(true, ReflectionHelpers.getField(ad, "ready"));
		chaat.findViewById(R.id.imageview2).performClick();
		assertEquals(2, (int) ReflectionHelpers.getField(ad, "shown"));
	}
}
