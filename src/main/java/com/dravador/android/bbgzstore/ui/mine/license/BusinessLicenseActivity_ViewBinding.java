/*
 * Binds the views of the business-license screen from a layout root onto the activity's fields,
 * and sends their clicks to the activity's onViewClicked. The constructor looks up each view by id
 * and assigns it to its activity field. For the six clickable views (four picture containers, the
 * tip-5 value text and the confirm button) it also keeps its own reference and attaches a
 * DebouncingOnClickListener. unbind may run only once, after binding: it clears the activity's
 * fields and takes the listeners off the views it kept, and a second call throws
 * IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.mine.license;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

/**
 * 描述  营业执照
 */
public class BusinessLicenseActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there; null means the bindings are already cleared.
     */
    private BusinessLicenseActivity target;

    /**
     * These six fields keep the views that got click listeners, so unbind can still reach them to
     * remove the listeners after the activity's own fields are set to null.
     */
    private View view2131232095;
    private View view2131232096;
    private View view2131232097;
    private View view2131232098;
    private View view2131232457;
    private View view2131230916;

    public BusinessLicenseActivity_ViewBinding(BusinessLicenseActivity target) {
        // The decor view of the window is the search root, so the activity's content must already
        // be set before this constructor runs, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessLicenseActivity_ViewBinding(final BusinessLicenseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view is not an ImageView;
        // the quoted text only names the field in that error message.
        target.ivBusinessLicensePic1 = Utils.findRequiredViewAsType(source, R.id.iv_business_license_pic1, "field 'ivBusinessLicensePic1'", ImageView.class);
        View view;
        // The view is looked up once and then cast, because the same view is both an activity
        // field and a click source; the message names both uses.
        view = Utils.findRequiredView(source, R.id.rl_business_license_pic1, "field 'rlBusinessLicensePic1' and method 'onViewClicked'");
        target.rlBusinessLicensePic1 = Utils.castView(view, R.id.rl_business_license_pic1, "field 'rlBusinessLicensePic1'", RelativeLayout.class);
        view2131232095 = view;
        // The debouncing listener drops a click that arrives right after an earlier one, so a fast
        // double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler, so onViewClicked must tell them
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.ivBusinessLicensePic2 = Utils.findRequiredViewAsType(source, R.id.iv_business_license_pic2, "field 'ivBusinessLicensePic2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_business_license_pic2, "field 'rlBusinessLicensePic2' and method 'onViewClicked'");
        target.rlBusinessLicensePic2 = Utils.castView(view, R.id.rl_business_license_pic2, "field 'rlBusinessLicensePic2'", RelativeLayout.class);
        view2131232096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBusinessLicensePic3 = Utils.findRequiredViewAsType(source, R.id.iv_business_license_pic3, "field 'ivBusinessLicensePic3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_business_license_pic3, "field 'rlBusinessLicensePic3' and method 'onViewClicked'");
        target.rlBusinessLicensePic3 = Utils.castView(view, R.id.rl_business_license_pic3, "field 'rlBusinessLicensePic3'", RelativeLayout.class);
        view2131232097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBusinessLicensePic4 = Utils.findRequiredViewAsType(source, R.id.iv_business_license_pic4, "field 'ivBusinessLicensePic4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_business_license_pic4, "field 'rlBusinessLicensePic4' and method 'onViewClicked'");
        target.rlBusinessLicensePic4 = Utils.castView(view, R.id.rl_business_license_pic4, "field 'rlBusinessLicensePic4'", RelativeLayout.class);
        view2131232098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the other tip texts, this value text is clickable and shares the same handler.
        view = Utils.findRequiredView(source, R.id.tv_business_license_toptip5_value, "field 'tvBusinessLicenseTopTip5Value' and method 'onViewClicked'");
        target.tvBusinessLicenseTopTip5Value = Utils.castView(view, R.id.tv_business_license_toptip5_value, "field 'tvBusinessLicenseTopTip5Value'", TextView.class);
        view2131232457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The agreement checkbox and its text get no listener here; any handling of them is left
        // to the activity.
        target.cbBusinessLicense = Utils.findRequiredViewAsType(source, R.id.cb_business_license_agreement, "field 'cbBusinessLicense'", CheckBox.class);
        target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license_agreement, "field 'tvBusinessLicense'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_business_license_confirm, "field 'btnBusinessLicenseConfirm' and method 'onViewClicked'");
        target.btnBusinessLicenseConfirm = Utils.castView(view, R.id.btn_business_license_confirm, "field 'btnBusinessLicenseConfirm'", Button.class);
        view2131230916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four picture tip texts are bound for display only and get no listeners.
        target.tvBusinessLicensePicTip1 = Utils.findRequiredViewAsType(source, R.id.tv_business_license_pictip1, "field 'tvBusinessLicensePicTip1'", TextView.class);
        target.tvBusinessLicensePicTip2 = Utils.findRequiredViewAsType(source, R.id.tv_business_license_pictip2, "field 'tvBusinessLicensePicTip2'", TextView.class);
        target.tvBusinessLicensePicTip3 = Utils.findRequiredViewAsType(source, R.id.tv_business_license_pictip3, "field 'tvBusinessLicensePicTip3'", TextView.class);
        target.tvBusinessLicensePicTip4 = Utils.findRequiredViewAsType(source, R.id.tv_business_license_pictip4, "field 'tvBusinessLicensePicTip4'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessLicenseActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Setting these fields to null means the activity no longer holds the views after unbind.
        target.ivBusinessLicensePic1 = null;
        target.rlBusinessLicensePic1 = null;
        target.ivBusinessLicensePic2 = null;
        target.rlBusinessLicensePic2 = null;
        target.ivBusinessLicensePic3 = null;
        target.rlBusinessLicensePic3 = null;
        target.ivBusinessLicensePic4 = null;
        target.rlBusinessLicensePic4 = null;
        target.tvBusinessLicenseTopTip5Value = null;
        target.cbBusinessLicense = null;
        target.tvBusinessLicense = null;
        target.btnBusinessLicenseConfirm = null;
        target.tvBusinessLicensePicTip1 = null;
        target.tvBusinessLicensePicTip2 = null;
        target.tvBusinessLicensePicTip3 = null;
        target.tvBusinessLicensePicTip4 = null;

        // Each anonymous listener captures target, so removing it breaks the link from the view
        // back to the activity; the retained field is then set to null as well.
        view2131232095.setOnClickListener(null);
        view2131232095 = null;
        view2131232096.setOnClickListener(null);
        view2131232096 = null;
        view2131232097.setOnClickListener(null);
        view2131232097 = null;
        view2131232098.setOnClickListener(null);
        view2131232098 = null;
        view2131232457.setOnClickListener(null);
        view2131232457 = null;
        view2131230916.setOnClickListener(null);
        view2131230916 = null;
    }
}
