// Stand-in for Google Mobile Ads (no registry serves it): only the members this app calls.
package com.google.android.gms.ads;

/** What an ad is loaded for; the stand-in loads every ad alike, test device or not. */
public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
