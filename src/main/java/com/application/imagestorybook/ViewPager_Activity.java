/*
 * Pages full-screen through the images of one asset folder and saves or shares the visible page as
 * a PNG. onCreate reads the "Folder" and "position" extras and lists the folder into the static
 * arrImagesStrings. TouchImageAdapter then opens each page's image from assets on demand. The
 * previous and next buttons wrap around using lastImageIndex. The save and share buttons both call
 * SaveBackground, which snapshots the pager, writes it under the app-named folder and returns the
 * path, or null when the file cannot be opened.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calbeno.howtodrawiceage.R;
import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {

	static Dialog d;


	
	/**
	 * Static, so the adapter and the buttons read whichever listing the most recent onCreate
	 * stored.
	 */
	private static String[] arrImagesStrings;

	
	ImageView imageshare,imagprev,imagenext,imgdown;
	ExtendedViewPager mViewPager;
	/**
	 * Holds the page view created most recently by instantiateItem, which is not necessarily the
	 * one on screen.
	 */
	static TouchImage_Activity img;	

	private static int lastImageIndex;
	private int currentPosition = 0;
	StringBuilder saveFolder;
	int pos;
	TextView tv;

	private AdView mAdView;
	String Foldername;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		
		
		saveFolder = new StringBuilder();
		// The save folder: the external storage root, a separator, then the app name.
		saveFolder.append(Environment.getExternalStorageDirectory().toString()
				+ File.separator + getString(R.string.app_name));

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		 mViewPager = findViewById(R.id.view_pager);

		imagprev=findViewById(R.id.prev_image);
		imageshare=findViewById(R.id.share_image);
		imagenext=findViewById(R.id.next_image);
		imgdown=findViewById(R.id.setwall_down);

		Intent i = getIntent();
		// Defaults to page 0 when no position extra is present.
		pos = i.getIntExtra("position", 0);
		Foldername=i.getStringExtra("Folder");
		// The listing must exist before setAdapter, because getCount reads its length.
		arrImagesStrings = listAssetFiles(Foldername);
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);

		// With ten images this is 9, the index that both wrap-around buttons compare against.
		lastImageIndex = arrImagesStrings.length - 1;
		Picasso.with(getApplicationContext())
				.load(Uri.parse("file:///android_asset/"+Foldername+"/" + mViewPager)); 

		// for getting scrolling position
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});


		imagprev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				currentPosition = mViewPager.getCurrentItem();

				int positionToMoveTo = currentPosition - 1;
				// Stepping back from page 0 wraps to the last page, e.g. 0 becomes 9 for ten
				// images.
				if (positionToMoveTo < 0) {
					positionToMoveTo = lastImageIndex;
				}

				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});
		
		imagenext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				currentPosition = mViewPager.getCurrentItem();
				
				int positionToMoveTo = currentPosition + 1;
				// From the last page the next step wraps to page 0; on any other page it is the
				// current index plus one.
				if (currentPosition == lastImageIndex) {
					positionToMoveTo = 0;
				}

				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});
		
		imageshare.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View view) {

				String fileLocation = SaveBackground();
				// Nothing is shared when the snapshot could not be written; SaveBackground has
				// already shown a failure toast.
				if (fileLocation == null) {
					return;
				}

				File imageFileToShare = new File(fileLocation);

				// Create the new Intent using the 'Send' action.
				Intent share = new Intent(Intent.ACTION_SEND);

				// Set the MIME type
				share.setType("image/png");

				// Create the URI from the media
				Uri uri = Uri.fromFile(imageFileToShare);

				// Add the URI to the Intent.
				share.putExtra(Intent.EXTRA_STREAM, uri);

				// Show the chooser.
				startActivity(Intent.createChooser(share, "Share Image"));
			}
		});
		
		
		
		imgdown.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				String fileLocation = SaveBackground();
				
				if (fileLocation != null) {
					Toast.makeText(ViewPager_Activity.this, "Image Save Sucessfull", Toast.LENGTH_SHORT).show();
				}
			}
		});
		

	}


	// view pager
	
			public class TouchImageAdapter extends PagerAdapter {

				@Override
				public int getCount() {
					return arrImagesStrings.length;
				}

				@Override
				public View instantiateItem(ViewGroup container, final int position) {

					// Every page gets a new TouchImage_Activity view, and the static img field is
					// overwritten each time.
					img = new TouchImage_Activity(container.getContext());

					Context context = ViewPager_Activity.this;
			 
					// get input stream
					InputStream inputStream = null;
					try {
						// Assets are addressed as folder/name, matching the names listAssetFiles
						// returned for the same folder.
						inputStream = context.getAssets().open(Foldername+"/"+arrImagesStrings[position]);
					} catch (final IOException e) {
						e.printStackTrace();
					}
					// create drawable from stream
					Drawable d = Drawable.createFromStream(inputStream, null);
					// The stream is closed only after the drawable has been decoded from it.
					try {
						if (inputStream != null) {
							inputStream.close();
						}
					} catch (final IOException e) {
						e.printStackTrace();
					}

					img.setImageDrawable(d);
					
					container.addView(img, ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.FILL_PARENT);

					return img;
				}

				@Override
				public void destroyItem(ViewGroup container, int position,
						Object object) {
					// Removes the page view that instantiateItem added, since that view is the
					// object returned for the position.
					container.removeView((View) object);
				}

				@Override
				public boolean isViewFromObject(View view, Object object) {
					// instantiateItem returns the view itself as the key, so identity is the
					// match.
					return view == object;
				}
			}

		

	
	/**
	 * Same listing as List_Activity: the folder's entry names, or null when it is empty, missing
	 * or unreadable.
	 */
	private String[] listAssetFiles(String path) {

		String [] list;
		try {
			list = getAssets().list(path);
			if (list.length > 0) {
				// This is a folder
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {
		}


		return null;
	}

	///////////// save bg

	public String SaveBackground() {

		// Captures what the pager currently draws through its drawing cache, scales it to the
		// display's pixel size, e.g. 1080 by 1920, then turns the cache off again.
		mViewPager.invalidate();
		mViewPager.setDrawingCacheEnabled(true);
		mViewPager.buildDrawingCache();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		int h = displaymetrics.heightPixels;
		int w = displaymetrics.widthPixels;
		Bitmap image = Bitmap.createScaledBitmap(
				Bitmap.createBitmap(mViewPager.getDrawingCache()), w, h, true);
		mViewPager.setDrawingCacheEnabled(false);

		File direct = new File(saveFolder.toString());

		boolean isDirectoryCreated = direct.isDirectory();
		// The save folder is created on first use; mkdir creates only the last level of the path.
		if (!isDirectoryCreated) {
			direct.mkdir();
		}

		FileOutputStream outStream = null;

		String fileName = "Story";

		StringBuilder saveName = new StringBuilder();
		// A millisecond timestamp keeps names distinct, e.g. Story_Images_123.png for a clock
		// reading of 123 ms.
		saveName.append(fileName + "_Images_" + System.currentTimeMillis() + ".png");

		try {
			outStream = new FileOutputStream(new File(direct, saveName.toString()));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// If the file cannot be opened, the save ends with a toast and a null result.
			Toast.makeText(this, "Image Save Failed", Toast.LENGTH_SHORT).show();
			return null;
		}

		// PNG is lossless, so the quality value of 100 has no effect on the output.
		image.compress(Bitmap.CompressFormat.PNG, 100, outStream);
		StringBuilder savePath = new StringBuilder();
		savePath.append(saveFolder.toString() + File.separator + saveName.toString());
		try {
			outStream.flush();
			outStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String[] paths = { savePath.toString() };

		// Asks the media scanner to index the new file so other apps can see it; the completion
		// callback does nothing.
		MediaScannerConnection.scanFile(this, paths, null,
				new MediaScannerConnection.OnScanCompletedListener() {

					@Override
					public void onScanCompleted(String path, Uri uri) {

					}
				});
		// Returns the same full path that was written and scanned, or null when the file could not be opened.
		return savePath + "";
	}

}
