/*
 * Sets up the home screen: lays out activity_main, titles it from the static
 * MainActivityList.mTitle, and on a first start puts a new MainActivityList fragment into
 * R.id.container. The R.menu.main options menu has one handled item, action_about, which starts
 * About_VijayWebActivity; other items fall through to the superclass.
 */
package com.zentalin.gharelunushe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The home screen: holds the category list fragment, and opens the About screen from its menu.
 */
public class MainActivityfr extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// mTitle is read once, at creation, so setting it later leaves this title as it was.
		setTitle(MainActivityList.mTitle);

		// A re-created activity gets its fragment back from the saved state.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new MainActivityList()).commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_about) {
			startActivity(new Intent(this, About_VijayWebActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
