/*
 * Builds a tab strip for flash-sale time slots by inflating a layout that holds a TabLayout, and
 * gives each tab a custom view with a time line and a tip line. Attributes are read once in the
 * constructors. addTab then builds each custom view through getTabView and keeps it in
 * mCustomViewList in the same order as the tabs. On every selection the listener from init, plus
 * the ViewPager listener if one is set up, restyles all tabs: the chosen tab gets larger text and
 * a red tip on a background, and the rest go back to the unselected colour.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * tablayout 秒杀的时间日期图标
 */
public class SeckillTabLayout extends FrameLayout {

    /**
     * Found in the inflated layout; every tab operation of this class delegates to it.
     */
    private TabLayout mTabLayout;
    /**
     * Holds one time string per added tab, at the same index as the TabLayout position;
     * cleanAllTab clears it together with the tabs.
     */
    private List<String> mTabList;
    /**
     * tab选中颜色
     */
    private int mSelectIndicatorColor;
    /**
     * tab未选中字体颜色
     */
    private int mUnSelectTextColor;
    /**
     * tab选中字体颜色
     */
    private int mSelectTextColor;
    /**
     * tab高度
     */
    private int mIndicatorHeight;
    /**
     * tab宽度
     */
    private int mIndicatorWidth;
    /**
     * tab字体大小
     */
    private int mTabTextSize;
    private int mTabMode;
    private List<View> mCustomViewList;

    public SeckillTabLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public SeckillTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SeckillTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SeckillTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Attributes are read by position in the EnhanceTabLayout styleable array, so the indices 0 to
     * 6 must match that array's declared order; the TypedArray is recycled once all values are
     * read.
     */
    private void readAttr(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        mSelectIndicatorColor = typedArray.getColor(0, context.getResources().getColor(R.color.colorAccent));

        mUnSelectTextColor = typedArray.getColor(4, Color.parseColor("#666666"));
        mSelectTextColor = typedArray.getColor(3, context.getResources().getColor(R.color.colorAccent));
        // Defaults are an indicator height of 1 px and a width of 0; a width of 0 makes getTabView
        // leave the tip view's size as the layout defines it.
        mIndicatorHeight = typedArray.getDimensionPixelSize(1, 1);
        mIndicatorWidth = typedArray.getDimensionPixelSize(2, 0);
        mTabTextSize = typedArray.getDimensionPixelSize(5, 13);
        mTabMode = typedArray.getInt(6, 2);
        typedArray.recycle();
    }

