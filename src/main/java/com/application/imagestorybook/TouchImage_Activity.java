package com.application.imagestorybook;

import android.content.Context;
import android.widget.ImageView;

/**
 * Despite its name, the view of one pager page: it shows the drawable the adapter sets.
 */
public class TouchImage_Activity extends ImageView {

	public TouchImage_Activity(Context context) {
		super(context);
	}
}
