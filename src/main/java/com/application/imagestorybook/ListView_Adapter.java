/*
 * Turns a list of List_Item into grid cells. Each cell inflates the layout passed to the
 * constructor and shows the asset image named by its item inside the folder given at construction.
 * assetDrawable is shared with the home grid.
 */
package com.application.imagestorybook;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.calbeno.howtodrawiceage.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The steps grid's adapter: each cell shows the asset image "<folder>/<img>".
 */
public class ListView_Adapter extends ArrayAdapter<List_Item> {

	private int layout;
	String Foldername;

	public ListView_Adapter(Context context, int layout, ArrayList<List_Item> arritem, String Foldername) {
		super(context, layout, arritem);
		this.layout = layout;
		this.Foldername = Foldername;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when the grid offers no recycled cell to reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		}
		ImageView img = convertView.findViewById(R.id.list_image);
		img.setImageDrawable(assetDrawable(getContext(), Foldername + "/" + getItem(position).getimg()));
		return convertView;
	}

	/**
	 * Loads an asset image as the pager loads its pages; null when it can't be read.
	 */
	static Drawable assetDrawable(Context context, String path) {
		// The try-with-resources closes the stream whether or not decoding succeeds. A failed open
		// is logged and gives null, so the cell shows no image and nothing throws.
		try (InputStream in = context.getAssets().open(path)) {
			return Drawable.createFromStream(in, null);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
