/*
 * Shows a two-pane category browser. The left list holds the top-level categories; the right list
 * holds second-level groups, each with a grid of third-level items and an optional ad header
 * image. initData loads the top level through the presenter. On success the first item is checked
 * and its sub-levels are loaded. A tap on a left item of nav type "0" reloads the right pane. The
 * "isActivity" argument swaps the search title bar for the alternate title bar. Type "3" turns a
 * third-level tap into a pick that is posted on RxBus before the host activity finishes.
 */
package com.dravador.android.bbgzstore.ui.classify;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.Category23Bean;
import com.dravador.android.bbgzstore.bean.NavTabBean;
import com.dravador.android.bbgzstore.ui.home.goodsManage.GoodsManageActivity;
import com.dravador.android.bbgzstore.ui.home.search.SearchActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.EmptyView2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

public class ClassifyFragment extends BaseFragment<ClassContract.Presenter> implements ClassContract.View {

    /**
     * Bundle key written by newInstance and read back in initTitle.
     */
    private static final String EXTRA_KEY_IS_ACTIVITY = "isActivity";

    /**
     * These view fields are assigned by ClassifyFragment_ViewBinding and set back to null by its
     * unbind.
     */
    TextView tvSearch;
    ImageView ivKefu;
    ImageView finishBtn;
    RelativeLayout title;
    RecyclerView leftRecycle;
    View line;
    RecyclerView rightRecycle;
    EmptyView2 emptyView;
    RelativeLayout rlTitleClassifyActivity;
    TextView tvTitleName;

    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    private int currentCheckedLeftRvPosition = 0;
    private ImageView headAdView;
    /**
     * Replaced by every second/third-level response and read only when the header is tapped, so it
     * is null until the first response arrives.
     */
    private String ADPicLink;

    //跳转类型，"3" 为选择商品分类
    private String type;
    /**
     * Must be called before the fragment's init methods run, because initTitle, initRV and
     * initListener each read type once.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected ClassContract.Presenter createPresenter() {
        return new ClassPresenter(this);
    }

    /**
     * Whatever setIsMain stores is overwritten in initTitle by the "isActivity" argument.
     */
    private boolean isMain=false;
    public void setIsMain(boolean b) {
        isMain=b;
    }

    ImageView ivTitleRightImg;

