/*
 * Lets the user pick a country tag and return it to the caller. Loading starts with level-1 tags
 * for the left column; the first is pre-checked and its level-2 tags are requested for the right
 * column, and each left click reloads the right column. Searching requests type "3" and swaps both
 * columns for a wrapped result list. All three requests go through one presenter method, whose
 * type string comes back in getNewCountryLabelDataSuccess to choose the list to fill. A click on a
 * right-column or search item sends its name and id back through setresult and finishes.
 */
package com.dravador.android.bbgzstore.ui.classify.country;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.CountryLabelBean;
import com.dravador.android.bbgzstore.bean.HistoryLable;
import com.dravador.android.bbgzstore.widget.EmptyView;
import com.dravador.android.bbgzstore.widget.SimpleTextWatcher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class AddCountryLabelActivity extends BaseActivity<AddCountryLabelContract.Presenter> implements AddCountryLabelContract.View {
    RecyclerView rvLeftCountry; //左侧导航栏
    RecyclerView rvRightCountry; //右边导航栏
    RecyclerView rvSearch;
    EditText etSearch; //搜索框
    TextView tvCancle; //搜索框取消
    ImageView imavCleanText; //搜索框 删除

    /**
     * Covers the screen when the level-1 request returns no tags.
     */
    EmptyView emptyView;

    private LeftCountryAdapter leftAdapter;
    private RightCountryAdapter rightAdapter;

    private CountrySearchAdapter countrySearchAdapter;

    @Override
    protected AddCountryLabelContract.Presenter createPresenter() {
        return new AddCountryLabelPresenter(this);
    }

    /**
     * The caller receives countryName and, when non-empty, countryId in onActivityResult.
     */
    public static void actionStartForResult(BaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, AddCountryLabelActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        emptyView.setDefaultView();
        initRv();
    }

    /**
     * Sets up the left column, the right column and the search list; only the right column gets an
     * empty view.
     */
    private void initRv() {
        // 导航栏左
        rvLeftCountry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLeftCountry.setHasFixedSize(true);
        leftAdapter = new LeftCountryAdapter();
        rvLeftCountry.setAdapter(leftAdapter);
//导航栏右
        rvRightCountry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRightCountry.setHasFixedSize(true);
        rightAdapter = new RightCountryAdapter();

        // Inflated against the parent for layout params but not attached; the adapter shows it
        // when the right column has no tags.
        View rightEmptyView = getLayoutInflater().inflate(R.layout.empty_no_data, (ViewGroup) rvRightCountry.getParent(), false);
        TextView tvemptyTip = rightEmptyView.findViewById(R.id.tv_empty_no_data_tip);
        tvemptyTip.setText("敬请期待");
        rightAdapter.setEmptyView(rightEmptyView);
        rvRightCountry.setAdapter(rightAdapter);

//搜索结果
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);  //- 是否换行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //- 主轴方向
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//交叉轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);// 主轴水平对齐方式
        rvSearch.setLayoutManager(flexboxLayoutManager);
        rvSearch.setHasFixedSize(true);
        countrySearchAdapter = new CountrySearchAdapter();
        rvSearch.setAdapter(countrySearchAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_label_country;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getCountryLevel1Data();
    }

    /**
     * 获取1级标签数据
     */
    private void getCountryLevel1Data() {
        mPresenter.getNewCountryLabelData("1", null, null);
    }

    /**
     * 获取2级标签数据
     */
    private void getCountryLeve21Data(String sonId) {
        mPresenter.getNewCountryLabelData("2", sonId, null);
    }

    /**
     * 获取搜索相关数据
     */
    private void getCountryDataForSearch(String name) {
        // name is the trimmed search text; the parent id is passed as null.
        mPresenter.getNewCountryLabelData("3", null, name);
    }

    @Override
    protected void initListener() {
        super.initListener();
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text longer than 16 characters after trimming is cut to the first 16, so a
                // 20-character paste keeps characters 1 to 16, and the cursor moves to the end;
                // that setText re-enters this watcher with the shorter text. Clearing the box
                // restores the two columns and hides the search list, but non-empty text alone
                // does not switch views; that waits for search results.
                String trim = etSearch.getText().toString().trim();
                if (trim.length() > 16) {
                    toast("标签最多输入16个字符");
                    String substring = trim.substring(0, 16);
                    etSearch.setText(substring);
                    etSearch.setSelection(substring.length());
                } else {
                    if (TextUtils.isEmpty(trim)) {
                        imavCleanText.setVisibility(View.INVISIBLE);
                        rvLeftCountry.setVisibility(View.VISIBLE);
                        rvRightCountry.setVisibility(View.VISIBLE);
                        rvSearch.setVisibility(View.GONE);
                    } else {
                        imavCleanText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false lets the system
                // still handle the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getCountryDataForSearch(etSearch.getText().toString().trim());
                }
                return false;
            }
        });

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the clicked tag as checked, redraws the column and loads level-2 tags
                // for it.
                List<CountryLabelBean.DataBean.TagNationsListBean> data = leftAdapter.getData();
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCheck(i == position);
                    }
                    leftAdapter.notifyDataSetChanged();
                    getCountryLeve21Data(data.get(position).getId());
                }
            }
        });
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A right-column pick is returned at once with its name and id.
                List<CountryLabelBean.DataBean.TagNationsListBean> data = rightAdapter.getData();
                if (data.size() > 0) {
                    CountryLabelBean.DataBean.TagNationsListBean tagNationsListBean = data.get(position);
                    setresult(tagNationsListBean.getName(), tagNationsListBean.getId());
                }
            }
        });
        countrySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CountryLabelBean.DataBean.TagNationsListBean> data = countrySearchAdapter.getData();
                if (data.size() > 0) {
                    CountryLabelBean.DataBean.TagNationsListBean tagNationsListBean = data.get(position);
                    setresult(tagNationsListBean.getName(), tagNationsListBean.getId());
                }
            }
        });


    }

    @Override
    public void getNewCountryLabelDataSuccess(String type, CountryLabelBean countryLabelBean) {
        CountryLabelBean.DataBean dataBean = countryLabelBean.getData();
        if (dataBean != null) {
            List<CountryLabelBean.DataBean.TagNationsListBean> tagCountrylist = dataBean.getTagNationsList();
            // 0 1 2
            int type_ = -1;
            switch (type) {
                case "1":
                    type_ = 0;
                    break;
                case "2":
                    type_ = 1;
                    break;
                case "3":
                    type_ = 2;
                    break;
            }
            switch (type_) {
                case 0:
                    rvLeftCountry.setVisibility(View.VISIBLE);
                    rvRightCountry.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                    // The first tag is checked before setNewData so it renders selected, and its
                    // level-2 tags load without a click. With no tags the empty view shows, and
                    // the adapter still receives the list.
                    if (tagCountrylist != null && tagCountrylist.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        CountryLabelBean.DataBean.TagNationsListBean tagNationsListBean = tagCountrylist.get(0);
                        tagNationsListBean.setCheck(true);
                        getCountryLeve21Data(tagNationsListBean.getId());
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    leftAdapter.setNewData(tagCountrylist);
                    break;
                case 1:
                    rvLeftCountry.setVisibility(View.VISIBLE);
                    rvRightCountry.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                    // An empty list here shows the right column's empty view set in initRv.
                    rightAdapter.setNewData(tagCountrylist);
                    break;
                case 2:
                    rvLeftCountry.setVisibility(View.GONE);
                    rvRightCountry.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.VISIBLE);
                    countrySearchAdapter.setNewData(tagCountrylist);
                    break;
            }
        }

    }

    /**
     * Cancel closes without a result; the clear icon empties the box, which fires the watcher and
     * restores the two columns.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.imavCleanText: //清除搜索框
                etSearch.setText("");
                break;
        }
    }

    /**
     * countryId is added only when non-empty, so callers must allow for it to be missing.
     */
    private void setresult(String relName, String id) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("countryName", relName);
        if (!TextUtils.isEmpty(id)) {
            returnIntent.putExtra("countryId", id);
        }
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * 去重
     *
     * @param value
     */
    public void removeDuplicate(String value, List<HistoryLable> arraylist) {
        for (int i = 0; i < arraylist.size(); i++) {
            if (value.equals(arraylist.get(i).m_name)) {
                arraylist.remove(i);//删除指定指定的元素，后面元素全部像前移动一位
                break;
            }
        }
    }
}
