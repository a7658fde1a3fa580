/*
 * Lists every file in one asset folder as a grid and opens the tapped image in ViewPager_Activity.
 * The folder name arrives in the "Folder" extra and is listed with listAssetFiles. Each file name
 * is wrapped in a List_Item and handed to ListView_Adapter. A tap forwards the same folder
 * together with the tapped position. A banner ad loads on create, and an interstitial is built,
 * requested and shown as soon as it loads.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.calbeno.howtodrawiceage.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity extends Activity  {

	ListView_Adapter objAdapter;
	ArrayList<List_Item> arritem;
	GridView gridView;



	private AdView mAdView;
	private String[] arrImagesStrings;
	String Foldername;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// initInters must run first, since reqInters calls loadAd on the interstitial that
		// initInters creates.
		initInters();
		reqInters();

		gridView=findViewById(R.id.home_gridview);
		arritem = new ArrayList<List_Item>();




		Foldername=getIntent().getStringExtra("Folder");
		arrImagesStrings = listAssetFiles(Foldername);
		// One List_Item per asset file name, in listing order; ViewPager_Activity lists the same
		// folder with the same call, so a grid position names the same file in the pager.
		for(int i=0;i<arrImagesStrings.length;i++){
			List_Item item=new List_Item();
		 	item.setimg(arrImagesStrings[i]);
			arritem.add(item);

		}
		objAdapter=new ListView_Adapter(this,R.layout.list_item,arritem,Foldername);
		gridView.setAdapter(objAdapter);
	

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				Intent intentdraw=new Intent(getApplicationContext(),ViewPager_Activity.class);
				// The tapped grid position becomes the first page shown in the pager.
				intentdraw.putExtra("position", position);
				intentdraw.putExtra("Folder", Foldername);
				Log.e("id",Foldername+"");
				startActivity(intentdraw);



			}
		});

	}



	private InterstitialAd mInterstitial;
	private void reqInters() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitial.loadAd(adRequest);

	}

	private void initInters() {
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
		mInterstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// The ad is shown the moment it finishes loading, with no user action in between.
				mInterstitial.show();
			}
		});
	}



	/**
	 * Returns the folder's entry names, or null when the folder is empty, missing or cannot be
	 * listed; the IOException is swallowed.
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



}
