// Stand-in for the youth-style banner (com.xw.banner.Transformer), not served by the Maven registry here:
// the page animations a Banner can be given.
package com.xw.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** The plain slide: pages keep their size, alpha and rotation. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setRotation(0f);
            page.setTranslationX(0f);
        }
    }
}
