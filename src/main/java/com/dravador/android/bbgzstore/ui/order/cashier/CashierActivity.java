/*
 * Runs the checkout screen for one order. It shows the amount and a countdown of the remaining
 * payment time, lets the user pick WeChat Pay or Alipay, asks the presenter for payment parameters
 * and hands them to the chosen payment SDK. Alipay's result comes back through a worker thread and
 * mHandler; WeChat's arrives as an RxBus event on the "bus_wxpay" tag. On success both paths open
 * a success screen chosen by isLive and finish this activity. The amount, order id, time limit and
 * isLive flag come from the intent built by the start overloads, and when the countdown ends the
 * pay button is disabled.
 */
package com.dravador.android.bbgzstore.ui.order.cashier;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.GotoPayBean;
import com.dravador.android.bbgzstore.bean.PayItemBean;
import com.dravador.android.bbgzstore.bean.PayResult;
import com.dravador.android.bbgzstore.ui.order.paySuccess.PaySuccessActivity;
import com.dravador.android.bbgzstore.ui.order.paySuccess.PaySuccessForLiveActivity;
import com.dravador.android.bbgzstore.ui.other.chat.StartKefuChatActivity;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CashierActivity extends BaseActivity<CashierContract.Presenter> implements CashierContract.View, BaseQuickAdapter.OnItemClickListener {

    TextView time;
    TextView price;
    RecyclerView recyclerview;

    CashierAdapter adapter;
    TextView btngotopay;
    private PopupWindow posterPopup;
    private View posterPopupView;
    private String money;
    /**
     * The payment options in display order; the item whose selected flag is set matches the
     * current type.
     */
    List<PayItemBean> data;
    /**
     * Order string from the presenter response, read by the Alipay worker thread in aliPay.
     */
    private String payInfo;
    /**
     * These constants are the type values given to the payment list items, so type, copied from a
     * tapped item, is compared against them directly.
     */
    public static final int ALIPAY = 1;
    public static final int WXPAY = 4;
    /**
     * Message code that marks an Alipay result for mHandler; it shares no meaning with ALIPAY.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Stays zero until the user taps a payment option, and gotoPay treats zero as nothing chosen.
     */
    private int type = 0;//1 支付宝；4 微信
    private String orderId;
    private IWXAPI api;
    /**
     * Remaining payment time in milliseconds, used as the countdown length.
     */
    private long remnantPayTime;

    @Override
    protected CashierContract.Presenter createPresenter() {
        return new CashierPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashier;
    }

    @Override
    protected void initView() {
        setTitle("收银台");
        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        data = new ArrayList<>();
        data.add(new PayItemBean("微信支付", WXPAY, false));
        data.add(new PayItemBean("支付宝", ALIPAY, false));
        adapter = new CashierAdapter(data);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The API object is registered once here and reused by wxPay and by the installation
        // check.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        money = getIntent().getStringExtra("money");
        orderId = getIntent().getStringExtra("orderId");
        // Without this extra the countdown lasts only 1000 ms, so the pay button is disabled about
        // a second after the screen opens.
        remnantPayTime = getIntent().getLongExtra("remnantPayTime",1000);
        // Only the last start overload writes this extra; the others leave it false.
        isLive = getIntent().getBooleanExtra("isLive",false);
        price.setText("¥" + money);
        // The timer is built only after remnantPayTime is read, because its length is fixed when
        // it is constructed.
        initCountDownTimer();
        mCountDownTimer.start();
    }

    /**
     * Dispatches by view id; the title-bar close button goes through the same exit confirmation as
     * the back key.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_finish:
                showPosterPopup();
                break;
            case R.id.btngotopay:
                gotoPay();
                break;
            case R.id.gotoCustomer:
                StartKefuChatActivity.start(this);
                break;
        }
    }

    public void gotoPay() {
        if (type == ALIPAY) {
            // The type goes to the presenter as a decimal string; for example ALIPAY becomes "1".
            mPresenter.gotoAliPay(money, type + "", orderId);
        } else if (type == WXPAY) {
            boolean wxAppInstalledAndSupported = isWXAppInstalledAndSupported();
            // If WeChat is not found, the user is asked to install it and no payment request is
            // made.
            if (wxAppInstalledAndSupported) {
                mPresenter.gotoWXPay(money, type + "", orderId);
            } else {
                toast("请先安装手机微信客户端");
            }

        } else {
            toast("还没选择支付方式");
        }
    }

    @Override
    public void gotoWXPaySuccess(GotoPayBean data) {
        payInfo = data.getData().getAlipayApp();
        // WeChat is launched from the response fields in wxPay; its result comes back later
        // through paySuccess, not here.
        wxPay(data);
    }

    @Override
    public void gotoAliPaySuccess(GotoPayBean aliPay) {
        payInfo = aliPay.getData().getAlipayApp();
        aliPay();
    }

    public void aliPay() {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result map
        // is posted to mHandler to be handled on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CashierActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created in a field initializer while the activity is built on the main thread, so it
     * delivers messages on that thread, where views can be changed and activities started.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");
                        // Only the non-live path posts "bus_getorder" before opening the order's
                        // success screen; both paths then finish the cashier.
                        if (isLive) {
                            PaySuccessForLiveActivity.start(CashierActivity.this);
                        } else {
                            RxBus.get().post("bus_getorder", "1");
                            PaySuccessActivity.start(
                                    CashierActivity.this,
                                    orderId,
                                    true
                            );
                        }
                        finish();
                    } else {
                        // On any other status the screen stays open, so the user can try to pay
                        // again.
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
     * Copies the server-prepared, signed fields one to one into the request and hands it to the
     * WeChat app; the outcome arrives later through paySuccess.
     */
    public void wxPay(GotoPayBean data) {
        PayReq request = new PayReq(); //调起微信APP的对象
        request.appId = data.getData().getAppId();
        request.partnerId = data.getData().getPartnerid(); //商家id
        request.prepayId = data.getData().getPrepayid(); //预付款id
        request.packageValue = data.getData().getPackageX();
        request.nonceStr = data.getData().getNonceStr(); //随机字符串
        request.timeStamp = data.getData().getTimeStamp(); //时间戳
        request.sign = data.getData().getSign(); //服务器签名
        api.sendReq(request); //发送调起微信的请求
    }

    private boolean isLive = false;

    private CountDownTimer mCountDownTimer;

    private void initCountDownTimer() {
        // Ticks every 1000 ms for the length of remnantPayTime; with 90000 ms the label counts
        // down for ninety seconds and then onFinish runs.
        mCountDownTimer = new CountDownTimer(remnantPayTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (time != null) {
                    time.setText("剩余 " + MyUtils.millisToStringShort(millisUntilFinished) + " 请尽快支付");
                }
            }

            @Override
            public void onFinish() {
                // When time runs out the pay button is greyed and made unclickable, so no payment
                // can start after the countdown.
                if (btngotopay != null) {
                    Drawable drawable = getResources().getDrawable(R.drawable.white_d7d7d7_4);
                    btngotopay.setBackground(drawable);
                    btngotopay.setClickable(false);
                }
                time.setText("已超时");
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep arriving after the screen is gone.
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single choice: every option is cleared, the tapped one is marked, the list is redrawn
        // and type takes its value; for example position 1 gives ALIPAY.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(false);
        }
        data.get(position).setSelect(true);
        adapter.setNewData(data);
        type = data.get(position).getType();
    }

    public boolean isWXAppInstalledAndSupported() {
        // The SDK check runs first; if it finds no app, the installed packages are scanned for the
        // WeChat package name, ignoring case.
        if (api.isWXAppInstalled() && api.isWXAppInstalled()) {
            return true;
        }
        final PackageManager packageManager = AppApplication.context.getPackageManager();// 获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                final String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        // Also reached when the package list is null or holds no match.
        return false;
    }


    @Override
    public void onBackPressed() {
        // The back key never leaves directly; the user has to confirm in the popup.
        showPosterPopup();
    }

    private void showPosterPopup() {
        // A new popup is inflated on each call.
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_detail, null);
        posterPopup = new PopupWindow(posterPopupView, (int) getResources().getDimension(R.dimen.x540), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView title = posterPopupView.findViewById(R.id.title);
        title.setText("确定退出支付吗?");
        posterPopupView.findViewById(R.id.cancle).setOnClickListener(new MyClickListener("cancle"));
        posterPopupView.findViewById(R.id.ok).setOnClickListener(new MyClickListener("ok"));
        // Dims the activity to 40% opacity while the popup shows; the dismiss listener restores
        // full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // Giving the popup a background lets touches outside it dismiss it on older platform
        // versions.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER,
                0, 0);
    }

    /**
     * Routes the two popup buttons by the tag given at construction; its type field is a button
     * tag and has nothing to do with the payment type.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "cancle":
                    posterPopup.dismiss();
                    break;
                // Finishes without paying; the countdown is then cancelled in onDestroy.
                case "ok":
                    finish();
                    break;
            }
        }
    }


    /**
     * Receives the WeChat payment outcome on the main thread; "1" means success, and any other
     * answer shows a failure toast and keeps the screen open.
     */
    @Subscribe(tags = {@Tag("bus_wxpay")}, thread = EventThread.MAIN_THREAD)
    public void paySuccess(String answer) {
        if (answer.equals("1")) {
            toast("支付成功");
            if (isLive) {
                PaySuccessForLiveActivity.start(CashierActivity.this);
            } else {
                RxBus.get().post("bus_getorder", "1");
                PaySuccessActivity.start(CashierActivity.this, orderId, true);
            }
            finish();
        }else{
            toast("支付失败");
        }
    }

    /**
     * Launches the cashier without isLive, so success opens the regular pay-success screen.
     */
    public static void start(Context context, String PayMoney, String orderId,long remnantPayTime) {
        Intent starter = new Intent(context, CashierActivity.class);
        starter.putExtra("money", PayMoney);
        starter.putExtra("orderId", orderId);
        starter.putExtra("remnantPayTime", remnantPayTime);
        context.startActivity(starter);
    }

    /**
     * Same launch with discount and virtual amount extras added; isLive still defaults to false.
     */
    public static void start(Context context, String PayMoney, String orderId,long remnantPayTime,boolean discountFlag, boolean virtualFlag, String virtualAmount, String discountMoney, String virtualMoney) {
        Intent starter = new Intent(context, CashierActivity.class);
        starter.putExtra("money", PayMoney);
        starter.putExtra("orderId", orderId);
        starter.putExtra("remnantPayTime", remnantPayTime);
        starter.putExtra("discountFlag", discountFlag);
        starter.putExtra("virtualFlag", virtualFlag);
        starter.putExtra("virtualAmount", virtualAmount);
        starter.putExtra("discountMoney", discountMoney);
        starter.putExtra("virtualMoney", virtualMoney);
        context.startActivity(starter);
    }

    /**
     * The only overload that sets isLive, which sends a successful payment to the live pay-success
     * screen.
     */
    public static void start(Context context, String PayMoney, String orderId,long remnantPayTime,boolean discountFlag, boolean virtualFlag, String virtualAmount, String discountMoney, String virtualMoney, boolean isLive) {
        Intent starter = new Intent(context, CashierActivity.class);
        starter.putExtra("money", PayMoney);
        starter.putExtra("orderId", orderId);
        starter.putExtra("remnantPayTime", remnantPayTime);
        starter.putExtra("discountFlag", discountFlag);
        starter.putExtra("virtualFlag", virtualFlag);
        starter.putExtra("virtualAmount", virtualAmount);
        starter.putExtra("discountMoney", discountMoney);
        starter.putExtra("virtualMoney", virtualMoney);
        starter.putExtra("isLive", isLive);
        context.startActivity(starter);
    }
}
