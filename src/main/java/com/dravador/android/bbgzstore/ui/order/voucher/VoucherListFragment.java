/*
 * Shows one page of coupons and, on the usable page, turns a tap into the activity's result.
 * getInstance stores the list, viewType and couponId in the arguments, onCreateView copies them
 * into fields each time the view is created, and initView shows either the list or the empty
 * message. Row taps reach onItemClick through the adapter listener set in initView.
 */
package com.dravador.android.bbgzstore.ui.order.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.UnUseCouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

import butterknife.BindView;

public class VoucherListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Accepted by VoucherListAdapter as an active-colour viewType; the order screen passes only
     * the two order constants.
     */
    public static final String UNUSED = "0";
    public static final String ORDER_CAN_USED = "order_can_Used";
    public static final String ORDER_CANNOT_USED = "order_cannot_Used";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nodata)
    TextView nodata;
    private List<UnUseCouponBean> listdata;
    private String viewType;
    VoucherListAdapter adapter;
    private String couponId = "null";

    /**
     * Values go through arguments, not fields, so they are still there when the pager adapter
     * recreates the fragment.
     */
    public static VoucherListFragment getInstance(List<UnUseCouponBean> listdata, String viewType, String couponId) {
        VoucherListFragment fragment = new VoucherListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("UnUseCouponBean", (Serializable) listdata);
        bundle.putString("viewType", viewType);
        bundle.putString("couponId", couponId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listdata = (List<UnUseCouponBean>) getArguments().getSerializable("UnUseCouponBean");
        viewType = getArguments().getString("viewType");
        couponId = getArguments().getString("couponId");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voucherlist;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // A null or empty list shows nodata and sets no adapter or click listener, so no row can
        // be tapped.
        if (listdata == null || listdata.size() <= 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            adapter = new VoucherListAdapter(listdata, viewType);
            recyclerview.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Taps on the unusable page do nothing.
        if (viewType.equals(ORDER_CAN_USED)) {
            //从订单详情选择优惠券
            Intent intent = new Intent();
            // Tapping the coupon already on the order returns the string "null" to clear it; any
            // other tap returns that coupon's id, e.g. with couponId "12", tapping coupon 12 sends
            // "null" and tapping coupon 15 sends "15".
            if (couponId.equals(listdata.get(i).getCouponId())) {
                intent.putExtra("voucherid", "null");
            } else {
                intent.putExtra("voucherid", listdata.get(i).getCouponId());
            }
            // Sets the result for the activity launched by VoucherListActivity.start and closes
            // it, returning to the caller with the requestCode used there.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    protected VoucherListContract.Presenter createPresenter() {
        return null;
    }
}
