/*
 * Lists the coupons that can and cannot be applied to an order on two swipeable pages, and lets
 * the user pick one to send back to the calling screen. start puts the order amount, freight,
 * goods list and current coupon id into an Intent, and initData reads them back. initListener asks
 * the presenter for the coupon list, and getOrderCouponListSuccess builds both pages once the
 * reply arrives. Tab taps and page swipes both go through selectLine, so the highlighted tab
 * follows the visible page. The chosen coupon is returned by the fragment, not by this class.
 */
package com.dravador.android.bbgzstore.ui.order.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.CouponListBean;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class VoucherListActivity extends BaseActivity<VoucherListContract.Presenter> implements VoucherListContract.View {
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
    String money;
    String freignt;
    List<OrderGoodsVOListBean> orderGoodsVOList;
    /**
     * Id of the coupon already on the order, handed only to the usable page so that tapping it
     * again clears the choice; initData overwrites the "null" default with the Intent extra, which
     * is a real null if the caller left it out.
     */
    private String couponId = "null";
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // These keys must match the ones written in start, or the fields stay null.
        money = getIntent().getStringExtra("money");
        freignt = getIntent().getStringExtra("freignt");
        // The unchecked cast relies on start having put the list in as a Serializable List of
        // OrderGoodsVOListBean.
        orderGoodsVOList = (List<OrderGoodsVOListBean>) getIntent().getSerializableExtra("orderGoodsVOList");
        couponId = getIntent().getStringExtra("couponId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucherlist;
    }

    @Override
    protected VoucherListContract.Presenter createPresenter() {
        return new VoucherListPresenter(this);
    }

    @Override
    protected void initView() {
        this.addBack();
        this.setTitle("优惠券列表");

    }

    @Override
    protected void initListener() {
        super.initListener();
        // The request goes out from initListener, so the pager has no adapter and no page listener
        // until getOrderCouponListSuccess runs.
        mPresenter.getOrderCouponList(money, freignt, orderGoodsVOList);
    }

    /**
     * Page 0 is the usable list and page 1 the unusable one; selectLine is called directly because
     * setCurrentItem on the page already shown fires no onPageSelected.
     */
    @OnClick({R.id.recommend, R.id.optimization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommend:
                viewpager.setCurrentItem(0);
                selectLine(recommend, optimization, View.VISIBLE, View.INVISIBLE);
                break;
            case R.id.optimization:
                viewpager.setCurrentItem(1);
                selectLine(optimization, recommend, View.INVISIBLE, View.VISIBLE);
                break;
        }
    }

    /**
     * Serves a fixed list of fragments by position; page count is the list size, two here.
     */
    class MenuAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> gsf;

        public MenuAdapter(FragmentManager fm, ArrayList<Fragment> gsf) {
            super(fm);
            this.gsf = gsf;
        }

        @Override
        public Fragment getItem(int position) {
            return gsf.get(position);
        }


        @Override
        public int getCount() {
            return gsf.size();
        }
    }

    @Override
    public void getOrderCouponListSuccess(CouponListBean couponListBean) {
        // The order of the adds fixes the page indices the tabs and onPageSelected rely on: index
        // 0 usable, index 1 unusable.
        ArrayList<Fragment> menuFragments = new ArrayList<>();
        //可用优惠券
        menuFragments.add(new VoucherListFragment().getInstance(couponListBean.getData().getUseCoupon(), VoucherListFragment.ORDER_CAN_USED, couponId));
        //不可用优惠券
        menuFragments.add(new VoucherListFragment().getInstance(couponListBean.getData().getUnUseCoupon(), VoucherListFragment.ORDER_CANNOT_USED, ""));
        MenuAdapter menuAdapter = new MenuAdapter(getSupportFragmentManager(), menuFragments);
        viewpager.setAdapter(menuAdapter);
        // A limit of 2 keeps both pages alive, so swiping back does not rebuild the other page.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setCurrentItem(0);
        /**
         * vp的滑动事件
         */
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 counts as the second tab, so a swipe to page 1
                // highlights optimization and shows line2.
                if (position == 0) {
                    selectLine(recommend, optimization, View.VISIBLE, View.INVISIBLE);
                } else {
                    selectLine(optimization, recommend, View.INVISIBLE, View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 选中和未选中的效果
     */
    private void selectLine(TextView textView1, TextView textView2, int line1Visibility, int line2Visibility) {
        // The first TextView gets the dark selected colour and the second the grey one; the
        // underline visibilities are passed separately because line1 always sits under recommend
        // and line2 under optimization, e.g. selecting optimization passes INVISIBLE for line1 and
        // VISIBLE for line2.
        textView1.setTextColor(getResources().getColor(R.color.black_191919));
        textView2.setTextColor(getResources().getColor(R.color.black_666666));
        line1.setVisibility(line1Visibility);
        line2.setVisibility(line2Visibility);
    }

    /**
     * Launches for a result with requestCode; the caller reads the "voucherid" extra that
     * VoucherListFragment sets before finishing this activity.
     */
    public static void start(Activity activity, int requestCode, String money, String freignt, List<OrderGoodsVOListBean> orderGoodsVOList, String couponId) {
        Intent intent = new Intent(activity, VoucherListActivity.class)
                .putExtra("money", money)
                .putExtra("freignt", freignt)
                .putExtra("couponId", couponId)
                .putExtra("orderGoodsVOList", (Serializable) orderGoodsVOList);
        activity.startActivityForResult(intent, requestCode);
    }
}
