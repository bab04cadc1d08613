/*
 * Shows a paged list of goods for one status, passed in as the "type" argument, and lets the user
 * list an item for sale or delete it from a long-press popup. Requests go through
 * UploadGoodsPresenter, which calls back the *Success and *Fail methods here. Those callbacks
 * update the shared fields page, allpage and listdata. Pull-to-refresh, a finished action and the
 * "bus_unusedGoods" RxBus event all go through refresh(), which restarts at page 1. The load-more
 * row of the adapter fetches the next page until page reaches allpage.
 */
package com.dravador.android.bbgzstore.ui.home.uploadGoods;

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
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.CommodityBean;
import com.dravador.android.bbgzstore.bean.CommodityListBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class UploadGoodsFragment2 extends BaseFragment<UploadGoodsContract.Presenter>
        implements UploadGoodsContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * The adapter is built on listdata itself, so clearing or filling that list and then notifying
     * the adapter changes the rows shown.
     */
    UploadGoodsAdapter adapter;
    /**
     * Status code sent to the server as the list filter and also passed on to the detail screen.
     */
    private String type;
    /**
     * page is the 1-based page last asked for, and allpage is the page count from the latest
     * response; both start at 1, so no more pages load until a response arrives.
     */
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;
    /**
     * Always the same list instance that the adapter holds, so every method mutates it in place.
     */
    private List<CommodityBean> listdata;
    private PopupWindow posterPopup;
    private View posterPopupView;
    /**
     * Row index saved by the long press and read by usedGoods, unusedGoods and deleteGoods; it
     * must still be a valid index into listdata when the popup is tapped.
     */
    private int itemPosition;

    /**
     * Storing type in the arguments Bundle lets the platform restore it when it recreates the
     * fragment; onCreateView reads it back.
     */
    public static UploadGoodsFragment2 getInstance(String type) {
        UploadGoodsFragment2 instance = new UploadGoodsFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        adapter = new UploadGoodsAdapter(listdata);

        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        // The falsify footer keeps the refresh layout from doing its own load-more, so paging runs
        // only through the adapter listener set just above.
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemClickListener(this);
        // Gray footer row appended after the list items.
        View inflate = getLayoutInflater().inflate(R.layout.footview_gray, recyclerview, false);
        adapter.addFooterView(inflate);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        type = getArguments().getString("type");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only type "1" loads when the screen opens; other types stay empty until a
        // pull-to-refresh or the bus event calls refresh().
        if (type.equals("1")){
            getCommodityList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is closed at once rather than when the reply comes back; refresh() then
        // reloads from page 1.
        smartRefreshLayout.finishRefresh();
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with allpage 3 and page 3 the adapter shows its end row; with page 2, page
        // becomes 3 and page 3 is requested.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getCommodityList();
        }
    }

    @Override
    protected UploadGoodsContract.Presenter createPresenter() {
        return new UploadGoodsPresenter(this);
    }

    public void getCommodityList() {
        // Page and size go out as decimal strings, for example "2" and "20".
        mPresenter.getCommodityList(type, page + "", pageSize + "");
    }

    public void usedGoods() {
        // Sends the goodsId and version of the long-pressed row; deleteGoods sends only the
        // goodsId.
        mPresenter.usedGoods(listdata.get(itemPosition).getGoodsId(),listdata.get(itemPosition).getVersion());
    }

    public void unusedGoods() {
        mPresenter.unusedGoods(listdata.get(itemPosition).getGoodsId(),listdata.get(itemPosition).getVersion());
    }

    public void deleteGoods() {
        mPresenter.deleteGoods(listdata.get(itemPosition).getGoodsId());
    }

    @Override
    public void getCommodityListSuccess(CommodityListBean body) {
        // allpage is taken from every response, so the page limit follows the server's latest
        // count.
        allpage = body.getData().getPages();
        // Page 1 replaces the list and later pages append to it, so a reply for page 2 adds its
        // records after those of page 1.
        if (page == 1) {
            if (listdata != null) {
                listdata.clear();
            } else {
                listdata = new ArrayList<>();
            }
        }
        listdata.addAll(body.getData().getRecords());

        // INVISIBLE rather than GONE keeps the empty-list label's space in the layout.
        if (listdata.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.INVISIBLE);
        }

        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
    }

    @Override
    public void getCommodityListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void usedGoodsSuccess(BaseBean body) {
        toast("上架成功");
        // Other screens can listen for "bus_usedGoods"; this fragment itself subscribes only to
        // "bus_unusedGoods".
        RxBus.get().post("bus_usedGoods", "1");
        refresh();
    }

    @Override
    public void unusedGoodsSuccess(BaseBean body) {
        toast("下架成功");
        // If this instance is registered on RxBus, its own goodsChangeSuccess also receives this
        // tag and calls refresh() a second time.
        RxBus.get().post("bus_unusedGoods", "1");
        refresh();
    }

    @Override
    public void deleteGoodsSuccess(BaseBean body) {
        toast("删除成功");
        refresh();
    }

    /**
     * Clearing and notifying before the request empties the rows right away; page goes back to 1
     * so the reply replaces the list.
     */
    public void refresh() {
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        getCommodityList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's goodsId and this list's type are handed to the detail screen.
        GoodsDetailActivity.start(getActivity(), listdata.get(position).getGoodsId(), type);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        itemPosition = position;
        showPosterPopup();
        // Returning true consumes the long press, so the row click does not also fire.
        return true;
    }

    /**
     * 长按之后显示弹窗
     */
    private void showPosterPopup() {
        // A new view and PopupWindow are built on every long press; posterPopup keeps the latest
        // one so MyClickListener can dismiss it.
        posterPopupView = getActivity().getLayoutInflater().inflate(R.layout.pop_goodsmanage, null);
        // Width comes from the x520 dimension resource; height wraps the content; the last
        // argument makes the popup focusable.
        posterPopup = new PopupWindow(posterPopupView, (int) getResources().getDimension(R.dimen.x520), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView top = posterPopupView.findViewById(R.id.top);
        top.setText("上架销售");
        top.setOnClickListener(new MyClickListener("top"));
        posterPopupView.findViewById(R.id.delete).setOnClickListener(new MyClickListener("delete"));

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 40% alpha while the popup is open; the dismiss
        // listener sets it back to 1.
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);

        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // With a background drawable set, touches outside the popup dismiss it, as
        // setOutsideTouchable asks.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // Centered in the window with no offset.
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }

    /**
     * Routes a popup button tap by its name string; a name with no case does nothing.
     */
    class MyClickListener implements View.OnClickListener {
        String name;

        public MyClickListener(String name) {
            this.name = name;
        }

        @Override
        public void onClick(View v) {
            // Each handled case sends its request first, then dismisses, which runs the alpha
            // restore in onDismiss.
            switch (name) {
                case "top"://上架销售
                    usedGoods();
                    posterPopup.dismiss();
                    break;
                case "delete"://删除
                    deleteGoods();
                    posterPopup.dismiss();
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread for the "bus_unusedGoods" tag; the String payload is ignored
     * and the list reloads from page 1.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("bus_unusedGoods")})
    public void goodsChangeSuccess(String tag) {
        refresh();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the recyclerview, smartRefreshLayout and nodata ids that the
        // view binding requires.
        return R.layout.fragment_goodsmanagelist;
    }
}
