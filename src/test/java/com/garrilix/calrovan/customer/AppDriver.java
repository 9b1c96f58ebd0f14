package com.garrilix.calrovan.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the app under Robolectric as a person would: follows each activity that the app starts,
 * waits for the stand-in server's answers on the main looper, and keeps a PNG of each screen.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** The stand-in server on the port that res/values/config.xml's api_base_url names. */
    public static void startServer() throws IOException {
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that from started next, created and resumed as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Writes what the view shows to target/screens/name.png. */
    public static void screenshot(View view, String name) {
        int width = view.getWidth() > 0 ? view.getWidth() : 720;
        int height = view.getHeight() > 0 ? view.getHeight() : 1280;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the text in the row of the list that shows it (its clickable part), scrolling each row into view in turn. */
    public static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && find(row.itemView, text) != null) {
                tapText(row.itemView, text);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the text shown under root (the nearest part of it that takes a tap), then runs what the tap queued. */
    public static void tapText(View root, String text) {
        View shown = find(root, text);
        if (shown == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (shown != root && !shown.hasOnClickListeners()) {
            shown = (View) shown.getParent();
        }
        shown.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
