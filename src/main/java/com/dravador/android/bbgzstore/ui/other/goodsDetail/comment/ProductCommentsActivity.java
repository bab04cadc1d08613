/*
 * Lists every comment of one goods item from a single request. start() passes productId and count,
 * and initView() reads them, titles the page with the count and sets up an inline adapter over
 * records. initData() asks the presenter for page 1 sized by count. getCommentsSuccess() replaces
 * records and refreshes the list.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.widget.myview.MyGoodsCommentView;

import java.util.ArrayList;
import java.util.List;

/**
 * All comments of one goods item; count is the total the detail page showed and sizes the one
 * request.
 */
public class ProductCommentsActivity extends BaseActivity<ProductCommentsContract.Presenter> implements ProductCommentsContract.View {
    private RecyclerView recyclerview;
    private String productId;
    private String count;
    /**
     * Backing list of the adapter. It is refilled in place and never reassigned, so the adapter
     * keeps seeing it.
     */
    private List<CommentsBean.DataBean.PageBean.RecordsBean> records = new ArrayList<>();

    public static void start(Context context, String productId, String count) {
        context.startActivity(new Intent(context, ProductCommentsActivity.class)
                .putExtra("productId", productId)
                .putExtra("count", count));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_comments;
    }

    @Override
    protected ProductCommentsContract.Presenter createPresenter() {
        return new ProductCommentsPresenter(this);
    }

    @Override
    protected void initView() {
        productId = getIntent().getStringExtra("productId");
        count = getIntent().getStringExtra("count");
        addBack();
        // A null or empty count shows as 0 in the title.
        setTitle("全部评价(" + (TextUtils.isEmpty(count) ? "0" : count) + ")");
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a MyGoodsCommentView built in code, full width and as tall as its
                // content.
                View item = new MyGoodsCommentView(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((MyGoodsCommentView) holder.itemView).setData(records.get(position));
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The page size is the count when it is set and not "0", else "20". For example, count
        // "35" asks for 35 comments on one page, so all of them fit without paging.
        mPresenter.getComments(productId, TextUtils.isEmpty(count) || "0".equals(count) ? "20" : count);
    }

    @Override
    public void getCommentsSuccess(CommentsBean bean) {
        // Cleared first so a repeated response replaces the list instead of appending to it. A
        // missing data, page or records part leaves the list empty and shows the no-data view.
        records.clear();
        if (bean.getData() != null && bean.getData().getPage() != null && bean.getData().getPage().getRecords() != null) {
            records.addAll(bean.getData().getPage().getRecords());
        }
        recyclerview.getAdapter().notifyDataSetChanged();
        setNoDataView(records.isEmpty());
    }
}
