/*
 * Runs one set of Robolectric tests against each of the three recipe activities, using view ids
 * the screens share. Before each test, open() builds a fresh activity and finds its recipe text.
 * Several tests read private fields by reflection, such as the ad's shown counter and each
 * banner's request, so renaming those fields breaks them. The public helper methods are looked up
 * by name and parameter types.
 */
package com.GarnoLor.alAnsariApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** The jobs of each recipe screen, run on all three. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RecipeScreenTest {

	/**
	 * The name pattern labels each run with the activity class, so a failure names its screen.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[][] {
				{ChaatActivity.class}, {KoftaActivity.class}, {SujihalvaActivity.class}});
	}

	private final Class<? extends AppCompatActivity> screen;
	private AppCompatActivity activity;
	private TextView recipe;

	public RecipeScreenTest(Class<? extends AppCompatActivity> screen) {
		this.screen = screen;
	}

	@Before
	public void open() {
		activity = Robolectric.buildActivity(screen).setup().get();
		recipe = activity.findViewById(R.id.textview2);
	}

	/**
	 * Counts interstitials shown so far, read through the activity's private ad field.
	 */
	private int shownAds() {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "ad"), "shown");
	}

	@Test
	public void opensWithItsRecipeAndBannersAndNoActionBar() {
		// More than 100 characters after trimming shows that the recipe text was filled in, rather
		// than left empty.
		assertTrue(recipe.getText().toString().trim().length() > 100);
		assertFalse(activity.getSupportActionBar().isShowing());
		// A banner's request is set only by loadAd, so a non-null value means that banner was
		// asked to load.
		assertNotNull(ReflectionHelpers.getField(activity.findViewById(R.id.adview1), "request"));
		assertNotNull(ReflectionHelpers.getField(activity.findViewById(R.id.adview2), "request"));
	}

	@Test
	public void copyPutsTheRecipeOnTheClipboardAndShowsTheInterstitial() {
		activity.findViewById(R.id.imageview2).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(recipe.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Successfully Copy", ShadowToast.getTextOfLatestToast());
		assertEquals(1, shownAds());
	}

	@Test
	public void shareOpensAChooserOnThePlainTextRecipe() {
		activity.findViewById(R.id.imageview1).performClick();
		assertEquals("please wait", ShadowToast.getTextOfLatestToast());
		// Sharing starts a chooser that wraps an ACTION_SEND intent. The chooser is unwrapped so
		// the inner intent's type and text can be checked.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(recipe.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(1, shownAds());
	}

	@Test
	public void zoomSetsTheTextSizeAndZoomItselfLeavesIt() {
		Spinner zoom = activity.findViewById(R.id.spinner1);
		assertEquals(Arrays.asList("Zoom", "Default", "18%", "20%", "25%"),
				Arrays.asList(zoom.getItemAtPosition(0), zoom.getItemAtPosition(1), zoom.getItemAtPosition(2),
						zoom.getItemAtPosition(3), zoom.getItemAtPosition(4)));
		// getTextSize returns pixels, so every expected size is converted through sp(). The screen
		// is expected to start at 14sp.
		assertEquals(sp(14), recipe.getTextSize(), 0.01f);
		// Positions 1 to 4 map to 16, 18, 20 and 25sp. For example, position 2, labelled "18%",
		// gives 18sp.
		float[] sizes = {16, 18, 20, 25};
		for (int position = 1; position <= 4; position++) {
			select(zoom, position);
			assertEquals(sp(sizes[position - 1]), recipe.getTextSize(), 0.01f);
		}
		// Choosing the "Zoom" heading must leave the size from the last real choice, here 25sp.
		select(zoom, 0);
		assertEquals(sp(25), recipe.getTextSize(), 0.01f);
	}

	/**
	 * After setSelection, a layout request and an idle main looper let the spinner deliver its
	 * selection callback before the text size is read.
	 */
	private void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		spinner.requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(position, spinner.getSelectedItemPosition());
	}

	/**
	 * Converts sp to pixels with the display metrics. For example, 14sp at a scale of 1.0 is 14px.
	 */
	private float sp(float size) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
	}

	@Test
	public void homeOpensTheHomeScreenAndCloses() {
		activity.findViewById(R.id.dotimage).performClick();
		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The home action must also finish this screen, not just start HomeActivity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void toolbarNavigationGoesBack() {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		// The navigation icon is an ImageButton child of the toolbar, so clicking each such child
		// reaches it without knowing its id.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
		assertTrue(activity.isFinishing());
	}

	@Test
	public void helpersWorkAsTheirCommentsSay() throws Exception {
		// Fifty draws of getRandom(3, 5) must all fall within 3 to 5 inclusive.
		for (int i = 0; i < 50; i++) {
			int random = (int) screen.getMethod("getRandom", int.class, int.class).invoke(activity, 3, 5);
			assertTrue(random >= 3 && random <= 5);
		}
		float density = activity.getResources().getDisplayMetrics().density;
		// getDip(10) must equal 10 times the density, for example 20.0 at density 2.
		assertEquals(10 * density, (float) screen.getMethod("getDip", int.class).invoke(activity, 10), 0.01f);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, screen.getMethod("getDisplayWidthPixels").invoke(activity));
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, screen.getMethod("getDisplayHeightPixels").invoke(activity));

		View title = activity.findViewById(R.id.title);
		int[] location = new int[2];
		title.getLocationInWindow(location);
		assertEquals(location[0], screen.getMethod("getLocationX", View.class).invoke(activity, title));
		assertEquals(location[1], screen.getMethod("getLocationY", View.class).invoke(activity, title));

		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new android.widget.ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
		// Checks 3, 1 and 2, then clears 2. The expected result is the still-checked positions 1
		// and 3, ascending and as doubles, whatever order they were checked in.
		list.setItemChecked(3, true);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(2, false);
		assertEquals(Arrays.asList(1.0, 3.0), screen.getMethod("getCheckedItemPositionsToArray", ListView.class).invoke(activity, list));

		// Invoked on the activity with only a string; the latest toast must carry that text.
		screen.getMethod("showMessage", String.class).invoke(activity, "hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
}
