/*
 * Shows a store poster built only from the three strings given in its launch intent: a circular
 * avatar, the store name and a QR image. It makes no network calls, so it has no presenter.
 */
package com.dravador.android.bbgzstore.ui.mine.poster;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

/**
 * The store poster: avatar, store name and the store's QR code.
 */
public class StorePosterActivity extends BaseActivity {

    /**
     * These extra keys must match the ones read in initView. A key that is missing or null just
     * arrives there as null.
     */
    public static void start(Context context, String avatarPath, String storeName, String storeQr) {
        Intent intent = new Intent(context, StorePosterActivity.class);
        intent.putExtra("avatarPath", avatarPath);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeQr", storeQr);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_poster;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // Returns null because this screen makes no requests and only shows intent data.
        return null;
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("店铺海报");
        Intent intent = getIntent();
        GlidUtil.loadCirclePic(intent.getStringExtra("avatarPath"), (ImageView) findViewById(R.id.iv_poster_avatar));
        ((TextView) findViewById(R.id.tv_poster_name)).setText(intent.getStringExtra("storeName"));
        // The QR value is handed to GlidUtil.loadPic like any other picture source.
        GlidUtil.loadPic(intent.getStringExtra("storeQr"), (ImageView) findViewById(R.id.iv_poster_qr));
    }
}
