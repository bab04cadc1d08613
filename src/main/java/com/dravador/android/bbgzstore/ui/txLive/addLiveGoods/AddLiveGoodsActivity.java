/*
 * Lets the user arrange the goods for a live session in a three-column grid. The list arrives as
 * the "myListdata" extra and gets a trailing placeholder entry, built with new
 * LiveGoodsBean(true), whose isImg() is true and whose cell opens the selection screen. Goods can
 * be reordered by dragging or removed with their delete button. The placeholder is stripped before
 * the list goes to SelectLiveGoodsActivity or back to the caller with RESULT_OK, and it is
 * re-appended whenever a list returns in onActivityResult. The adapter is given the same
 * myListdata instance, so each edit is followed by setNewData to redraw.
 */
package com.dravador.android.bbgzstore.ui.txLive.addLiveGoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.ui.txLive.selectLiveGoods.SelectLiveGoodsActivity;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class AddLiveGoodsActivity extends BaseActivity<AddLiveGoodsContract.Presenter> implements AddLiveGoodsContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @Override
    protected AddLiveGoodsContract.Presenter createPresenter() {
        return new AddLiveGoodsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addgoods;
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("添加宝贝");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra gives null, so an empty list is used instead; the cast is unchecked and
        // depends on callers passing a List of LiveGoodsBean, as start does.
        myListdata = (List<LiveGoodsBean>) getIntent().getSerializableExtra("myListdata");
        if (myListdata == null) {
            myListdata = new ArrayList<>();
        }
        // The placeholder goes last, so an incoming [A, B] is shown as [A, B, +].
        myListdata.add(new LiveGoodsBean(true));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new AddLiveGoodsAdapter(myListdata);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(myListdata);
        adapter.setOnItemChildClickListener(this);

        // The callback moves items within the adapter's data list, which is myListdata itself, so
        // a drag reorders this field directly.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);

        // 开启拖拽
        adapter.enableDragItem(itemTouchHelper, R.id.allrl, true);
        adapter.setOnItemDragListener(onItemDragListener);
    }

    /**
     * Only the end of a drag is handled; start and move need nothing extra here.
     */
    OnItemDragListener onItemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            // 确保“添加”占位项始终位于列表末尾
            if (!myListdata.get(myListdata.size() - 1).isImg()) {
                // Iterates backwards so that removing an entry does not shift indices that are
                // still to be visited.
                for (int i = myListdata.size() - 1; i >= 0; i--) {
                    LiveGoodsBean temp = myListdata.get(i);
                    if (myListdata.get(i).isImg()) {
                        myListdata.remove(temp);
                    }
                }
                myListdata.add(new LiveGoodsBean(true));
                adapter.setNewData(myListdata);
            }
            // Logs the resulting order of names after each drag.
            for (LiveGoodsBean temp : myListdata) {
                MyLogUtil.d("LiveGoodsBean", temp.getName() + "::::");
            }
        }
    };

    /**
     * Handles the ok button, which is wired up by the view binding.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                Intent intent = new Intent();
                // The placeholder is not a real item, so it is dropped before the list is returned
                // to the caller.
                if (myListdata.get(myListdata.size() - 1).isImg()) {
                    myListdata.remove(myListdata.size() - 1);
                }
                intent.putExtra("myListdata", (Serializable) myListdata);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Backing list of the adapter; while the grid is on screen its last element is the
     * placeholder.
     */
    List<LiveGoodsBean> myListdata;
    AddLiveGoodsAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // The delete button is only visible on real goods, so position never points at the
            // placeholder here.
            case R.id.delete:
                myListdata.remove(position);
                adapter.setNewData(myListdata);
                break;
            case R.id.allrl:
                // Drops the trailing entry, which is expected to be the placeholder, so the
                // selection screen receives only real goods.
                myListdata.remove(myListdata.size() - 1);
                SelectLiveGoodsActivity.start(mContent, myListdata);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both request codes are handled the same way: take the returned list on RESULT_OK,
            // then restore the placeholder.
            case GOTOSELECTACTIVITY:
            case GOTOLIVESEARCH:
                // If the result is not RESULT_OK, the list that was passed on keeps its contents,
                // and its placeholder is still re-added below.
                if (resultCode == RESULT_OK) {
                    myListdata = (List<LiveGoodsBean>) data.getSerializableExtra("myListdata");
                }
                myListdata.add(new LiveGoodsBean(true));
                recyclerview.scrollToPosition(adapter.getItemCount() - 1);
                adapter.setNewData(myListdata);
                break;
        }
    }

    /**
     * Request code that start passes, so the calling activity can recognise this screen's result.
     */
    public static final int GOTOADDACTIVITY = 1112;

    /**
     * Sends the current selection as the "myListdata" extra and waits for the edited list in the
     * caller's onActivityResult.
     */
    public static void start(Activity mContext, List<LiveGoodsBean> mSelectList) {
        mContext.startActivityForResult(new Intent(mContext, AddLiveGoodsActivity.class)
                .putExtra("myListdata", (Serializable) mSelectList), GOTOADDACTIVITY);
    }

    /**
     * Request codes that onActivityResult accepts for results returned to this screen.
     */
    public static final int GOTOSELECTACTIVITY = 1111;
    public static final int GOTOLIVESEARCH = 1113;
}
