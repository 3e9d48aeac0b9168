/*
 * Robolectric tests that drive real clicks through MainActivityfr and check what each click
 * starts. List rows come from the bundled database. A tap sets the static MainActivityList.cat_id
 * and opens Fragment_AKTUELL, either at once or after the stub interstitial fails. Static fields
 * of MainActivityList carry state between activities, so the tests set AdsCount before launching.
 */
package com.zentalin.gharelunushe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zentalin.database.MyDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/** Launches the home screen with the startup interstitial already shown this process. */
	private MainActivityfr launch() {
		// At 1, setup shows no startup dialog, as startupInterstitialComesOncePerProcess shows, so
		// the only dialog a tap test sees is its own.
		MainActivityList.AdsCount = 1;
		MainActivityfr activity = Robolectric.buildActivity(MainActivityfr.class).setup().get();
		// Runs posted work, such as the stub interstitial's failure answer, before the test looks
		// at the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String startedClass(MainActivityfr activity) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		// getNextStartedActivity removes the intent it returns, so each call sees the next started
		// activity, or null.
		return started == null ? null : started.getComponent().getClassName();
	}

	private static void tap(ListView list, int position) {
		// The id argument is the position, matching NavDrawerListAdapter.getItemId; getChildAt
		// finds only rows already laid out, which setup has done.
		list.performItemClick(list.getChildAt(position), position, position);
	}

	@Test
	public void listsTheDatabaseCategories() {
		ListView list = launch().findViewById(R.id.list_deceases);
		// getChildCount counts only laid-out rows, so all five categories must fit on the screen
		// for this to hold.
		assertEquals(5, list.getChildCount());
		assertEquals("सिरदर्द", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText()
				.toString());
		assertEquals("घुटनों का दर्द", ((TextView) list.getChildAt(4).findViewById(R.id.title))
				.getText().toString());
	}

	@Test
	public void oddRowOpensItsTreatmentAtOnce() {
		MainActivityfr activity = launch();
		tap((ListView) activity.findViewById(R.id.list_deceases), 1);
		// Row 1 carries category id 2, so in this data ids run one above positions.
		assertEquals("2", MainActivityList.cat_id);
		assertEquals(Fragment_AKTUELL.class.getName(), startedClass(activity));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void evenRowOpensItsTreatmentOnceTheInterstitialAnswers() {
		MainActivityfr activity = launch();
		tap((ListView) activity.findViewById(R.id.list_deceases), 2);
		assertEquals("3", MainActivityList.cat_id);
		// The stub InterstitialAd answers through a main-looper post, so until idle runs, the
		// waiting dialog stays up and nothing has started.
		Dialog waiting = ShadowDialog.getLatestDialog();
		assertTrue(waiting.isShowing());
		assertNull(startedClass(activity));

		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(waiting.isShowing());
		assertEquals(Fragment_AKTUELL.class.getName(), startedClass(activity));
	}

	@Test
	public void menuOpensAbout() {
		MainActivityfr activity = launch();
		shadowOf(activity).clickMenuItem(R.id.action_about);
		assertEquals(About_VijayWebActivity.class.getName(), startedClass(activity));
	}

	@Test
	public void startupInterstitialComesOncePerProcess() {
		// At 0, the startup interstitial has not yet run in this process.
		MainActivityList.AdsCount = 0;
		// The controller runs the main looper, so the interstitial has answered by now.
		Robolectric.buildActivity(MainActivityfr.class).setup();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// The first launch moved AdsCount off 0, so this launch adds no dialog and the count stays
		// at 1.
		Robolectric.buildActivity(MainActivityfr.class).setup();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void categoryWithoutTreatmentsGivesEmptyList() {
		// '99' has no treatments, and the query gives an empty list rather than null.
		assertTrue(new MyDatabase(RuntimeEnvironment.getApplication()).get_All_Treatments("99")
				.isEmpty());
	}
}
