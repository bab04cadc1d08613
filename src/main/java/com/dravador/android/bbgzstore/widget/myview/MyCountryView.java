/*
 * Home-page block that splits a list of ad entries into pages of six. The pages appear in a
 * horizontal RecyclerView that snaps one page at a time, with a row of dots marking the current
 * page, and an optional banner image can sit above the grid. setGetActivity must be called before
 * setData or setSocialPoint, because the stored activity is used for the layout manager, dot
 * views, resources, analytics and navigation. ButterKnife binds the views in init, and
 * onDestroyView releases them.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.bean.MainCountryBean;
import com.dravador.android.bbgzstore.ui.home.main.adapter.CountryNewAdapter;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.utils.FrescoUtil;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.facebook.common.internal.ImmutableMap;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyCountryView extends RelativeLayout {

    @BindView(R.id.hotrecyclerview)
    RecyclerView hotrecyclerview;
    @BindView(R.id.img)
    SimpleDraweeView img;
    @BindView(R.id.bannerpoint)
    LinearLayout bannerpoint;
    private Context mAct;
    /**
     * Pages of up to six entries each; hotData is the page currently being filled while setData
     * runs.
     */
    List<List<MainCountryBean>> hotSixData;
    List<MainCountryBean> hotData;
    CountryNewAdapter hotAdapter;
    Unbinder unbinder;
    /**
     * Link for the top banner, taken from the first entry given to setTopImg and opened by
     * onClick.
     */
    private String advLink;

    public MyCountryView(Context context) {
        super(context);
        mAct = context;
        init(context);
    }

    public MyCountryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAct = context;
        init(context);
    }

    /**
     * This constructor skips init, so no layout is inflated and no views are bound.
     */
    public MyCountryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void init(Context context) {
        View inflate = View.inflate(context, R.layout.main_country, this);
        unbinder = ButterKnife.bind(this, inflate);
    }

    /**
     * Activity used throughout setData and setSocialPoint; it stays null until setGetActivity is
     * called.
     */
    private Activity getac;

    public void setGetActivity(Activity getackk) {
        getac = getackk;
    }

    public void setData(List<MainAdDetailBean> list) {

        // The loop runs i from 0 to list.size() inclusive. It closes a page at every non-zero
        // multiple of six, and adds the unfinished page at the end only when the size is not a
        // multiple of six. For 14 entries this gives pages [0-5], [6-11] and [12-13]. For 12
        // entries it gives two full pages, and an empty list gives no pages.
        int pagesize = 6;
        hotData = new ArrayList<>();
        hotSixData = new ArrayList<>();

        for (int i = 0, c = list.size() + 1; i < c; i++) {
            if (i % pagesize == 0 && i != 0) {
                hotSixData.add(hotData);
                hotData = new ArrayList<>();
            }
            if (i != list.size()) {
                hotData.add(new MainCountryBean(list.get(i).getBigImage(), list.get(i).getAppLink()));

            } else {
                if (list.size() % pagesize != 0) {
                    hotSixData.add(hotData);
                }
                break;

            }


        }
        // The dots are built from the same page list, so there is one dot per page.
        setSocialPoint(hotSixData);
        //设置Adapter
        hotAdapter = new CountryNewAdapter(hotSixData);
        hotrecyclerview.setLayoutManager(new LinearLayoutManager(getac, LinearLayoutManager.HORIZONTAL, false));
        hotrecyclerview.setAdapter(hotAdapter);

        // PagerSnapHelper refuses to attach when a fling listener is already set. A snap helper
        // left from an earlier setData call is such a listener, so it is cleared first.
        hotrecyclerview.setOnFlingListener(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(hotrecyclerview);
        hotrecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Dots are repainted only when the first visible page changes: all turn grey, then
                // the dot at the new index turns dark.
                if (hotRecyclerviewPo != firstVisibleItemPosition) {
                    hotRecyclerviewPo = firstVisibleItemPosition;

                    // With a single page the dots are never repainted after setSocialPoint.
                    if (hotSixData.size() > 1 && bannerpoint != null) {

                        for (int i = 0; i < hotSixData.size(); i++) {
                            ((ImageView) bannerpoint.getChildAt(i)).setImageResource(R.drawable.white_d6d6d6_50);

                        }

                        ImageView imageView = ((ImageView) bannerpoint.getChildAt(hotRecyclerviewPo));//圆点对应的imageView
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.black_313131_50);
                        }

                    }
                }

            }
        });
        // Here position is the page index, and the tapped child id (img1 to img6) selects slot 0
        // to 5 within that page. The analytics event is logged for any child click, before the
        // switch.
        hotAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            MobclickAgent.onEvent(getac, "2000", ImmutableMap.of("homepage", "通货馆点击次数"));

            switch (view.getId()) {

                case R.id.img1:

                    WapUrlUtil.gotoUrl(getac, hotSixData.get(position).get(0).getUrl());

                    break;

                case R.id.img2:
                    WapUrlUtil.gotoUrl(getac, hotSixData.get(position).get(1).getUrl());

                    break;

                case R.id.img3:
                    WapUrlUtil.gotoUrl(getac, hotSixData.get(position).get(2).getUrl());

                    break;
                case R.id.img4:
                    WapUrlUtil.gotoUrl(getac, hotSixData.get(position).get(3).getUrl());

                    break;
                case R.id.img5:
                    WapUrlUtil.gotoUrl(getac, hotSixData.get(position).get(4).getUrl());

                    break;
                case R.id.img6:
                    WapUrlUtil.gotoUrl(getac, hotSixData.get(position).get(5).getUrl());

                    break;

            }
        });
    }

    /**
     * Index of the last first-visible page seen by the scroll listener; it starts at 0 to match
     * the dot that setSocialPoint highlights first.
     */
    int hotRecyclerviewPo = 0;

    /**
     * 设置点showPoint 轮播图
     */
    public void setSocialPoint(List<List<MainCountryBean>> list) {
        // Old dots are removed so that repeated calls do not stack them.
        bannerpoint.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(getac);
            // The dot size comes from the x15 and y5 dimensions; the params are then replaced by a
            // copy that adds a 30-pixel right margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getac.getResources().getDimension(R.dimen.x15), (int) getac.getResources().getDimension(R.dimen.y5));
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.white_d6d6d6_50);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(imageView.getLayoutParams());
            layoutParams2.setMargins(0, 0, 30, 0);
            imageView.setLayoutParams(layoutParams2);
            bannerpoint.addView(imageView);
        }

        // getChildAt returns null when there are no pages, so the null check covers an empty list.
        ImageView imageView = ((ImageView) bannerpoint.getChildAt(0));//圆点对应的imageView
        if (imageView != null) {
            imageView.setImageResource(R.drawable.black_313131_50);
        }

    }

    /**
     * Only the first entry is used; an empty list hides the banner, and advLink keeps its previous
     * value.
     */
    public void setTopImg(List<MainAdDetailBean> list) {
        if (list.size() > 0) {
            img.setVisibility(VISIBLE);
            FrescoUtil.setYuanJiao(list.get(0).getBigImage(), img, 8);
            img.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            advLink = list.get(0).getAppLink();

        } else {
            img.setVisibility(GONE);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void topImgGone(int visible) {
        img.setVisibility(visible);
    }

    /**
     * Hides or shows the page grid and its dots together.
     */
    public void listGone(int visible) {
        hotrecyclerview.setVisibility(visible);
        bannerpoint.setVisibility(visible);
    }


    /**
     * The banner tap logs the same analytics event as a grid tap, then opens advLink, which is
     * null if setTopImg never received a non-empty list.
     */
    @OnClick(R.id.img)
    public void onClick() {
        MobclickAgent.onEvent(getac, "2000", ImmutableMap.of("homepage", "通货馆点击次数"));
        H5ShowActivity.actionStart(getac, advLink, "");
    }

    /**
     * After this call the bound fields are null, and a second call throws because the binding has
     * already been cleared.
     */
    public void onDestroyView() {
        unbinder.unbind();
    }


}
