/*
 * Binds each team member record into an item_teamnew row with the nickname, a member count set
 * between fixed prefix and suffix text, and a round avatar. Unlike TeamAdapter, it shows no
 * earnings and sets no background by position.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myTeam;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MyTeamBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamNewAdapter extends BaseQuickAdapter<MyTeamBean.DataBean.PageBean.RecordsBean, BaseViewHolder> {
    /**
     * Reassigned on every convert call, so it only ever points to the avatar of the last row
     * bound.
     */
    private ImageView head;

    public TeamNewAdapter(List<MyTeamBean.DataBean.PageBean.RecordsBean> data) {
        super(R.layout.item_teamnew, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean.DataBean.PageBean.RecordsBean item) {
        head = (ImageView) helper.getView(R.id.head);
        helper.setText(R.id.name, item.getNickName())
                .setText(R.id.num, "伙伴"+item.getLowerTeamNum()+"人");
        GlidUtil.loadCirclePic(item.getHeadImg(), head);
    }
}
