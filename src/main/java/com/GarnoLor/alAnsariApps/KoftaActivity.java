/*
 * Shows a fixed multi-line text in textview2 and lets the user copy it to the clipboard, send it
 * through a share chooser, or change its size through a spinner, while running two banner ads and
 * one interstitial ad. onCreate calls initialize to bind views, attach click and selection
 * listeners and build the interstitial listener, then initializeLogic to fill the text, the
 * spinner labels and the banners. onStart creates the interstitial with that listener, so
 * initialize must have run first, which the activity lifecycle ensures. The copy and share
 * handlers show the interstitial, and closing it triggers a fresh load for the next show.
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

public class KoftaActivity extends AppCompatActivity {
	
	/**
	 * Set from textview2 on each share click and used only to build that share intent's extra
	 * text.
	 */
	private String share = "";
	/**
	 * Label order must match the positions tested in the spinner listener: index 0 is the header,
	 * 1 to 4 pick a text size.
	 */
	private ArrayList<String> listSting = new ArrayList<>();
	/**
	 * One intent reused for navigation; setClass overwrites its target on each dotimage click.
	 */
	private Intent i = new Intent();
	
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
	 * Replaced by a new instance on every onStart and null until the first onStart runs.
	 */
	private InterstitialAd ad;
	/**
	 * Built once in initialize and attached to each interstitial that onStart creates.
	 */
	private AdListener _ad_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.kofta);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		// Makes the toolbar the support action bar, so the getSupportActionBar calls below and in
		// initializeLogic return it rather than null.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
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
					// Opens HomeActivity and then finishes this activity, so pressing back from
					// home does not return here.
					i.setClass(getApplicationContext(), HomeActivity.class);
					startActivity(i);
					finish();
				}
			});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", textview2.getText().toString()));
					SketchwareUtil.showMessage(getApplicationContext(), "Successfully Copy");
					// The interstitial is shown after every successful copy, not only the first
					// one.
					ad.show();
				}
			});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Sends the text as a plain-text EXTRA_TEXT and wraps it in a chooser, so the
					// user picks the receiving app each time instead of a stored default.
					SketchwareUtil.showMessage(getApplicationContext(), "please wait");
					share = textview2.getText().toString();
					Intent share1 = new Intent(Intent.ACTION_SEND);
					share1.setType("text/plain");
					share1.putExtra(Intent.EXTRA_TEXT, share);
					startActivity(Intent.createChooser(share1, "Share using"));
					ad.show();
				}
			});
		
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
					// Maps the position to a size in sp. For example, position 3, labelled "20%",
					// sets 20sp. Position 0 matches no branch, so the initial automatic selection
					// of the header leaves the layout's size unchanged.
					final int _position = _param3;
					if (_position == 1) {
						textview2.setTextSize(16.0f);
						((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
					}
					if (_position == 2) {
						textview2.setTextSize(18.0f);
						((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
					}
					if (_position == 3) {
						textview2.setTextSize(20.0f);
						((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
					}
					if (_position == 4) {
						textview2.setTextSize(25.0f);
						((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> _param1) {}
			});
		
		// Only onAdClosed does work here; load success, failure and open are ignored.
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
				// An interstitial is shown only once, so a new request is loaded as soon as it
				// closes. This keeps an ad ready for the next copy or share in the same visit.
				ad.loadAd(new AdRequest.Builder().build());
			}
		};
	}
	
	private void initializeLogic() {
		// Hides the action bar that initialize configured, while its navigation listener stays
		// attached.
		getSupportActionBar().hide();
		// The whole displayed text is one literal. The copy and share handlers read it back from
		// the view, so editing it here changes what they send.
		textview2.setText("\n\u06a9\u0648\u0641\u062a\u06c1 \u06a9\u0628\u0627\u0628\n\n\u0627\u062c\u0632\u0627\u0621:\n\u0686\u06a9\u0646 \u0642\u06cc\u0645\u06c1 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d42/1\u06a9\u0644\u0648\n\u067e\u06cc\u0627\u0632 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0627\u06cc\u06a9 \u0639\u062f\u062f\n\u06c1\u0631 \u0627\u062f\u06be\u0646\u06cc\u0627 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d44/1\u06a9\u067e\n\u067e\u0648\u062f\u06cc\u0646\u06c1 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0627\u06cc\u06a9 \u06a9\u06be\u0627\u0646\u06d2 \u06a9\u0627 \u0686\u0645\u0686\n\u0641\u0631\u0627\u0626\u06cc \u0644\u06c1\u0633\u0646 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0686\u06be \u062c\u0648\u0626\u06d2\n\u0646\u0645\u06a9 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u062d\u0633\u0628 \u0630\u0627\u0626\u0642\u06c1\n\u067e\u067e\u0631\u06cc\u06a9\u0627 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0627\u06cc\u06a9 \u0686\u0627\u0626\u06d2 \u06a9\u0627 \u0686\u0645\u0686\n\u06a9\u0627\u0644\u06cc \u0645\u0631\u0686 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0627\u06cc\u06a9 \u06a9\u06be\u0627\u0646\u06d2 \u06a9\u0627 \u0686\u0645\u0686\n\u0632\u06cc\u0631\u06c1 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0627\u06cc\u06a9 \u0686\u0627\u0626\u06d2 \u06a9\u0627 \u0686\u0645\u0686\n\u06af\u0631\u0645 \u0645\u0635\u0627\u0644\u062d\u06c1 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u0627\u06cc\u06a9 \u06a9\u06be\u0627\u0646\u06d2 \u06a9\u0627 \u0686\u0645\u0686\n\u06a9\u0679\u06cc \u0644\u0627\u0644 \u0645\u0631\u0686 \u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d4\u06d42/1\u0686\u0627\u0626\u06d2 \u06a9\u0627 \u0686\u0645\u0686\n\n\n\nKofta Kabab banane ka tarika\n\n\n\n\u062a\u0631\u06a9\u06cc\u0628:\n\n\u067e\u06cc\u0627\u0632 \u060c \u06c1\u0631\u0627\u062f\u06be\u0646\u06cc\u0627 \u067e\u0648\u062f\u06cc\u0646\u06c1 \u0628\u0627\u0631\u06cc\u06a9 \u0686\u0648\u067e \u06a9\u0631\u0644\u06cc\u06ba \u06d4\n\u0686\u0648\u067e\u0631 \u0645\u06cc\u06ba \u0642\u06cc\u0645\u06c1 \u0627\u0648\u0631 \u062a\u0645\u0627\u0645 \u0645\u0635\u0627\u0644\u062d\u06d2 \u067e\u06cc\u0627\u0632 \u060c \u067e\u0648\u062f\u06cc\u0646\u06c1 \u060c \u06c1\u0631\u0627 \u062f\u06be\u0646\u06cc\u0627 \u0627\u0648\u0631 \u0644\u06c1\u0633\u0646 \u0688\u0627\u0644 \u06a9\u0631 \u0686\u0648\u067e \u06a9\u0631\u06cc\u06ba\u0627\u0648\u0631 \u0646\u06a9\u0627\u0644 \u06a9\u0631 \u06af\u0648\u0644 \u06af\u0648\u0644 \u06a9\u0648\u0641\u062a\u06d2 \u0628\u0646\u0627\u0626\u06cc\u06ba \u0627\u0628 \u06a9\u0648\u0626\u06cc \u0628\u06be\u06cc \u067e\u06cc\u0646\u0633\u0644 \u06cc\u0627 \u0633\u06cc\u062e \u0644\u06af\u0627 \u06a9\u0631 \u06a9\u0648\u0641\u062a\u06d2 \u06a9\u06d2 \u062f\u0631\u0645\u06cc\u0627\u0646 \u0633\u06d2 \u06af\u0632\u0627\u0631\u06cc\u06ba \u0627\u0648\u0631 \u06a9\u0648\u0641\u062a\u0648\u06ba \u06a9\u0648 \u06c1\u0644\u06a9\u0627 \u0633\u0627 \u0644\u0645\u0628\u0627\u0626\u06cc \u0645\u06cc\u06ba \u0634\u06cc\u067e \u062f\u06cc\u062c\u0626\u06d2 \u0627\u0648\u0631 \u067e\u06be\u0631 \u0633\u06cc\u062e \u0646\u06a9\u0627\u0644 \u0644\u06cc\u06ba \u06d4\n\u0627\u0628 \u06c1\u0644\u06a9\u06d2 \u062a\u06cc\u0644 \u0645\u06cc\u06ba \u0627\u0646 \u06a9\u0648 \u0641\u0631\u0627\u0626\u06cc \u06a9\u0631\u06cc\u06ba \u06cc\u0627 \u0627\u0648\u0648\u0646 \u0645\u06cc\u06ba \u0628\u06cc\u06a9 \u06a9\u0631\u0644\u06cc\u06ba \u06d4\n\n");
		listSting.add("Zoom");
		listSting.add("Default");
		listSting.add("18%");
		listSting.add("20%");
		listSting.add("25%");
		// Uses the framework's dropdown item layout for both the closed spinner and its list; the
		// adapter reads listSting directly.
		spinner1.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, listSting));
		// The two banners load once per creation, unlike the interstitial, which is rebuilt on
		// each start.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		// Building and loading the interstitial here instead of in onCreate gives each return to
		// the foreground a fresh ad object and request.
		super.onStart();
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
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
