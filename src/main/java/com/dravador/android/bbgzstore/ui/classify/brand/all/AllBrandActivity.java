/*
 * Shows every brand in one list grouped by the uppercase first letter of its name, with a letter
 * side bar, a floating section label and a filter box. initData asks the presenter for the list.
 * getBrandListSuccess flattens the nested response into SortModel rows and sorts them with
 * PinyinComparator. It keeps them in SourceDateList and copies them into filterDateList, which the
 * SortAdapter displays. Typing rebuilds filterDateList from SourceDateList, and clicks index into
 * filterDateList. Opened with start, a click opens BrandDetailActivity; opened with startForResult
 * and isEditPhoto true, a click returns the picked brand instead.
 */
package com.dravador.android.bbgzstore.ui.classify.brand.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.BranListBean;
import com.dravador.android.bbgzstore.bean.HistoryLable;
import com.dravador.android.bbgzstore.bean.SortModel;
import com.dravador.android.bbgzstore.ui.classify.brand.BrandDetailActivity;
import com.dravador.android.bbgzstore.utils.CharacterParser;
import com.dravador.android.bbgzstore.utils.PinyinComparator;
import com.dravador.android.bbgzstore.widget.ClearEditText;
import com.dravador.android.bbgzstore.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description：品牌的所有列表,按名称首字母分组排序
 **/

public class AllBrandActivity extends BaseActivity<AllBrandContract.Presenter> implements AbsListView.OnScrollListener, AllBrandContract.View {

    /**
     * Intent extra keys written by start and startForResult and read back in initTitle; changing
     * one side alone loses the value.
     */
    private static final String EXTRA_KEY_NAME = "name";
    private static final String EXTRA_KEY_IS_EDIT_PHOTO = "isEditPhoto";

    /**
     * 展示数据的列表
     */
    ListView countryLvcountry;
    /**
     * 右侧按字母导航条
     */
    SideBar sidrbar;
    /**
     * 当前分组字母提示
     */
    TextView title;
    /**
     * 第一个可见项的分组字母
     */
    String tag;
    /**
     * 上一次显示的分组字母
     */
    String oldTag = "A";
    /**
     * 输入框控件
     */
    ClearEditText filterEdit;
    /**
     * 这个作用是对汉字转换为拼音
     */
    private CharacterParser characterParser;
    /**
     * Every brand row from the last successful load, sorted; filterData rebuilds the shown list
     * from this, and while it is still null filterData returns without doing anything.
     */
    private List<SortModel> SourceDateList;
    /**
     * 根据拼音来排列边的比较器
     */
    private PinyinComparator pinyinComparator;
    private SortAdapter adapter;
    /**
     * The list the SortAdapter displays, and the one item clicks and onScroll index by position,
     * so filterData refills it in place rather than replacing it.
     */
    List<SortModel> filterDateList;
    private String name;
    private boolean isEditPhoto; //是否是编辑头像进入品牌选择界面

    @Override
    protected AllBrandContract.Presenter createPresenter() {
        return new AllBrandPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // name is only supplied by start and picks the section to jump to after loading;
        // isEditPhoto defaults to false, so only startForResult can turn on result mode.
        Intent intent = getIntent();
        name = intent.getStringExtra(EXTRA_KEY_NAME);
        isEditPhoto = intent.getBooleanExtra(EXTRA_KEY_IS_EDIT_PHOTO, false);
    }

