package com.garrilix.calrovan.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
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

    /**
     * Runs the main looper until the app's REST client has no request under way and the answers
     * have reached the app: for a step whose answer shows nothing.
     */
    public static void idleUntilAnswered() {
        OkHttpClient client;
        try {
            Method http = Class.forName("app.network2.ApiClient2").getDeclaredMethod("httpClient");
            http.setAccessible(true);
            client = (OkHttpClient) http.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idleUntil("the answers", () -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps what a user sees showing the text: the view, or its nearest clickable parent. Lists are
     * scrolled through until a row shows it.
     */
    public static void tapText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View hit = findText(root, text);
        if (hit == null) {
            throw new AssertionError("nothing on screen shows " + text);
        }
        while (!hit.isClickable() && hit.getParent() instanceof View) {
            hit = (View) hit.getParent();
        }
        hit.performClick();
        // what the tap posts runs too (ButterKnife's debounce lets the next tap through then)
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int rows = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                ? ((RecyclerView) view).getAdapter().getItemCount() : 1;
        for (int row = 0; row < rows; row++) {
            if (row > 0) {
                ((RecyclerView) view).scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = findText(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife lets the next tap through only then). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates and starts the service of this class that the app asked for, as the system would. */
    public static <T extends Service> T startService(Class<T> cls) {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
            }
        }
        throw new AssertionError("expected " + cls.getSimpleName() + " to be started");
    }

    /** Waits as a person does between two taps, past the app's guard against fast repeated clicks (ClickUtils: 0.5 s). */
    public static void pauseBeforeTap() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