    @Override
    protected void initTitle() {
        // getArguments must not be null, so create this fragment through newInstance. initTitle
        // also has to run before initRV, which passes isMain to RightAdapter.
        isMain = getArguments().getBoolean(EXTRA_KEY_IS_ACTIVITY);
        if (isMain) {
            //设置标题，是否显示搜索图片
            title.setVisibility(View.INVISIBLE);
            rlTitleClassifyActivity.setVisibility(View.VISIBLE);
            tvTitleName.setText("采购");
        }
        // Runs after the isMain branch, so when both apply the type "3" title wins.
        if (!TextUtils.isEmpty(type) && type.equals("3")) {
            ivTitleRightImg.setVisibility(View.GONE);
            tvTitleName.setText("商品分类");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initRV();
    }

    /**
     * Creates leftAdapter and rightAdapter, and initListener dereferences both. This must
     * therefore run before initListener.
     */
    private void initRV() {
        //左侧一级分类
        leftRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftRecycle.setHasFixedSize(true);
        leftAdapter = new LeftAdapter();
        leftRecycle.setAdapter(leftAdapter);
        //右侧二级三级分类
        rightRecycle.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rightRecycle.setHasFixedSize(true);
        rightAdapter = new RightAdapter(isMain);
        //添加广告图
        headAdView = (ImageView) getLayoutInflater().inflate(R.layout.layout_category_ad_head, (ViewGroup) rightRecycle.getParent(), false);
        rightAdapter.setHeaderView(headAdView);
        // The adapter copies the type as it is at this moment; a later setType call does not reach
        // it.
        rightAdapter.setJumpType(type);
        rightRecycle.setAdapter(rightAdapter);

        headAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ADPicLink is read at click time, so the link always belongs to the most recent
                // right-pane response.
                H5ShowActivity.actionStart(getActivity(), ADPicLink, null);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        getCategoryLeve1();
    }

    private void getCategoryLeve1(){
        mPresenter.getCategoryLeve1();
    }

    private void getCategoryLeve23(String catId, String path){
        mPresenter.getCategoryLeve23(catId, path);
    }

    private void setIsShowHeadView(boolean isShow) {
        headAdView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Retry hides the empty view and restarts from the top-level load, which reloads the right
        // pane as well.
        emptyView.setDefaultNoNetWorkView("重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.setVisibility(View.GONE);
                getCategoryLeve1();
            }
        });
        //左侧一级分类
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sets the check flag on every item so that only the tapped one is true.
                // notifyDataSetChanged then redraws all the rows with the new highlight.
                List<NavTabBean.DataBean> list = adapter.getData();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck((i == position));
                    }
                    adapter.notifyDataSetChanged();
                    NavTabBean.DataBean dataBean = list.get(position);
                    if (dataBean != null) {
                        String navType = dataBean.getNavType();
                        // Values other than "0" to "3" leave -1. Only 0 reloads the right pane, so
                        // any other type changes the highlight but leaves the old right list
                        // showing.
                        int type = -1;
                        switch (navType) {
                            case "0":
                                type = 0;
                                break;
                            case "1":
                                type = 1;
                                break;
                            case "2":
                                type = 2;
                                break;
                            case "3":
                                type = 3;
                                break;
                        }
                        //只有类型 0 加载二三级分类列表
                        switch (type) {
                            case 0:
                                getCategoryLeve23(dataBean.getId(), dataBean.getPath());
                                break;
                        }
                    }
                }
            }
        });


        // The pick listener is installed only if type was already "3" when initListener ran.
        // Otherwise RightAdapter opens the search result screen instead.
        if (!TextUtils.isEmpty(type) && type.equals("3")) {
            rightAdapter.setOnRightItemClickListener(new RightAdapter.RightItemClickListener() {
                @Override
                public void OnRightItemClickListener(Category23Bean.DataBean.CategoryListBean.ChildsBean childListBean) {
                    // The chosen third-level bean is posted under the "bus_choose_goods_category"
                    // tag to whichever RxBus subscriber handles it. The host activity is then
                    // closed.
                    RxBus.get().post("bus_choose_goods_category", childListBean);
                    getActivity().finish();
                }
            });
        }
    }


    /**
     * Invoked by the view binding for the tv_search, iv_kefu, finishBtn and iv_title_right_img
     * views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finishBtn:
                getActivity().finish();
                break;
            case R.id.tv_search:
            case R.id.iv_title_right_img:
                //搜索跳转
                //isMain为true时为“采购”界面
                String type = isMain ? "2" : "1";
                SearchActivity.start(getActivity(), type, SearchActivity.EXTRA_VALUE_IS_FROM_GOODS);
                getActivity().overridePendingTransition(R.anim.bbgz_fab_in, 0);
                break;
            case R.id.iv_kefu:
                GoodsManageActivity.start(mActivity);
                break;
        }
    }


    public ClassifyFragment() {
        // Required empty public constructor
    }

    public static ClassifyFragment newInstance(boolean isActivity) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_KEY_IS_ACTIVITY, isActivity);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void getCategoryLeve1Success(NavTabBean result) {
        // A null result changes nothing on screen. An empty or null list shows the empty view and
        // leaves the left list as it was.
        if (result != null) {
            List<NavTabBean.DataBean> list = result.getData();
            if (list != null && list.size() > 0) {
                //有数据
                emptyView.setVisibility(View.GONE);
                leftAdapter.setNewData(list);
                // The first item is flagged after setNewData. Its flag matches the right pane that
                // the next line requests.
                NavTabBean.DataBean bean = list.get(0);
                bean.setCheck(true);
                //默认第一条
                getCategoryLeve23(bean.getId(),bean.getPath());
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getCategoryLeve23Success(Category23Bean result) {
        if (result != null) {
            Category23Bean.DataBean data = result.getData();
            // ADPicLink is updated even when the header ends up hidden.
            ADPicLink=data.getAppLink();
            String headUrl = data.getHeadUrl();
            if (!TextUtils.isEmpty(headUrl)) {
                GlidUtil.loadPic(headUrl, headAdView);
                setIsShowHeadView(true);
            } else {
                setIsShowHeadView(false);
            }
            // The whole right list is replaced with the new groups. On a null result (the else
            // branch) only the header is hidden, and the previous groups stay visible.
            rightAdapter.setNewData(data.getCategoryList());
        } else {
            setIsShowHeadView(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fr_index_category_brand;
    }
}
