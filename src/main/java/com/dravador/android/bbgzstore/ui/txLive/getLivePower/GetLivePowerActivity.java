/*
 * Drives the screen for opening live-streaming permission: it loads an order, offers an optional
 * balance deduction and an agreement checkbox, then places the order. initListener asks the
 * presenter for the order, and getLiveOrderSuccess stores the goods groups, total, address and
 * balance state before it reveals the layout. Toggling the balance rebuilds the request list and
 * reprices through useCoupon. Tapping go checks the agreement first, asks for the pay password
 * only when a nonzero balance is applied, then calls overBooking. The fields isOpen, balance,
 * balanceNum, allGoodsMoney, addressId and storehouseGoodsVOList are shared by all of these steps.
 */
package com.dravador.android.bbgzstore.ui.txLive.getLivePower;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.bean.UseCouponBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dravador.android.bbgzstore.request.bean.OverBookingListRequest;
import com.dravador.android.bbgzstore.ui.mine.paypwd.PayPwdActivity;
import com.dravador.android.bbgzstore.ui.order.cashier.CashierActivity;
import com.dravador.android.bbgzstore.ui.order.paySuccess.PaySuccessForLiveActivity;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.widget.MyClickTextSpan;
import com.dravador.android.bbgzstore.widget.pswKeyboard.OnPasswordInputFinish;
import com.dravador.android.bbgzstore.widget.pswKeyboard.original.PswView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 开通直播权限
 */
