/*
 * Shows a product's image gallery: a swipeable pager of full-size images, a number indicator, a
 * horizontal thumbnail strip and up to three tag logos. Nothing is shown until setPics is called
 * with a bean. setPics sizes the indicator, builds the pager adapter and the thumbnail adapter
 * from the same image list, and links the three widgets. Tapping a thumbnail moves both the pager
 * and the indicator. Swiping the pager moves only the indicator. The tag logos are filled from a
 * comma-separated string on the same bean.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailPicsAdapter;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailPicsView extends RelativeLayout{
    private Context mContext;
    private ViewPager viewPager;
    private NumberIndicator numberIndicator;
    private RecyclerView recyclerView;
    private ImageView logo1,logo2,logo3;
    private int count=0;
    public int getCount(){
        return count;
    }
    public GoodsDetailPicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        // With attachToRoot true, inflate returns this view itself, so rootView.findViewById and
        // plain findViewById search the same tree.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_goods_detail_pics, this, true);
        viewPager= (ViewPager) rootView.findViewById(R.id.iv_selected_pic);
        numberIndicator= (NumberIndicator) findViewById(R.id.indicator);
        recyclerView= (RecyclerView) rootView.findViewById(R.id.ry_pics);
        logo1= (ImageView) rootView.findViewById(R.id.logo1);
        logo2= (ImageView) rootView.findViewById(R.id.logo2);
        logo3= (ImageView) rootView.findViewById(R.id.logo3);
    }

    public void setPics(GoodsDetailBean.DataBean data){
        // Expects getGoodsDetail() and its image list to be non-null; the indicator count equals
        // the number of images and starts on the first one.
        numberIndicator.setCount(data.getGoodsDetail().getImgs().size());
        numberIndicator.setCurrentPosition(0);
        initViewPager(data);
        List<String> imgs=new ArrayList<>();
        // Copies the URLs into a new list, so the thumbnail adapter holds its own list rather than
        // the bean's.
        for (int i = 0,C=data.getGoodsDetail().getImgs().size(); i < C; i++) {
            imgs.add(data.getGoodsDetail().getImgs().get(i));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        GoodsDetailPicsAdapter goodsDetailPicsAdapter=new GoodsDetailPicsAdapter(mContext,imgs);
        recyclerView.setAdapter(goodsDetailPicsAdapter);
        // Positions from the thumbnail adapter are used directly as pager page indices, so both
        // adapters must stay built from the same image list in the same order.
        goodsDetailPicsAdapter.setItemClickListener(new GoodsDetailPicsAdapter.ItemClickListener() {
            @Override
            public void itemClick(int postion) {
                numberIndicator.setCurrentPosition(postion);
                viewPager.setCurrentItem(postion);
            }
        });
        // Listeners are added rather than replaced, so each call to setPics registers one more;
        // each of them sets the indicator to the selected page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                numberIndicator.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The string is split on commas into at most three logos, and entries beyond the third are
        // ignored. For example, "a,b" loads logo1 and logo2. For "a," String.split drops the
        // trailing empty piece, so only logo1 is loaded.
        String tagImages = data.getTagImages();
        if(!TextUtils.isEmpty(tagImages)){
            if(tagImages.contains(",")){
                String[] split = tagImages.split(",");
                GlidUtil.loadPic(split[0],logo1,true);
                if(split.length>1)
                    GlidUtil.loadPic(split[1],logo2,true);
                if(split.length>2)
                    GlidUtil.loadPic(split[2],logo3,true);
            }else{
                // A value without a comma is treated as a single image URL for the first logo.
                GlidUtil.loadPic(tagImages,logo1,true);
            }
        }
    }
    private void initViewPager(GoodsDetailBean.DataBean data){
        // Setting the offscreen limit to the image count keeps every page alive once it has been
        // created; with zero images ViewPager falls back to its default limit.
        viewPager.setOffscreenPageLimit(data.getGoodsDetail().getImgs().size());
        LunboAdapter adapter = new LunboAdapter(data);
        viewPager.setAdapter(adapter);
    }
    /**
     * Creates one center-cropped ImageView per image URL. The page object returned is the view
     * itself, which is why isViewFromObject compares by identity.
     */
    public class LunboAdapter extends PagerAdapter {
        private GoodsDetailBean.DataBean goodsData;
        public LunboAdapter(GoodsDetailBean.DataBean goodsData) {
            this.goodsData = goodsData;
        }
        @Override
        public int getCount() {
           // A null bean gives zero pages, so instantiateItem is never asked for a position in
           // that case.
           return  goodsData==null?0:goodsData.getGoodsDetail().getImgs().size();
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView=new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The position ranges from 0 to getCount() - 1 and indexes the bean's image list
            // directly.
            GlidUtil.loadPic(goodsData.getGoodsDetail().getImgs().get(position),imageView);
            container.addView(imageView);
            return imageView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
