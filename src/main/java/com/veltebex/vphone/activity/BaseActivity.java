/*
 * Common base activity: on each creation it stores the subclass's simple name as the shared log
 * tag and makes a fresh shared Handler.
 */
package com.veltebex.vphone.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
	public static Handler handler;
	public static String activityTag;

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityTag = this.getClass().getSimpleName();
		handler = new Handler();
	}
}
