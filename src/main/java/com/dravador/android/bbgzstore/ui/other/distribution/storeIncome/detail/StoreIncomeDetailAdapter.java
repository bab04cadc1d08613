/*
 * Shows two kinds of row in one list. The header row uses store name, earnings and address held in
 * this adapter's fields, and the record rows show a time and a price. A MultiTypeDelegate maps a
 * DataBean marked as head to type 0 and any other to type 1, and each type is registered with its
 * own layout. convert fills the views according to that type. setHeadTypeData must be called
 * before the header row is bound, or the header fields are still null.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.detail;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.StoreIncomeDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

public class StoreIncomeDetailAdapter extends BaseQuickAdapter<StoreIncomeDetailBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * These are header values set by setHeadTypeData. The header row's own DataBean carries none
     * of them.
     */
    private String storeName, earnings, address;

    public StoreIncomeDetailAdapter() {
        // The adapter starts with no data list; the activity supplies one through setNewData, and
        // the layouts come from the delegate below.
        super(null);
        //多种布局时，需要setMultiTypeDelegate
        setMultiTypeDelegate(new MultiTypeDelegate<StoreIncomeDetailBean.DataBeanX.DataBean>() {
            @Override
            protected int getItemType(StoreIncomeDetailBean.DataBeanX.DataBean dataBean) {
                // Head rows are type 0 and all other rows are type 1. These numbers must match
                // registerItemType below and the cases in convert.
                return !dataBean.isHead() ? 1 : 0;
            }
        });
        getMultiTypeDelegate().registerItemType(0, R.layout.item_head_store_income_detail)
                .registerItemType(1, R.layout.item_store_income_detail);
    }

    /**
     * 头部数据
     */
    public void setHeadTypeData(String name, String earnings, String address) {
        storeName = name;
        this.earnings = earnings;
        this.address = address;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreIncomeDetailBean.DataBeanX.DataBean item) {
        // The switch is on the view type rather than item.isHead(), so it depends on the delegate
        // mapping above.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_head_store_income_detail_name, storeName);
                helper.setText(R.id.tv_head_store_income_detail_price, earnings);
                helper.setText(R.id.tv_head_store_income_detail_address, address);
                break;
            case 1:
                helper.setText(R.id.tv_item_store_income_detail_time, item.getCreatTime());
                // A plus sign is put in front of the price string; for example, a price of 12.50
                // shows as +12.50.
                helper.setText(R.id.tv_item_store_income_detail_price, "+" + item.getRealPrice());
                break;
        }
    }

}
