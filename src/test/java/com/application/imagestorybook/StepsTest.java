/*
 * Robolectric tests of the steps screens for folder CAT1, whose three steps give the pager pages 0
 * to 2. They cover the List_Activity grid, the ViewPager_Activity pager with its prev and next
 * buttons, and its save and share buttons. Native graphics mode gives bitmaps real pixels, so a
 * saved PNG can be compared with its asset.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.calbeno.howtodrawiceage.R;
import com.example.util.ExtendedViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The steps grid, opening a step, the pager, save and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepsTest {

	/**
	 * A null position adds no "position" extra, which is how the pager's default page is tested.
	 */
	private static Activity start(Class<? extends Activity> screen, Integer position) {
		Intent intent = new Intent().putExtra("Folder", "CAT1");
		if (position != null) {
			intent.putExtra("position", position);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void gridShowsTheFolderInListingOrderAndOpensTheTappedStep() {
		Activity list = start(List_Activity.class, null);
		GridView grid = list.findViewById(R.id.home_gridview);
		ListAdapter adapter = grid.getAdapter();
		// The array is sized from the adapter's count, so the order check covers every item.
		String[] names = new String[adapter.getCount()];
		for (int i = 0; i < names.length; i++) {
			names[i] = ((List_Item) adapter.getItem(i)).getimg();
			ImageView cell = adapter.getView(i, null, grid).findViewById(R.id.list_image);
			assertNotNull(cell.getDrawable());
		}
		// The items must follow the listing order of the folder, step1 to step3.
		assertArrayEquals(new String[] {"step1.png", "step2.png", "step3.png"}, names);

		// The grid passes the tapped position through unchanged as the "position" extra, together
		// with the folder.
		grid.performItemClick(null, 1, 1);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("position", -1));
		assertEquals("CAT1", next.getStringExtra("Folder"));
	}

	@Test
	public void pagerOpensAtTheGivenPageOrPageZero() {
		assertEquals(2, pager(start(ViewPager_Activity.class, 2)).getCurrentItem());
		// With no "position" extra, the pager opens on page 0.
		assertEquals(0, pager(start(ViewPager_Activity.class, null)).getCurrentItem());
	}

	@Test
	public void prevAndNextWrapAround() {
		Activity activity = start(ViewPager_Activity.class, 0);
		ExtendedViewPager pager = pager(activity);
		// Starting on page 0 of 3, prev wraps to page 2, next from 2 wraps back to 0, and next
		// again moves to 1.
		activity.findViewById(R.id.prev_image).performClick();
		assertEquals(2, pager.getCurrentItem());
		activity.findViewById(R.id.next_image).performClick();
		assertEquals(0, pager.getCurrentItem());
		activity.findViewById(R.id.next_image).performClick();
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void saveWritesAPngOfThePageAndScansIt() throws Exception {
		Activity activity = start(ViewPager_Activity.class, 1);
		activity.findViewById(R.id.setwall_down).performClick();
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
		// The save folder sits under external storage and is named after the app_name string.
		File[] saved = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)).listFiles();
		assertEquals(1, saved.length);
		// The name must be "Story_Images_" followed by digits, ending in .png.
		assertTrue(saved[0].getName().matches("Story_Images_\\d+\\.png"));
		// The saved PNG shows the page on screen, stretched to the display: CAT1's second step.
		byte[] png = Files.readAllBytes(saved[0].toPath());
		Bitmap page = BitmapFactory.decodeByteArray(png, 0, png.length);
		Bitmap step = BitmapFactory.decodeStream(activity.getAssets().open("CAT1/step2.png"));
		// Page index 1 is the second step, so the centre of the saved image is checked against a
		// pixel of step2.png.
		assertEquals(step.getPixel(24, 24), page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
		// The file must also be handed to the media scanner under its exact path.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
	}

	@Test
	public void shareSavesThePageAndOffersItAsAPng() {
		Activity activity = start(ViewPager_Activity.class, 1);
		activity.findViewById(R.id.share_image).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// Share wraps an ACTION_SEND intent in a chooser, so the real intent is read from
		// EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream URI has to name a file that exists, which shows that share saves the page
		// before offering it.
		assertTrue(new File(uri.getPath()).isFile());
	}

	@Test
	public void saveAndShareReportAFolderThatCannotBeMade() throws Exception {
		Activity activity = start(ViewPager_Activity.class, 1);
		// A plain file where the save folder belongs keeps the folder from being made.
		assertTrue(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)).createNewFile());
		activity.findViewById(R.id.setwall_down).performClick();
		assertEquals("Image Save Failed", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.share_image).performClick();
		// When the folder can't be made, share starts no chooser at all.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	private static ExtendedViewPager pager(Activity activity) {
		return activity.findViewById(R.id.view_pager);
	}
}
