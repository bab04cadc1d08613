/*
 * Renders live goods rows like the coupon list, but hides parts of each row according to a status
 * string set from outside. The status defaults to "0", which hides both the push button and the
 * buy count until setStatus changes it.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.adapter;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveGoodsListAdapter extends BaseQuickAdapter<LiveGoodsBean,BaseViewHolder> {

    private String status="0";

    /**
     * The new status affects only rows bound afterwards. Rows already on screen keep their
     * visibility until they are rebound.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public LiveGoodsListAdapter() {
        super(R.layout.item_livegoodslist);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsBean item) {
        helper.setText(R.id.title,item.getName())
                .setText(R.id.price,"¥"+item.getSalePrice())
                .setText(R.id.pushNum,""+(helper.getLayoutPosition()+1))
                .setText(R.id.payNum,""+item.getBuy_num()+"笔购买")
                .addOnClickListener(R.id.push)
                .addOnClickListener(R.id.img)
                .setVisible(R.id.push,status.equals("1"))
                .setVisible(R.id.payNum,status.equals("1")||status.equals("6"))
        ;
        String img1 = item.getMainImg();
        ImageView iv1 = (ImageView) helper.getView(R.id.img);
        GlidUtil.loadPic(img1, iv1);
    }
}
