/*
 * Robolectric tests of the first screens. The splash hands off to Home_Activity, and the home grid
 * lists every entry and opens List_Activity with the tapped entry's folder. The About button opens
 * About_Activity. Each test reads the intent that was started from a shadow rather than following
 * it.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.calbeno.howtodrawiceage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash, the home catalogue, opening an entry, and About. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

	@Test
	public void splashOpensHomeAfterAboutTwoSecondsAndFinishes() throws Exception {
		long start = System.currentTimeMillis();
		Activity splash = Robolectric.setupActivity(Splash_Activity.class);
		Intent next = null;
		// Polls the application's shadow every 20 ms for up to 10 s, because the splash starts the
		// next screen later and not during setup. The loop stops as soon as an intent appears.
		while (next == null && System.currentTimeMillis() < start + 10000) {
			Thread.sleep(20);
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertNotNull(next);
		// 1900 ms rather than 2000 leaves slack around the two-second delay that the test name
		// expects.
		assertTrue(System.currentTimeMillis() - start >= 1900);
		assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeShowsFiftyEntriesAndOpensTheTappedOnesFolder() {
		Activity home = Robolectric.setupActivity(Home_Activity.class);
		GridView grid = home.findViewById(R.id.home_gridview);
		ListAdapter adapter = grid.getAdapter();
		assertEquals(50, adapter.getCount());
		for (int p = 0; p < 50; p++) {
			// Passing a null convertView makes every position inflate and fill a fresh cell.
			View cell = adapter.getView(p, null, grid);
			assertEquals(Model.GetbyId(p + 1).Title, ((TextView) cell.findViewById(R.id.home_title)).getText().toString());
			assertNotNull(((ImageView) cell.findViewById(R.id.home_image)).getDrawable());
		}

		// Position 11 is the entry with id 12, so the folder must be CAT12.
		grid.performItemClick(null, 11, 11);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(List_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("CAT12", next.getStringExtra("Folder"));
	}

	@Test
	public void aboutButtonOpensAbout() {
		Activity home = Robolectric.setupActivity(Home_Activity.class);
		home.findViewById(R.id.about_button).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(About_Activity.class.getName(), next.getComponent().getClassName());
		Activity about = Robolectric.buildActivity(About_Activity.class, next).setup().get();
		// Exactly one child in the content frame shows that About set its layout once.
		assertEquals(1, ((ViewGroup) about.findViewById(android.R.id.content)).getChildCount());
	}
}
