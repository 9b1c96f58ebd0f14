/*
 * Immutable toast request. When run, it hands the request to the main thread.
 */
package com.veltebex.vphone.util;

import android.content.Context;

public final class ToastTask implements Runnable {

	public final String text;
	public final int duration;
	public final Context context;

	public ToastTask(String text, int duration, Context context) {
		super();
		this.text = text;
		this.duration = duration;
		this.context = context;
	}

	@Override
	public void run() {
		// Wraps this task so that its fields are read on the main thread.
		ToastHelper.getMainHandler().post(new ToastShowTask(this));
	}
}
