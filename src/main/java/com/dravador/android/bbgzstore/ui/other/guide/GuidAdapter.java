/*
 * Shows a list of ImageViews that already exist as the pages of a ViewPager. Each page's key
 * object is the view itself: it is added to the container when instantiated and removed when
 * destroyed, so isViewFromObject is a plain identity check.
 */
package com.dravador.android.bbgzstore.ui.other.guide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class GuidAdapter extends PagerAdapter {
    private final List<ImageView> imageViews;
    private final Context context;

    public GuidAdapter(Context context, List<ImageView> imageList) {
        super();
        this.imageViews = imageList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages instead of throwing.
        return imageViews == null ? 0 : imageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same ImageView instance is reused whenever its page comes back. A view can have only
        // one parent, so destroyItem must have removed it before it is added again.
        ImageView imageView = imageViews.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
