/*
 * Shows an about screen with a banner ad, a home button and a share button. Home and the back key
 * both start the main screen, finish this activity and play a slide-right transition. Share opens
 * a system chooser with a plain-text message that advertises the app.
 */
package com.zentalin.gharelunushe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class About_VijayWebActivity extends FragmentActivity {

	private ImageView imageViewHome;

	private ImageView imageVieinfo;
	final int RQS_GooglePlayServices = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_about__vijay_web);

		imageVieinfo = findViewById(R.id.imageVieinfo);
		imageViewHome = findViewById(R.id.imageViewHome);

		// add admob
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		imageViewHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(About_VijayWebActivity.this,
						MainActivityfr.class);
				startActivity(i);
				finish();
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);

			}
		});

		// share a link to the app
		imageVieinfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent share = new Intent(Intent.ACTION_SEND);
				// Marks the chosen share target so that it is cleared from this task when the task
				// is reset from the launcher.
				share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				share.putExtra(Intent.EXTRA_TEXT,
						"A quick and easy guide to common disorders and their homeopathic treatments in Hindi language. Download the app Now\n https://play.google.com/store/apps/details?id=com.zentalin.gharelunushe");
				share.setType("text/plain");
				startActivity(Intent.createChooser(share, "Share link!"));
			}
		});

	}

	/**
	 * Replaces the default back handling, so back returns to the main screen the same way the home
	 * button does instead of only popping this activity.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(About_VijayWebActivity.this, MainActivityfr.class);
		startActivity(i);
		finish();
		overridePendingTransition(R.anim.push_right_in,
				R.anim.push_right_out);
	}

}
