/*
 * Shows the user's bargain list a page at a time in a RecyclerView. Every request goes through the
 * presenter, which calls back here. Successful pages are appended to listdata, the same list
 * object the adapter holds, so one list backs both. Pull-to-refresh, a successful delete and a bus
 * event each reset to page 1, and load-more moves forward until page reaches allpage from the last
 * response. A long press opens a dimming confirm popup that deletes that record, and a tap opens
 * the goods detail screen.
 */
package com.dravador.android.bbgzstore.ui.home.cutPrice.myCutListFragment;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.MyCutPriceBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.manage.GoodsManageDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCutPriceFragment extends BaseFragment<MyCutPriceContract.Presenter> implements MyCutPriceContract.View,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nodata)
    TextView nodata;
    
    MyCutPriceAdapter adapter;
    private List<MyCutPriceBean.DataBean.RecordsBean> listdata;
    private PopupWindow posterPopup;
    private View posterPopupView;

    /**
     * page is the last page requested, and allpage is the page count from the last successful
     * response.
     */
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodsmanagelist;
    }

    @Override
    protected MyCutPriceContract.Presenter createPresenter() {
        return new MyCutPricePresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        // The adapter is built on listdata itself, so clearing or appending to listdata changes
        // what the adapter shows.
        adapter = new MyCutPriceAdapter(listdata);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        // Paging is driven by the adapter's load-more listener, so the SmartRefreshLayout only
        // handles pull-to-refresh through onRefresh.
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDelPopup(position);
                // Returning true consumes the long press.
                return true;
            }
        });
    }
    
    /**
     * Each long press inflates a new popup view and window, and the confirm handler keeps the
     * position from that press.
     */
    private void showDelPopup(int position) {
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_banner_del, null);
        posterPopup = new PopupWindow(posterPopupView, (int) getResources().getDimension(R.dimen.x520),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        
        posterPopupView.findViewById(R.id.tv_pop_banner_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.getData();
                // Only emptiness is checked, so position must still be a valid index into listdata
                // when confirm is tapped.
                if (listdata.size() > 0) {
                    MyCutPriceBean.DataBean.RecordsBean bean = listdata.get(position);
                    if (bean != null)
                        mPresenter.delMyCutPrice(bean.getStore_id(), bean.getGoods_id(), bean.getSku_id());
                }
                posterPopup.dismiss();
            }
        });
        posterPopupView.findViewById(R.id.tv_pop_banner_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                posterPopup.dismiss();
            }
        });
    
        // The whole activity window is dimmed to alpha 0.4 while the popup shows. The dismiss
        // listener restores alpha 1, and confirm, cancel and outside taps all end in dismiss.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // A background drawable plus outside-touchable lets a tap outside the popup dismiss it.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The pull animation is finished at once, and the reload runs separately through
        // refresh().
        smartRefreshLayout.finishRefresh();
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with allpage 3, load-more requests pages 2 and then 3. Once page is 3, the next
        // call shows the end footer and sends no request.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getCutPriceList();
        }
    }

    public void getCutPriceList() {
        mPresenter.myCutPriceList(page, pageSize);
    }

    @Override
    public void myCutPriceListSuccess(MyCutPriceBean myCutPriceBean) {
        MyCutPriceBean.DataBean data = myCutPriceBean.getData();
        // A response with null data leaves the list, the load-more footer and the empty view
        // unchanged.
        if (data != null) {
            // pages arrives as a string, and a non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            allpage = Integer.valueOf(data.getPages());
            listdata.addAll(data.getRecords());
            // setNewData gets the same list the adapter already holds, and loadMoreComplete lets
            // the next scroll to the end request another page.
            adapter.setNewData(listdata);
            adapter.loadMoreComplete();
            // The no-data text is shown only when no records have accumulated across all loaded
            // pages.
            if (listdata.size() == 0) {
                nodata.setVisibility(View.VISIBLE);
            } else {
                nodata.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void myCutPriceListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // Page 1 is never decremented, so page stays at least 1.
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void delMyCutPriceSuccess() {
        toast("删除成功");
        refresh();
    }

    /**
     * Clearing in place empties the adapter too, because it shares this list. page goes back to 1
     * while allpage keeps its old value until the first page's response replaces it.
     */
    public void refresh() {
        if (listdata != null)
            listdata.clear();
        else
            listdata = new ArrayList<>();
        page = 1;
        adapter.notifyDataSetChanged();
        getCutPriceList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes listdata directly, which matches the adapter's rows because both use
        // the same list.
        MyCutPriceBean.DataBean.RecordsBean bean = listdata.get(position);
        GoodsManageDetailActivity.start(getActivity(), bean.getGoods_id(), true, bean.getActivity_id(),
                bean.getSku_id());
    }
    
    /**
     * Runs on the main thread for events posted under the tag "bus_cutsuccess". activeId is not
     * used, and every event reloads from page 1.
     */
    @Subscribe(tags = {@Tag("bus_cutsuccess")}, thread = EventThread.MAIN_THREAD)
    public void cutSuccess(String activeId) {
        refresh();
    }
}
