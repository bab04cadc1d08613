/*
 * Shows one paged list of store goods, chosen by the "type" argument, and lets the user pin or
 * delete an item from a long-press popup. List data flows from getpStoreGoodsList through the
 * presenter to getpStoreGoodsListSuccess, which appends records to listdata, the same list object
 * the adapter holds, and records the total page count. The page and allpage fields drive
 * load-more: each load-more step advances page until it reaches allpage, and a failed request
 * steps it back. Pull-to-refresh and a successful pin or delete clear the list and start again at
 * page 1. Tapping an item opens its detail screen.
 */
package com.dravador.android.bbgzstore.ui.home.goodsManage;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.GoodsManagerListBean;
import com.dravador.android.bbgzstore.bean.OwnRecordsBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.manage.GoodsManageDetailActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class GoodsManageFragment extends BaseFragment<GoodsManageContract.Presenter>
        implements GoodsManageContract.View, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    GoodsManageAdapter adapter;

    private View posterPopupView;
    private PopupWindow posterPopup;

    private List<OwnRecordsBean> listdata;

    private String type;
    private String storeId;
    public final String RECOMMENDATION = "1";
    public final String COMMODITIES = "2";

    /**
     * The type is stored in the arguments bundle so it comes back when the system recreates the
     * fragment; onCreateView reads it.
     */
    public static GoodsManageFragment getInstance(String type){
        GoodsManageFragment fragment = new GoodsManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodsmanagelist;
    }

    @Override
    protected GoodsManageContract.Presenter createPresenter() {
        return new GoodsManagePresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // The adapter is given this exact list, and later code changes it in place, so listdata
        // and the adapter's data stay one object.
        listdata = new ArrayList<>();
        adapter = new GoodsManageAdapter(listdata);
        recyclerview.setAdapter(adapter);
        // Load-more fires when the list is scrolled to its end and calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,recyclerview);
        // The refresh layout gets a non-loading footer, so paging is left to the adapter's
        // load-more.
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // type and storeId are read each time the view is created; initListener and every list
        // request use them.
        type = getArguments().getString("type");
        storeId = LoginUtil.getInstance().getStoreId();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // only the first tab loads right away; the second loads when it is first shown
        if (type.equals(RECOMMENDATION)){
            getpStoreGoodsList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The pull indicator is closed at once; the reload in refresh runs apart from it.
        smartRefreshLayout.finishRefresh();
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with allpage 3, page 3 ends load-more, while page 1 becomes 2 and requests that
        // page.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getpStoreGoodsList();
        }
    }

    /**
     * page counts from 1; allpage stays 1 until the first response sets it; each request asks for
     * 20 records.
     */
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;
    /**
     * Sends the current page number and page size as strings.
     */
    public void getpStoreGoodsList() {
        // The last argument always sends status "0"; type is sent as the list type.
        mPresenter.getpStoreGoodsList(page + "", pageSize + "",storeId,type,"0");
    }

    /**
     * Set by a long press and read by pin and delete, as an index into listdata.
     */
    private int itemPosition;
    public void getStoreGoodsTop() {
        mPresenter.getStoreGoodsTop(listdata.get(itemPosition).getId());
    }

    public void getStoreGoodsDelete() {
        mPresenter.getStoreGoodsDelete(listdata.get(itemPosition).getId());
    }

    @Override
    public void getpStoreGoodsListSuccess(GoodsManagerListBean goodsAssessBean) {
        // allpage is taken from each response, and the records are appended after the earlier
        // pages; refresh empties the list first when starting again.
        allpage = goodsAssessBean.getData().getPages();
        listdata.addAll(goodsAssessBean.getData().getRecords());
        // Passing the same list back re-binds all rows; loadMoreComplete ends the loading state so
        // the next scroll to the end can trigger another load.
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
    }

    @Override
    public void getpStoreGoodsListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // The guard keeps page at 1 or more: if page 1 fails it stays 1, and if page 3 fails
            // it goes back to 2.
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void getStoreGoodsTopSuccess(BaseBean goodsAssessBean) {
        toast("置顶成功");
        // Reloads from page 1 so the pinned item's new place shows.
        refresh();
    }

    @Override
    public void getStoreGoodsDeleteSuccess(BaseBean goodsAssessBean) {
        toast("删除成功");
        refresh();
    }

    public void refresh() {
        // Clearing in place keeps the adapter's reference valid; a new list is created only if
        // none exists yet.
        if (listdata!=null){
            listdata.clear();
        }else {
            listdata = new ArrayList<>();
        }
        page = 1;
        // Shows the empty list before the first page comes back.
        adapter.notifyDataSetChanged();
        getpStoreGoodsList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the item's goodsId, while pin and delete send the item's
        // id.
        GoodsManageDetailActivity.start(getActivity(),listdata.get(position).getGoodsId());
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembers which row the popup acts on.
        itemPosition = position;
        showPosterPopup();
        // Returning true consumes the long press.
        return true;
    }


    private void showPosterPopup() {
        posterPopupView = getActivity().getLayoutInflater().inflate(R.layout.pop_goodsmanage, null);
        // Width comes from the x520 dimension, height wraps its content, and the popup is
        // focusable.
        posterPopup = new PopupWindow(posterPopupView, (int) getResources().getDimension(R.dimen.x520), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        posterPopupView.findViewById(R.id.top).setOnClickListener(new MyClickListener("top"));
        posterPopupView.findViewById(R.id.delete).setOnClickListener(new MyClickListener("delete"));
        // dim the window while the popup is shown
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the window to 0.4 alpha; onDismiss sets it back to 1.0, so every way of closing the
        // popup undims it.
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // A background drawable lets outside touches and back close the popup on older Android
        // versions.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getActivity().getWindow().setAttributes(layoutParams);
            }
        });
        // Shown centered in the window with no offset.
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }

    /**
     * Sends the chosen popup action for the row at itemPosition, then closes the popup; the result
     * arrives later through the success callbacks. A key other than "top" or "delete" does
     * nothing.
     */
    class MyClickListener implements View.OnClickListener {

        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "top":
                    getStoreGoodsTop();
                    posterPopup.dismiss();
                    break;
                case "delete":
                    getStoreGoodsDelete();
                    posterPopup.dismiss();
                    break;
            }
        }
    }
}
