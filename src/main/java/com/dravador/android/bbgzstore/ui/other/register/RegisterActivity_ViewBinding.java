/*
 * Binds the registration screen's views to fields of a RegisterActivity with Butterknife and sends
 * clicks on seven views to its single onViewClicked handler. The constructor looks up each
 * required view in the source view and casts it where a field takes it. It keeps each clickable
 * view in its own field so that unbind can detach its listener later. unbind clears the fields on
 * the target, removes every listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.other.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, held from construction until unbind; a null value marks the
     * binding as already cleared.
     */
    private RegisterActivity target;
    /**
     * Each viewNNN field keeps one view that received a click listener, so unbind can set that
     * listener back to null.
     */
    private View view2131231543;
    private View view2131231544;
    private View view2131230947;
    private View view2131232705;
    private View view2131231908;
    private View view2131232701;
    private View view2131232704;

    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise each required lookup fails and throws.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. A missing view or one of the wrong type makes
     * Utils throw, and the quoted description puts the field or method name into the message.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'titleLayout'", FrameLayout.class);
        target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
        target.etRegisterSecurityCode = Utils.findRequiredViewAsType(source, R.id.et_register_security_code, "field 'etRegisterSecurityCode'", EditText.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast for the field. The same object therefore gets the listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_register_send_code, "field 'tvRegisterSendCode' and method 'onViewClicked'");
        target.tvRegisterSendCode = Utils.castView(view, R.id.tv_register_send_code, "field 'tvRegisterSendCode'", TextView.class);
        view2131232704 = view;
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // the clicked view p0. The debouncing base class ignores a further click that comes before
        // the main thread has handled the one it just delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
        target.etRegisterUserName = Utils.findRequiredViewAsType(source, R.id.et_register_user_name, "field 'etRegisterUserName'", EditText.class);
        target.etRegisterShopName = Utils.findRequiredViewAsType(source, R.id.et_register_shop_name, "field 'etRegisterShopName'", EditText.class);
        target.etRegisterShopAddress = Utils.findRequiredViewAsType(source, R.id.et_register_shop_address, "field 'etRegisterShopAddress'", EditText.class);
        target.tvRegisterLocationName = Utils.findRequiredViewAsType(source, R.id.tv_register_location_name, "field 'tvRegisterLocationName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_register_shop_city, "field 'tvRegisterShopCity' and method 'onViewClicked'");
        target.tvRegisterShopCity = Utils.castView(view, R.id.tv_register_shop_city, "field 'tvRegisterShopCity'", TextView.class);
        view2131232705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRegisterSearchLocation = Utils.findRequiredViewAsType(source, R.id.tv_register_search_location, "field 'tvRegisterSearchLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_register_shop, "field 'ivRegisterShop' and method 'onViewClicked'");
        target.ivRegisterShop = Utils.castView(view, R.id.iv_register_shop, "field 'ivRegisterShop'", ImageView.class);
        view2131231544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_register_camera, "field 'ivRegisterCamera' and method 'onViewClicked'");
        target.ivRegisterCamera = Utils.castView(view, R.id.iv_register_camera, "field 'ivRegisterCamera'", ImageView.class);
        view2131231543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbRegisterAgreement = Utils.findRequiredViewAsType(source, R.id.cb_register_agreement, "field 'cbRegisterAgreement'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_register_agreement_click, "field 'tvRegisterAgreementClick' and method 'onViewClicked'");
        target.tvRegisterAgreementClick = Utils.castView(view, R.id.tv_register_agreement_click, "field 'tvRegisterAgreementClick'", TextView.class);
        view2131232701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        view2131230947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // positionll gets a listener but has no field on the activity, so it is looked up as a
        // plain View with no cast.
        view = Utils.findRequiredView(source, R.id.positionll, "method 'onViewClicked'");
        view2131231908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Copying target into a local before clearing the field lets the rest of unbind use it,
        // while a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.etRegisterPhone = null;
        target.etRegisterSecurityCode = null;
        target.tvRegisterSendCode = null;
        target.etRegisterPwd = null;
        target.etRegisterUserName = null;
        target.etRegisterShopName = null;
        target.etRegisterShopAddress = null;
        target.tvRegisterLocationName = null;
        target.tvRegisterShopCity = null;
        target.tvRegisterSearchLocation = null;
        target.ivRegisterShop = null;
        target.ivRegisterCamera = null;
        target.cbRegisterAgreement = null;
        target.tvRegisterAgreementClick = null;
        target.btnRegister = null;

        // The listeners are removed, not only the fields nulled, because each anonymous listener
        // captures target; a listener left in place would keep the activity reachable from its
        // view.
        view2131232704.setOnClickListener(null);
        view2131232704 = null;
        view2131232705.setOnClickListener(null);
        view2131232705 = null;
        view2131231544.setOnClickListener(null);
        view2131231544 = null;
        view2131231543.setOnClickListener(null);
        view2131231543 = null;
        view2131232701.setOnClickListener(null);
        view2131232701 = null;
        view2131230947.setOnClickListener(null);
        view2131230947 = null;
        view2131231908.setOnClickListener(null);
        view2131231908 = null;
    }
}
