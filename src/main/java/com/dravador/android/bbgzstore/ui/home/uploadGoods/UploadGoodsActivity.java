/*
 * Shows the store's own goods in a two-page pager with tabs: the first page for status "1", the
 * second for "2". A title button opens the add goods screen. The activity has no presenter, and
 * each page loads its own list. The second page is loaded lazily: the first time page 1 is
 * selected, getCommodityList is called on the fragment the pager actually shows, which is tracked
 * in warehouseFragment.
 */
package com.dravador.android.bbgzstore.ui.home.uploadGoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.base.BasePagerAdapter;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.home.addgoods.AddGoodsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The store's own goods in two tabs, on sale (status "1") and in the warehouse (status "2"), with an
 * entry to add a new item.
 */
public class UploadGoodsActivity extends BaseActivity {

    /**
     * Refers to the second page the pager displays. It is replaced in instantiateItem so that
     * after a restore it points at the restored instance.
     */
    private UploadGoodsFragment2 warehouseFragment;
    /**
     * Set on the first selection of page 1, so the list request goes out only once per activity
     * instance.
     */
    private boolean warehouseLoaded;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UploadGoodsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_goods;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // The screen has no presenter of its own; each page fetches its own list.
        return null;
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("自营商品");
        TextView add = findViewById(R.id.tv_title_right_text);
        add.setText("添加商品");
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGoodsActivity.start(mContent, false, null);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created first and kept so the page listener can reach it. The first page gets a fresh
        // fragment, and no reference to it is kept.
        warehouseFragment = UploadGoodsFragment2.getInstance("2");
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(UploadGoodsFragment.getInstance("1"));
        fragments.add(warehouseFragment);
        ViewPager viewpager = findViewById(R.id.viewpager);
        // Tab titles are taken from this list in page order.
        viewpager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("出售中", "仓库中")) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore the pager shows the fragment manager's copy, not the one made above.
                Object shown = super.instantiateItem(container, position);
                // Position 1 is the second page. The cast expects the pager to return an
                // UploadGoodsFragment2 there.
                if (position == 1) {
                    warehouseFragment = (UploadGoodsFragment2) shown;
                }
                return shown;
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the second page waits for selection before loading. Example: the screen
                // opens on page 0; swiping to page 1 sets the flag and fetches the list; later
                // swipes back and forth fetch nothing.
                if (position == 1 && !warehouseLoaded) {
                    warehouseLoaded = true;
                    warehouseFragment.getCommodityList();
                }
            }
        });
    }
}
