/*
 * Shows a fixed body of text in textview2 and lets the user copy it, share it through the system
 * chooser or change its font size with a spinner, while loading two banner ads and one
 * interstitial ad. onCreate finds views and wires listeners in initialize, then fills the text,
 * spinner and banners in initializeLogic. The interstitial is built in onStart using the listener
 * made in initialize, and the copy and share handlers show it. Each time it closes, the listener
 * loads a new one. The deprecated helpers at the end are not called from this class.
 */
package com.GarnoLor.alAnsariApps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class ChaatActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private LinearLayout linear2;
	private LinearLayout linear8;
	private ScrollView vscroll1;
	private ImageView dotimage;
	private TextView title;
	private ImageView imageview2;
	private ImageView imageview1;
	private Spinner spinner1;
	private LinearLayout linear24;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private AdView adview1;
	private TextView textview2;
	private AdView adview2;
	
	/**
	 * Holds the last text handed to the share intent; it is overwritten on every share tap.
	 */
	private String share = "";
	/**
	 * Spinner labels, in order: position 0 is a heading, and positions 1 to 4 map to the text
	 * sizes chosen in onItemSelected.
	 */
	private ArrayList<String> listSting = new ArrayList<>();
	/**
	 * One intent reused for navigation; it is re-targeted with setClass before each use.
	 */
	private Intent in = new Intent();
	/**
	 * Assigned in onStart, not in onCreate, so it is non-null only once the activity has started;
	 * the click handlers rely on that order.
	 */
	private InterstitialAd ad;
	/**
	 * Built in initialize so that it already exists when onStart attaches it to the interstitial.
	 */
	private AdListener _ad_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.chaat);
		// initialize must run before initializeLogic, which uses textview2, spinner1 and the ad
		// views that initialize looks up.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toolbar's up arrow behaves the same as the system back button.
				onBackPressed();
			}
		});
		
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		dotimage = (ImageView) findViewById(R.id.dotimage);
		title = (TextView) findViewById(R.id.title);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		adview1 = (AdView) findViewById(R.id.adview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		adview2 = (AdView) findViewById(R.id.adview2);
		
		dotimage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				in.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(in);
				// Finishing after starting HomeActivity takes this screen off the back stack, so
				// back from home does not return here.
				finish();
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", textview2.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "Successfully Copy");
				ad.show();
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The share text is read from the view on each tap, so it always matches what is
				// displayed.
				SketchwareUtil.showMessage(getApplicationContext(), "please wait");
				share = textview2.getText().toString();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, share);
				// Wrapping the intent in a chooser asks the user to pick an app each time instead
				// of using a saved default.
				startActivity(Intent.createChooser(sendIntent, "Share using"));
				ad.show();
			}
		});
		
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				// Position 0 ("Zoom") matches none of these checks, so selecting it leaves the
				// current size as it is. For example, choosing position 3 ("20%") sets 20 scaled
				// pixels, because setTextSize(float) uses sp units.
				if (_param3 == 1) {
					textview2.setTextSize((float)16);
					((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
				}
				if (_param3 == 2) {
					textview2.setTextSize((float)18);
					((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
				}
				if (_param3 == 3) {
					textview2.setTextSize((float)20);
					((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
				}
				if (_param3 == 4) {
					textview2.setTextSize((float)25);
					((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		_ad_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
			}
			
			@Override
			public void onAdFailedToLoad(int _errorCode) {
			}
			
			@Override
			public void onAdOpened() {
			}
			
			@Override
			public void onAdClosed() {
				// Reloads as soon as an interstitial is dismissed, so the next copy or share tap
				// has a fresh ad to show.
				ad.loadAd(new AdRequest.Builder().build());
			}
		};
	}
	
	private void initializeLogic() {
		// The toolbar set as the action bar in initialize is hidden right away, so its up-arrow
		// handler has no visible button.
		getSupportActionBar().hide();
		textview2.setText("\n\u06a9\u0627\u0679\u06be\u06cc\u0648\u0627\u0691\u06cc \u0686\u0627\u0679\n\n\u0627\u062c\u0632\u0627\u0621:\n\u0633\u0641\u06cc\u062f\u0686\u0646\u06d2 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u062f\u0648 \u06a9\u067e\n\u0622\u0644\u0648 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0686\u0627\u0631 \u0639\u062f\u062f\n\u0644\u06c1\u0633\u0646 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u062f\u0648\n\u06c1\u0631\u06cc \u0686\u0679\u0646\u06cc \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0686\u0648\u062a\u06be\u0627\u0626\u06cc \u06a9\u067e\n\u06a9\u06cc\u0686\u067e \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0622\u062f\u06be \u06a9\u067e\n\u0627\u0645\u0644\u06cc \u06a9\u06cc \u0686\u0679\u0646\u06cc \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0686\u0648\u062a\u06be\u0627\u0626\u06cc \u06a9\u067e\n\u06a9\u0627\u0631\u0646 \u0641\u0644\u0648\u0631 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0627\u06cc\u06a9 \u06a9\u06be\u0627\u0646\u06d2 \u06a9\u0627 \u0686\u0645\u0686\n\u0686\u06cc\u0646\u06cc \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0627\u06cc\u06a9 \u06a9\u06be\u0627\u0646\u06d2 \u06a9\u0627 \u0686\u0645\u0686\n\u067e\u06cc\u0627\u0632 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u062f\u0648 \u0639\u062f\u062f\n\u067e\u0627\u067e\u0691\u06cc \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\n\n\n\nKathiawari Chaat banane ka tarika\n\n\n\n\u062a\u0631\u06a9\u06cc\u0628:\n\n\u0633\u0641\u06cc\u062f \u0686\u0646\u0648\u06ba \u06a9\u0648 \u0627\u064f\u0628\u0627\u0644 \u0644\u06cc\u06ba \u06d4\n\u0622\u0644\u0648\u0624\u06ba \u06a9\u0648 \u067e\u06cc\u0644\u0627 \u0631\u0646\u06af \u062f\u06d2 \u06a9\u0631 \u0627\u064f\u0628\u0627\u0644 \u0644\u06cc\u06ba \u06d4\n\u067e\u062a\u06cc\u0644\u06cc \u0645\u06cc\u06ba \u0644\u06c1\u0633\u0646 (\u067e\u06cc\u0633 \u06a9\u0631)\u060c \u06c1\u0631\u06cc \u0686\u0679\u0646\u06cc \u060c \u06a9\u06cc\u0686\u067e \u060c \u0627\u0645\u0644\u06cc \u06a9\u06cc \u0686\u0679\u0646\u06cc \u060c \u062f\u06be\u06cc \u060c \u0646\u0645\u06a9 \u060c \u06a9\u064f\u0679\u06cc \u0644\u0627\u0644 \u0645\u0631\u0686 \u060c \u0686\u0627\u0679 \u0645\u0635\u0627\u0644\u062d\u06c1 \u0627\u0648\u0631 \u0686\u06cc\u0646\u06cc \u0634\u0627\u0645\u0644 \u06a9\u0631\u06a9\u06d2 \u0645\u06a9\u0633 \u06a9\u0631\u06cc\u06ba \u0627\u0648\u0631 \u0686\u0646\u06d2 \u0627\u0648\u0631 \u0622\u0644\u0648 \u0628\u06be\u06cc \u0634\u0627\u0645\u0644 \u06a9\u0631\u06a9\u06d210\u0645\u0646\u0679 \u062a\u06a9 \u067e\u06a9\u0627\u0644\u06cc\u06ba \u06d4\n\u0627\u0628 \u06a9\u0627\u0631\u0646 \u0641\u0644\u0648\u0631 \u06af\u06be\u0648\u0644 \u06a9\u0631 \u0634\u0627\u0645\u0644 \u06a9\u0631\u06cc\u06ba \u060c \u06af\u0627\u0691\u06be\u0627 \u06a9\u0631\u06a9\u06d2 \u0627\u064f\u062a\u0627\u0631 \u0644\u06cc\u06ba \u06d4\n\u067e\u06cc\u0627\u0632 \u060c \u067e\u0627\u067e\u0691\u06cc \u060c \u0686\u0627\u0679 \u0645\u0635\u0627\u0644\u062d\u06c1 \u0688\u0627\u0644 \u06a9\u0631 \u067e\u06cc\u0634 \u06a9\u0631\u06cc\u06ba \u06d4\n\u0646\u0648\u0679 : \u0627\u0633 \u0686\u0627\u0679 \u0645\u06cc\u06ba \u06af\u0627\u0691\u06be\u0627 \u06af\u0627\u0691\u06be\u0627 \u0633\u0627\u0633 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\n\n");
		listSting.add("Zoom");
		listSting.add("Default");
		listSting.add("18%");
		listSting.add("20%");
		listSting.add("25%");
		// The adapter wraps listSting, so spinner positions line up with list indexes: position 2
		// is "18%".
		spinner1.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, listSting));
		// Both banners send the same request, built with a test-device entry.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// A new interstitial is created each time the activity starts, replacing any earlier one;
		// the listener is attached before loadAd so that the reload in onAdClosed is active from
		// the first load.
		ad = new InterstitialAd(getApplicationContext());
		ad.setAdListener(_ad_ad_listener);
		ad.setAdUnitId("YOUR_AD_UNIT_ID");
		ad.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, measured relative to the
		// window, not the screen.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: with min 3 and max 5, nextInt(3) yields 0 to 2, and adding 3
		// gives 3 to 5. If max is less than min, the bound is not positive and Random.nextInt
		// throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold entries for unchecked positions with the value false, so each
		// value is tested, not just each key. For example, {2:true, 5:false} yields [2.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the screen density: an input of 10 at density 2.0 returns
		// 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Returns the current display metrics, so the value follows the present orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
