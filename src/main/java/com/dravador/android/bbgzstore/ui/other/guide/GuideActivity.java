/*
 * First-run guide screen that shows three drawable pages in a ViewPager, with a row of dot
 * indicators under them. initView runs in order: images, then adapter, then dots, then marking dot
 * 0. A page change updates both the selected dot and mCurrentPosition. A touch listener uses that
 * position to detect a long left swipe on the last page. That swipe stores the isFirstEntryApp
 * flag in the "cache" preferences. It then opens the main screen if logged in, or the login screen
 * otherwise, and finishes this activity.
 */
package com.dravador.android.bbgzstore.ui.other.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.utils.DisplayUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity {
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    private List<ImageView> imageList;
    /**
     * Number of dots is set separately from picPaths.length; both are three here, so adding or
     * removing a picture needs this changed too.
     */
    private static final int GUIDE_IMAGE_COUNT = 3;
    /**
     * Drawable ids, one page each, shown in this order.
     */
    private int[] picPaths = {
            R.drawable.pic_guide2,
            R.drawable.pic_guide3,
            R.drawable.pic_guide4
    };

    @BindView(R.id.ll_guide_bottom_point)
    LinearLayout llGuideBottomPoint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is needed here, so none is created.
        return null;
    }

    @Override
    protected void initView() {
        initPicList();
        initVp();
        initBottomPoint();
        // Must run after initBottomPoint, because it only walks dots that already exist; with no
        // dots nothing is marked.
        setBottomPointSelect(0);
    }

    private void initPicList() {
        imageList = new ArrayList<>();
        for (int i = 0; i < picPaths.length; i++) {
            ImageView imageView = new ImageView(this);
            GlidUtil.loadPic(picPaths[i], imageView);
            imageList.add(imageView);
        }
    }

    private void initVp() {
        // With an empty list no adapter is set and the pager stays blank.
        if (imageList == null || imageList.size() <= 0) {
            return;
        }
        GuidAdapter adapter = new GuidAdapter(this, imageList);
        vpGuide.setAdapter(adapter);
    }

    private void initBottomPoint() {
        // One params object is shared by every dot.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // These margins are raw pixels, while width and height are converted from 10dp by
        // DisplayUtil.
        params.setMargins(8, 0, 8, 0);//4个参数按顺序分别是左上右下
        params.width = DisplayUtil.dp2px(this, 10);
        params.height = DisplayUtil.dp2px(this, 10);
        params.gravity = Gravity.CENTER;
        for (int i = 0; i < GUIDE_IMAGE_COUNT; i++) {
            ImageView imageView = new ImageView(this);
            // setBottomPointSelect switches each dot between the states of this selector drawable.
            imageView.setImageResource(R.drawable.guide_point_selector);
            llGuideBottomPoint.addView(imageView, params);
        }
    }

    /**
     * 设置底部小圆点的selected的状态
     */
    private void setBottomPointSelect(int position) {
        // Example: position 2 with three dots marks only the third dot; a position outside 0..2
        // leaves every dot unselected.
        int childCount = llGuideBottomPoint.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = llGuideBottomPoint.getChildAt(i);
            if (i == position) {
                childAt.setSelected(true);
            } else {
                childAt.setSelected(false);
            }
        }
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stored for the touch listener, which needs to know whether the last page is
                // showing.
                mCurrentPosition = position;
                setBottomPointSelect(position);
            }
        });

        vpGuide.setOnTouchListener(new View.OnTouchListener() {
            // The down position is kept between events so the up event can measure the swipe.
            float startX,endX;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        Point outSize = new Point();
                        windowManager.getDefaultDisplay().getSize(outSize);
                        // 获得屏幕宽度
                        int mScreenWidth = outSize.x;

                        // Only a leftward swipe counts, so startX - endX is positive. Example:
                        // screen width 1080 gives a threshold of 270 in integer maths. Moving from
                        // x=900 to x=600 is 300, which is at least 270, so it triggers on the last
                        // page (index 2).
                        if (mCurrentPosition == imageList.size() - 1 && startX - endX >= mScreenWidth / 4) {
                            // The flag is written before navigating, so it is saved even though
                            // the activity finishes right after.
                            SPUtil.setBool(GuideActivity.this, "isFirstEntryApp", true, "cache");
                            isJumpMain();
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles
                // paging.
                return false;
            }
        });
    }

    private void jumpMainActiviy() {
        MainActivity.start(this);
        finish();
    }

    public void jumpLoginActivity() {
        LoginActivity.start(GuideActivity.this);
        finish();
    }

    /**
     * Decides where the guide exits to, based on whether the user is logged in.
     */
    private void isJumpMain() {
        if (LoginUtil.getInstance().isLogin()) {
            jumpMainActiviy();
        } else {
            jumpLoginActivity();
        }
    }
    /**
     * Starts at 0 to match the first page, which the pager shows before any page change event.
     */
    private int mCurrentPosition = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }
}
