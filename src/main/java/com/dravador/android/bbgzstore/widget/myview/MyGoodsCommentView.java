/*
 * Shows one product review: a circular avatar, the reviewer's name, the text, a read-only star
 * rating, the chosen attribute and up to four review photos in a row. setData fills every part
 * from one record, and setLineInvisible hides the separator line.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.CustomRatingStar;

import java.util.List;

public class MyGoodsCommentView extends RelativeLayout {
    ImageView head, img1, img2, img3, img4;
    TextView name, body, skutv;
    CustomRatingStar rb_rating;

    public MyGoodsCommentView(Context context) {
        super(context);
        init(context);
    }

    public MyGoodsCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * This constructor skips init, so the layout is not inflated and setData would find null
     * views.
     */
    public MyGoodsCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    LinearLayout imgll;
    View line1;

    private void init(Context context) {
        View inflate = View.inflate(context, R.layout.mygoodscommentview, this);

        name = (TextView) inflate.findViewById(R.id.name);
        body = (TextView) inflate.findViewById(R.id.body);
        skutv = (TextView) inflate.findViewById(R.id.skutv);
        head = (ImageView) inflate.findViewById(R.id.head);
        img1 = (ImageView) inflate.findViewById(R.id.img1);
        img2 = (ImageView) inflate.findViewById(R.id.img2);
        img3 = (ImageView) inflate.findViewById(R.id.img3);
        img4 = (ImageView) inflate.findViewById(R.id.img4);
        rb_rating = (CustomRatingStar) inflate.findViewById(R.id.rb_rating);
        imgll = (LinearLayout) inflate.findViewById(R.id.imgll);
        line1 = inflate.findViewById(R.id.line1);
    }

    public void setData(CommentsBean.DataBean.PageBean.RecordsBean item) {
        GlidUtil.loadCirclePic(item.getHeadImg(),head);
        name.setText(item.getMemberName());
        body.setText(item.getContent());
        // The star value set here is overwritten two lines below by the parsed grade, so the grade
        // decides what is shown.
        rb_rating.setStar(5);
        rb_rating.setVisibility(VISIBLE);
        // Float.parseFloat throws NumberFormatException for a non-numeric grade and
        // NullPointerException for a null one.
        rb_rating.setStar(Float.parseFloat(item.getGrade()));
        // Disabling the widget keeps the rating display-only.
        rb_rating.setClickable(false);
        rb_rating.setEnabled(false);
        skutv.setText(item.getAttrName());
        List<String> imgs = item.getImgs();
        // The first n slots show photos and the rest become INVISIBLE, keeping their space. With 2
        // photos, img1 and img2 show while img3 and img4 are invisible, and photos past the fourth
        // are ignored.
        if (imgs != null && imgs.size() > 0) {
            int size = imgs.size();
            imgll.setVisibility(VISIBLE);
            img1.setVisibility(VISIBLE);
            GlidUtil.loadPic(imgs.get(0),img1,50);
            if (size > 1) {
                img2.setVisibility(VISIBLE);
                GlidUtil.loadPic(imgs.get(1),img2,50);
                if (size > 2) {
                    img3.setVisibility(VISIBLE);
                    GlidUtil.loadPic(imgs.get(2),img3,50);
                    if (size > 3) {
                        img4.setVisibility(VISIBLE);
                        GlidUtil.loadPic(imgs.get(3),img4,50);

                    } else {
                        img4.setVisibility(INVISIBLE);

                    }

                } else {

                    img3.setVisibility(INVISIBLE);
                    img4.setVisibility(INVISIBLE);

                }
            } else {
                img2.setVisibility(INVISIBLE);
                img3.setVisibility(INVISIBLE);
                img4.setVisibility(INVISIBLE);
            }
        } else {
            img1.setVisibility(INVISIBLE);
            img2.setVisibility(INVISIBLE);
            img3.setVisibility(INVISIBLE);
            img4.setVisibility(INVISIBLE);
            // With no photos the whole row is GONE, so it takes no space at all.
            imgll.setVisibility(GONE);
        }

    }

    public void setLineInvisible() {
        line1.setVisibility(INVISIBLE);
    }
}
