/*
 * Shows a fixed block of Urdu recipe text on a scrolling screen with controls to copy it, share
 * it, resize it and return home, alongside banner and interstitial ads. onCreate inflates the
 * layout, initialize binds views and wires listeners, and initializeLogic then fills the text, the
 * zoom list and the banners; that order matters because the last step uses views bound by the one
 * before. The interstitial is built in onStart with the listener made in initialize, the copy and
 * share handlers show it, and closing it starts a fresh load. The deprecated helpers at the end
 * are standalone utilities that nothing in this class calls.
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

public class SujihalvaActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	/**
	 * Holds the text most recently sent through the share chooser; each share tap overwrites it.
	 */
	private String share = "";
	/**
	 * Labels for the zoom spinner; each index here is the position that onItemSelected checks.
	 */
	private ArrayList<String> listSting = new ArrayList<>();
	
	private LinearLayout linear2;
	private LinearLayout linear8;
	private ScrollView vscroll1;
	private ImageView dotimage;
	private TextView title;
	private ImageView imageview2;
	private ImageView imageview1;
	private LinearLayout linear24;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private AdView adview1;
	private TextView textview2;
	private AdView adview2;
	private Spinner spinner1;
	
	/**
	 * One Intent reused for every home tap; setClass sets its target again each time.
	 */
	private Intent iback = new Intent();
	/**
	 * Null until onStart runs, and replaced by a new instance on every onStart.
	 */
	private InterstitialAd ad;
	/**
	 * Built in initialize during onCreate, so it already exists when onStart attaches it to the
	 * interstitial.
	 */
	private AdListener _ad_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must come before initialize, because findViewById only finds views once the layout is
		// inflated.
		setContentView(R.layout.sujihalva);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = findViewById(R.id._toolbar);
		// Registering the toolbar makes getSupportActionBar non-null for the calls below;
		// initializeLogic hides it afterwards.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				// The navigation arrow acts the same as the system Back key.
				onBackPressed();
			}
		});
		
		linear2 = findViewById(R.id.linear2);
		linear8 = findViewById(R.id.linear8);
		vscroll1 = findViewById(R.id.vscroll1);
		dotimage = findViewById(R.id.dotimage);
		title = findViewById(R.id.title);
		imageview2 = findViewById(R.id.imageview2);
		imageview1 = findViewById(R.id.imageview1);
		spinner1 = findViewById(R.id.spinner1);
		linear24 = findViewById(R.id.linear24);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		adview1 = findViewById(R.id.adview1);
		textview2 = findViewById(R.id.textview2);
		adview2 = findViewById(R.id.adview2);
		
		dotimage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				iback.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(iback);
				// Finishing this screen means Back from the home screen does not return here.
				finish();
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", textview2.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "Successfully Copy");
				// Uses the interstitial created in onStart.
				ad.show();
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				SketchwareUtil.showMessage(getApplicationContext(), "please wait");
				// Captured at tap time, like the copy handler.
				share = textview2.getText().toString();
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, share);
				// A chooser lets the user pick the receiving app each time.
				SujihalvaActivity.this.startActivity(Intent.createChooser(sendIntent, "Share using"));
				ad.show();
			}
		});
		
		// Zoom spinner: positions 1..4 set the recipe text size
		spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				// Position 0, the "Zoom" prompt, matches no branch and leaves the size unchanged;
				// positions 1 to 4 set 16, 18, 20 and 25 sp. For example, picking "20%" at
				// position 3 sets 20 sp.
				final int _position = _param3;
				if (_position == 1) {
					textview2.setTextSize((float)16);
					((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
				}
				if (_position == 2) {
					textview2.setTextSize((float)18);
					((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
				}
				if (_position == 3) {
					textview2.setTextSize((float)20);
					((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
				}
				if (_position == 4) {
					textview2.setTextSize((float)25);
					((ArrayAdapter)spinner1.getAdapter()).notifyDataSetChanged();
				}
			}
			
			// Nothing to undo, so the text keeps its current size.
			@Override
			public void onNothingSelected(AdapterView<?> param1) {
				
			}
		});
		
		_ad_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
				
			}
			@Override
			public void onAdFailedToLoad(int _error) {
				
			}
			@Override
			public void onAdOpened() {
				
			}
			@Override
			public void onAdClosed() {
				// Loading again after each close lets the next copy or share tap show a fresh ad;
				// the load goes to whichever instance the latest onStart created.
				ad.loadAd(new AdRequest.Builder().build());
			}
		};
	}
	
	private void initializeLogic() {
		// The toolbar was needed earlier for the navigation listener, but the bar is hidden on
		// this screen.
		getSupportActionBar().hide();
		textview2.setText("\n" +
				"اجزاء\n" +
				"\n" +
				"چنے 500گرام\n" +
				"\n" +
				"پیاز 2عدد\n" +
				"\n" +
				"ٹماٹر 2عدد\n" +
				"\n" +
				"سبز مرچ 3عدد\n" +
				"\n" +
				"لہسن چوپ 1/2-1چائے کے چمچ\n" +
				"نمک حسب ذائقہ\n" +
				"\n" +
				"دھنیا پاؤڈر 1/2-1چائے کے چمچ\n" +
				"میتھی دانہ 1/2چائے کا چمچ\n" +
				"پانی ٦کپ\u200f\n" +
				"\n" +
				"چنے کا پیسٹ 150 گرام\n" +
				"\n" +
				"چنے بنا نے کا طریقہ۔\n" +
				"ایک پین میں کھانے کا تیل لیں اوراس میں پیازڈال کر براؤن\n" +
				"کرلیں ۔\n" +
				"\n" +
				"اب اس میں مہران لہسن پیسٹ :مہران ادرک پیسٹ ڈال کر دو منٹ تک پکائیں۔\n" +
				"\n" +
				"اب اس میں ٹماٹر سبز مرچ ءکلونجی ,أُبلے ہوئے چنے پیسٹ\n" +
				",مہران چھولے مصالحہ ڈال کر دو منٹ تک پکا لیں ۔\n" +
				"\n" +
				"اب اس میں چنے ڈا ل کر مزید دو منٹ تک پکا لیں اور پانی\n" +
				"(تین کپ )ڈال کر دس منٹ تک پکالیں ۔\n" +
				"\n" +
				"آپکے مزیدار چنے تیا رہیں ۔\n" +
				"\n" +
				"پکانے کا وقت: تیس منٹ\n" +
				"افراد: تین عدد\n" +
				"\n" +
				"پوری بنانے کا طریقہ\n" +
				"اجزاء\n" +
				"\n" +
				"میدہ 3 کپ\n" +
				"\n" +
				"پانی 1/2-1 کپ\n" +
				"کھانے کا تیل 1لیٹر۔\n" +
				"\n" +
				"ایک باؤل میں میدہ لیں اوراس میں کھانے کا تیل (2 کھانے کے\n" +
				"چمچ)), پانی اور نمک ڈال کر مکس کرلیں ۔\n" +
				"\n" +
				"اب اسے گوندھ کر تیس منٹ تک فریج میں رکھ دیں ۔\n" +
				"\n" +
				"اب گندھے ہوئے میدے کی گول گول پوریاں بنا لیں ۔\n" +
				"\n" +
				"اب ایک پین میں کھانے کاتیل لیں اورا س میں تیا رشدہ پوریاں\n" +
				"ڈال کر فرائی کرلیں ۔\n" +
				"آپکی مزیدار پوریاں تیا ر ہیں ۔\n" +
				"پکا نے کا وقت: بیس منٹ افراد: تین عدد\n" +
				"\n" +
				"حلوہ بنانے کا طریقہ\n" +
				"\n" +
				"اجزاء\n" +
				"\n" +
				"سوجی 250گرام\n" +
				"\n" +
				"چینی 500گرام\n" +
				"\n" +
				"پانی 1لیٹر\n" +
				"\n" +
				"آئل 250گرام\n" +
				"\n" +
				"الائچی 6عدد\n" +
				"\n" +
				"کھانے کا رنگ 1/چائے کے چمچ\n" +
				"\n" +
				"ترکیب۔\n" +
				"\n" +
				"ایک پین میں پانی لیں اوراس میں الائچی اور چینی ڈال کر\n" +
				"شیرہ بنا لیں ۔\n" +
				"\n" +
				"اب ایک پین میں گھی لیں اوراس میں سوجی ڈال کر براؤن کر\n" +
				"لیں ۔\n" +
				"\n" +
				"اب براؤن کی ہوئی سوجی کو تیار شدہ شیرے میں ڈال دیں\n" +
				"اور گا ڑھا ہونے تک پکالیں ۔\n" +
				"\n" +
				"\n" +
				"اجزاء\n" +
				"\n" +
				"سوجی 250گرام\n" +
				"\n" +
				"چینی 500گرام\n" +
				"\n" +
				"پانی 1لیٹر\n" +
				"\n" +
				"آئل 250گرام\n" +
				"\n" +
				"الائچی 6عدد\n" +
				"\n" +
				"کھانے کا رنگ 1/چائے کے چمچ\n" +
				"\n" +
				"ترکیب۔\n" +
				"\n" +
				"ایک پین میں پانی لیں اوراس میں الائچی اور چینی ڈال کر\n" +
				"اب ایک پین میں گھی لیں اوراس میں سوجی ڈال کر براؤن کر\n" +
				"لیں ۔\n" +
				"\n" +
				"اب براؤن کی ہوئی سوجی کو تیار شدہ شیرے میں ڈال دیں\n" +
				"اور گا ڑھا ہونے تک پکالیں ۔\n" +
				"\n" +
				"کھانے کا رنگ\n" +
				"\n" +
				"ڈال کر مکس کر لیں کھانے کا رنگ\n" +
				"\n" +
				"آپکا مزیدار حلوہ تیا رہے ۔\n" +
				"\n" +
				"پکانے کا وقت: بیس منٹ افراد : تین عدد\n" +
				"");
		// The spinner starts at position 0, so this prompt entry shows first and, as
		// onItemSelected ignores it, the text keeps its layout size.
		listSting.add("Zoom");
		listSting.add("Default");
		listSting.add("18%");
		listSting.add("20%");
		listSting.add("25%");
		// The adapter reads listSting, so its order decides which size each position gets.
		spinner1.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, listSting));
		// Both banners load once per onCreate, not again on onStart.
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
		// A new interstitial is made each time the screen becomes visible, using the application
		// context rather than the activity.
		ad = new InterstitialAd(getApplicationContext());
		ad.setAdListener(_ad_ad_listener);
		ad.setAdUnitId("YOUR_AD_UNIT_ID");
		// Each new instance starts loading right away, so an ad can be ready before the first copy
		// or share tap.
		ad.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast built from the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen; index 0 is x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, but index 1 is y.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive: min 2 and max 5 give nextInt(4), so 0 to 3, plus 2 yields 2 to
		// 5. max must be at least min, or nextInt gets a bound that is not positive and throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only stored entries are visited, and a stored entry can be false, so the value is
		// checked before its key is kept.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the current density; at density 2.0 an input of 10 gives
		// 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Read from the current display metrics, so the value changes when the screen rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
