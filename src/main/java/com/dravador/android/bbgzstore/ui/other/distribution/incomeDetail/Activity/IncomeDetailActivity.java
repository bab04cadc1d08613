/*
 * Shows two income pages in a ViewPager, all income and frozen income, switched by swiping or by
 * tapping the two tab labels. IncomeDetailActivity_ViewBinding injects the views and sends clicks
 * on the back button, reminder icon and tabs to onViewClicked. The page listener and the tab
 * clicks both recolour the labels. Whichever of them first reaches the frozen page calls
 * getFxAccount on the frozen fragment, once per activity instance. The all-income page is not
 * asked to load anything here, and no presenter is created.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.Activity;

import android.app.Activity;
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
import com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.AllFragment.AllIncomeFragment;
import com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.ForzenFragment.ForzenIncomeFragment;
import com.dravador.android.bbgzstore.ui.other.message.MessageListActivity;

import java.util.ArrayList;

/**
 * 收入明细
 */
public class IncomeDetailActivity extends BaseActivity {


    /**
     * Set on the first visit to the frozen page, so both paths below request the account only
     * once. It is not saved, so a recreated activity requests again on its next visit.
     */
    boolean forzenHaVe = false;//是否有过冻结明细

    ImageView tixing;//提醒
    ViewPager viewpager;
    ImageView ivIndicate0;
    ImageView ivIndicate1;
    TextView tvAll;
    TextView tvNo;
    /**
     * MenuAdapter.instantiateItem replaces these with the instances actually attached. After a
     * restore, those can differ from the ones created in initView.
     */
    AllIncomeFragment fragment1;
    ForzenIncomeFragment fragment2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        fragment1 = new AllIncomeFragment();
        fragment2 = new ForzenIncomeFragment();
        ArrayList<Fragment> lists = new ArrayList<>();
        lists.add(fragment1);
        lists.add(fragment2);
        viewpager.setAdapter(new MenuAdapter(getSupportFragmentManager(), lists));
        // ViewPager raises a limit below 1 to 1, so with two pages the neighbouring page is still
        // created.
        viewpager.setOffscreenPageLimit(0);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 0 is the all-income tab: its label turns dark and the frozen label grey.
                // Any other index is the frozen tab.
                if (i == 0) {
                    tvAll.setTextColor(getResources().getColor(R.color.black_313131));
                    tvNo.setTextColor(getResources().getColor(R.color.white_999999));
                } else {
                    tvNo.setTextColor(getResources().getColor(R.color.black_313131));
                    tvAll.setTextColor(getResources().getColor(R.color.white_999999));
                    if (!forzenHaVe) {
                        forzenHaVe = true;
                        fragment2.getFxAccount();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomedetails;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    /**
     * Connected by IncomeDetailActivity_ViewBinding. The tab cases set the label colours
     * themselves as well as moving the pager.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imavBack:
                finish();
                break;
            case R.id.tixing:
                MessageListActivity.start(this);
                break;
            case R.id.tv_all://全部收入
                viewpager.setCurrentItem(0);
                tvAll.setTextColor(getResources().getColor(R.color.black_313131));
                tvNo.setTextColor(getResources().getColor(R.color.white_999999));
                break;
            case R.id.tv_no://冻结收入
                viewpager.setCurrentItem(1);
                tvAll.setTextColor(getResources().getColor(R.color.white_999999));
                tvNo.setTextColor(getResources().getColor(R.color.black_313131));
                // Uses the same guard as onPageSelected, so reaching the frozen page by both swipe
                // and tap requests the account only once.
                if (!forzenHaVe) {
                    forzenHaVe = true;
                    fragment2.getFxAccount();//请求账户
                }
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, IncomeDetailActivity.class));
    }

    /**
     * Starts the screen for a result with the caller's request code; nothing in this class sets a
     * result.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, IncomeDetailActivity.class), requestCode);
    }

    /**
     * Holds the fragment instances shown by the pager, including ones restored by the fragment
     * manager; getItem returns those same objects instead of creating new ones.
     */
    class MenuAdapter extends FragmentStatePagerAdapter {
        /**
         * The same list built in initView; instantiateItem overwrites its entries in place.
         */
        private ArrayList<Fragment> gsf;

        public MenuAdapter(FragmentManager fm, ArrayList<Fragment> f) {
            super(fm);
            gsf = f;
        }

        @Override
        public Fragment getItem(int i) {
            return gsf.get(i);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class reuses a restored fragment or adds the one from getItem. The result
            // is then recorded in the list and in fragment1 or fragment2. Position 0 is cast to
            // AllIncomeFragment and any other position to ForzenIncomeFragment.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            gsf.set(position, f);
            if (position == 0) {
                fragment1 = (AllIncomeFragment) f;
            } else {
                fragment2 = (ForzenIncomeFragment) f;
            }
            return f;
        }

        @Override
        public int getCount() {
            return gsf.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles match the two tabs: position 0 is all income, and any other position is
            // frozen income.
            return position == 0 ? "全部收入" : "冻结收入";
        }
    }
}
