/*
 * Shows three order pages in a ViewPager under a custom three-tab header, keeping the two in step
 * in both directions. A swipe fires onPageSelected, which records tabType and highlights the
 * matching tab. A tab tap highlights the tab and moves the pager, and the pager then reports the
 * same position through onPageSelected. The TAB constants are page indexes, so they must follow
 * the order in which fragments are added to the adapter. The screen uses no presenter.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.home.orderManage.OrderRefundList.RefundListFragment;
import com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.OrderCancellationFragment;
import com.dravador.android.bbgzstore.ui.home.orderManage.orderSelf.OrderSelfFragment;
import com.dravador.android.bbgzstore.widget.myview.MyMainTab;

import java.util.ArrayList;

public class OrderManageActivity extends BaseActivity {
    MyMainTab tab1rl;
    MyMainTab tab2rl;
    MyMainTab tab3rl;
    ViewPager viewpager;
    /**
     * Page indexes: 0 is the self-pickup list, 1 the cancellation list and 2 the refund list, as
     * added to the fragments list.
     */
    public final int TAB1 = 0;
    public final int TAB2 = 1;
    public final int TAB3 = 2;
    /**
     * Index of the current page, updated both by swipes and by tab taps; it starts at 0 to match
     * the first tab and setCurrentItem(0).
     */
    public int tabType = 0;

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderself;
    }


    @Override
    protected void initView() {
        // The first tab is marked by hand because the page listener is added after
        // setCurrentItem(0) and so never fires for the first page.
        tab1rl.setSelect(true);
        tab1rl.setData("自提订单");
        tab2rl.setData("订单核销");
        tab3rl.setData("售后");
        // The order of this list sets each page's index.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new OrderSelfFragment());
        fragments.add(new OrderCancellationFragment());
        fragments.add(new RefundListFragment());
        viewpager.setAdapter(new MenuAdapter(getSupportFragmentManager(), fragments));
        // A limit of 3 with only 3 pages keeps every page alive, so switching tabs does not
        // destroy the other fragments.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the position before highlighting; for example, swiping to position 2 sets
                // tabType to TAB3 and selects tab3rl.
                tabType = position;
                switch (position){
                    case TAB1:
                        setTabSelect(tab1rl);
                        break;
                    case TAB2:
                        setTabSelect(tab2rl);
                        break;
                    case TAB3:
                        setTabSelect(tab3rl);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Serves the prebuilt fragments by position, so getItem returns the same instance for a page
     * each time.
     */
    class MenuAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;

        public MenuAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }


        @Override
        public int getCount() {
            return this.fragments.size();
        }


    }

    /**
     * The tabType check skips highlighting again when the tab is already current. The pager is
     * still moved, and when it changes page, onPageSelected applies the same selection a second
     * time.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab1rl:
                if (tabType != TAB1) {
                    tabType = TAB1;
                    setTabSelect(tab1rl);
                }
                viewpager.setCurrentItem(TAB1);
                break;
            case R.id.tab2rl:
                if (tabType != TAB2) {
                    tabType = TAB2;
                    setTabSelect(tab2rl);
                }
                viewpager.setCurrentItem(TAB2);
                break;
            case R.id.tab3rl:
                if (tabType != TAB3) {
                    tabType = TAB3;
                    setTabSelect(tab3rl);
                }
                viewpager.setCurrentItem(TAB3);
                break;
            // The back button has no field and only closes the screen.
            case R.id.backbtn:
                finish();
                break;
        }
    }

    /**
     * Clears all three tabs and then selects one, so exactly one stays highlighted; tapping tab 3
     * while on tab 2 leaves only tab3rl selected.
     */
    public void setTabSelect(MyMainTab myMainTab) {
        tab1rl.setSelect(false);
        tab2rl.setSelect(false);
        tab3rl.setSelect(false);
        myMainTab.setSelect(true);
    }
    /**
     * Opens the screen with no extras; it always starts on the first page.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderManageActivity.class));
    }

}
