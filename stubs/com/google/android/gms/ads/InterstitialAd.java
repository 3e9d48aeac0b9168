// Stand-in for the Google Mobile Ads SDK: with no ad server, every load fails as the SDK does
// offline, answering on the main thread with a network error.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private static final int ERROR_CODE_NETWORK_ERROR = 2;

	private AdListener adListener;

	/**
	 * The context is ignored here.
	 */
	public InterstitialAd(Context context) {
	}

	/**
	 * The id is ignored here, whereas the SDK throws if loadAd is called before an ad unit id is
	 * set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/** Returns at once; the listener set by the time the main looper runs gets the answer. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}

	/**
	 * Always false here, unlike the SDK after a successful load, and show below is empty where the
	 * SDK would display the ad.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
