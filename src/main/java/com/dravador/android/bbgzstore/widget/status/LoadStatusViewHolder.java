/*
 * Owns one clickable FrameLayout that the caller lays over a page. The loading and placeholder
 * views are created on first show, from the IStatusView layouts when set, or else as an
 * AVLoadingIndicatorView and R.layout.common_load_failed_view. Each show or hide toggles one
 * child, then update makes the root visible while either child is visible. The loading view stays
 * in front of the placeholder, so both can show at once.
 */
package com.dravador.android.bbgzstore.widget.status;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.loader.AVLoadingIndicatorView;

/**
 * Layer laid over a page that shows its loading state or its empty / load-failed placeholder.
 * It is hidden while neither shows, and blocks taps on the page while one does.
 */
public class LoadStatusViewHolder {

    private final Context context;
    private final FrameLayout root;
    private IStatusView statusView;
    private View loadingView;
    private View emptyView;

    public LoadStatusViewHolder(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        // Being clickable makes the root consume taps while it is visible.
        root.setClickable(true);
        root.setVisibility(View.GONE);
    }

    /**
     * Uses the given layouts instead of the default loading indicator and load-failed view.
     */
    public void setCustomStatusView(IStatusView statusView) {
        // Read only when a view is first created, so it must be set before the first show to take
        // effect.
        this.statusView = statusView;
    }

    public FrameLayout get() {
        return root;
    }

    public void showLoadingView() {
        if (loadingView == null) {
            if (statusView != null) {
                // Inflating against root gives FrameLayout layout params without attaching; the
                // view is added just below.
                loadingView = LayoutInflater.from(context).inflate(statusView.getLoadingLayout(), root, false);
            } else {
                // A 40 dp square, centred.
                int size = (int) (40 * context.getResources().getDisplayMetrics().density);
                loadingView = new AVLoadingIndicatorView(context);
                loadingView.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
            }
            root.addView(loadingView);
        }
        loadingView.setVisibility(View.VISIBLE);
        // Brings the loading view in front of the placeholder when both are present.
        loadingView.bringToFront();
        update();
    }

    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        update();
    }

    public boolean isShowLoading() {
        return loadingView != null && loadingView.getVisibility() == View.VISIBLE;
    }

    /**
     * @return the placeholder view, holding R.id.iv_empty_icon and R.id.tv_empty_tips
     */
    public View showEmptyPlaceView() {
        if (emptyView == null) {
            int layout = statusView != null ? statusView.getLoadFailedLayout() : R.layout.common_load_failed_view;
            emptyView = LayoutInflater.from(context).inflate(layout, root, false);
            // Index 0 puts the placeholder behind any loading view already added.
            root.addView(emptyView, 0);
        }
        emptyView.setVisibility(View.VISIBLE);
        update();
        return emptyView;
    }

    public void hideEmptyPlaceView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        update();
    }

    private void update() {
        // The root is visible while either child is visible and gone when both are hidden or not
        // yet made.
        boolean showing = isShowLoading() || (emptyView != null && emptyView.getVisibility() == View.VISIBLE);
        root.setVisibility(showing ? View.VISIBLE : View.GONE);
    }
}
