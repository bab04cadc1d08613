/*
 * A floating button that fades in once an attached list or scroll view has moved past a threshold,
 * fades out when it moves back, and scrolls the content back to the top when tapped. attachToView
 * selects a RecyclerView or ScrollChangedScrollView path; each installs a click handler on the
 * inflated rootView and a scroll listener that calls show or hide on every scroll event. The show
 * and hide guards use the visibility and animation flags so repeated scroll events do not restart
 * a fade that is already running.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.utils.AnimationUtils;

public class ScrollTopButton extends FrameLayout {

    private View rootView;
    /**
     * Decides whether a RecyclerView tap animates the scroll to the top or jumps there.
     */
    private boolean isFromFind = false;
    //Animation
    private boolean isRunHideAnim = false;
    private boolean isRunShowAnim = false;
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * The first-visible-item threshold for RecyclerViews; values of 0 or less fall back to 6.
     */
    private int backPos;

    public ScrollTopButton(Context context) {
        super(context);
        init();
    }

    public ScrollTopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollTopButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with attachToRoot false and then added, which keeps a direct reference to
        // rootView; clicks are routed to it.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.scroll_top_button, this, false);
        addView(rootView);
        setClickable(true);
    }

    /**
     * Listeners go to rootView, so the tappable area is the inflated content; the attach methods
     * later replace any listener set this way.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        rootView.setOnClickListener(l);
    }

    /**
     * The two type checks are independent; any other view gets nothing attached. Each call adds
     * another scroll listener to the target view.
     */
    public void attachToView(View view) {
        if (view instanceof RecyclerView) {
            attachToRecyclerView((RecyclerView) view);
        }
        if (view instanceof ScrollChangedScrollView) {
            attachToScrollChangedScrollView((ScrollChangedScrollView) view);
        }
    }

    public void attachToView(View view, int position) {
        // The threshold is stored before attaching and read again on every scroll, so a later call
        // changes it.
        backPos = position;
        if (view instanceof RecyclerView) {
            attachToRecyclerView((RecyclerView) view);
        }
        if (view instanceof ScrollChangedScrollView) {
            attachToScrollChangedScrollView((ScrollChangedScrollView) view);
        }
    }

    private void attachToRecyclerView(final RecyclerView view) {
        rootView.setClickable(true);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (isFromFind) {
                        view.smoothScrollToPosition(0);
                    } else {
                        view.scrollToPosition(0);
                    }
            }
        });
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Stays 0 for other layout managers, which keeps the button hidden.
                int firstItem = 0;
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    try {
                        // Passing null lets the manager allocate an array with one entry per span;
                        // only the first span's position is used.
                        int[] lastPositions = layoutManager.findFirstVisibleItemPositions(null);
                        if (lastPositions != null && lastPositions.length > 0) {
                            firstItem = lastPositions[0];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Example: with backPos 0, the threshold is 6 and the button shows once the first
                // visible position is 7; with backPos 10, it shows from position 11.
                int pos = backPos > 0 ? backPos : 6;
                if (firstItem > pos) {
                    show();
                } else {
                    hide();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void attachToScrollChangedScrollView(final ScrollChangedScrollView view) {
        rootView.setClickable(true);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                view.fullScroll(View.FOCUS_UP);
            }
        });
        view.addScrollViewListener(new ScrollChangedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollChangedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // y is the vertical scroll offset in pixels, so the button appears after more than
                // 500 px of scrolling.
                if (y > 500)
                    show();
                else hide();
            }
        });
    }

    public void show() {
        // Returns early if the button is already visible or a fade is in progress.
        if (getVisibility() == View.VISIBLE || isRunHideAnim) return;
        animateIn();
    }

    public void hide() {
        // Returns early if the button is already gone or either animation flag is set.
        if (getVisibility() == View.GONE || isRunHideAnim || isRunShowAnim) return;
        animateOut();
    }

    private void animateOut() {
        // Both listeners set GONE when their animation ends, so the view ends up gone whichever
        // kind of animation the helper runs.
        AnimationUtils.fadeOutAni(getContext(), this, new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                isRunHideAnim = true;
            }

            @Override
            public void onAnimationEnd(View view) {
                isRunHideAnim = false;
                view.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(View view) {
            }
        }, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void animateIn() {
        // The button is made visible before the fade-in so the fade can be seen; this also makes
        // later show calls return early.
        setVisibility(View.VISIBLE);
        AnimationUtils.fadeInAni(getContext(), this, new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                isRunHideAnim = true;
            }

            @Override
            public void onAnimationEnd(View view) {
                isRunHideAnim = false;
            }

            @Override
            public void onAnimationCancel(View view) {
            }
        }, null);
    }

    public void setIsFromFind(boolean isFromFind) {
        this.isFromFind = isFromFind;
    }
}
