/*
 * Binds each team member record into an item_team row: nickname, team count and two earnings
 * values with unit suffixes, a round avatar, and a background picked by row position.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myTeam;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MyTeamBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamAdapter extends BaseQuickAdapter<MyTeamBean.DataBean.PageBean.RecordsBean, BaseViewHolder> {
    /**
     * These hold only the views of the row bound most recently, since convert reassigns both on
     * every call.
     */
    private ImageView head;
    private RelativeLayout allrl;

    public TeamAdapter(List<MyTeamBean.DataBean.PageBean.RecordsBean> data) {
        super(R.layout.item_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean.DataBean.PageBean.RecordsBean item) {
        head = (ImageView) helper.getView(R.id.head);
        allrl=(RelativeLayout) helper.getView(R.id.allrl);
        helper.setText(R.id.name, item.getNickName())
                .setText(R.id.team, item.getLowerTeamNum()+"人")
                .setText(R.id.tgsy, item.getProvideEarnings()+"元")
                .setText(R.id.tdsy, item.getTeamEarnings()+"元");
        // Position 1 is the first item after the header view
        if(helper.getLayoutPosition()==1){
            // The first member row gets white_10_button and every other row white_10. The else
            // branch is needed because a recycled holder keeps the last background it was given.
            allrl.setBackgroundResource(R.drawable.white_10_button);
        }else{
            allrl.setBackgroundResource(R.drawable.white_10);
        }
        GlidUtil.loadCirclePic(item.getHeadImg(), head);
    }
}
