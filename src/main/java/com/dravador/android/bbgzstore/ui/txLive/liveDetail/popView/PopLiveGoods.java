/*
 * Holds a bottom sheet listing the goods of a live session, built once in the constructor around a
 * LiveGoodsListAdapter whose row visibility follows the given state string. Callers fill the rows
 * through getAdapter and then call showGoodsListPopup, which only writes the counts and shows the
 * window. Taps on a row's push button are broadcast on RxBus as the row position, and subscribers
 * do the handling.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.adapter.LiveGoodsListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

public class PopLiveGoods extends View implements BaseQuickAdapter.OnItemChildClickListener {
    private Activity mcontext;

    private TextView goodsListTitle;
    private PopupWindow goodsPop;
    private View goodsPopView;
    private LiveGoodsListAdapter liveGoodsListAdapter;
    private String state;
    /**
     * mcontext and state must be assigned before GoodsListPopup runs, because that method inflates
     * from the activity and passes the state to the adapter.
     */
    public PopLiveGoods(Context context, Activity mcontext,String state) {
        super(context);
        this.mcontext = mcontext;
        this.state = state;
        GoodsListPopup();
    }

    /**
     * This popup is not rebuilt on each show, so adapter data and listeners persist between
     * openings. Unlike the sibling popups, it does not dim the host window.
     */
    private void GoodsListPopup() {
        goodsPopView = mcontext.getLayoutInflater().inflate(R.layout.pop_livegoodslist, null);
        goodsPop = new PopupWindow(goodsPopView, LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y708), true);
        goodsListTitle = goodsPopView.findViewById(R.id.title);
        RecyclerView goodsRecycler = goodsPopView.findViewById(R.id.goodsRecycler);
        liveGoodsListAdapter = new LiveGoodsListAdapter();
        // The state is fixed here. Changing it later needs setStatus on the adapter followed by a
        // rebind.
        liveGoodsListAdapter.setStatus(state);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        goodsRecycler.setAdapter(liveGoodsListAdapter);

// 设置Popupwindow外部区域是否可触摸
        goodsPop.setFocusable(true); //设置popupwindow如果点击别的区域，便关闭。
        goodsPop.setOutsideTouchable(true);
        goodsPop.setBackgroundDrawable(new BitmapDrawable());
        goodsPop.update();
        goodsPop.setAnimationStyle(R.style.popupwindow_anim_style);
        liveGoodsListAdapter.setOnItemChildClickListener(this);
    }

    /**
     * The counts come from the data argument, not from the adapter, so callers pass the same list
     * they set on the adapter. num gets the same number, keeping an outside badge in step with the
     * title. An empty list writes 0 to both.
     */
    public void showGoodsListPopup(TextView num,List<LiveGoodsBean> data){
        goodsListTitle.setText("在售商品"+data.size()+"件");
        num.setText(data.size()+"");
        goodsPop.showAtLocation(goodsPopView, Gravity.BOTTOM, 0,0 );
    }
    public LiveGoodsListAdapter getAdapter(){
        return liveGoodsListAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.push:
                // Posts the position as a string under the tag bus_pushgoods. Subscribers parse it
                // back to an int and index the list the adapter shows.
                RxBus.get().post("bus_pushgoods",position+"");
                break;
        }
    }
}
