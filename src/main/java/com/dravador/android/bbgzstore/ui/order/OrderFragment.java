/*
 * Hosts two order list pages in a ViewPager under a pair of custom tabs, keeping the highlighted
 * tab and tabType in step with the visible page. Swipes arrive through onPageSelected and taps
 * through onViewClicked, and both end in setTabSelect. The page fragments are built once in
 * initView and served by the nested MenuAdapter.
 */
package com.dravador.android.bbgzstore.ui.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.order.purchaseListOrder.PurchaseOrderListFragment;
import com.dravador.android.bbgzstore.ui.order.storeListOrder.StoreOrderFragment;
import com.dravador.android.bbgzstore.widget.myview.MyMainTab;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.tab1rl)
    MyMainTab tab1rl;
    @BindView(R.id.tab2rl)
    MyMainTab tab2rl;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Current page index; starts at 0 to match the tab highlighted in initView.
     */
    public int tabType = 0;
    public final int TAB1 = 0,TAB2 = 1,TAB3 = 2;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Highlighted directly because the page listener is only attached after setCurrentItem(0),
        // so no callback sets it.
        tab1rl.setSelect(true);
        tab1rl.setData("店铺订单");
        tab2rl.setData("采购订单");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // List order fixes page positions: index 0 is the store order page and index 1 the
        // purchase order page, matching TAB1 and TAB2.
        fragments.add(new StoreOrderFragment());
        fragments.add(new PurchaseOrderListFragment());
        viewpager.setAdapter(new MenuAdapter(getChildFragmentManager(), fragments));
        viewpager.setOffscreenPageLimit(0);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 change the highlight; with two pages no other position
                // occurs.
                tabType = position;
                switch (position) {
                    case TAB1:
                        setTabSelect(tab1rl);
                        break;
                    case TAB2:
                        setTabSelect(tab2rl);
                        break;
                    }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * Serves the prebuilt fragments by index, so getCount is 2 here and getItem never creates a
     * new instance.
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
        public int getCount() {
            return fragments.size();
        }
    }

    @OnClick({R.id.tab1rl, R.id.tab2rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab1rl:
                // setCurrentItem below fires onPageSelected when the page changes, repeating the
                // same update, so both paths agree.
                if (tabType != TAB1) {
                    tabType = TAB1;
                    setTabSelect(tab1rl);
                }
                viewpager.setCurrentItem(0);
                break;
            case R.id.tab2rl:
                if (tabType != TAB2) {
                    tabType = TAB2;
                    setTabSelect(tab2rl);
                }
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Clears both tabs before selecting the given one so exactly one stays highlighted.
     */
    public void setTabSelect(MyMainTab tab) {
        tab1rl.setSelect(false);
        tab2rl.setSelect(false);
        tab.setSelect(true);
    }
}
