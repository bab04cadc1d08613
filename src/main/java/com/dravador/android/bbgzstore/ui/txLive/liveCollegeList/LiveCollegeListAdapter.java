/*
 * Binds each MainAdDetailBean to one row of item_live_college. The title and description go into
 * two text views, and the large image is loaded into the image view through GlidUtil.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveCollegeList;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveCollegeListAdapter extends BaseQuickAdapter<MainAdDetailBean, BaseViewHolder> {

    public LiveCollegeListAdapter() {
        super(R.layout.item_live_college);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainAdDetailBean item) {
        helper.setText(R.id.title, item.getAdvTitle())
                .setText(R.id.body, item.getAdvDescribes());
        GlidUtil.loadPic(item.getBigImage(), (ImageView) helper.getView(R.id.img));
    }
}
