/*
 * Runs on the main thread and updates or creates the shared toast, then shows it.
 */
package com.veltebex.vphone.util;

import android.widget.Toast;

public class ToastShowTask implements Runnable {

	public final ToastTask task;

	public ToastShowTask(ToastTask task) {
		this.task = task;
	}

	@Override
	public void run() {

		// Holding the lock makes the null check and the creation of the toast one step. Later
		// calls change the text and duration of the existing toast instead of creating another.
		synchronized (ToastHelper.getLock()) {
			if (ToastHelper.getToast() != null) {
				ToastHelper.getToast().setText(task.text);
				ToastHelper.getToast().setDuration(task.duration);
			} else {
				ToastHelper.setToast(Toast.makeText(task.context, task.text, task.duration));
			}
			ToastHelper.getToast().show();
		}
	}
}
