/*
 * Draws each account record as an income or expense row, chosen by the tab code the activity sets
 * before handing over data. Expense rows get a minus sign, an "out" title and an out icon; any
 * other tab value gets a plus sign and the income title and icon. The list passed to setNewData is
 * kept so each row can tell whether it is the last one and hide its divider.
 */
package com.dravador.android.bbgzstore.ui.mine.myaccount;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MyAccountListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyAccountAdapter extends BaseQuickAdapter<MyAccountListBean, BaseViewHolder> {

    /**
     * Must match the activity's IN and OUT, which it passes in through setTab.
     */
    public final int IN=1,OUT=2;
    ImageView img;
    public int accountTab;
    List<MyAccountListBean>data;

    public MyAccountAdapter() {
        super(R.layout.item_myaccount);
    }

    public void setTab(int accountTab) {
        this.accountTab = accountTab;
    }

    @Override
    public void setNewData(@Nullable List<MyAccountListBean> data) {
        super.setNewData(data);
        // Kept only so convert can find the last position.
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAccountListBean item) {
        img=(ImageView) helper.getView(R.id.img);
        // Only OUT shows an expense row; every other value, IN included, shows as income.
        if(accountTab==OUT){
            helper.setText(R.id.title, "支出")
                  .setText(R.id.price, "-"+item.getPayMoney())
                  .setText(R.id.body,item.getTradeText());
            img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.account_out));
        }else {
            helper.setText(R.id.title, "收入")
                  .setText(R.id.body,item.getTradeText())
                  .setText(R.id.price, "+"+item.getPayMoney());
            img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.account_in));
        }
        helper.setText(R.id.time, item.getUpdateTime());

        // Compares against the list size: with 40 records, the row at position 39 hides its
        // divider line.
        if(helper.getLayoutPosition()==data.size()-1){
            helper.setVisible(R.id.line1,false);
        }else{
            helper.setVisible(R.id.line1,true);
        }

    }
}
