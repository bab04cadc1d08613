/*
 * Runs a recharge screen where the user picks a preset amount from a three-column grid or types
 * one, then taps pay, and the server creates a recharge order. That order's money and main code
 * fill a bottom popup in which Alipay or WeChat Pay is chosen. The account id and code either
 * arrive in the launching intent or, when the NohavaId extra is true, come from the store info
 * request. Calls must follow this order: gotoAccountInsertSuccess sets finalPrice and orderNum
 * before gotoPay sends them. Alipay reports back through mHandler, and WeChat through a
 * "bus_wxpay" RxBus event.
 */
package com.dravador.android.bbgzstore.ui.mine.recharge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.GotoAccountInsertBean;
import com.dravador.android.bbgzstore.bean.GotoPayBean;
import com.dravador.android.bbgzstore.bean.PayResult;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.bean.VirtualListBean;
import com.dravador.android.bbgzstore.ui.mine.paypwd.PayPwdActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class RechargeActivity extends BaseActivity<RechargeContract.Presenter>
        implements RechargeContract.View, TextWatcher, BaseQuickAdapter.OnItemClickListener {

    /**
     * Message code that links the Alipay worker result to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.gotopay)
    TextView gotopay;
    @BindView(R.id.priceed)
    EditText priceed;
    @BindView(R.id.rechargetxt)
    TextView rechargetxt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    RechargeAdapter adapter;
    String balanceTxt;
    String virtualAccountId, virtualAccountCode;
    /**
     * Preset amounts shown in the grid; onItemClick indexes it by position, so it must hold the
     * same items in the same order as the adapter.
     */
    private ArrayList<VirtualListBean.DataBean> listdata;
    /**
     * True only when launched by the boolean start overload; then account data is fetched, and a
     * successful payment finishes the screen without opening MainActivity.
     */
    private boolean NohavaId;
    private IWXAPI api;
    /**
     * Money and main code of the order made by gotoAccountInsert; both stay null until
     * gotoAccountInsertSuccess has run, and gotoPay sends them.
     */
    private String finalPrice;
    private String orderNum;
    /**
     * Checkmark views inside the popup, reassigned each time showPopup inflates a new layout.
     */
    ImageView aliselect, wxselect;
    TextView popprice;
    /**
     * 0 means no method chosen, the Alipay row sets 1 and the WeChat row sets 4; gotoPay sends it
     * as a string, and it goes back to 0 whenever the popup closes.
     */
    private int payType = 0;
    private PopupWindow posterPopup;
    private View posterPopupView;
    /**
     * Order string that the Alipay worker thread hands to PayTask.payV2.
     */
    private String payInfo;
    private String rechargePrice;

    @Override
    protected RechargeContract.Presenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("账户充值");
        addBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        listdata = new ArrayList<>();
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RechargeAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // A missing extra reads as false, so both five- and six-argument start overloads take the
        // else branch and read account data from the intent.
        NohavaId = getIntent().getBooleanExtra("NohavaId", false);
        if (NohavaId) {
            getStoreInfoFromId();
        } else {
            virtualAccountId = getIntent().getStringExtra("virtualAccountId");
            virtualAccountCode = getIntent().getStringExtra("virtualAccountCode");
            balanceTxt = getIntent().getStringExtra("balance");
            rechargePrice = getIntent().getStringExtra("rechargePrice");
            balance.setText(balanceTxt);
        }
        // The WeChat API object must exist before isWXAppInstalledAndSupported or wxPay run.
        api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        priceed.addTextChangedListener(this);
        // The pay button starts selected and unclickable because the field is empty;
        // afterTextChanged flips both once text appears.
        gotopay.setSelected(true);
        gotopay.setClickable(false);
        // With no prefilled amount the preset list is fetched; otherwise the caller's list is
        // reused and an order is created at once, so the popup opens without a tap. Example:
        // rechargePrice "100" fills the field with 100 and calls gotoAccountInsert straight away.
        if (TextUtils.isEmpty(rechargePrice)) {
            getVirtualList();
        } else {
            // Only the six-argument start puts this extra, and it must be an ArrayList for the
            // cast to hold.
            listdata = (ArrayList<VirtualListBean.DataBean>) getIntent()
                    .getSerializableExtra("listdata");
            adapter.setNewData(listdata);
            priceed.setText(rechargePrice);
            gotoAccountInsert();

        }
        // Falls back to "zone" when no value is stored under that key.
        rechargetxt.setText(SPUtil.getString(AppApplication.context, "rechargetxt", "zone"));
    }

    public void getVirtualList() {
        mPresenter.getVirtualList();
    }

    private void getStoreInfoFromId() {
        mPresenter.getStoreInfoFromId();
    }

    /**
     * Sends the trimmed field text with the account id and code; the reply lands in
     * gotoAccountInsertSuccess, which opens the pay popup.
     */
    public void gotoAccountInsert() {
        mPresenter.gotoAccountInsert(priceed.getText().toString().trim(), virtualAccountId, virtualAccountCode);
    }

    @OnClick({R.id.gotopay})
    public void onClick() {
        gotoAccountInsert();

    }

    /**
     * Stores the order's money and main code before showPopup, which displays the money and whose
     * pay button later sends both.
     */
    @Override
    public void gotoAccountInsertSuccess(GotoAccountInsertBean bean) {
        finalPrice = bean.getData().getMoney();
        orderNum = bean.getData().getMainCode();
        showPopup();
    }

    /**
     * Builds a fresh popup for each order and dims the window to alpha 0.4 while it shows; the
     * dismiss listener restores alpha 1. The background drawable together with outside-touchable
     * lets a tap outside close it, which also runs that listener.
     */
    private void showPopup() {
        posterPopupView = getLayoutInflater()
                .inflate(R.layout.pop_recharge, null);
        posterPopup = new PopupWindow(posterPopupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.y770), true);
        posterPopupView.findViewById(R.id.popx)
                .setOnClickListener(new MyClickListener("popx"));
        posterPopupView.findViewById(R.id.wxpay)
                .setOnClickListener(new MyClickListener("wxpay"));
        posterPopupView.findViewById(R.id.alipay)
                .setOnClickListener(new MyClickListener("alipay"));
        posterPopupView.findViewById(R.id.popgotopay)
                .setOnClickListener(new MyClickListener("popgotopay"));
        popprice = posterPopupView.findViewById(R.id.popprice);
        popprice.setText("¥" + finalPrice);
        aliselect = posterPopupView.findViewById(R.id.aliselect);
        wxselect = posterPopupView.findViewById(R.id.wxselect);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup
                .setAnimationStyle(R.style.center_popwindow_animbutton_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing payType means no method counts as selected after the popup closes,
                // however it closed.
                payType = 0;
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void gotoWXPaySuccess(GotoPayBean bean) {
        // The WeChat request is built from the signed fields in the bean, not from payInfo.
        payInfo = bean.getData().getAlipayApp();
        wxPay(bean);
    }

    @Override
    public void gotoAliPaySuccess(GotoPayBean bean) {
        // Keeps the order string where the worker thread can read it, then starts aliPay.
        payInfo = bean.getData().getAlipayApp();
        aliPay();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_recharge;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input counts as empty, so "  " leaves the button disabled.
        if (TextUtils.isEmpty(s.toString().trim())) {
            gotopay.setSelected(true);
            gotopay.setClickable(false);
        } else {
            gotopay.setSelected(false);
            gotopay.setClickable(true);

        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only fills the field, which enables the pay button through afterTextChanged; no order is
        // created until the button is tapped.
        priceed.setText(listdata.get(position).getStepMoney());
    }

    /**
     * One listener class serves all four popup views, which are told apart by the type string
     * given at construction.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            super();
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "popx":
                    posterPopup.dismiss();
                    break;
                case "alipay":
                    payType = 1;
                    aliselect.setSelected(true);
                    wxselect.setSelected(false);
                    break;
                case "wxpay":
                    payType = 4;
                    aliselect.setSelected(false);
                    wxselect.setSelected(true);
                    break;
                case "popgotopay":
                    if (payType == 0) {
                        toast("还没选支付方式");
                    } else {
                        // gotoPay must run before dismiss, because the dismiss listener resets
                        // payType to 0.
                        gotoPay();
                        posterPopup.dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * Picks the request by payType; a WeChat order is requested only when the client check passes.
     */
    public void gotoPay() {
        if (payType == 1) {
            mPresenter.gotoAliPay(finalPrice, payType + "", orderNum);
        } else if (payType == 4) {
            if (isWXAppInstalledAndSupported()) {
                mPresenter.gotoWXPay(finalPrice, payType + "", orderNum);
            } else {
                toast("请先安装手机微信客户端");

            }
        } else {
            toast("还没选择支付方式");
        }
    }

    @Override
    public void getVirtualListSuccess(VirtualListBean bean) {
        // Appends rather than replaces, then hides the grid when the combined list is empty.
        listdata.addAll(bean.getData());
        adapter.setNewData(listdata);
        if(listdata.size()==0){
            recyclerview.setVisibility(View.GONE);
        }else{
            recyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getStoreInfoFromIdSuccess(StoreInfoBean bean) {
        StoreInfoBean.DataBean data = bean.getData();
        if (data != null) {
            // When the account flag is "1", the set-password screen opens and this one finishes;
            // the balance and account fields are still filled from the same reply.
            if ("1".equals(data.getIsAccount())) {
                toast("请先设立密码创建账户");
                PayPwdActivity.start(this, PayPwdActivity.FUNCTION_SET_PWD);
                finish();
            }
            balanceTxt = data.getBalance();
            balance.setText(balanceTxt);
            virtualAccountId = data.getVirtualAccountId();
            virtualAccountCode = data.getVirtualAccountCode();
        }

    }

    /**
     * Created when the activity is constructed on the main thread, so results posted from the
     * Alipay worker are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");
                        // Broadcasts "1" under the "bus_getorder" tag for any subscriber to that
                        // tag.
                        RxBus.get().post("bus_getorder", "1");
                        if (!NohavaId) {
                            MainActivity.start(RechargeActivity.this, 4);
                        }
                        finish();
                    } else {
                        toast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The result map becomes msg.obj, which the SDK_PAY_FLAG case wraps in PayResult.
     */
    public void aliPay() {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付，结果通过 mHandler 返回
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the signed fields into a PayReq; the payment result arrives later as a "bus_wxpay"
     * event handled by paySuccess, not from sendReq.
     */
    public void wxPay(GotoPayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getData().getAppId();
        req.partnerId = bean.getData().getPartnerid();
        req.prepayId = bean.getData().getPrepayid();
        req.packageValue = bean.getData().getPackageX();
        req.nonceStr = bean.getData().getNonceStr();
        req.timeStamp = bean.getData().getTimeStamp();
        req.sign = bean.getData().getSign();
        api.sendReq(req);

    }


    /**
     * When the SDK check is false, scans installed packages for com.tencent.mm, so either test
     * passing counts as installed.
     */
    public boolean isWXAppInstalledAndSupported() {
        boolean sIsWXAppInstalledAndSupported = api.isWXAppInstalled()
                && api.isWXAppInstalled();
        if (sIsWXAppInstalledAndSupported) {
            return true;
        }
        List<PackageInfo> pi = AppApplication.context.getPackageManager().getInstalledPackages(0);
        if (pi != null) {
            for (int i = 0; i < pi.size(); i++) {
                if (pi.get(i).packageName
                        .equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on the main thread for each "bus_wxpay" post; "1" means success and any other string
     * means failure, and from must not be null.
     */
    @Subscribe(tags = {@Tag("bus_wxpay")}, thread = EventThread.MAIN_THREAD)
    public void paySuccess(String from) {
        if (from.equals("1")) {
            toast("支付成功");
            if (!NohavaId) {
                MainActivity.start(RechargeActivity.this, 4);
            }
            finish();
        } else {
            toast("支付失败");
        }
    }

    /**
     * With a non-empty rechargePrice and no list extra, initData creates the order at once and
     * sets listdata from the absent extra.
     */
    public static void start(Context context, String balance, String virtualAccountId, String virtualAccountCode, String rechargePrice) {
        Intent starter = new Intent(context, RechargeActivity.class);
        starter.putExtra("balance", balance);
        starter.putExtra("virtualAccountId", virtualAccountId);
        starter.putExtra("rechargePrice", rechargePrice);
        starter.putExtra("virtualAccountCode", virtualAccountCode);
        context.startActivity(starter);
    }

    /**
     * The list must be an ArrayList, since initData casts the extra back to one.
     */
    public static void start(Context context, String balance, String virtualAccountId, String virtualAccountCode,
                             String rechargePrice, List<VirtualListBean.DataBean> listdata) {
        Intent starter = new Intent(context, RechargeActivity.class);
        starter.putExtra("balance", balance);
        starter.putExtra("virtualAccountId", virtualAccountId);
        starter.putExtra("rechargePrice", rechargePrice);
        starter.putExtra("listdata", (Serializable) listdata);
        starter.putExtra("virtualAccountCode", virtualAccountCode);
        context.startActivity(starter);
    }

    /**
     * Passing true makes initData fetch the balance and account id and code instead of reading
     * them from the intent.
     */
    public static void start(Context context, boolean noHavaId) {
        Intent starter = new Intent(context, RechargeActivity.class);
        starter.putExtra("NohavaId", noHavaId);
        context.startActivity(starter);
    }
}
