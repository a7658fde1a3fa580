package com.application.imagestorybook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would: the launcher activity from the package manager, then each
 * activity that the open screen starts, printing the name of each screen that opens. Run it with
 * mvn -B -ntp test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		while (intent != null) {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			Robolectric.buildActivity(screen, intent).setup();
			System.out.println("Opened " + screen.getSimpleName());
			// Waits up to three seconds for the screen to start the next one by itself.
			long deadline = System.currentTimeMillis() + 3000;
			intent = shadowOf(app).getNextStartedActivity();
			while (intent == null && System.currentTimeMillis() < deadline) {
				Thread.sleep(50);
				intent = shadowOf(app).getNextStartedActivity();
			}
		}
	}
}