    /**
     * Every constructor calls this before anything else, since addTab and the listeners need the
     * lists and mTabLayout it sets up.
     */
    private void init(Context context, AttributeSet attrs) {
        readAttr(context, attrs);

        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();
        // With attachToRoot true, inflate returns this view itself, so the lookup searches the
        // children just attached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custome_tab_layout, this, true);
        mTabLayout = view.findViewById(R.id.enhance_tab_view);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles every tab, not just the newly selected and unselected ones, so the
                // styles stay consistent whatever order tabs are picked in.
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    View view = mTabLayout.getTabAt(i).getCustomView();
                    // Returns from the whole callback at the first tab that has no custom view, so
                    // tabs after it keep their previous style.
                    if (view == null){
                        return;
                    }
                    TextView timeTV = view.findViewById(R.id.tab_item_seckill_time);
                    // 开售前提示
                    TextView tipTV = view.findViewById(R.id.tab_item_seckill_tip);
                    // Example: with three tabs and position 1 selected, tab 1 gets a 21sp time and
                    // an 11sp tip on the white_10_pading background, while tabs 0 and 2 get 17sp
                    // and 10sp with no background.
                    if (i == tab.getPosition()) {
                        timeTV.setTextColor(mSelectTextColor);
                        tipTV.setTextColor(Color.parseColor("#F62929"));
                        timeTV.setTextSize(21);
                        tipTV.setTextSize(11);
                        tipTV.setBackgroundResource(R.drawable.white_10_pading);
                    } else {
                        timeTV.setTextColor(mUnSelectTextColor);
                        tipTV.setTextColor(mUnSelectTextColor);
                        timeTV.setTextSize(17);
                        tipTV.setTextSize(10);
                        tipTV.setBackground(null);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * 获取自定义布局
     *
     * @return 自定义的view
     */
    public List<View> getCustomViewList() {
        // Returns the internal list itself rather than a copy, so ViewPagerOnTabSelectedListener
        // also sees tabs added later.
        return mCustomViewList;
    }

    public void addOnTabSelectedListener(@NonNull TabLayout.OnTabSelectedListener listener) {
        mTabLayout.addOnTabSelectedListener(listener);
    }

    public void setupWithViewPager(@Nullable final ViewPager viewPager) {
        // Adds a second selection listener next to the one from init; it moves the pager when a
        // tab is chosen, and only that tab-to-pager direction is wired here.
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
    }

    /**
     * 获取tabLayout 来设置layout属性
     *
     * @return tabLayout
     */
    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * @param index 设置初始选中
     */
    public void setSelect(int index) {
        // index must be an existing tab position, from 0 to the tab count minus 1; selecting fires
        // the restyling listeners.
        if (mTabLayout != null) {
            mTabLayout.getTabAt(index).select();
        }
    }

    /**
     * Moves the pager to the chosen tab, then restyles the views from getCustomViewList; it holds
     * the outer layout only weakly and skips styling once that layout has been collected.
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager mViewPager;
        private final WeakReference<SeckillTabLayout> mTabLayoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager, SeckillTabLayout tabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mViewPager.setCurrentItem(tab.getPosition());

            SeckillTabLayout tabLayout = mTabLayoutRef.get();

            if (tabLayout != null) {
                List<View> viewList = tabLayout.getCustomViewList();
                // An empty list means no tab was added through addTab, so there is nothing to
                // restyle.
                if (viewList == null || viewList.size() == 0) {
                    return;
                }
                // Indexes mCustomViewList by tab position, which relies on addTab and cleanAllTab
                // keeping it aligned with the TabLayout.
                for (int i = 0; i < viewList.size(); i++) {
                    View view = viewList.get(i);
                    if (view == null){
                        return;
                    }
                    TextView timeTV = view.findViewById(R.id.tab_item_seckill_time);
                    // 开售前提示
                    TextView tipTV = view.findViewById(R.id.tab_item_seckill_tip);
                    if (i == tab.getPosition()) {
                        timeTV.setTextColor(tabLayout.mSelectTextColor);
                        tipTV.setTextColor(Color.parseColor("#F62929"));
                        timeTV.setTextSize(21);
                        tipTV.setTextSize(11);
                        tipTV.setBackgroundResource(R.drawable.white_10_pading);
                    } else {
                        timeTV.setTextColor(tabLayout.mUnSelectTextColor);
                        tipTV.setTextColor(tabLayout.mUnSelectTextColor);
                        timeTV.setTextSize(17);
                        tipTV.setTextSize(10);
                        tipTV.setBackground(null);
                    }
                }

            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * The tab is added unselected (false), so adding never fires the selection listeners; call
     * setSelect to choose the initial tab.
     */
    public void addTab(String time, String tip) {
        mTabList.add(time);
        View view = getTabView(getContext(), time, tip, mIndicatorWidth, mIndicatorHeight, mTabTextSize);
        mCustomViewList.add(view);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(view), false);

    }

    /**
     * @param mode 设置tab模式，1 fixed 均分tab区分，tab很多时不实用
     */
    public void setTabMode(int mode) {
        // Only 1 maps to MODE_FIXED; any other value, including 0, gives MODE_SCROLLABLE.
        mTabLayout.setTabMode(mode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
    }

    public void cleanAllTab() {
        // The TabLayout's tabs, mTabList and mCustomViewList are all emptied so indices stay aligned.
        mTabLayout.removeAllTabs();
        mTabList.clear();
        mCustomViewList.clear();
    }

    /**
     * Static, so a tab view can be built without an instance; tipWidth and tipHeight are pixel
     * sizes applied to the tip line.
     */
    public static View getTabView(Context context, String time, String tip, int tipWidth, int tipHeight, int textSize) {
        // Inflated with a null parent; the tip view's layout params come from its own parent
        // inside the item layout.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_seckill_layout, null);
        TextView timeTV = view.findViewById(R.id.tab_item_seckill_time);
        // The size is forced only when tipWidth is positive, and then the height is applied too: a
        // width of 60 px with no height attribute gives a 60 by 1 px tip, because the height
        // defaults to 1.
        if (tipWidth > 0) {
            TextView tipTV = view.findViewById(R.id.tab_item_seckill_tip);
            ViewGroup.LayoutParams layoutParams = tipTV.getLayoutParams();
            layoutParams.width = tipWidth;
            layoutParams.height = tipHeight;
            tipTV.setLayoutParams(layoutParams);
        }
        // textSize goes to setTextSize as a plain number, which that method reads in sp.
        timeTV.setTextSize(textSize);
        timeTV.setText(time);
        TextView tipTV = view.findViewById(R.id.tab_item_seckill_tip);

        tipTV.setText(tip);
        return view;
    }

}
