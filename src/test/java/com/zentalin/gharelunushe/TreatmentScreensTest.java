/*
 * Robolectric tests of the screens reached from the home list. Fragment_AKTUELL takes its category
 * from the static MainActivityList.cat_id, and About_VijayWebActivity is tested as well.
 * assertBackHome checks the shared rule for both: leaving either screen starts MainActivityfr and
 * finishes the current screen.
 */
package com.zentalin.gharelunushe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TreatmentScreensTest {

	private static Fragment_AKTUELL treatment(String catId) {
		// Must be set before buildActivity: no intent is passed, so the screen has only this
		// static to read during setup.
		MainActivityList.cat_id = catId;
		return Robolectric.buildActivity(Fragment_AKTUELL.class).setup().get();
	}

	private static void assertBackHome(Activity activity) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivityfr.class.getName(), started.getComponent().getClassName());
		// isFinishing confirms that finish was called, so the screen is not left under the new
		// home screen.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void showsTheTappedCategorysTreatment() {
		Fragment_AKTUELL activity = treatment("3");
		TextView topic = activity.findViewById(R.id.tv_topic);
		assertEquals("दांत दर्द में आराम", topic.getText().toString());
		// The colour is checked too: the topic text must be black.
		assertEquals(Color.BLACK, topic.getCurrentTextColor());
		assertTrue(((TextView) activity.findViewById(R.id.tv_desc)).getText().toString()
				.startsWith("गुनगुने पानी से कुल्ला करें"));
	}

	@Test
	public void homeReturnsToTheMainScreen() {
		Fragment_AKTUELL activity = treatment("1");
		activity.findViewById(R.id.imageViewHome).performClick();
		assertBackHome(activity);
	}

	@Test
	public void shareOffersTheAppsLink() {
		Fragment_AKTUELL activity = treatment("1");
		activity.findViewById(R.id.imageVieinfo).performClick();
		// The click wraps the send intent in a chooser, so the send intent is read back from the
		// chooser's EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The shared text must carry the app's package id as a details?id= parameter.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
				.contains("details?id=com.zentalin.gharelunushe"));
	}

	@Test
	public void backOnAboutActsAsHome() {
		About_VijayWebActivity activity = Robolectric.buildActivity(About_VijayWebActivity.class)
				.setup().get();
		// Back on About must start home and finish, the same as the home icon on the treatment
		// screen.
		activity.onBackPressed();
		assertBackHome(activity);
	}
}
