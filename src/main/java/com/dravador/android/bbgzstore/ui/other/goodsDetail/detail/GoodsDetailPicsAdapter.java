/*
 * Shows pictures as a row of square thumbnails loaded through GlidUtil from the list's strings.
 * Taps are reported by position to an optional ItemClickListener. The list given to the
 * constructor is stored as is, so later changes to it appear after a notify call.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.utils.image.GlidUtil;

import java.util.List;

/**
 * Thumbnail strip under the goods detail gallery; a tap reports the picture's position.
 */
public class GoodsDetailPicsAdapter extends RecyclerView.Adapter<GoodsDetailPicsAdapter.PicHolder> {
    private Context context;
    private List<String> pics;
    private ItemClickListener itemClickListener;

    public GoodsDetailPicsAdapter(Context context, List<String> pics) {
        this.context = context;
        this.pics = pics;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 60dp in pixels. At density 3.0 this gives 180px squares with a 30px right margin, since
        // the margin is size / 6, or 10dp.
        int size = (int) (60 * context.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.rightMargin = size / 6;
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PicHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final PicHolder holder, int position) {
        GlidUtil.loadPic(pics.get(position), (ImageView) holder.itemView);
        // The position is read at click time with getAdapterPosition() rather than taken from this
        // bind, so a moved item reports where it is now. It can be NO_POSITION (-1) while an
        // update is pending.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.itemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return pics == null ? 0 : pics.size();
    }

    public interface ItemClickListener {
        void itemClick(int postion);
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        PicHolder(View itemView) {
            super(itemView);
        }
    }
}
