/*
 * Hosts a two-page goods management screen: a ViewPager holds two GoodsManageFragment instances,
 * one built with type "1" and one with type "2", and two header tabs with underline images show
 * which page is selected. A page can change by swiping, handled in onPageSelected, or by tapping a
 * tab, handled in onViewClicked. Both paths call selectLine with the same argument pairs, and on
 * the second page both start fragment2's first list load, guarded by the shared
 * myCutPriceFragmentHave flag so it runs once. MenuAdapter swaps in the fragments the pager
 * actually attaches, so fragment2 points at the live second page even after state restoration.
 */
package com.dravador.android.bbgzstore.ui.home.goodsManage;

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

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

public class GoodsManageActivity extends BaseActivity {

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
     * Type values passed to the fragments; GoodsManageFragment compares against the same "1" and
     * "2" and loads at once only for "1".
     */
    public final String RECOMMENDATION = "1";
    public final String COMMODITIES = "2";

    /**
     * Set true once the second page's first load has been requested; the swipe listener and the
     * tab click handler both check it, so whichever runs first loads and the other does not repeat
     * it. It is never reset, so later reloads come from the fragment's own refresh.
     */
    boolean myCutPriceFragmentHave;
    GoodsManageFragment fragment1;
    /**
     * May be replaced by MenuAdapter.instantiateItem with the instance the pager really shows, so
     * lazy-load calls reach the visible fragment.
     */
    GoodsManageFragment fragment2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodsmanage;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter here; all requests go through the fragments' own presenters.
        return null;
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("商品管理");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        fragment1 = new GoodsManageFragment().getInstance(RECOMMENDATION);
        fragment2 = new GoodsManageFragment().getInstance(COMMODITIES);
        // List order fixes page positions: index 0 is the type "1" list and index 1 the type "2"
        // list, which getPageTitle and the position checks below rely on.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);

        viewpager.setAdapter(new MenuAdapter(getSupportFragmentManager(),fragments));
        // With only two pages, a limit of 2 keeps both alive, so switching tabs does not destroy
        // fragment2 and drop its loaded list.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the first tab and shows line1; any other position (only 1
                // exists) highlights the second tab and shows line2.
                if (position == 0) {
                    selectLine(recommend, optimization, View.VISIBLE, View.INVISIBLE);
                } else {
                    selectLine(optimization, recommend, View.INVISIBLE, View.VISIBLE);
                    // the second page loads its list only the first time it is shown
                    if (!myCutPriceFragmentHave) {
                        myCutPriceFragmentHave = true;
                        fragment2.getpStoreGoodsList();
                    }
                }
            }
        });
    }

    /**
     * Highlights textView, dims textView2, and sets line1 to line1Visibility and line2 to line2Visibility.
     */
    private void selectLine(TextView textView, TextView textView2, int line1Visibility, int line2Visibility) {
        textView.setTextColor(getResources().getColor(R.color.black_333333));
        textView2.setTextColor(getResources().getColor(R.color.black_666666));
        line1.setVisibility(line1Visibility);
        line2.setVisibility(line2Visibility);
    }

    @OnClick({ R.id.recommend, R.id.optimization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommend:
                // setCurrentItem fires onPageSelected only when the page actually changes, so
                // selectLine is also called here to set the tabs when the page is already current.
                viewpager.setCurrentItem(0);
                selectLine(recommend, optimization, View.VISIBLE, View.INVISIBLE);
                break;
            case R.id.optimization:
                viewpager.setCurrentItem(1);
                selectLine(optimization, recommend, View.INVISIBLE, View.VISIBLE);
                // When setCurrentItem(1) has just moved from page 0, onPageSelected has already
                // set the flag, so this check stops a second request.
                if (!myCutPriceFragmentHave) {
                    myCutPriceFragmentHave = true;
                    fragment2.getpStoreGoodsList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,GoodsManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Serves the fragment list by position, which follows the fragments the pager shows, restored
     * ones included; the count is the list size, which is 2 here.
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
            Fragment f = (Fragment) super.instantiateItem(container, position);
            // Stores the instance actually attached, which after restoration can be one the
            // fragment manager recreated rather than the one getItem returned.
            fragments.set(position, f);
            if (position == 1) {
                // Position 1 is the type "2" page, so fragment2 is kept pointing at the instance
                // the pager displays.
                fragment2 = (GoodsManageFragment) f;
            }
            return f;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions other than 0 and 1 get an empty title.
            String title = "";
            switch (position) {
                case 0:
                    title = "店主推荐";
                    break;
                case 1:
                    title = "优选商品";
                    break;
            }
            return title;
        }
    }
}
