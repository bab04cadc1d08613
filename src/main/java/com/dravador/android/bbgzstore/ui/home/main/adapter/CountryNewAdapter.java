/*
 * Shows one row of country images per outer list entry. Each inner list of MainCountryBean fills
 * up to six image slots in order. Each filled slot is registered as a child click view, so the
 * adapter's item-child click listener can tell which slot was tapped. Views are looked up again on
 * every bind and kept in fields.
 */
package com.dravador.android.bbgzstore.ui.home.main.adapter;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainCountryBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CountryNewAdapter extends BaseQuickAdapter<List<MainCountryBean>, BaseViewHolder> {

    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;

    public CountryNewAdapter(List<List<MainCountryBean>> data) {
        super(R.layout.item_countrynew, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<MainCountryBean> item) {
        // Slot n shows entry n-1. For a list of four, img1 to img4 get images and listeners, while
        // img5 and img6 stay cleared.
        img1 = helper.getView(R.id.img1);
        img2 = helper.getView(R.id.img2);
        img3 = helper.getView(R.id.img3);
        img4 = helper.getView(R.id.img4);
        img5 = helper.getView(R.id.img5);
        img6 = helper.getView(R.id.img6);

        // Only the first six entries are shown, extras are ignored. Every slot is emptied first, so
        // slots past the list size show no image and have no click listener.
        clearSlot(img1);
        clearSlot(img2);
        clearSlot(img3);
        clearSlot(img4);
        clearSlot(img5);
        clearSlot(img6);
        // Clearing has to come before loading, because clearing afterwards would wipe the
        // listeners just added. An empty inner list leaves all six slots blank.
        if (item.size() > 0) {
            GlidUtil.loadPic(item.get(0).getImg(), img1);
            helper.addOnClickListener(R.id.img1);
            if (item.size() > 1) {
                GlidUtil.loadPic(item.get(1).getImg(), img2);
                helper.addOnClickListener(R.id.img2);
                if (item.size() > 2) {
                    GlidUtil.loadPic(item.get(2).getImg(), img3);
                    helper.addOnClickListener(R.id.img3);
                    if (item.size() > 3) {
                        GlidUtil.loadPic(item.get(3).getImg(), img4);
                        helper.addOnClickListener(R.id.img4);
                        if (item.size() > 4) {
                            GlidUtil.loadPic(item.get(4).getImg(), img5);
                            helper.addOnClickListener(R.id.img5);
                            if (item.size() > 5) {
                                GlidUtil.loadPic(item.get(5).getImg(), img6);
                                helper.addOnClickListener(R.id.img6);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets a recycled slot so that no image or click handler from an earlier bind remains.
     */
    private static void clearSlot(ImageView img) {
        img.setImageDrawable(null);
        img.setOnClickListener(null);
    }
}
