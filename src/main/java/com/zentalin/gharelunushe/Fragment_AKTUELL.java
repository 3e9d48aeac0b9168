/*
 * Shows one treatment's question and answer text, and it is an AppCompatActivity rather than a
 * fragment. onCreate finds the views and opens the database. It then loads the treatment list for
 * the category id that MainActivityList left in its static cat_id and displays the entry at index
 * treat. The home and share buttons behave as they do on the about screen.
 */
package com.zentalin.gharelunushe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zentalin.database.MyDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class Fragment_AKTUELL extends AppCompatActivity {
	/**
	 * Index of the row that is displayed; this class leaves it at its default of 0, so the first
	 * returned row is shown.
	 */
	int treat;
	HashMap<String, String> hashMap;

	ArrayList<HashMap<String, String>> arrayList_Treatments;

	TextView tv_topic;
	TextView tv_desc;

	Context context;

	MyDatabase myDatabase;
	private ImageView imageViewHome;

	private ImageView imageVieinfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_aktuell);
		// init_var must run first, because get_treatments uses myDatabase and set_treatments uses
		// the text views that init_var assigns.
		init_var(savedInstanceState);

		get_treatments();

		System.out.println("treat:- " + treat);

		// show the selected treatment
		set_treatments(treat);

		// add mob
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		imageViewHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Fragment_AKTUELL.this,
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
						Intent share = new Intent(
								Intent.ACTION_SEND);
						share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
						share.putExtra(Intent.EXTRA_TEXT,
								"A quick and easy guide to common disorders and their homeopathic treatments in Hindi language. Download the app Now\n https://play.google.com/store/apps/details?id=com.zentalin.gharelunushe");
						share.setType("text/plain");
						startActivity(Intent.createChooser(share, "Share link!"));

					}
				});

	}

	private void init_var(Bundle savedInstanceState) {
		context = this;
		myDatabase = new MyDatabase(context);
		tv_topic = findViewById(R.id.tv_topic);
		tv_desc = findViewById(R.id.tv_desc);
		imageVieinfo = findViewById(R.id.imageVieinfo);
		imageViewHome = findViewById(R.id.imageViewHome);

	}

	public void get_treatments() {
		// Reads the static cat_id set by the list screen's item click, or its initial "1" if no
		// item has been clicked yet.
		arrayList_Treatments = myDatabase
				.get_All_Treatments(MainActivityList.cat_id);

		System.out.println("arrayList_Treatments :- " + arrayList_Treatments);
	}

	private void set_treatments(int treatments) {
		// Requires the list to hold more than treatments rows; with an empty result, get throws
		// IndexOutOfBoundsException.
		hashMap = arrayList_Treatments.get(treatments);
		System.out.println("print hashMap=" + hashMap);

		tv_topic.setText(hashMap.get(MyDatabase.KEY_TNAME));
		tv_topic.setTextColor(Color.BLACK);

		tv_desc.setText(hashMap.get(MyDatabase.KEY_TDescription));
	}

}
