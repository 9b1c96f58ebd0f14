/*
 * Pages through a list of image URLs, with one zoomable PhotoView page per URL loaded through
 * ImageLoader. instantiateItem inflates each page, adds it to the container and returns the view
 * as the page's key. isViewFromObject therefore compares views by identity, and destroyItem
 * removes that same view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garrilix.calrovan.customer.R;
import com.luck.picture.lib.photoview.PhotoView;

import app.util.ImageLoader;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    public Context context;
    public List<String> imageUrls;

    public PhotoPagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes ViewPager recreate every page after notifyDataSetChanged,
        // so changes to imageUrls appear on pages already shown.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflateView(R.layout.view_pager_img);
        PhotoView img_iv = view.findViewById(R.id.img_iv);
        ImageLoader.load(imageUrls.get(position), img_iv);
        container.addView(view);
        return view;
    }

    public final View inflateView(int resId) {
        // The view is inflated with no parent and not attached, because instantiateItem adds it to
        // the container itself.
        return LayoutInflater.from(context).inflate(resId, null, false);
    }
}
