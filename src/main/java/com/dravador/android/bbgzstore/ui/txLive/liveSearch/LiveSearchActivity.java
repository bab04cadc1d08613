/*
 * Lets the user search goods by name and tick them for a live, keeping the picks across searches.
 * The picks start as the list passed to start() and are kept in myListdata. Search results are
 * kept in listdata, which only holds the pages of the current keyword. Each answer marks the
 * results that are already picked, and a tap on a row's allrl view toggles that row in both lists.
 * Paging works by comparing page with allpage: the activity either asks for the next page or ends
 * load-more, and a failed page steps page back.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveSearch;

import android.app.Activity;
import android.content.Intent;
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
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.bean.MainListBean;
import com.dravador.android.bbgzstore.ui.txLive.addLiveGoods.AddLiveGoodsActivity;
import com.dravador.android.bbgzstore.ui.txLive.selectLiveGoods.SelectLiveGoodsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches goods by name for a live and lets the user tick them (100 at most). The picked list
 * comes in and goes back (RESULT_OK, request code AddLiveGoodsActivity.GOTOLIVESEARCH) under the
 * "myListdata" extra.
 */
public class LiveSearchActivity extends BaseActivity<LiveSearchContract.Presenter> implements LiveSearchContract.View,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    private EditText etSearch;
    private RecyclerView recyclerview;
    private TextView selectNumT;
    private TextView nodata;
    private SelectLiveGoodsAdapter adapter;
    /**
     * Holds every pick across searches and is what goes back to the caller; its size drives the
     * "n/100" counter.
     */
    private List<LiveGoodsBean> myListdata;
    private List<LiveGoodsBean> listdata = new ArrayList<>();
    /**
     * Keeps the last searched text, so load-more pages ask for the same search.
     */
    private String keyword = "";
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;

    public static void start(Activity mAct, List<LiveGoodsBean> myListdata) {
        mAct.startActivityForResult(new Intent(mAct, LiveSearchActivity.class).putExtra("myListdata", (Serializable) myListdata), AddLiveGoodsActivity.GOTOLIVESEARCH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_search;
    }

    @Override
    protected LiveSearchContract.Presenter createPresenter() {
        return new LiveSearchPresenter(this);
    }

    @Override
    protected void initView() {
        etSearch = findViewById(R.id.etSearch);
        recyclerview = findViewById(R.id.recyclerview);
        selectNumT = findViewById(R.id.selectNumT);
        nodata = findViewById(R.id.nodata);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tvSearch).setOnClickListener(this);
        findViewById(R.id.btnok).setOnClickListener(this);
        myListdata = (List<LiveGoodsBean>) getIntent().getSerializableExtra("myListdata");
        // Without the extra, the picks start as an empty list instead of null, so the loops and
        // size checks below need no null checks.
        if (myListdata == null) myListdata = new ArrayList<>();
        selectNumT.setText(myListdata.size() + "/100");
        adapter = new SelectLiveGoodsAdapter();
        adapter.isFromSearch(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerview);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        keyword = etSearch.getText().toString().trim();
        // A blank or whitespace-only field is refused with a toast, and the current results are
        // left as they are.
        if (TextUtils.isEmpty(keyword)) {
            toast("请输入商品名称");
            return;
        }
        // A new search restarts at page 1 and clears the shown rows at once, before the answer
        // arrives.
        page = 1;
        listdata.clear();
        adapter.setNewData(listdata);
        mPresenter.liveSearchList(page, pageSize, keyword);
    }

    @Override
    public void liveSearchListSuccess(MainListBean bean) {
        MainListBean.DataBean data = bean.getData();
        // When the data block is null, nothing is added and the old page count is kept, but the
        // load-more spinner still completes.
        if (data != null) {
            allpage = data.getPages();
            for (LiveGoodsBean goods : data.getGoodsList()) {
                // Each result is compared by goods id with every pick, and a match is ticked, so
                // goods picked in an earlier search show as ticked again. Example: with picks A
                // and B and results A and C, A is ticked and C is not.
                for (LiveGoodsBean picked : myListdata) {
                    if (goods.getGoodsId().equals(picked.getGoodsId())) {
                        goods.setSelect(true);
                    }
                }
                listdata.add(goods);
            }
        }
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        nodata.setVisibility(listdata.size() > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void liveSearchListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            mPresenter.liveSearchList(page, pageSize, keyword);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on a row's allrl child count; taps on other child views do nothing.
        if (view.getId() != R.id.allrl) return;
        LiveGoodsBean goods = listdata.get(position);
        // Unticking removes the first pick with the same goods id, which may be a different object
        // from this row's bean, since picks passed in come back deserialized.
        if (goods.isSelect()) {
            goods.setSelect(false);
            for (int i = 0; i < myListdata.size(); i++) {
                if (myListdata.get(i).getGoodsId().equals(goods.getGoodsId())) {
                    myListdata.remove(i);
                    break;
                }
            }
        } else if (myListdata.size() == 100) {
            toast("最多只能添加100个商品哦");
        } else {
            goods.setSelect(true);
            myListdata.add(goods);
        }
        adapter.notifyDataSetChanged();
        selectNumT.setText(myListdata.size() + "/100");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvSearch:
                search();
                break;
            case R.id.btnok:
                // The picks go back under the same extra name they came in with, so the caller
                // reads them the same way it sent them.
                setResult(RESULT_OK, new Intent().putExtra("myListdata", (Serializable) myListdata));
                finish();
                break;
        }
    }
}
