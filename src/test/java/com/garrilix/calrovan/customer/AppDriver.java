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

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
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

    /** Taps the row of a list on screen that shows this text (a menu entry), scrolling the list to it. */
    public static void tapRow(Activity activity, String text) {
        RecyclerView list = null;
        for (RecyclerView rv : lists(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
                View shown = holder == null ? null : find(holder.itemView, text);
                if (shown != null) {
                    while (shown != holder.itemView && !shown.hasOnClickListeners()) {
                        shown = (View) shown.getParent();
                    }
                    tap(shown);
                    return;
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the view on screen that shows this text (a button, a toolbar action), or its nearest clickable parent. */
    public static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        tap(view);
    }

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife lets the next tap through only then). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    private static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView && view.isShown()) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The rows of a table of the stand-in server's store. */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> rows(String table) {
        try {
            Method store = StubServer.class.getDeclaredMethod("store");
            store.setAccessible(true);
            Object st = store.invoke(null);
            Method rows = st.getClass().getDeclaredMethod("rows", String.class);
            rows.setAccessible(true);
            synchronized (st) {
                return (List<JsonObject>) rows.invoke(st, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
