/*
 * Shows two tabs over a ViewPager, with a CutPriceFragment on page 0 and a MyCutPriceFragment on
 * page 1. Tapping a tab label and swiping both switch the page and restyle the labels and
 * underline images through selectLine. The second page's list is fetched only the first time that
 * page becomes current, whichever path gets there first; myCutPriceFragmentHave tracks this. The
 * adapter writes back into myCutPriceFragment whenever the pager instantiates page 1, so the lazy
 * load reaches the fragment actually on screen.
 */
package com.dravador.android.bbgzstore.ui.home.cutPrice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.home.cutPrice.cutListFragment.CutPriceFragment;
import com.dravador.android.bbgzstore.ui.home.cutPrice.myCutListFragment.MyCutPriceFragment;

import java.util.ArrayList;

import butterknife.BindView;

public class CutPriceActivity extends BaseActivity {


    @BindView(R.id.recommend)
    TextView recommend;
    @BindView(R.id.line1)
    ImageView line1;
    @BindView(R.id.optimization)
    TextView optimization;
    @BindView(R.id.line2)
    ImageView line2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Set once the second page's list has been requested. onPageSelected and onViewClicked both
     * check it, so that first fetch happens only once.
     */
    boolean myCutPriceFragmentHave;
    CutPriceFragment cutPriceFragment;
    MyCutPriceFragment myCutPriceFragment;
    public final String RECOMMENDATION = "1";
    public final String COMMODITIES = "2";

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle b) {
        super.initData(b);
        cutPriceFragment = new CutPriceFragment();
        myCutPriceFragment = new MyCutPriceFragment();
        recommend.setText("降价推荐");
        optimization.setText("我的降价");
        // The list order fixes the page indexes that onPageSelected, onViewClicked and
        // instantiateItem rely on: 0 for CutPriceFragment and 1 for MyCutPriceFragment.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(cutPriceFragment);
        list.add(myCutPriceFragment);
        viewpager.setAdapter(new MenuAdapter(getSupportFragmentManager(), list));
        // There are only two pages and the limit is 2, so once created both fragments stay held by
        // the pager while the user swipes between them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {
                // Index 0 highlights recommend and shows line1; every other index highlights
                // optimization and shows line2.
                if (index == 0) {
                    selectLine(recommend, optimization, View.VISIBLE, View.INVISIBLE);
                } else {
                    selectLine(optimization, recommend, View.INVISIBLE, View.VISIBLE);
                    // load "my price cuts" lazily the first time its page is shown
                    if (!myCutPriceFragmentHave) {
                        myCutPriceFragmentHave = true;
                        myCutPriceFragment.getCutPriceList();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("最新降价");
    }
    /**
     * The first label becomes the dark colour and the second the lighter one; line1Visibility applies to
     * line1 and line2Visibility to line2, whichever label is selected.
     */
    private void selectLine(TextView selected, TextView unselected, int line1Visibility, int line2Visibility) {
        selected.setTextColor(getResources().getColor(R.color.black_333333));
        unselected.setTextColor(getResources().getColor(R.color.black_666666));
        line1.setVisibility(line1Visibility);
        line2.setVisibility(line2Visibility);
    }

    /**
     * Pager adapter over a fixed fragment list. As a state adapter, it can hand back a fragment
     * restored by the FragmentManager instead of the list entry, and instantiateItem accounts for
     * that.
     */
    class MenuAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;

        public MenuAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass returns the fragment it actually attached, which may differ from the
            // list entry. Storing it back keeps getItem and the activity's field pointing at what
            // is on screen.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, f);
            if (position == 1) {
                // Only position 1 is tracked, because onPageSelected and onViewClicked call
                // getCutPriceList on myCutPriceFragment.
                myCutPriceFragment = (MyCutPriceFragment) f;
            }
            return f;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "店主推荐";
            } else {
                return "优选商品";
            }
        }
    }


    /**
     * Click handler for both tab labels. It repeats the swipe path's restyling and one-time load.
     * setCurrentItem can itself fire onPageSelected, and the shared flag stops the list being
     * requested twice.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommend:
                viewpager.setCurrentItem(0);
                selectLine(recommend, optimization, View.VISIBLE, View.INVISIBLE);
                break;
            case R.id.optimization:
                viewpager.setCurrentItem(1);
                selectLine(optimization, recommend, View.INVISIBLE, View.VISIBLE);
                if (!myCutPriceFragmentHave) {
                    myCutPriceFragmentHave = true;
                    myCutPriceFragment.getCutPriceList();
                }
                break;
        }
    }
    public static void start(Context context) {
        context.startActivity(new Intent(context, CutPriceActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodsmanage;
    }
}
