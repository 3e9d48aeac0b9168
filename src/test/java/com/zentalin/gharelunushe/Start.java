/*
 * Resolves the launcher activity through the package manager instead of naming it. It builds and
 * lays out that activity, then drains the main looper so posted work, such as the interstitial's
 * answer, has run. Only then does it walk the list rows and render the decor view into a bitmap.
 */
package com.zentalin.gharelunushe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a phone would, with Robolectric as the host: launches the manifest's launcher
 * activity, prints the categories that the main screen lists and saves the screen to
 * target/screen.png. Not part of the test run; README.md gives its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Class.forName plus asSubclass starts whatever activity the manifest names, and passing
		// the launch intent gives it what a launcher would send.
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent()
				.getClassName()).asSubclass(Activity.class), launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		ListView list = activity.findViewById(R.id.list_deceases);
		// Only laid-out rows are children, so a list longer than the screen prints just its
		// visible part.
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText());
		}

		View screen = activity.getWindow().getDecorView();
		// The decor view has a size only after setup's layout; a width or height of 0 makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		// Under NATIVE graphics mode, draw produces real pixels instead of an empty bitmap.
		screen.draw(new Canvas(bitmap));
		// The target folder must already exist, since FileOutputStream does not create it; PNG is
		// lossless, so the quality of 100 has no effect.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/screen.png");
	}
}
