/*
 * Shows Model's catalogue entries in a grid, each cell drawn from the home_item layout with an
 * asset image under "home/" and the entry's title. Tapping a cell starts List_Activity with that
 * entry's Folder as the "Folder" extra. The About button starts About_Activity.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeno.howtodrawiceage.R;

/**
 * The catalogue: Model's entries in a grid, each with its image and title, and the About button.
 */
public class Home_Activity extends Activity {

	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before setContentView, since Android rejects
		// feature requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);

		// Loads Model first, because the adapter below wraps Model.Items as it stands at
		// construction.
		Model.LoadModel();
		gridView = findViewById(R.id.home_gridview);
		gridView.setAdapter(new ArrayAdapter<CatItem>(this, R.layout.home_item, Model.Items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell is reused as it is, and a new one is inflated only when the grid
				// has none to give.
				if (convertView == null) {
					convertView = LayoutInflater.from(getContext()).inflate(R.layout.home_item, parent, false);
				}
				CatItem item = getItem(position);
				((ImageView) convertView.findViewById(R.id.home_image))
						.setImageDrawable(ListView_Adapter.assetDrawable(getContext(), "home/" + item.Image));
				((TextView) convertView.findViewById(R.id.home_title)).setText(item.Title);
				return convertView;
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Ids run from 1, so the entry at a grid position has id position + 1.
				Intent intent = new Intent(Home_Activity.this, List_Activity.class);
				// For example, tapping position 11 looks up id 12, whose folder the catalogue test
				// expects to be CAT12.
				intent.putExtra("Folder", Model.GetbyId(position + 1).Folder);
				startActivity(intent);
			}
		});

		findViewById(R.id.about_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				startActivity(new Intent(Home_Activity.this, About_Activity.class));
			}
		});
	}
}
