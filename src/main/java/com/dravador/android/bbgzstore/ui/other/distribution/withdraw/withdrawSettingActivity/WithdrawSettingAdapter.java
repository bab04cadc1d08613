/*
 * Binds each withdrawal account entry to an item_withdrawsetting row: the icon, a status label
 * and, for some account types, the account name as title.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawSettingActivity;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.WithDrawAccountBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithdrawSettingAdapter extends BaseQuickAdapter<WithDrawAccountBean.InfoType, BaseViewHolder> {


    public WithdrawSettingAdapter() {
        super(R.layout.item_withdrawsetting);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithDrawAccountBean.InfoType item) {
        // Types "3", "4" and "5" show the account name, status and icon; any other type hides
        // status and icon and does not set the title.
        if (item.getType().equals("3") || item.getType().equals("5") || item.getType().equals("4")) {
            helper.setText(R.id.title, item.getAccountName())
                    .setVisible(R.id.status, true)
                    .setVisible(R.id.img, true);

        } else {
            helper.setVisible(R.id.status, false)
                    .setVisible(R.id.img, false);
        }

        // Status "1" gets the first label and any other status the second; the text is set even
        // when the view was hidden above.
        helper.setText(R.id.status, item.getStatus().equals("1") ? "修改账号" : "未绑定");
        // The icon is loaded for every row, including rows whose image view was hidden above.
        GlidUtil.loadPic(item.getIcon(), (ImageView) helper.getView(R.id.img));
    }
}
