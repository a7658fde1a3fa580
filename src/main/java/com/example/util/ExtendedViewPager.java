/*
 * Adds nothing to ViewPager, and its two-argument constructor lets layouts inflate it from XML.
 */
package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of ViewPager_Activity's layout.
 */
public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
