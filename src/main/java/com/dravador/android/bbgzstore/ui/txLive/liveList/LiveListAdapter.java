/*
 * Renders one row per live session: title, start time, cover image, and a status label whose icon,
 * text and action buttons depend on the item's status string. The four icons are loaded once in
 * the constructor and shared by every row. Each bind sets every toggled view explicitly, because
 * rows are recycled and a row reused for another status must not keep the previous state.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveList;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.LiveListItemBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveListAdapter extends BaseQuickAdapter<LiveListItemBean,BaseViewHolder> {
    /**
     * Bounds are set once in the constructor because setCompoundDrawables draws a drawable only
     * within bounds already set on it.
     */
    Drawable livenoticeImg, livingImg,livingError,livingPlayBack;
    public LiveListAdapter(Activity mActivity) {
        super(R.layout.item_livelist);
        livenoticeImg = mActivity.getResources().getDrawable(R.drawable.livenotice);
        livenoticeImg.setBounds(0, 0, livenoticeImg.getMinimumWidth(), livenoticeImg.getMinimumHeight());
        livingImg = mActivity.getResources().getDrawable(R.drawable.living);
        livingImg.setBounds(0, 0, livingImg.getMinimumWidth(), livingImg.getMinimumHeight());
        livingError = mActivity.getResources().getDrawable(R.drawable.liveerror);
        livingError.setBounds(0, 0, livingError.getMinimumWidth(), livingError.getMinimumHeight());
        livingPlayBack = mActivity.getResources().getDrawable(R.drawable.liveplayback);
        livingPlayBack.setBounds(0, 0, livingPlayBack.getMinimumWidth(), livingPlayBack.getMinimumHeight());
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListItemBean item) {
        TextView state = (TextView) helper.getView(R.id.livestate);
        helper.setText(R.id.title,item.getTitle())
                .setText(R.id.time,item.getS_time())
                .addOnClickListener(R.id.liveShare,R.id.liveDelete,R.id.liveEdit,R.id.allrl,R.id.liveData);
        GlidUtil.loadPic(item.getImg_cover(),(ImageView) helper.getView(R.id.img),8);
        // Status is matched as a string, and a null status would throw NullPointerException in
        // this switch.
        switch (item.getStatus()){
            case "0":
                state.setCompoundDrawables(livenoticeImg, null, null, null);
                state.setText("预告");
                // Status "0": share, delete, edit and the action button show, and the data button
                // is hidden.
                helper.setGone(R.id.liveShare,true)
                        .setGone(R.id.liveDelete,true)
                        .setGone(R.id.liveEdit,true)
                        .setGone(R.id.liveBtn,true)
                        .setGone(R.id.liveData,false)
                        .setText(R.id.liveBtn,"开始直播")
                        .setBackgroundRes(R.id.liveBtn,R.drawable.blue_455ca7_4_t)
                        .setTextColor(R.id.liveBtn,mContext.getColor(R.color.blue_455ca7))
                        .setText(R.id.body,"");
                break;
            case "1":
                state.setCompoundDrawables(livingImg, null, null, null);
                state.setText("直播中");
                // Status "1": delete and edit are hidden, while share, the button and data stay
                // visible.
                helper.setGone(R.id.liveShare,true)
                        .setGone(R.id.liveDelete,false)
                        .setGone(R.id.liveEdit,false)
                        .setGone(R.id.liveBtn,true)
                        .setGone(R.id.liveData,false)
                        .setText(R.id.liveBtn,"继续直播")
                        .setBackgroundRes(R.id.liveBtn,R.drawable.red_fb745f_4_t)
                        .setTextColor(R.id.liveBtn,mContext.getColor(R.color.yellow_FB745F))
                        .setText(R.id.body,"");
                break;
            case "2":
                state.setCompoundDrawables(livingError, null, null, null);
                state.setText("已完成");
                // Status "2": only delete and data stay visible, and the body line shows a waiting
                // message instead of the button.
                helper.setGone(R.id.liveShare,false)
                        .setGone(R.id.liveDelete,true)
                        .setGone(R.id.liveEdit,false)
                        .setGone(R.id.liveBtn,false)
                        .setGone(R.id.liveData,true)
                        .setText(R.id.body,"回放生成中 请耐心等待…");
                break;
            case "6":
                state.setCompoundDrawables(livingPlayBack, null, null, null);
                state.setText("回放");
                // Status "6": every button except edit shows; LiveListActivity sends a row tap
                // with this status to playback.
                helper.setGone(R.id.liveShare,true)
                        .setGone(R.id.liveDelete,true)
                        .setGone(R.id.liveEdit,false)
                        .setGone(R.id.liveBtn,true)
                        .setGone(R.id.liveData,true)
                        .setText(R.id.liveBtn,"查看回放")
                        .setBackgroundRes(R.id.liveBtn,R.drawable.green_0ec6a1_4_t)
                        .setTextColor(R.id.liveBtn,mContext.getColor(R.color.green_0EC6A1))
                        .setText(R.id.body,"");
                break;
            default:
                // Any other status, including an empty string, reuses the error icon and leaves
                // only delete visible.
                state.setCompoundDrawables(livingError, null, null, null);
                state.setText("失效");
                helper.setGone(R.id.liveShare, false)
                        .setGone(R.id.liveDelete, true)
                        .setGone(R.id.liveEdit,false)
                        .setGone(R.id.liveBtn,false)
                        .setGone(R.id.liveData,false)
                        .setText(R.id.body,"");
                break;
        }
    }

}
