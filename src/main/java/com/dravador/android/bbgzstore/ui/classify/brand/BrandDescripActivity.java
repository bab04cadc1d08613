/*
 * Shows one brand's name in the title bar, plus its logo and description, all taken from a
 * serialized brand object carried by the launching intent. The static start method stores that
 * object under a private extra key. initTitle reads it back into brandBean, and initView then
 * reuses that field, so the view setup depends on initTitle having run first. The view fields are
 * filled by BrandDescripActivity_ViewBinding.
 */
package com.dravador.android.bbgzstore.ui.classify.brand;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.bean.BrandDetailBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

public class BrandDescripActivity extends BaseActivity {


    ImageView ivTitleFinish;
    TextView tvTitleName;
    TextView tvTitleRightText;
    ImageView ivTitleRightImg;
    FrameLayout baseTitleBar;
    ImageView ivBrandDescripLogo;
    TextView tvBrandDescripContent;

    /**
     * Shared key: start writes the bean under it and initTitle reads it back.
     */
    private static final String EXTRA_KEY_BRAND_BEAN = "brandBean";

    private BrandDetailBean.DataBean.BrandBean brandBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_descrip;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The intent must carry a bean under this key; otherwise brandBean stays null and the
        // getName call below throws.
        brandBean = (BrandDetailBean.DataBean.BrandBean) getIntent().getSerializableExtra(EXTRA_KEY_BRAND_BEAN);
        addBack();
        tvTitleName.setText(brandBean.getName());
    }

    @Override
    protected void initView() {
        GlidUtil.loadPic(brandBean.getLogoImage(), ivBrandDescripLogo);
        tvBrandDescripContent.setText(brandBean.getComments());
    }

    /********************************跳转********************************/
    public static void start(Context mContext, BrandDetailBean.DataBean.BrandBean bean) {
        Intent intent = new Intent(mContext, BrandDescripActivity.class);
        intent.putExtra(EXTRA_KEY_BRAND_BEAN, bean);
        mContext.startActivity(intent);
    }
}
