/*
 * Shows the splash layout for about two seconds on a background thread, then closes itself and
 * opens Home_Activity.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.calbeno.howtodrawiceage.R;

public class Splash_Activity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					// Twenty 100 ms sleeps add up to 2000 ms; an interrupt cuts the wait short but
					// still reaches the finally block.
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					// Leave the splash screen once, whether the wait ended or was interrupted
					finish();
					Intent i = new Intent(getApplicationContext(),
							Home_Activity.class);
					startActivity(i);
				}
			}
		};
		splashThread.start();



	}
}
