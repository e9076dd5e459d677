// Stand-in for Google Mobile Ads (no registry serves it): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner that the layouts inflate. It keeps the request it was last asked to load and shows
 * nothing: with no children it takes no room from the views beside it.
 */
public class AdView extends FrameLayout {

	private AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
