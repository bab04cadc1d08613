/*
 * Shows a gift package's goods in one list that grows twenty records at a time. start() passes the
 * package id as the "id" extra; initView reads it, and initData asks the presenter for page 1.
 * Each scroll to the end calls onLoadMoreRequested, which either ends loading or asks for the next
 * page. The presenter's success callback appends records to listdata, and its failure callback
 * steps page back. listdata is the same list the adapter shows, so click positions index it
 * directly.
 */
package com.dravador.android.bbgzstore.ui.home.giftpackagelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.GiftPackageListBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of one gift package, paged; a tap opens the goods detail.
 */
public class GiftPackageListActivity extends BaseActivity<GiftPackageListContract.Presenter>
        implements GiftPackageListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private String id;
    /**
     * page is the last page asked for and allpage is the server's page count. Both start at 1, so
     * a load-more that fires before the first answer ends loading instead of asking for page 2.
     */
    private int page = 1;
    private int allpage = 1;
    private List<GiftPackageListBean.DataBean.RecordsBean> listdata = new ArrayList<>();
    private GiftAdapter adapter;

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, GiftPackageListActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    protected GiftPackageListContract.Presenter createPresenter() {
        return new GiftPackageListPresenter(this);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("礼包");
        id = getIntent().getStringExtra("id");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GiftAdapter(listdata);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailActivity.start(mContent, listdata.get(position).getGoodsId());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getGiftList(id, page + "", "20");
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with pages = 3, the third answer leaves page at 3, so the next request ends
        // loading instead of asking for page 4.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            mPresenter.getGiftList(id, page + "", "20");
        }
    }

    @Override
    public void getGiftListSuccess(GiftPackageListBean bean) {
        // allpage is refreshed from every answer. The new records are appended to the list the
        // adapter was built with, and setNewData hands that same list back so the rows redraw.
        allpage = bean.getData().getPages();
        listdata.addAll(bean.getData().getRecords());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
    }

    @Override
    public void getGiftListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    static class GiftAdapter extends BaseQuickAdapter<GiftPackageListBean.DataBean.RecordsBean, BaseViewHolder> {

        GiftAdapter(List<GiftPackageListBean.DataBean.RecordsBean> data) {
            super(R.layout.item_upload_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GiftPackageListBean.DataBean.RecordsBean item) {
            // Each row shows the picture, the name, the sale price after a yuan sign, and the
            // goods title field.
            GlidUtil.loadPic(item.getGoodsIamge(), (ImageView) helper.getView(R.id.img));
            helper.setText(R.id.title, item.getGoodsName())
                    .setText(R.id.price, "¥" + item.getSalePrice())
                    .setText(R.id.num, item.getGoodsTile());
        }
    }
}
