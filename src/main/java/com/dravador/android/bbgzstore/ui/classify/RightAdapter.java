/*
 * Renders each second-level group as a title above a three-column grid of its third-level items,
 * with each grid getting its own RightChildAdapter. A tap on a grid item goes one of two ways.
 * When jumpType is "3" the item is handed to the registered listener. Otherwise the search result
 * filter screen opens with the item's name and id and the type derived from isMain.
 */
package com.dravador.android.bbgzstore.ui.classify;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.Category23Bean;
import com.dravador.android.bbgzstore.ui.home.search.result.SearchResultFilterActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RightAdapter extends BaseQuickAdapter<Category23Bean.DataBean.CategoryListBean, BaseViewHolder> {

    /**
     * Set to "2" when shown in the main/activity mode and "1" otherwise. It is passed last to
     * SearchResultFilterActivity.start.
     */
    private String type = "";
    /**
     * Copied from the fragment's type at setup; "3" means pick mode.
     */
    private String jumpType;
    public RightAdapter(boolean isMain) {
        super(R.layout.item_category_right);
        type = isMain ? "2" : "1";
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Category23Bean.DataBean.CategoryListBean item) {
        helper.setText(R.id.tv_item_category_right_title, item.getName());
        RecyclerView rv = helper.getView(R.id.rv_item_category_right);
        rv.setHasFixedSize(true);
        // Each bind, including a recycled row, builds a new layout manager and child adapter. That
        // way a row never keeps items from an earlier group.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        RightChildAdapter rightChildAdapter = new RightChildAdapter();
        rv.setAdapter(rightChildAdapter);
        List<Category23Bean.DataBean.CategoryListBean.ChildsBean> list = item.getChilds();
        rightChildAdapter.setNewData(list);

        rightChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the item root with this id are handled.
                if (view.getId() == R.id.rl_item_category_right_root) {
                    // list is captured from this bind, so position indexes the same children the
                    // grid is showing.
                    Category23Bean.DataBean.CategoryListBean.ChildsBean bean = list.get(position);
                    if (!TextUtils.isEmpty(jumpType)&&jumpType.equals("3")) {
                        // In pick mode, if no listener is registered the tap does nothing.
                        if (listener!=null) {
                            listener.OnRightItemClickListener(bean);
                        }
                    }
                    else {
                        SearchResultFilterActivity.start(mContext,"isFromClassify",bean.getName(),null,null,null,bean.getId(),type);
                    }
                }
            }
        });
    }

    /**
     * Registered by the fragment only in pick mode; it is otherwise null.
     */
    public RightItemClickListener listener;
    public void setOnRightItemClickListener(RightItemClickListener listener) {
        this.listener=listener;
    }
    interface RightItemClickListener{
        void OnRightItemClickListener(Category23Bean.DataBean.CategoryListBean.ChildsBean bean);
    }

}
