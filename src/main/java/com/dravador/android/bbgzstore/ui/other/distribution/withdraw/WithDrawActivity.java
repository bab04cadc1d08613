/*
 * Hosts the withdraw screen: a two-page ViewPager with a cash-withdrawal page and a
 * withdrawal-record page, plus two text tabs whose colors mark the selected page. initView reads
 * the isFromStore extra, builds both pages from it, and installs the adapter and the page
 * listener. Tab clicks and swipes both end with the same tab coloring. Callers open this screen
 * through start and wait for a result. An RxBus string on this screen's tags either shows the
 * settings icon or sets RESULT_OK for that caller.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawCashFragment.WithdrawCashFragment;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawRecordListFragment.WithdrawRecordFragment;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawSettingActivity.WithDrawSettingActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现界面
 */
public class WithDrawActivity extends BaseActivity {
    /**
     * Request code passed to the settings screen when the settings icon is clicked.
     */
    public final int GOTOSETTING =2202;
    ViewPager vpFragments;
    TextView tvWithdraw;
    TextView tvRecord;
    ImageView setting;
    /**
     * Value of the "isFromStore" extra from start, false when the extra is absent; both pages
     * receive it through newInstance.
     */
    boolean isFromStore;
    /**
     * Pages in ViewPager order: index 0 is the cash page and index 1 the record page; the adapter
     * reads this same list instance.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyPagerAdapter adapter;


    private WithdrawCashFragment withFra;

    private WithdrawRecordFragment recordFra;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        isFromStore=getIntent().getBooleanExtra("isFromStore",false);
        withFra = new WithdrawCashFragment();
        recordFra = new WithdrawRecordFragment();
        // The ViewPager shows these newInstance pages, in this order, so tab position 0 and 1 map
        // to them.
        fragmentList.add(WithdrawCashFragment.newInstance(isFromStore));
        fragmentList.add(WithdrawRecordFragment.newInstance(isFromStore));

        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpFragments.setAdapter(adapter);
        vpFragments.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the withdraw tab; any other position, which with two pages
                // can only be 1, highlights the record tab.
                if (position == 0) {
                    tvWithdraw.setTextColor(getResources().getColor(R.color.black_313131));
                    tvRecord.setTextColor(getResources().getColor(R.color.white_999999));
                } else {
                    tvWithdraw.setTextColor(getResources().getColor(R.color.white_999999));
                    tvRecord.setTextColor(getResources().getColor(R.color.black_313131));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    /**
     * 启动这个Activity的前置条件
     * 必须传入准确的request_code
     *
     * @param context
     */
    public static void start(Activity context, int request_code, boolean isFromStore) {
        // The flag travels as the "isFromStore" extra that initView reads, and request_code is the
        // code the caller's onActivityResult receives when this screen finishes.
        context.startActivityForResult(new Intent(context, WithDrawActivity.class).putExtra("isFromStore", isFromStore), request_code);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imavBack:
                finish();
                break;
            case R.id.setting:
                //提现账户管理
                WithDrawSettingActivity.start(WithDrawActivity.this, GOTOSETTING);
                break;
            case R.id.tv_record:
                // Switches to the record page and sets the colors here as well, the same way
                // onPageSelected does for position 1.
                vpFragments.setCurrentItem(1);
                tvWithdraw.setTextColor(getResources().getColor(R.color.white_999999));
                tvRecord.setTextColor(getResources().getColor(R.color.black_313131));
                break;
            case R.id.tv_withdraw:
                // Switches to the cash page and applies the position 0 coloring directly.
                vpFragments.setCurrentItem(0);
                tvWithdraw.setTextColor(getResources().getColor(R.color.black_313131));
                tvRecord.setTextColor(getResources().getColor(R.color.white_999999));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives strings posted on either tag and runs on the main thread; s must not be null, since
     * equals is called on it.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("bus_withdraw"),
                    @Tag("bus_havaaccount")
            }
    )
    public void updateStoreInfo(String s) {
        // "showAccount" reveals the settings icon, and the null check covers a post that arrives
        // after the views were unbound. Any other string marks the result OK, which the caller
        // gets when this screen finishes.
        if (s.equals("showAccount")) {
            if (setting != null) {
                setting.setVisibility(View.VISIBLE);
            }
        } else {
            setResult(RESULT_OK);
        }
    }

    /**
     * Serves fragments straight from the list it was given, so the page count is that list's size,
     * two here.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mfragmentList;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.mfragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return mfragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mfragmentList.size();
        }
    }
}