public class GetLivePowerActivity extends BaseActivity<GetLivePowerContract.Presenter> implements GetLivePowerContract.View {
    /**
     * Package-private so GetLivePowerActivity_ViewBinding can assign these views from the layout
     * and clear them again in unbind.
     */
    ImageView img;
    TextView body;
    TextView balanceT;
    RelativeLayout allrl;
    ImageView aggreementimg;
    TextView aggreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_getlivepower;
    }

    @Override
    protected GetLivePowerContract.Presenter createPresenter() {
        return new GetLivePowerPresenter(this);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("开通直播权限");
        // Bounds must be set by hand because balanceT uses setCompoundDrawables, which draws a
        // drawable only at its own bounds.
        selectImg = getResources().getDrawable(R.drawable.select_40_t);
        selectImg.setBounds(0, 0, selectImg.getMinimumWidth(), selectImg.getMinimumHeight());
        unSelectImg = getResources().getDrawable(R.drawable.select_40_f);
        // Uses selectImg's size for the unselected icon too, so both icons take the same space and
        // the text does not shift when the toggle changes.
        unSelectImg.setBounds(0, 0, selectImg.getMinimumWidth(), selectImg.getMinimumHeight());
        aggreementimg.setSelected(false);
        SpannableString spStr = new SpannableString("开通直播即代表知悉并同意《直播平台管理规则》");
        // Index 12 is the position of 《, so only 《直播平台管理规则》 becomes the clickable span, not the
        // leading sentence.
        spStr.setSpan(new MyClickTextSpan(MyClickTextSpan.JUMP_LIVE_RULES, this, GetLivePowerActivity.this), 12, spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        aggreement.setText(spStr);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        aggreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The loaded order fills data, which setStorehouseGoodsVOListData reads later, so ordering
        // can only work after this request has succeeded.
        getLiveOrder();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        body.setText(SPUtil.getString(AppApplication.context, "GETLIVEPOWER", "zone"));
    }

    /**
     * Timestamp for a 1000 ms debounce, shared by every MyClickListener and by the go button.
     */
    private long lastClick;
    /**
     * Goods groups from the loaded order; null until getLiveOrderSuccess runs.
     */
    List<GotoOrderBean.DataBean.GoodsBean> data;
    List<GotoOrderBean.DataBean.GoodsBean.ItemBean> goodsList;
    /**
     * Replaced with a new list for each goods group in setStorehouseGoodsVOListData, so each
     * request keeps its own items.
     */
    List<OrderGoodsVOListBean> overBookingLiat;
    List<OverBookingListRequest> storehouseGoodsVOList;
    private String addressId;
    private String allGoodsMoney;
    /**
     * balanceNum is the usable amount sent by the server; balance is the amount actually sent with
     * requests, and it is "0" whenever the toggle is off.
     */
    private String balance = "0", balanceNum = "0";
    /**
     * Balance toggle state; every handler that flips it also swaps the icon and updates balance.
     */
    private boolean isOpen;
    Drawable selectImg;
    Drawable unSelectImg;

    public void getLiveOrder() {
        mPresenter.getLiveOrder();
    }

    private PswView popPsw;
    private PopupWindow posterPopup;
    private View posterPopupView;
    /**
     * Result of the last password check; it starts true, so the first password popup shows no
     * error.
     */
    private boolean pswTorF = true;
    private String pswErrorS;

    public void verifyPsw(String password) {
        mPresenter.verifyPsw(password);
    }

    /**
     * Recomputes balance from isOpen before sending, then passes null coupon and identity ids,
     * integral "0" and empty remarks; addressId stays null if the order came without an address.
     */
    public void overBooking() {
        if (isOpen) {
            balance = balanceNum;
        } else {
            balance = "0";
        }
        mPresenter.overBooking(null, addressId, null, allGoodsMoney, "0", balance, "", storehouseGoodsVOList);
    }

    /**
     * Failure count returned by the server for wrong passwords.
     */
    private int pswError = 0;
    private PopupWindow pswErrorPop;
    private View pswErrorPopView;

    @Override
    public void getLiveOrderSuccess(GotoOrderBean bean) {
        allrl.setVisibility(View.VISIBLE);
        data = bean.getData().getGoods();
        allGoodsMoney = bean.getData().getAllGoodsMoney();
        // When there is no member address, addressId keeps its previous value, which is null on
        // the first load.
        if (bean.getData().getMemberAddress() != null) {
            addressId = bean.getData().getMemberAddress().getAddressId();
        }
        // If the server does not allow a balance, balanceT is made INVISIBLE, so it cannot be
        // tapped; isOpen keeps its default false, so balance stays "0".
        if (bean.getData().isAllowVirtual()) {
            balanceT.setVisibility(View.VISIBLE);
            balanceNum = bean.getData().getVirtualUseAmount();
            // For example, use amount "12.50" and virtual amount "12.50" give the text
            // 可使用12.50余额抵扣12.50元.
            balanceT.setText("可使用" + balanceNum + "余额抵扣" + bean.getData().getVirtualAmount() + "元");
            if (bean.getData().isOpenVirtual()) {
                isOpen = true;
                balanceT.setCompoundDrawables(selectImg, null, null, null);
                balance = balanceNum;
            } else {
                isOpen = false;
                balanceT.setCompoundDrawables(unSelectImg, null, null, null);
                balance = "0";
            }
        } else {
            balanceT.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void useCouponSuccess(UseCouponBean bean) {
        // A repriced order replaces balanceNum and allGoodsMoney, so the next overBooking sends
        // the updated totals.
        balanceNum = bean.getData().getVirtualUseAmount();
        allGoodsMoney = bean.getData().getAllGoodsMoney();
        balanceT.setText("可使用" + balanceNum + "余额抵扣" + bean.getData().getVirtualAmount() + "元");
        if (bean.getData().isOpenVirtual()) {
            isOpen = true;
            balanceT.setCompoundDrawables(selectImg, null, null, null);
            balance = balanceNum;
        } else {
            isOpen = false;
            balanceT.setCompoundDrawables(unSelectImg, null, null, null);
            balance = "0";
        }
    }

    @Override
    public void overBookingSuccess(OverBookingBean bean) {
        // A true flag ends at the success screen; otherwise the returned amounts and codes are
        // passed to CashierActivity so the rest can be paid there.
        if (bean.getData().isFlag()) {
            toast("支付成功");
            PaySuccessForLiveActivity.start(this);
            finish();
        } else {
            CashierActivity.start(this, bean.getData().getMoney(),
                    bean.getData().getMainCode(), bean.getData().getRemnantPayTime(),
                    bean.getData().getDiscountFlag(), bean.getData().getVirtualFlag(),
                    bean.getData().getVirtualAmount(), bean.getData().getDiscountMoney(), bean.getData().getVirtualMoney(),
                    true);
        }
        // Runs for both branches, so this screen closes whichever screen opens next.
        finish();
    }

    @Override
    public void verifyPswSuccess(VerifyPswBean bean) {
        // The stored result decides whether a later showPopup shows the error state.
        pswTorF = bean.getData().isFlag();
        if (pswTorF) {
            if (posterPopup != null) {
                posterPopup.dismiss();
            }
            setStorehouseGoodsVOListData();
            overBooking();
        } else {
            pswError = bean.getData().getNumber();
            pswErrorS = bean.getData().getMessageX();
            // With 5 or more failures the password popup stays open and shows the forget link and
            // the message; below that, for example at 3, it closes and the error popup appears
            // instead.
            if (pswError >= 5) {
                popPsw.forgetVisible();
                popPsw.setError(pswErrorS);
            } else {
                if (posterPopup != null) {
                    posterPopup.dismiss();
                }
                showPswErrorPop();
            }
        }
    }

    /**
     * Inflates a new popup on each call, dims the window to 0.4 alpha, and restores full alpha in
     * the dismiss listener.
     */
    private void showPopup() {
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_showpsw, null);
        posterPopup = new PopupWindow(posterPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popPsw = posterPopupView.findViewById(R.id.pwd_view);
        popPsw.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String password) {
                verifyPsw(password);
            }
        });
        // After a failed check the reopened popup shows the forget link and the last error message
        // right away.
        if (!pswTorF) {
            popPsw.forgetVisible();
            popPsw.setError(pswErrorS);
        }
        // Shows balanceNum as the amount the password will authorise.
        popPsw.setPrice(balanceNum);
        popPsw.getPopX().setOnClickListener(new MyClickListener("xpop"));
        popPsw.getPopForget().setOnClickListener(new MyClickListener("forget"));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 0.4;
        getWindow().setAttributes(lp);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable, so taps outside the popup
        // can close it.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.center_popwindow_animbutton_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }

    private void showPswErrorPop() {
        pswErrorPopView = getLayoutInflater().inflate(R.layout.pop_pswerror, null);
        // Width comes from the x540 dimension; height wraps the content.
        pswErrorPop = new PopupWindow(pswErrorPopView, (int) getResources().getDimension(R.dimen.x540), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pswErrorPopView.findViewById(R.id.forgetpsw).setOnClickListener(new MyClickListener("forgetpsw"));
        pswErrorPopView.findViewById(R.id.ok).setOnClickListener(new MyClickListener("ok"));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 0.4;
        getWindow().setAttributes(lp);
        pswErrorPop.setFocusable(true);
        pswErrorPop.setOutsideTouchable(true);
        pswErrorPop.setBackgroundDrawable(new BitmapDrawable());
        pswErrorPop.update();
        pswErrorPop.setAnimationStyle(R.style.popwin_anim_style);
        pswErrorPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
        pswErrorPop.showAtLocation(pswErrorPopView, Gravity.CENTER, 0, 0);
    }

    /**
     * The type string picks the action on each click; every instance shares the lastClick debounce
     * with the go button.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // For example, if lastClick is 10000 and a tap comes at 10800, the 800 ms gap is at
            // most 1000, so the tap is ignored.
            if (System.currentTimeMillis() - lastClick <= 1000) {
                return;
            }
            lastClick = System.currentTimeMillis();
            switch (type) {
                // Both popups are closed before PayPwdActivity opens in forgotten-password mode,
                // so neither is left over the dimmed window.
                case "forgetpsw":
                    if (pswErrorPop != null) {
                        pswErrorPop.dismiss();
                    }
                    if (posterPopup != null) {
                        posterPopup.dismiss();
                    }
                    PayPwdActivity.start(mContent, PayPwdActivity.FUNCTION_MISS_PWD);
                    break;
                case "ok":
                    // Reopens the password popup, which now carries the error state, and only then
                    // closes the error popup.
                    showPopup();
                    if (pswErrorPop != null) {
                        pswErrorPop.dismiss();
                    }
                    break;
                case "xpop":
                    if (posterPopup != null) {
                        posterPopup.dismiss();
                    }
                    break;
                case "forget":
                    if (pswErrorPop != null) {
                        pswErrorPop.dismiss();
                    }
                    if (posterPopup != null) {
                        posterPopup.dismiss();
                    }
                    PayPwdActivity.start(mContent, PayPwdActivity.FUNCTION_MISS_PWD);
                    break;
                case "balancebtn":
                    if (isOpen) {
                        isOpen = false;
                        balanceT.setCompoundDrawables(unSelectImg, null, null, null);
                        balance = "0";
                    } else {
                        isOpen = true;
                        balanceT.setCompoundDrawables(selectImg, null, null, null);
                        balance = balanceNum;
                    }
                    setStorehouseGoodsVOListData();
                    useCoupon();
                    break;
            }
        }

    }

    /**
     * Reprices the order with no coupon and integral "0"; the caller must rebuild
     * storehouseGoodsVOList first.
     */
    public void useCoupon() {
        if (isOpen) {
            balance = balanceNum;
        } else {
            balance = "0";
        }
        mPresenter.useCoupon(null, "0", balance, storehouseGoodsVOList);
    }

    /**
     * Wired by GetLivePowerActivity_ViewBinding, whose DebouncingOnClickListener wraps each of
     * these views.
     */
    @OnClick({R.id.balanceT, R.id.aggreementimg, R.id.go, R.id.aggreement, R.id.aggreementBt})
    public void onClick(View view) {
        switch (view.getId()) {
            // The checkbox, its button and the agreement text all toggle the same selected state.
            case R.id.aggreement:
            case R.id.aggreementBt:
            case R.id.aggreementimg:
                aggreementimg.setSelected(!aggreementimg.isSelected());
                break;
            case R.id.balanceT:
                if (isOpen) {
                    isOpen = false;
                    balanceT.setCompoundDrawables(unSelectImg, null, null, null);
                    balance = "0";
                } else {
                    isOpen = true;
                    balanceT.setCompoundDrawables(selectImg, null, null, null);
                    balance = balanceNum;
                }
                setStorehouseGoodsVOListData();
                useCoupon();
                break;
            case R.id.go:
                // Applies its own 1000 ms debounce on top of the binding's listener, using the
                // lastClick shared with MyClickListener.
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();
                if (aggreementimg.isSelected()) {
                    if (isOpen) {
                        // A password is asked for only when a nonzero balance is applied; balance
                        // "0.00" places the order directly, while "5.00" opens the password popup.
                        if (balance.equals("0") || balance.equals("0.00")) {
                            setStorehouseGoodsVOListData();
                            overBooking();
                        } else {
                            showPopup();
                        }
                    } else {
                        setStorehouseGoodsVOListData();
                        overBooking();
                    }
                } else {
                    toast("还没有同意《直播平台管理规则》哦");
                }
                break;
        }
    }

    /**
     * Reuses and clears one list, then adds one OverBookingListRequest per goods group, carrying
     * its totals and its sku and count pairs; for example, groups holding 3 and 1 items give two
     * requests with 3 and 1 entries.
     */
    public void setStorehouseGoodsVOListData() {
        if (storehouseGoodsVOList == null) {
            storehouseGoodsVOList = new ArrayList<>();
        }
        storehouseGoodsVOList.clear();
        for (int i = 0; i < data.size(); i++) {
            overBookingLiat = new ArrayList<>();
            goodsList = data.get(i).getItem();
            for (int j = 0; j < goodsList.size(); j++) {
                overBookingLiat.add(new OrderGoodsVOListBean(goodsList.get(j).getSkuId(), goodsList.get(j).getCount()));
            }
            storehouseGoodsVOList.add(new OverBookingListRequest(data.get(i).getTotal().getTotalGoodsMoney(),
                    data.get(i).getTotal().getFreight(), data.get(i).getTotal().getStorehourceId(),
                    data.get(i).getTotal().getTotalWeight(), overBookingLiat));
        }
    }


    /**
     * Starts the screen from any Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, GetLivePowerActivity.class));
    }

}
