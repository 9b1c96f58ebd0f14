package app.lib.base.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations.
 */
public class AnimUtils {

    /** Moves the view horizontally from one translation to another over the given time. */
    public static void translateX(View view, float from, float to, long durationMs) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", from, to);
        animator.setDuration(durationMs);
        animator.start();
    }
}
