/*
 * Lets the user pick one time period from a list shown at the bottom of the screen, and reports
 * the chosen item's time through TimePopInterface. showPopup must run once first: it builds the
 * window, the RecyclerView and the adapter but does not show them. start then loads a list of
 * MyIncomeTime, finds the preselected row, dims the window and shows the popup. Row taps move the
 * single select flag and itemPosition. OK closes the popup and passes the time of the row at
 * itemPosition to the listener.
 */
package com.dravador.android.bbgzstore.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MyIncomeTime;
import com.dravador.android.bbgzstore.myInterface.TimePopInterface;
import com.dravador.android.bbgzstore.ui.other.distribution.myProfit.MyProfitAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 时间筛选
 */

public class PopTime extends View implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private PopupWindow popupWindow;
    private View popupView;
    private Activity mcontext;
    public TimePopInterface timePopInterface;

    public void setTimePopListener(TimePopInterface timePopInterface) {
        this.timePopInterface = timePopInterface;
    }

    public PopTime(Context context, Activity activity) {
        super(context);
        mcontext = activity;
    }


    /**
     * Created in showPopup; start calls setNewData on it, so start needs showPopup to have run
     * already.
     */
    MyProfitAdapter adapter;
    private RecyclerView recyclerview;
    /**
     * Holds the very list passed to start, not a copy, so the select flags that onItemClick
     * changes are visible to the caller.
     */
    private List<MyIncomeTime> years;
    /**
     * Index of the last tapped row. start sets it to the row marked selected (0 if none), so
     * pressing OK without a tap reports that row.
     */
    int itemPosition;

    public void showPopup() {
        //设置contentView
        popupView = mcontext.getLayoutInflater().inflate(R.layout.pop_time, null);
        // Full width, with a fixed height from the x560 dimension resource.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x560), true);
        popupView.findViewById(R.id.ok).setOnClickListener(this);
        popupView.findViewById(R.id.cancle).setOnClickListener(this);
        recyclerview = (RecyclerView) popupView.findViewById(R.id.recyclerview);

        recyclerview.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        adapter = new MyProfitAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.setAnimationStyle(R.style.center_popwindow_animbutton_style);

        // showPopup does not dim the window; start does that each time the popup is shown, and
        // this listener undoes it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
                params.alpha = 1f;
                mcontext.getWindow().setAttributes(params);
            }
        });


    }

    public void start(List<MyIncomeTime> years) {
        this.years = years;
        itemPosition = 0;
        // The loop does not stop early, so if several rows are flagged the last one wins; flags
        // false,true,true give itemPosition 2. If no row is flagged, it stays 0.
        for (int i = 0; i < years.size(); i++) {
            if (years.get(i).isSelect()) {
                itemPosition = i;
            }
        }
        adapter.setNewData(years);
        WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
        params.alpha = 0.4f;
        mcontext.getWindow().setAttributes(params);
        // Anchored to the bottom edge with no offset.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                popupWindow.dismiss();
                break;
            case R.id.ok:
                // Closes first, then reports the time of the row at itemPosition; an empty list
                // makes this get throw.
                popupWindow.dismiss();
                timePopInterface.onChange(years.get(itemPosition).getTime());
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag before setting the tapped one leaves exactly one selected row;
        // tapping row 1 of three gives false,true,false.
        this.itemPosition = position;
        for (MyIncomeTime income : years) {
            income.setSelect(false);
        }
        years.get(position).setSelect(true);
        // This adapter is the callback parameter, which shadows the field. It is the same adapter,
        // given back the same list so that it redraws the marks.
        adapter.setNewData(years);
    }
}
