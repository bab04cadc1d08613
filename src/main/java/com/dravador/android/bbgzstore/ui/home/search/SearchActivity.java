/*
 * Search screen that serves two flows chosen by the isFrom extra: goods searches open the filtered
 * result screen, while any other value treats the entered text as an order code and opens the
 * order detail screen. One RecyclerView is reused for two modes, a wrapping flexbox grid of past
 * searches and a vertical list of server suggestions, switched by setHistorRv and setAutoSearchRv.
 * Each completed search, whether typed, tapped in history or tapped in suggestions, goes through
 * saveSearchHistoryData, which stores a JSON array of strings through SPUtil with the newest entry
 * last. On reading it back the list is reversed so the newest shows first, and searchHistoryList
 * is the very list handed to the history adapter, so click positions index it directly.
 */
package com.dravador.android.bbgzstore.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.bean.AutoSearchBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.ui.home.search.result.SearchResultFilterActivity;
import com.dravador.android.bbgzstore.ui.order.orderSelfDetail.OrderSelfDetailActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.widget.EmptyView;
import com.dravador.android.bbgzstore.widget.SimpleTextWatcher;
import com.dravador.android.bbgzstore.widget.dialog.DeleteAddressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity {
    /**
     * Intent extra keys: start writes them and initTitle reads them back.
     */
    private static final String EXTRA_KEY_IS_FROM = "isFrom";
    private static final String EXTRA_KEY_REQUEST_TYPE = "requestType";
    /**
     * 搜索跳转页面值
     * 商品列表
     */
    public static final int EXTRA_VALUE_IS_FROM_GOODS = 1;
    /**
     * 订单
     */
    public static final int EXTRA_VALUE_IS_FROM_ORDER = 2;
    /**
     * Views assigned from the layout by SearchActivity_ViewBinding; they are null before binding
     * and again after unbind.
     */
    TextView tvSearchCloseSearch;
    ImageView ivSearchClear;
    LinearLayout llSearch;
    TextView tvSearchHistoryTitle;
    ImageView ivSearchClearHistory;
    RecyclerView rvSearch;
    EditText etSearch;
    TextView tvNoHistory;
    EmptyView emptyView;

    /**
     * Both adapters share rvSearch, and only one is attached at a time.
     */
    private SearchHistoryAdapter historyAdapter;
    private AutoSearchAdapter autoSearchAdapter;
    /**
     * Two layout managers are kept so rvSearch can switch between the wrapping history grid and
     * the vertical suggestion list without rebuilding either.
     */
    private FlexboxLayoutManager flexboxLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Compared against the two constants: only EXTRA_VALUE_IS_FROM_GOODS leads to the result
     * screen, and any other value takes the order path.
     */
    private int isFrom;
    /**
     * Newest-first history; it is the same instance given to historyAdapter and stays null until
     * it is first loaded from storage.
     */
    private ArrayList<String> searchHistoryList;
    /**
     * Forwarded to the result screen only for typed and history searches in the goods flow; it may
     * be null when the caller omitted it.
     */
    private String requestType;
    /**
     * Built once in initView and reused; its button listeners are set again on each clear-history
     * tap.
     */
    private DeleteAddressDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter; the suggestion request is made directly through RequestManager.
        return null;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        Intent intent = getIntent();
        // Falls back to the goods flow when the caller leaves out the extra.
        isFrom = intent.getIntExtra(EXTRA_KEY_IS_FROM, EXTRA_VALUE_IS_FROM_GOODS);
        requestType = intent.getStringExtra(EXTRA_KEY_REQUEST_TYPE);
    }

    @Override
    protected void initView() {
        // Only the order flow gets a different hint, which asks for the code found in an order.
        if (isFrom == EXTRA_VALUE_IS_FROM_ORDER) {
            etSearch.setHint("请输入订单内的核销码");
        }
        // The empty view is set up for the no-result state and is shown only by autoSearchData
        // when no suggestions come back.
        emptyView.setNoSearchView();
        initRv();
        dialog = new DeleteAddressDialog(this);
        dialog.setContent("确认清空搜索历史?");
    }

    private void initRv() {
        flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The screen starts in history mode; setHasFixedSize tells RecyclerView that adapter
        // changes do not change its own size.
        rvSearch.setLayoutManager(flexboxLayoutManager);
        rvSearch.setHasFixedSize(true);
        historyAdapter = new SearchHistoryAdapter();
        // Created up front so initListener can attach its click listener before the adapter is
        // ever shown.
        autoSearchAdapter = new AutoSearchAdapter();

        rvSearch.setAdapter(historyAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The stored text is parsed only when it is non-empty; otherwise the clear icon is hidden,
        // the no-history label is shown and searchHistoryList stays null.
        if (!TextUtils.isEmpty(getHistory())) {
            ivSearchClearHistory.setVisibility(View.VISIBLE);
            tvNoHistory.setVisibility(View.GONE);
            refreshHistoryListData();
        } else {
            ivSearchClearHistory.setVisibility(View.GONE);
            tvNoHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取本地全部历史
     */
    private String getHistory() {
        return SPUtil.getString(this, "searchHistory", "addata");
    }

    private ArrayList<String> getHistoryList() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // Gson returns null for empty input, so callers either check the stored text first or
        // null-check this result.
        ArrayList<String> historyList = gson.fromJson(getHistory(), type);
        return historyList;
    }

    @Override
    protected void initListener() {
        super.initListener();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; gotoSearch returns true on
                // empty input so that action is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return gotoSearch();
                } else {
                    return false;
                }
            }
        });
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field switches back to history mode; typing only reveals the clear
                // icon and fetches no suggestions here.
                if (TextUtils.isEmpty(s.toString())) {
                    ivSearchClear.setVisibility(View.INVISIBLE);
                    setHistorRv();
                    historyAdapter.notifyDataSetChanged();
                } else {
                    ivSearchClear.setVisibility(View.VISIBLE);
                }
            }
        });

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes searchHistoryList directly because the adapter shows that
                // same list in the same newest-first order; saving moves the tapped entry to the
                // newest slot.
                String historyName = searchHistoryList.get(position);
                saveSearchHistoryData(historyName);
                if (isFrom == EXTRA_VALUE_IS_FROM_GOODS) {
                    SearchResultFilterActivity.start(SearchActivity.this, "isFromSearch",
                            historyName, "searchName",
                            historyName, null, null, requestType);
                } else {
                    jumpOrderDetail(historyName);
                }
            }
        });

        autoSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AutoSearchBean.DataBean> data = adapter.getData();
                // Guards against a tap arriving when the suggestion data is empty.
                if (data.size() > 0) {
                    AutoSearchBean.DataBean autoSearchItemData = data.get(position);
                    String autoSearchItemName = autoSearchItemData.getName();
                    String autoSearchItemType = autoSearchItemData.getType();
                    // Only type "2" navigates, passing the item id as "searchId" together with the
                    // item's type, and requestType is not forwarded; types "1", "3" and any other
                    // value do nothing here, but the name is still saved to history below.
                    switch (autoSearchItemType) {
                        case "1":
                            break;
                        case "2":
                            SearchResultFilterActivity.start(SearchActivity.this, "isFromSearch",
                                    autoSearchItemName,
                                    "searchId",
                                    autoSearchItemData.getId(),
                                    autoSearchItemType, null, null);
                            break;
                        case "3":
                            break;
                        default:
                            break;
                    }
                    saveSearchHistoryData(autoSearchItemName);
                }
            }
        });
    }

    /**
     * Runs a typed search: trims the input, reports an analytics event with user details, opens
     * the result or order screen, then saves the term. Empty or blank input only shows a toast and
     * returns true so the keyboard action is consumed; after navigating it returns false.
     */
    public boolean gotoSearch() {
        String searchName = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchName)) {
            toast("请输入关键词");
            return true;
        }
        MyLogUtil.d("searchsearch","sssssssssssssssssssssssssss");
        HashMap<String, String> map = new HashMap<String, String>();
        // searchWords joins the term, a colon, the user id and the user name with nothing between
        // the last two, e.g. term "tea", id "7", name "bo" gives "tea:7bo"; memberId puts the id
        // first, giving "7:tea".
        map.put("searchWords", searchName + ":" + LoginUtil.getInstance().getUserId() + LoginUtil.getInstance().getUserName());
        map.put("memberId", LoginUtil.getInstance().getUserId() + ":" + searchName);
        map.put("userName", LoginUtil.getInstance().getStoreName());
        map.put("userPhone", LoginUtil.getInstance().getPhone());
        MobclickAgent.onEvent(mContent, "0111", map);
        // Same branching as the history click: goods goes to the filtered results, anything else
        // treats the text as an order code.
        if (isFrom == EXTRA_VALUE_IS_FROM_GOODS) {
            SearchResultFilterActivity.start(this, "isFromSearch", searchName, "searchName", searchName, null, null, requestType);
        } else {
            jumpOrderDetail(searchName);
        }
        // The term is saved for both flows, including order-code searches.
        saveSearchHistoryData(searchName);
        return false;
    }

    private void jumpOrderDetail(String historyName) {
        OrderSelfDetailActivity.start(this, historyName, true);
    }

    /**
     * Restores history mode: puts back the flexbox manager and history adapter, hides the
     * suggestion empty view and shows either the clear icon or the no-history label depending on
     * whether the list has entries.
     */
    private void setHistorRv() {
        rvSearch.setLayoutManager(flexboxLayoutManager);
        rvSearch.setAdapter(historyAdapter);
        emptyView.setVisibility(View.GONE);
        tvSearchHistoryTitle.setVisibility(View.VISIBLE);
        if (searchHistoryList != null && searchHistoryList.size() > 0) {
            historyAdapter.notifyDataSetChanged();
            ivSearchClearHistory.setVisibility(View.VISIBLE);
            tvNoHistory.setVisibility(View.GONE);
        } else {
            ivSearchClearHistory.setVisibility(View.GONE);
            tvNoHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to suggestion mode and hides all the history controls.
     */
    private void setAutoSearchRv() {
        rvSearch.setLayoutManager(linearLayoutManager);
        rvSearch.setAdapter(autoSearchAdapter);
        tvSearchHistoryTitle.setVisibility(View.GONE);
        ivSearchClearHistory.setVisibility(View.GONE);
        tvNoHistory.setVisibility(View.GONE);
    }

    /**
     * Requests suggestions for autoWords and replaces the suggestion adapter's data with the
     * result; the empty view is shown when the list is null or empty.
     */
    private void autoSearchData(String autoWords) {
        RequestManager.requestHttp().getAutoSearchList(autoWords).subscribe(new ApiObserver<AutoSearchBean>(this, null, ApiObserver.SHOW_NONE) {
            @Override
            protected void onRequestSuccess(AutoSearchBean data) {
                List<AutoSearchBean.DataBean> autoSearchDataList = data.getData();
                autoSearchAdapter.setNewData(autoSearchDataList);
                if (autoSearchDataList == null || autoSearchDataList.size() <= 0) {
                    //全部没有 空布局
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Click target for the three views wired in SearchActivity_ViewBinding; tv_search_close_search
     * runs the same search as the keyboard action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_close_search:
                gotoSearch();
                break;
            case R.id.iv_search_clear:
                // Clearing the text also fires the text watcher, which switches to history mode;
                // the list is then read again from storage so terms saved since the last load
                // appear.
                etSearch.setText("");
                searchHistoryList = getHistoryList();
                // The null check covers an empty stored value, which Gson parses to null.
                if (searchHistoryList != null && searchHistoryList.size() > 0) {
                    Collections.reverse(searchHistoryList);
                }
                setHistorRv();
                historyAdapter.setNewData(searchHistoryList);
                break;
            case R.id.iv_search_clear_history:
                // Listeners are replaced on every tap, so only the latest pair is active on the
                // shared dialog.
                dialog.getBtnCancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.getBtnOK().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty string makes getHistory report no history, so the next save
                        // starts a fresh list.
                        SPUtil.setString(SearchActivity.this, "searchHistory", "", "addata");
                        // Cleared in place because the adapter holds this same list instance.
                        searchHistoryList.clear();
                        historyAdapter.setNewData(searchHistoryList);
                        ivSearchClearHistory.setVisibility(View.GONE);
                        tvNoHistory.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 刷新历史
     */
    private void refreshHistoryListData() {
        searchHistoryList = getHistoryList();
        // Storage keeps the oldest entry first; reversing puts the newest first, e.g. stored
        // ["b","a"] is shown as a, b.
        Collections.reverse(searchHistoryList);
        historyAdapter.setNewData(searchHistoryList);
    }

    /**
     * 存本地历史
     */
    private void saveSearchHistoryData(String historyName) {
        // Moves or appends historyName as the newest entry: stored ["a","b"] with "a" saved
        // becomes ["b","a"], while a new term is appended, so a name appears at most once.
        Gson gson = new Gson();
        String historyData = getHistory();
        ArrayList<String> historyList = new ArrayList<>();
        if (!TextUtils.isEmpty(historyData)) {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            historyList = gson.fromJson(historyData, type);
        }
        // The raw JSON text is checked first and the parsed list second, so removal needs an exact
        // entry match: with ["apple"] stored, saving "app" removes nothing and gives
        // ["apple","app"].
        if (historyData.contains(historyName)) {
            if (historyList.contains(historyName))
                historyList.remove(historyName);
        }
        historyList.add(historyName);
        SPUtil.setString(this, "searchHistory", gson.toJson(historyList), "addata");
    }

    /**
     * @param requestType 传给搜索结果页的请求类型
     * @param isFrom      从哪里跳来的 2==订单 1商品
     */
    public static void start(Context context, String requestType, int isFrom) {
        // Takes requestType before isFrom, the reverse of the order in which the extras are
        // written.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_KEY_IS_FROM, isFrom);
        intent.putExtra(EXTRA_KEY_REQUEST_TYPE, requestType);
        context.startActivity(intent);
    }
}
