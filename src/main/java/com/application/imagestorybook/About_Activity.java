/*
 * Shows the about screen from the about_activity layout, without a title bar.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.calbeno.howtodrawiceage.R;

public class About_Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	// The title feature is requested before setContentView, as Android requires.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.about_activity);	
	}
}
