/*
 * Lets the user pick up to 100 goods for a live session from tabbed lists, then hands the picks
 * back to the caller. The presenter supplies the tabs. The two fixed leading tabs load the store's
 * own goods by type, and later tabs load a category list by id. Each result page is appended to
 * listdata, and every row whose goodsId is in myListdata is flagged selected, so picks survive tab
 * switches and paging. Tapping a row toggles it in both lists, and the search screen and the
 * confirm button exchange myListdata through the "myListdata" intent extra.
 */
package com.dravador.android.bbgzstore.ui.txLive.selectLiveGoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.GoodsManagerListBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.bean.MainListBean;
import com.dravador.android.bbgzstore.bean.NavTabBean;
import com.dravador.android.bbgzstore.bean.OwnRecordsBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.txLive.addLiveGoods.AddLiveGoodsActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveSearch.LiveSearchActivity;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.widget.MyTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectLiveGoodsActivity extends BaseActivity<SelectLiveGoodsContract.Presenter> implements SelectLiveGoodsContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView recyclerview;
    MyTabLayout tabView;
    TextView selectNumT;
    TextView nodata;

    SelectLiveGoodsAdapter adapter;
    //已经选择的
    List<LiveGoodsBean> myListdata;
    //页面内的，切换tab就会清空
    List<LiveGoodsBean> listdata;
    /**
     * Tabs in display order; an index here equals the TabLayout position, which onTabSelected
     * relies on to find listId.
     */
    List<NavTabBean.DataBean> listTab;

    /**
     * page is the last page requested and allpage is the page count from the latest response;
     * load-more stops once page reaches allpage.
     */
    int page = 1;
    int allpage = 1;
    int pagrSize = 20;
    public final String recommendation = "1";
    public final String preferred = "2";
    /**
     * Source for the current tab: "1" or "2" for the store goods of the first two tabs (the same
     * values as recommendation and preferred), "0" for a category list; onLoadMoreRequested
     * branches on it.
     */
    String storeType = "0";
    /**
     * Id of the current tab, sent as navId to getSelectList.
     */
    String listId;
    private int lastTabPosition = 0;

    /**
     * Number of tabs already added to tabView; setTabData compares it with the size of listTab.
     */
    int tabSize = 0;

    @Override
    protected SelectLiveGoodsContract.Presenter createPresenter() {
        return new SelectLiveGoodsPresenter(this);
    }

    @Override
    protected void initView() {
        listdata = new ArrayList<>();
        myListdata = new ArrayList<>();
        adapter = new SelectLiveGoodsAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(mContent, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerview);

        tabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Must run before the fetch: it resets page to 1, empties listdata and sets
                // listId, so the new tab's first page is not appended to the old tab's rows.
                getTabData(tab.getPosition());
                if (tab.getPosition() == 0) {
                    storeType = "1";
                    getpStoreGoodsList(storeType);
                } else if (tab.getPosition() == 1) {
                    storeType = "2";
                    getpStoreGoodsList(storeType);
                } else {
                    storeType = "0";
                    // A category tab fetches by listId only when its position differs from
                    // lastTabPosition.
                    if (tab.getPosition() != lastTabPosition) {
                        getSelectList();
                    }
                }

                lastTabPosition = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        getSelectTab();
    }

    @Override
    protected void initData(Bundle intent) {
        super.initData(intent);
        // Holds the caller's earlier picks; a missing extra becomes an empty list, so the counter
        // and the matching loops never see null, e.g. 3 picks show "3/100".
        myListdata = (List<LiveGoodsBean>) getIntent().getSerializableExtra("myListdata");
        if (myListdata == null) myListdata = new ArrayList<>();
        selectNumT.setText(myListdata.size() + "/100");
    }

    public void getSelectTab() {
        mPresenter.getSelectTab();
    }

    public void getSelectList() {
        mPresenter.getSelectList(page, pagrSize, listId);
    }


    public void setTabData() {
        // tabSize counts the tabs added, so a second response of the same length adds nothing.
        if (listTab.size() > 0 && (tabSize != listTab.size())) {
            for (int i = 0; i < listTab.size(); i++) {
                tabSize++;
                tabView.addTab(listTab.get(i).getName());
            }

        }

    }

    private void getTabData(int position) {
        //第一次加载或者是换了tab
        if (listTab.size() > 0) {
            page = 1;
            if (listdata != null) {
                listdata.clear();
                adapter.notifyDataSetChanged();
            }
            listId = listTab.get(position).getId();
        }
    }

    public void getpStoreGoodsList(String storeType) {
        // page and pagrSize go as strings, and the final "0" is sent as the status argument.
        mPresenter.getpStoreGoodsList(page + "", pagrSize + "", LoginUtil.getInstance().getStoreId(), storeType, "0");
    }

    @Override
    public void getSelectTabSuccess(NavTabBean navTabBean) {
        if (listTab == null) {
            listTab = new ArrayList<>();
        } else {
            listTab.clear();
        }
        // Two fixed tabs with id "0" come first, so server tabs start at position 2, while
        // positions 0 and 1 map to storeType "1" and "2".
        listTab.add(new NavTabBean.DataBean("店主推荐", "0"));
        listTab.add(new NavTabBean.DataBean("优选商品", "0"));
        listTab.addAll(navTabBean.getData());
        // listId starts at the first tab's id, "0", until a tab is selected.
        listId = listTab.get(0).getId();
        MyLogUtil.d("tabtab", "ggggggggg");
        setTabData();

    }

    @Override
    public void getSelectListSuccess(MainListBean mainListBean) {
        MainListBean.DataBean data = mainListBean.getData();
        // With no data the load-more footer is left as it is; the empty-state text below still
        // follows listdata.
        if (data != null) {
            allpage = data.getPages();
            listdata.addAll(data.getGoodsList());
            //选取过的商品打上标识
            for (int i = 0; i < myListdata.size(); i++) {
                for (int j = 0; j < listdata.size(); j++) {
                    if (listdata.get(j).getGoodsId().equals(myListdata.get(i).getGoodsId())) {
                        listdata.get(j).setSelect(true);
                    }
                }
            }
            adapter.setNewData(listdata);
            adapter.loadMoreComplete();
        }
        if (listdata.size() > 0) {
            nodata.setVisibility(View.INVISIBLE);
        } else {
            nodata.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void getSelectListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // Example: a failed request for page 3 moves page back to 2, so the retry increments
            // it to 3 again.
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void getpStoreGoodsListSuccess(GoodsManagerListBean bean) {
        // Store goods rows are built from each record's image, buy price, id and name, plus "0"
        // and two false flags; the loop below then sets the select flag.
        allpage = bean.getData().getPages();
        for (OwnRecordsBean ownRecordsBean : bean.getData().getRecords()) {
            listdata.add(new LiveGoodsBean(ownRecordsBean.getMainImg(),
                    ownRecordsBean.getBuyPrice(), ownRecordsBean.getGoodsId(), ownRecordsBean.getGoodsName(),
                    "0", false, false));
        }
        //选取过的商品打上标识
        for (int i = 0; i < myListdata.size(); i++) {
            for (int j = 0; j < listdata.size(); j++) {
                if (listdata.get(j).getGoodsId().equals(myListdata.get(i).getGoodsId())) {
                    listdata.get(j).setSelect(true);
                }
            }
        }
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        if (listdata.size() > 0) {
            nodata.setVisibility(View.INVISIBLE);
        } else {
            nodata.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void getpStoreGoodsListFail() {
        // Store-goods failures share the same page rollback and retry footer.
        getSelectListFail();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Finishes without setResult, so the caller gets RESULT_CANCELED and keeps its own
            // list.
            case R.id.back:
                finish();
                break;
            case R.id.tvSearch:
                // Search receives the current picks, and its answer comes back through
                // onActivityResult.
                LiveSearchActivity.start(mContent, myListdata);
                break;
            case R.id.btnok:

                Intent intent = new Intent();
                // Returns the full pick list under the same key the screen was started with.
                intent.putExtra("myListdata", (Serializable) myListdata);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        //已经是最后一页
        if (page >= allpage) {
            // Example: with allpage 3, page 3 ends the list; at page 2, page becomes 3 and the
            // source chosen by storeType is asked for it.
            adapter.loadMoreEnd();
        } else {
            page++;
            if (storeType.equals("1") || storeType.equals("2")) {
                getpStoreGoodsList(storeType);
            } else {
                getSelectList();

            }
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.allrl:
                // Deselecting removes the first pick with the same goodsId, so it works even when
                // the pick is a different object from the row, such as one that came from the
                // intent.
                if (listdata.get(position).isSelect()) {
                    listdata.get(position).setSelect(false);

                    for (int i = 0; i < myListdata.size(); i++) {
                        if (myListdata.get(i).getGoodsId().equals(listdata.get(position).getGoodsId())) {
                            myListdata.remove(i);
                            break;
                        }
                    }
                } else if (myListdata.size() == 100) {
                    toast("最多只能添加100个商品哦");
                } else {
                    listdata.get(position).setSelect(true);
                    // The row object itself becomes the pick, so the two share one select flag.
                    myListdata.add(listdata.get(position));

                }
                // Redraws the rows and the counter in every branch, including the refused one.
                adapter.setNewData(listdata);
                selectNumT.setText(myListdata.size() + "/100");
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GOTOLIVESEARCH is the request code that LiveSearchActivity.start uses. The search
        // screen's picks replace the local list only on RESULT_OK.
        if (requestCode == AddLiveGoodsActivity.GOTOLIVESEARCH) {
            if (resultCode == RESULT_OK) {
                // The search screen's list replaces myListdata, and every flag is cleared first so
                // goods dropped there lose their mark.
                myListdata = (List<LiveGoodsBean>) data.getSerializableExtra("myListdata");
                for (LiveGoodsBean bean : listdata) {
                    bean.setSelect(false);
                }

            }
            //选取过的商品打上标识
            for (int i = 0; i < myListdata.size(); i++) {
                for (int j = 0; j < listdata.size(); j++) {
                    if (listdata.get(j).getGoodsId().equals(myListdata.get(i).getGoodsId())) {
                        listdata.get(j).setSelect(true);
                    }
                }
            }
            adapter.setNewData(listdata);
            selectNumT.setText(myListdata.size() + "/100");
        }
    }

    public static void start(Activity mAct, List<LiveGoodsBean> myListdata) {
        // The caller receives this screen's picks in onActivityResult under request code 1113,
        // with the "myListdata" extra.
        mAct.startActivityForResult(new Intent(mAct, SelectLiveGoodsActivity.class).putExtra("myListdata", (Serializable) myListdata), 1113);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectgoods;
    }
}
