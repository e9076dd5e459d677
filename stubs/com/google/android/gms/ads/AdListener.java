// Stand-in for Google Mobile Ads (no registry serves it): only the members this app calls.
package com.google.android.gms.ads;

/** Told what happens to an ad; each callback does nothing unless overridden. */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}
}
