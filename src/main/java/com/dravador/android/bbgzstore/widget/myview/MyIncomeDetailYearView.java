/*
 * Shows a yearly income or withdrawal summary card: a title with a leading icon, a vertical list
 * of month rows and a "more" link. init inflates the layout, attaches an IncomeDetailYearAdapter
 * to the RecyclerView and prepares both title icons once. setData then picks the mode, icon and
 * rows for each bean. The flag kept in isIncome drives both the adapter and click handling: in
 * income mode the more link forwards to the hosting MyProfitActivity, and in withdrawal mode
 * tapping a month row opens WithdrawListActivity for that month.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GetIncomeMonthBean;
import com.dravador.android.bbgzstore.bean.IncomeMonthListDataBean;
import com.dravador.android.bbgzstore.ui.other.distribution.IncomeDetailYear.IncomeDetailYearAdapter;
import com.dravador.android.bbgzstore.ui.other.distribution.myProfit.MyProfitActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.withdrawList.WithdrawListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeDetailYearView extends ConstraintLayout implements View.OnClickListener,BaseQuickAdapter.OnItemClickListener{
    private Context mAct;
    /**
     * Host screen for the more link; it must be set through setMyIncomeDetailYearView before the
     * link is tapped, since onClick calls into it.
     */
    private MyProfitActivity mContent;


    public MyIncomeDetailYearView(Context context) {
        super(context);
        mAct = context;
        init(context);
    }

    public void setMyIncomeDetailYearView(MyProfitActivity activity){
        mContent = activity;
    }

    public MyIncomeDetailYearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAct = context;
        init(context);
    }

    public MyIncomeDetailYearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    TextView more,title;
    RecyclerView recyclerview;
    private List<IncomeMonthListDataBean> listData;
    IncomeDetailYearAdapter adapter;
    /**
     * Title icons for the two modes, loaded once in init and swapped by setData.
     */
    Drawable selectIncome,selectWithdraw;
    private void init(Context context) {
        View view = View.inflate(context, R.layout.myincomedetailyear, this);
        more = view.findViewById(R.id.more);
        title = view.findViewById(R.id.title);
        recyclerview = view.findViewById(R.id.recyclerview);
        // A RecyclerView lays out nothing without a layout manager; rows stack top to bottom, not
        // reversed.
        recyclerview.setLayoutManager(new LinearLayoutManager(mAct,LinearLayoutManager.VERTICAL,false));
        listData = new ArrayList<>();
        adapter = new IncomeDetailYearAdapter();
        recyclerview.setAdapter(adapter);
        selectIncome = getResources().getDrawable(R.drawable.fx_income);
        // setCompoundDrawables draws a drawable with the bounds it already has, so each icon gets
        // its own intrinsic size here before use.
        selectIncome.setBounds(0,0, selectIncome.getMinimumWidth(), selectIncome.getMinimumHeight());
        selectWithdraw = getResources().getDrawable(R.drawable.fx_price);
        selectWithdraw.setBounds(0,0, selectWithdraw.getMinimumWidth(), selectWithdraw.getMinimumHeight());

        more.setOnClickListener(this);
    }

    boolean isIncome;
    /**
     * The bean must carry data, a title and a body list. Each call replaces the rows and the mode,
     * and the same flag is handed to the adapter so rows render for that mode.
     */
    public void setData(GetIncomeMonthBean bean, boolean isIncome){
        this.isIncome = isIncome;
        if(isIncome){
            more.setVisibility(VISIBLE);
            title.setCompoundDrawables(selectIncome,null,null,null);
        }else{
            // INVISIBLE keeps the link's space, so the title layout stays the same in both modes.
            more.setVisibility(INVISIBLE);
            title.setCompoundDrawables(selectWithdraw,null,null,null);
        }
        title.setText(bean.getData().getTitle());
        // The list shown by the adapter is also kept here, so a row position in onItemClick
        // indexes the same entry.
        listData = bean.getData().getBody().getList();
        adapter.isIncome(isIncome);
        adapter.setNewData(listData);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        mContent.gotoIncomeDetailYearActivity();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only withdrawal mode reacts to row taps; it opens the withdrawal list for the tapped
        // row's month key.
        if(!isIncome)
        WithdrawListActivity.start(mAct,listData.get(position).getMonthKey());
    }
}
