/*
 * Shows a bottom popup that lists, page by page, either the members muted in the live room or the
 * members blocked from it, depending on the isForbidden flag passed to start. The activity
 * supplies every page through start and reports a failed page through startFail. Scrolling to the
 * end calls onLoadMoreRequested, which raises page and asks the activity for the next page of the
 * matching list. Tapping an entry's button opens a PopLiveManageRevoke confirmation for that
 * entry. The constructor builds the window once, and start both fills the list and shows the
 * window.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.BlockDataBean;
import com.dravador.android.bbgzstore.bean.BlockListBean;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.adapter.LiveManageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PopLiveManageListJy extends View implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    private LiveManageAdapter liveManageAdapter;
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Number of the last page loaded; it is raised before a request, then reset from the response
     * in start or rolled back in startFail.
     */
    private int page = 1;
    /**
     * Total page count reported by the server; load-more stops once page reaches it.
     */
    private int allpage = 1;
    private TxLiveActivity mcontext;
    private TextView nodata1, nodata2;
    private TextView title;
    private boolean isForbidden;
    private PopLiveManageRevoke popLiveManageRevoke;
    /**
     * Accumulates every loaded page; the adapter is given this same list, so item positions index
     * straight into it.
     */
    private List<BlockDataBean> listdata;

    public PopLiveManageListJy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopLiveManageListJy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PopLiveManageListJy(Context context, TxLiveActivity tLiveActivity) {
        super(context);
        // mcontext must be set before showPopup runs, because inflation goes through the activity.
        mcontext = tLiveActivity;
        showPopup();
        popLiveManageRevoke = new PopLiveManageRevoke(mcontext, mcontext);
    }

    /**
     * Builds the window and list but does not show it; start shows it.
     */
    public void showPopup() {
        listdata = new ArrayList<>();
        popupView = mcontext.getLayoutInflater().inflate(R.layout.pop_livemanagelistl, null);
        popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        nodata1 = popupView.findViewById(R.id.nodata1);
        nodata2 = popupView.findViewById(R.id.nodata2);
        title = popupView.findViewById(R.id.title);
        title.setOnClickListener(this);
        RecyclerView recyclerview = popupView.findViewById(R.id.recyclerview);
        liveManageAdapter = new LiveManageAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(liveManageAdapter);
        liveManageAdapter.setOnLoadMoreListener(this, recyclerview);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.setAnimationStyle(R.style.center_popwindow_anim_style);
        liveManageAdapter.setOnItemChildClickListener(this);
    }

    public void start(BlockListBean blockListBean, boolean isForbidden) {
        this.isForbidden = isForbidden;
        if (isForbidden) {
            nodata1.setText("你暂未设置禁言");
            title.setText("禁言名单");
        } else {
            title.setText("拉黑名单");
            nodata1.setText("你暂未设置拉黑");
        }
        // The server's page numbers replace the local ones; for example, a response for page 2 of
        // 3 leaves page at 2, so the next load-more asks for page 3.
        page = blockListBean.getData().getCurrent_page();
        allpage = blockListBean.getData().getTotal_page();
        // Page 1 means a fresh list, such as a first open or a switch between the muted and
        // blocked lists, so old rows are dropped; later pages append.
        if (page == 1) {
            if (listdata == null) {
                listdata = new ArrayList<>();
            } else {
                listdata.clear();
            }
        }
        listdata.addAll(blockListBean.getData().getData());
        liveManageAdapter.setNewData(listdata);
        liveManageAdapter.loadMoreComplete();
        // The empty-state texts depend on the whole accumulated list, not only on this page.
        if (listdata.size() == 0) {
            nodata1.setVisibility(View.VISIBLE);
            nodata2.setVisibility(View.VISIBLE);
        } else {
            nodata1.setVisibility(View.INVISIBLE);
            nodata2.setVisibility(View.INVISIBLE);
        }
        // Later pages arrive while the window is already open, so it is shown only once.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void startFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // Undoes the increment from onLoadMoreRequested; a failed request for page 3 leaves
            // page at 2, so a retry asks for page 3 again. Page 1 is never lowered.
            page--;
        }
        liveManageAdapter.loadMoreFail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, page 3 of 3 ends loading instead of sending a request.
        if (page >= allpage) {
            liveManageAdapter.loadMoreEnd();
        } else {
            page++;
            if (isForbidden) {
                if (mcontext != null) {
                    mcontext.getForbiddenList(page);
                }
            } else {
                if (mcontext != null) {
                    mcontext.getBlacklist(page);
                }
            }
        }
    }

    /**
     * Closes the revoke confirmation first, if one exists, and then this list.
     */
    public void onDismiss() {
        if (popLiveManageRevoke != null) {
            popLiveManageRevoke.onDismiss();
        }
        popupWindow.dismiss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn:
                if (isForbidden) {
                    // The entry's id goes to the confirmation, which later passes it to
                    // gotoRevoke; only the message differs between the two lists.
                    popLiveManageRevoke.showPopup(listdata.get(position).getId(), "撤销" + listdata.get(position).getMember_nick() + "后可在你直播间发言了");
                } else {
                    popLiveManageRevoke.showPopup(listdata.get(position).getId(), "撤销" + listdata.get(position).getMember_nick() + "后可进入你的直播间了");
                }
                break;
        }
    }
}
