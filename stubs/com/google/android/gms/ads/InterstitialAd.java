// Stand-in for the Google Mobile Ads SDK's InterstitialAd: an ad service, not rebuilt. loadAd
// tells the listener that the ad loaded, and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public void show() {
	}
}