    @Override
    protected void initView() {
        // Created here because getBrandListSuccess and filterData add into it without creating it.
        filterDateList = new ArrayList<>();
        //实例化汉字转换为拼音的类
        characterParser = CharacterParser.getInstance();
        //实例化根据拼音来排列边的比较器类
        pinyinComparator = new PinyinComparator();
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // The side bar can be touched before the brand list has loaded, when there is no
                // adapter to ask.
                if (adapter == null) {
                    return;
                }
                // Only the first char of the touched letter is used; a result of -1 is skipped,
                // leaving the list where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    countryLvcountry.setSelection(position);
                }
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBrandList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        countryLvcountry.setOnScrollListener(this);
        countryLvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In result mode the chosen brand's name and mid go back to the caller; otherwise
                // its detail page opens. Position indexes filterDateList, which holds the
                // adapter's rows.
                if (isEditPhoto) {
                    setresult(filterDateList.get(position).getName(), filterDateList.get(position).getMid());
                } else {
                    BrandDetailActivity.start(AllBrandActivity.this, filterDateList.get(position).getMid(),
                            filterDateList.get(position).getName());
                }
            }
        });
    }

    /**
     * Returns the pick under the keys brandName and brandId with RESULT_OK and closes the screen.
     */
    private void setresult(String name, String id) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("brandName", name);
        returnIntent.putExtra("brandId", id);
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

    /**
     * 获取品牌列表
     */
    private void getBrandList() {
        mPresenter.getBrandList("2");
    }

    /**
     * 为ListView填充数据
     *
     * @param date
     * @return
     */
    private List<SortModel> filledData(List<BranListBean.DataBean.AllBrandListBean> date) {
        List<SortModel> mSortList = new ArrayList<SortModel>();
        if (date != null && date.size() > 0) {
            for (int i = 0; i < date.size(); i++) {
                BranListBean.DataBean.AllBrandListBean allBrandListBean = date.get(i);
                if (allBrandListBean != null) {
                    List<BranListBean.DataBean.AllBrandListBean.BrandListBeanX> brandListBeanXES = allBrandListBean.getBrandList();
                    if (brandListBeanXES != null && brandListBeanXES.size() > 0) {
                        for (int j = 0; j < brandListBeanXES.size(); j++) {
                            BranListBean.DataBean.AllBrandListBean.BrandListBeanX brandlist = brandListBeanXES.get(j);
                            if (brandlist != null) {
                                SortModel sortModel = new SortModel();
                                sortModel.setName(brandlist.getName());
                                String sortString = brandlist.getName().substring(0, 1).toUpperCase();
                                sortModel.setUrl(brandlist.getLogo());
                                sortModel.setMid(brandlist.getId());
                                // 正则表达式，判断首字母是否是英文字母
                                if (sortString.matches("[A-Z]")) {
                                    sortModel.setSortLetters(sortString.toUpperCase());
                                } else {
                                    sortModel.setSortLetters("#");
                                }
                                mSortList.add(sortModel);
                            }
                        }
                    }
                }
            }
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        if (SourceDateList == null || adapter == null) {
            return;
        }

        if (filterDateList != null) {
            filterDateList.clear();
        }
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList.addAll(SourceDateList);
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (filterDateList != null && filterDateList.size() > 0) {
            tag = filterDateList.get(firstVisibleItem).getSortLetters();
            if (!tag.equals(oldTag)) {
                oldTag = tag;
                title.setText(oldTag);
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }


    public void onClick() {
        finish();
    }

    @Override
    public void getBrandListSuccess(BranListBean bean) {
        BranListBean.DataBean dataBean = bean.getData();
        if (dataBean != null) {
            List<BranListBean.DataBean.AllBrandListBean> date = dataBean.getAllBrandList();
            if (date != null && date.size() > 0) {
                SourceDateList = filledData(date);
                // 根据a-z进行排序源数据
                Collections.sort(SourceDateList, pinyinComparator);
                // filterDateList starts as a copy of the sorted source and is the very list given
                // to the adapter, so later filterData edits show after updateListView.
                filterDateList.addAll(SourceDateList);
                adapter = new SortAdapter(this, filterDateList);
                countryLvcountry.setAdapter(adapter);
                // When opened through start with a name, jump to the section of that name's first
                // character, as the side bar does.
                if (!TextUtils.isEmpty(name)) {
                    String AddnewHisCountry = name;
                    char countryfirstChar = AddnewHisCountry.charAt(0);
                    int position2 = adapter.getPositionForSection(countryfirstChar);
                    countryLvcountry.setSelection(position2);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_all_brand;
    }

    /**
     * Opens the list in browse mode; name chooses the first section shown, and clicks open brand
     * details.
     */
    public static void start(Context context, String name) {
        Intent starter = new Intent(context, AllBrandActivity.class);
        starter.putExtra(EXTRA_KEY_NAME, name);
        context.startActivity(starter);
    }

    /**
     * With isEditPhoto true the caller gets brandName and brandId in onActivityResult under
     * requestCode; with false, clicks open brand details as in start.
     */
    public static void startForResult(BaseActivity activity, int requestCode, boolean isEditPhoto) {
        Intent starter = new Intent(activity, AllBrandActivity.class);
        starter.putExtra(EXTRA_KEY_IS_EDIT_PHOTO, isEditPhoto);
        activity.startActivityForResult(starter, requestCode);
    }

}
