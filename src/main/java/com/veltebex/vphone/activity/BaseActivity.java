package com.veltebex.vphone.activity;

import android.os.Bundle;
import android.os.Handler;

import c.k.a.c_2;

public class BaseActivity extends c_2 {
	public static Handler handler;
	public static String activityTag;

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Static, so it holds the simple class name of the most recently created activity.
		activityTag = this.getClass().getSimpleName();
		handler = new Handler();
	}
}
