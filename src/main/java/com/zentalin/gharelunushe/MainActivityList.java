/*
 * Lists every disease category from MyDatabase and opens Fragment_AKTUELL when one is tapped, with
 * interstitial ads along the way. The tapped row's id goes into the static cat_id, which the
 * opened screen reads to choose its treatments. The static AdsCount lets only the first
 * onCreateView in the process show a start-up interstitial. For rows at even positions, an ad
 * loads behind a non-cancelable waiting dialog, and the detail screen opens only after the ad
 * closes or fails.
 */
package com.zentalin.gharelunushe;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zentalin.adapter.NavDrawerListAdapter;
import com.zentalin.database.MyDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivityList extends Fragment {

	public static final String mTitle = "दर्द का इलाज";

	LinearLayout drawer_view;

	/**
	 * Shared with Fragment_AKTUELL; it starts at "1" and is overwritten on each item click.
	 */
	public static String cat_id = "1";

	Context context;

	ArrayList<HashMap<String, String>> arrayList_Disease;
	MyDatabase myDatabase;
	HashMap<String, String> hashMap;

	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;

	private ListView mDrawerList;

	private NavDrawerListAdapter adapter;
	String Language;

	// for language
	public static String LANGUAGE = "language";
	private static final int ONE = 1;
	private static final int TWO = 2;
	private InterstitialAd interstitial;

	/**
	 * Static, so it survives this fragment being recreated; once it is set to 1, the start-up ad
	 * is not shown again until the process restarts.
	 */
	public static int AdsCount = 0;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		
		View rootView = inflater.inflate(R.layout.list_deceases, container,
				false);

		// add mob
		AdView mAdView = rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		init_var(rootView);

		myDatabase = new MyDatabase(context);
		arrayList_Disease = myDatabase.get_All_Categories();

		// The click listener reads the id back from each row's tv_cat_Id view, so the rows this
		// adapter builds must include that view.
		adapter = new NavDrawerListAdapter(context, arrayList_Disease);
		mDrawerList.setAdapter(adapter);

		mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
		
		
		if(AdsCount == 0)
		{
			AdsCount =1;
			interstitial = new InterstitialAd(context);
			interstitial.setAdUnitId(getResources().getString(
					R.string.inter_id));
			AdRequest adRequest2 = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest2);
			
			View dialogLayout = LayoutInflater.from(context).inflate(
					R.layout.customalert, null);
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

			// Not cancelable, so the waiting dialog stays on screen until one of the ad callbacks
			// dismisses it.
			alertDialogBuilder.setCancelable(false);
			alertDialogBuilder.setView(dialogLayout);

			final AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();

			interstitial.setAdListener(new AdListener() {
				// onAdLoaded swaps the waiting dialog for the ad, while onAdClosed and
				// onAdFailedToLoad only dismiss it and leave the list on screen.
				@Override
				public void onAdLoaded() {

					// call when ads is loaded
					if (interstitial.isLoaded()) {
						alertDialog.dismiss();

						interstitial.show();

					}
				}
				
				
				@Override
				public void onAdClosed() {
					alertDialog.dismiss();

				}
				
				@Override
				public void onAdFailedToLoad(int errorCode) {
					alertDialog.dismiss();
				}
			});
			
		}
		

		return rootView;
	}

	protected void init_var(View rootView) {
		mDrawerList = rootView.findViewById(R.id.list_deceases);
	}

	private class SlideMenuClickListener implements
			ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// Takes the id from the row's text rather than from its position, so it matches
			// whatever value the adapter put in tv_cat_Id.
			cat_id = ((TextView) view.findViewById(R.id.tv_cat_Id)).getText()
					.toString().trim();

			// position is zero-based, so positions 1, 3 and 5 (the 2nd, 4th and 6th rows) open
			// directly, while positions 0, 2 and 4 go through the ad first.
			if((position + 1)%2==0)
			{
				//show this and no ads full frame ads
				Intent i = new Intent(context, Fragment_AKTUELL.class);
				startActivity(i);
		
			}
			else
			{
				//show full frame ads and then show deases
				interstitial = new InterstitialAd(context);
				interstitial.setAdUnitId(getResources().getString(
						R.string.inter_id));
				AdRequest adRequest2 = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest2);
				
				View dialogLayout = LayoutInflater.from(context).inflate(
						R.layout.customalert, null);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

				alertDialogBuilder.setCancelable(false);
				alertDialogBuilder.setView(dialogLayout);

				final AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();

				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {

						// call when ads is loaded
						if (interstitial.isLoaded()) {
							alertDialog.dismiss();

							interstitial.show();
							

						}
					}
					// Navigation waits here and in onAdFailedToLoad, so the detail screen opens
					// after the ad is dismissed or when no ad could be loaded.
					@Override
					public void onAdClosed() {
						alertDialog.dismiss();
						
						//next deases open
						Intent i = new Intent(context, Fragment_AKTUELL.class);
						startActivity(i);
					}
					
					@Override
					public void onAdFailedToLoad(int errorCode) {
						alertDialog.dismiss();
						Intent i = new Intent(context, Fragment_AKTUELL.class);
						startActivity(i);
					}
				});
			}
		}
	}
	
	
}
