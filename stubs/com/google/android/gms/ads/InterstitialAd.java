// Stand-in for Google Mobile Ads (no registry serves it): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad, with no network: loadAd readies one ad at once, and show() of a ready ad
 * opens it and closes it again, as if the user closed it at once. Each ad is shown once.
 */
public class InterstitialAd {

	private AdListener listener;
	private boolean ready;
	private int shown;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		ready = true;
		listener.onAdLoaded();
	}

	public void show() {
		if (!ready) {
			return;
		}
		ready = false;
		shown++;
		listener.onAdOpened();
		listener.onAdClosed();
	}
}
