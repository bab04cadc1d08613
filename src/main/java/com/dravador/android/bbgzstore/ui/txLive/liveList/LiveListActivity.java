/*
 * Shows a paged list of live sessions in a pull-to-refresh RecyclerView and sends taps on each row
 * to the share, detail, edit, delete or playback screens. Requests go through the presenter. Its
 * success and failure callbacks append pages into listdata, the one list the adapter renders,
 * while page and allpage track how far paging has got. SearchList decides whether load-more
 * continues the plain list or the keyword search. Refresh, cancel, search, finish and the bus
 * event each clear listdata, set page back to 1 and ask for page 1 again.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveList;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.LiveFinishBean;
import com.dravador.android.bbgzstore.bean.LiveListBean;
import com.dravador.android.bbgzstore.bean.LiveListItemBean;
import com.dravador.android.bbgzstore.myInterface.DelPopInterface;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.txLive.creat.CreatLiveActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopShare;
import com.dravador.android.bbgzstore.ui.txLive.playback.PlaybackActivity;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.widget.popupwindow.PopDelLive;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity<LiveListContract.Presenter> implements LiveListContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, DelPopInterface, TextView.OnEditorActionListener {
    /**
     * Assigned by LiveListActivity_ViewBinding, and initView dereferences them, so binding has to
     * happen before initView runs.
     */
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerview;
    TextView nolive;
    LiveListAdapter adapter;
    /**
     * Each page result is appended here and this same instance is passed to setNewData, so
     * clearing it and calling notifyDataSetChanged empties the visible list.
     */
    List<LiveListItemBean> listdata;
    /**
     * page is the last page requested, counting from 1; allpage is the total page count from the
     * most recent successful response.
     */
    private int page=1;
    private int allpage=1;
    private int pageSize=20;
    PopShare popShare;
    PopFinishLive popFinishLive;
    /**
     * Position of the last row whose child was tapped; onDelete and delLiveSuccess read it after
     * the popup and the server reply, so it must still point at the same row by then.
     */
    private int clickPosition;
    /**
     * True only when the logged-in phone equals one fixed number; it shows the search box and
     * turns a row tap into the finish-live popup.
     */
    boolean isAdmin;
    EditText gotosearch;
    TextView cancle;
    /**
     * Taken from the start intent and handed unchanged to TxLiveActivity.
     */
    private String balance;
    String keyW;
    /**
     * Set by whichever success callback ran last: true after a search page, false after a list
     * page; onLoadMoreRequested uses it to choose the next request.
     */
    boolean SearchList;
    /**
     * Time in milliseconds of the last accepted row-child tap, used for the one-second debounce.
     */
    private long lastClick;
    PopDelLive popDelLive;

    @Override
    protected LiveListContract.Presenter createPresenter() {
        return new LiveListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_livelist;
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("直播列表");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new LiveListAdapter(mContent);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        listdata=new ArrayList<>();
        adapter.setOnLoadMoreListener(this,recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(this);
        popShare = new PopShare(mContent, mContent);
        popFinishLive = new PopFinishLive(this, this);
        popDelLive=new PopDelLive(this, this);
        popDelLive.setDelPopInterfaceListener(this);
        // An empty or missing phone gives no admin rights; otherwise an exact string match
        // decides.
        if (TextUtils.isEmpty(LoginUtil.getInstance().getPhone())){
            isAdmin=false;
        }else {
            isAdmin=LoginUtil.getInstance().getPhone().equals("13000000000");
        }
        if (isAdmin){
            gotosearch.setVisibility(View.VISIBLE);
            cancle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first page request starts here, with page still at its initial value of 1.
        getLiveList();
        gotosearch.setOnEditorActionListener(this);
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
        super.initData(mSavedInstanceState);
        // getStringExtra gives null when the extra is absent; start(Context, String) always puts
        // it.
        balance=getIntent().getStringExtra("balance");
    }

    public void getLiveList(){
        mPresenter.getLiveList(page);
    }
    public void getLiveSearch(){
        mPresenter.getLiveSearch(keyW,page);
    }
    public void delLive(String liveId){
        mPresenter.delLive(liveId);
    }
    public void finishLive(String liveId){
        mPresenter.finishLive(liveId);
    }
    public void stopLiveRedPacket(){mPresenter.stopLiveRedPacket();}
    @Override
    public void getLiveListSuccess(LiveListBean beans) {
        SearchList=false;
        allpage=beans.getData().getTotal_page();
        listdata.addAll(beans.getData().getData());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        // The empty label is judged on the whole accumulated list, not on this page alone.
        if (listdata.size()>0){
            nolive.setVisibility(View.INVISIBLE);
        }else {
            nolive.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getLiveListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page>1){
            // Example: a request for page 3 fails, page drops to 2, and the next load-more raises
            // it to 3 again; page 1 stays at 1.
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void getLiveSearchSuccess(LiveListBean beans) {
        SearchList=true;
        allpage=beans.getData().getTotal_page();
        listdata.addAll(beans.getData().getData());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        if (listdata.size()>0){
            nolive.setVisibility(View.INVISIBLE);
        }else {
            nolive.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getLiveSearchFail() {
        // Search failures share the page rollback and the load-more failure state of the plain
        // list.
        getLiveListFail();
    }

    @Override
    public void delLiveSuccess(BaseBean zbBean) {
        toast("删除成功");
        // Removes by the remembered position rather than by live id, so the list must not be
        // reloaded between the tap and this reply.
        listdata.remove(clickPosition);
        adapter.setNewData(listdata);
    }

    @Override
    public void finishLiveSuccess(LiveFinishBean bean) {
        toast("结束成功");
        // Reloads page 1 from the server rather than editing the finished row in place.
        if (listdata != null){
            listdata.clear();
        }else {
            listdata=new ArrayList<>();
        }
        page=1;
        adapter.notifyDataSetChanged();
        getLiveList();
    }

    @Override
    public void stopLiveRedPacketSuccess(BaseBean baseBean) {

    }


    /**
     * Stops once `page` reaches `allpage`. With `allpage` equal to 1, the first scroll to the bottom ends
     * loading without a request.
     */
    @Override
    public void onLoadMoreRequested() {
        if (page>=allpage){
            adapter.loadMoreEnd();
        }else {
            // Advances page before the request, and a failure rolls it back. Example: page 1 of 3
            // becomes 2 and is fetched in the mode last recorded in SearchList.
            page++;
            if (SearchList){
                getLiveSearch();
            }else {
                getLiveList();
            }

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator is dismissed before the reload starts, not when the data arrives.
        smartRefreshLayout.finishRefresh();
        if (listdata != null){
            listdata.clear();
        }else {
            listdata=new ArrayList<>();
        }
        page=1;
        adapter.notifyDataSetChanged();
        getLiveList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores any tap within 1000 ms of the last accepted one; e.g. taps at 5000 and 5800 ms
        // run only the first, and a tap at 6001 ms runs again.
        if (System.currentTimeMillis()-lastClick<=1000)
            return;
        lastClick=System.currentTimeMillis();
        clickPosition=position;
        switch (view.getId()){
            case R.id.liveShare:
                popShare.showSrare(listdata.get(position).getTitle(),listdata.get(position).getS_time(),
                        listdata.get(position).getImg_share(),listdata.get(position).getImg_cover());
                popShare.start(listdata.get(position).getStatus());
                break;
            case R.id.liveData:
                TxLiveActivity.start(mContent,listdata.get(position).getLive_push_url(),listdata.get(position).getLive_id(),
                        listdata.get(position).getStatus(),listdata.get(position).getS_time(),
                        listdata.get(position).getE_time(),balance);
                break;
            case R.id.liveEdit:
                CreatLiveActivity.start(mContent,listdata.get(position).getLive_id());
                break;
            case R.id.liveDelete:
                // Only opens the confirmation; the delete request is sent later from onDelete
                // using clickPosition.
                popDelLive.showPopup();
                break;
            case R.id.allrl:
                // Admins get the finish-live popup for any row; others open playback for status
                // "6" and the live detail screen for every other status.
                if (isAdmin){
                    popFinishLive.showPopup(listdata.get(position).getLive_id(),listdata.get(position).getTitle(),
                            listdata.get(position).getStatus());
                }else {
                    if (listdata.get(position).getStatus().equals("6")){
                        PlaybackActivity.start(mContent,listdata.get(position).getHf_url().getUrl(),
                                listdata.get(position).getLike_num(),listdata.get(position).getLook_num(),
                                listdata.get(position).getLive_id(),listdata.get(position).getTitle(),
                                listdata.get(position).getS_time(),listdata.get(position).getImg_share(),
                                listdata.get(position).getImg_cover());
                    }else {
                        TxLiveActivity.start(mContent,listdata.get(position).getLive_push_url(),listdata.get(position).getLive_id(),
                                listdata.get(position).getStatus(),listdata.get(position).getS_time(),
                                listdata.get(position).getE_time(),balance);
                    }

                }
                break;
        }
    }
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        //判断是否是“search”键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimmed, so a query of only spaces counts as empty and is rejected with a toast.
            keyW=gotosearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyW)) {
                toast("请输入关键词");
                return true;
            }else {
                MyUtils.closeInputMethod(this);
                if (listdata != null){
                    listdata.clear();
                }else {
                    listdata=new ArrayList<>();
                }
                // A new search starts at page 1; SearchList becomes true only once the first
                // search page succeeds.
                page=1;
                adapter.notifyDataSetChanged();
                getLiveSearch();
            }
        }
        return false;
    }

    /**
     * Bound to the cancel view's click; clears the keyword and returns to the unfiltered list from
     * page 1.
     */
    public void onClick() {
        MyUtils.closeInputMethod(this);
        gotosearch.setText("");
        if (listdata != null){
            listdata.clear();
        }else {
            listdata=new ArrayList<>();
        }
        page=1;
        adapter.notifyDataSetChanged();
        getLiveList();
    }

    @Override
    public void onDelete() {
        // Called by PopDelLive after confirmation; looks up the live id at the remembered
        // clickPosition.
        delLive(listdata.get(clickPosition).getLive_id());
    }

    /**
     * Stores balance under the same extra key that initData reads.
     */
    public static void start(Context context, String balance){
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra("balance",balance);
        context.startActivity(intent);
    }

    @Subscribe(
            tags = {
                    @Tag("bus_refreshlivelist")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void refreshLiveList(String s){
        if (listdata != null){
            listdata.clear();
        }else {
            listdata=new ArrayList<>();
        }
        page=1;
        adapter.notifyDataSetChanged();
        getLiveList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the share popup release what it holds when the screen is destroyed.
        if (popShare!=null){
            popShare.onDestory();
        }

    }

    @Subscribe(
            tags = {
                    @Tag("bus_saceimg")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void saveImg(String path){
        // Asks the media scanner to index the file at path so the saved image appears in
        // galleries, then hides the loading view.
        mContent.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://"+path)));
        toast("保存成功");
        setLoadingView(false);
    }
}
