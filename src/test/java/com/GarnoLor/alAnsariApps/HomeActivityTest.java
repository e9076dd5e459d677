/*
 * Robolectric tests of the home screen. They check that the package's launch intent names
 * HomeActivity, that its three buttons carry the recipe names, and that clicking each button
 * starts the matching recipe activity.
 */
package com.GarnoLor.alAnsariApps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void launcherStartsTheHomeScreenWithTheThreeRecipes() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
		// Passing the launch intent builds the screen as the launcher would start it. setup()
		// drives the activity through create, start and resume before the buttons are read.
		Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
		assertEquals("Kathiawari Chaat", ((Button) home.findViewById(R.id.button1)).getText().toString());
		assertEquals("Kofta Kabab", ((Button) home.findViewById(R.id.button2)).getText().toString());
		assertEquals("Suji Halva", ((Button) home.findViewById(R.id.button3)).getText().toString());
	}

	@Test
	public void eachButtonOpensItsRecipeScreen() {
		Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3};
		Class<?>[] screens = {ChaatActivity.class, KoftaActivity.class, SujihalvaActivity.class};
		// All clicks run on one activity. getNextStartedActivity removes each intent it returns,
		// so every pass checks only the start caused by its own click.
		for (int i = 0; i < 3; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
