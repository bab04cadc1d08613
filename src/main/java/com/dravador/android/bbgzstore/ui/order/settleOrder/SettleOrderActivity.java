/*
 * Runs the checkout screen for a GotoOrderBean passed in by start(). The header shows the address
 * and ID card, the list shows goods grouped per storehouse, and the footer shows coupon, integral
 * (baodou), balance and totals. User choices go through the presenter and come back in the
 * *Success callbacks: gotoOrder reloads the whole order through setData, useCoupon recalculates
 * the footer, and overBooking submits. When balance is spent, a password popup must pass verifyPsw
 * before submission. Shared string fields (memberAddressId, couponId, integral, balance) carry the
 * selections, with "null" and "0" meaning nothing chosen.
 */
package com.dravador.android.bbgzstore.ui.order.settleOrder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.bean.UseCouponBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dravador.android.bbgzstore.request.bean.OverBookingListRequest;
import com.dravador.android.bbgzstore.ui.mine.address.AddressManagerActivity;
import com.dravador.android.bbgzstore.ui.mine.idcard.IdCardManagerActivity;
import com.dravador.android.bbgzstore.ui.mine.paypwd.PayPwdActivity;
import com.dravador.android.bbgzstore.ui.order.cashier.CashierActivity;
import com.dravador.android.bbgzstore.ui.order.paySuccess.PaySuccessActivity;
import com.dravador.android.bbgzstore.ui.order.voucher.VoucherListActivity;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.widget.pswKeyboard.OnPasswordInputFinish;
import com.dravador.android.bbgzstore.widget.pswKeyboard.original.PswView;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * View side of SettleOrderContract: the presenter's results arrive in gotoOrderSuccess,
 * useCouponSuccess, overBookingSuccess and verifyPswSuccess, which write them back into the fields
 * and widgets below.
 */
public class SettleOrderActivity extends BaseActivity<SettleOrderContract.Presenter> implements SettleOrderContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    SettleOrderAdapter adapter;
    /**
     * Reused as a scratch pointer to the current group's items inside the loops of initData and
     * setStorehouseGoodsVOListData.
     */
    List<GotoOrderBean.DataBean.GoodsBean.ItemBean> goodsList;
    /**
     * Goods groups of the latest order data; setData replaces it, and the request lists are built
     * from it.
     */
    List<GotoOrderBean.DataBean.GoodsBean> data;
    GotoOrderBean bean;
    /**
     * Payload of bean, set by setData; the setters and the voucher click read it, so setData must
     * run first.
     */
    GotoOrderBean.DataBean dataBean;

    /**
     * Header and footer widgets are looked up in initView on the inflated header and footer views,
     * because they sit inside the adapter rather than the activity layout.
     */
    RelativeLayout rl_address_lay;
    TextView addressee_name;
    TextView addressee_phone;
    TextView tv_address_city;
    TextView tv_address_detail;

    RelativeLayout rl_idcard_lay;
    TextView tv_idcard_name;
    TextView tv_idcard_number;
    TextView noVoucher;
    TextView vouchernum;
    TextView tv_baodou;
    TextView tv_balance;
    TextView allpricetv;
    TextView coupontv;
    TextView baodoutv;
    TextView balancetv;
    TextView freighttv;
    EditText remarks;
    @BindView(R.id.allPrice_t)
    TextView allPriceT;
    TextView balanceDistv;

    RelativeLayout add_rl;
    RelativeLayout idcard_rl;
    ImageView baodoubtn;
    ImageView balancebtn;
    RelativeLayout balancerl;
    RelativeLayout voucher_rl;


    /**
     * Request codes told apart in onActivityResult; each must stay distinct.
     */
    public final int GOTOVOUCHER = 3301;
    public final int GOTOADDRESS = 3302;
    public final int GOTOIDCARD = 3303;


    private View posterPopupView;
    private PopupWindow posterPopup;
    private View pswErrorPopView;
    private PopupWindow pswErrorPop;

    /**
     * The string "null" means no address; onClick blocks submission on it and on an empty value.
     */
    private String memberAddressId = "null";//地址id
    /**
     * Same "null" sentinel; useCoupon turns it into a real null before sending.
     */
    private String couponId = "null";//优惠券id
    /**
     * Uses Java null for "none"; onClick also treats "-1" as not chosen.
     */
    private String memberIdentityId = null;//身份证id
    /**
     * integral and balance are the amounts actually sent, copied from integralNum and balanceNum
     * when the matching button is selected and "0" otherwise.
     */
    private String integral = "0";//使用的宝豆
    private String integralNum = "0";//可用宝豆
    private String allGoodsMoney;
    private String balance = "0";//使用的余额
    private String balanceNum = "0";//可用余额
    /**
     * Message from the last failed password check, shown again when the popup is rebuilt.
     */
    private String pswErrorS;
    private PswView popPsw;
    /**
     * Debounce timestamp shared by onClick and every MyClickListener: any tap within 1000 ms of
     * the last accepted one is dropped, whichever button it hits.
     */
    private long lastClick;
    /**
     * Per-storehouse request list, null until setStorehouseGoodsVOListData first builds it;
     * useCoupon and overBooking send it as it stands.
     */
    List<OverBookingListRequest> storehouseGoodsVOList;
    List<OrderGoodsVOListBean> overBookingLiat;
    /**
     * Flat sku/count list built once in initData and sent by gotoOrder and to the voucher screen;
     * setData does not rebuild it.
     */
    List<OrderGoodsVOListBean> orderGoodsVOList;
    /**
     * Becomes false after a failed password check, so showPopup opens in the error state.
     */
    private boolean pswTorF = true;
    private int pswError = 0;


    @Override
    protected SettleOrderContract.Presenter createPresenter() {
        return new SettleOrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void initView() {
        setTitle("结算中心");
        addBack();
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        data = new ArrayList<>();
        goodsList = new ArrayList<>();
        // The adapter starts on an empty list; setData later swaps the real groups in with
        // setNewData.
        adapter = new SettleOrderAdapter(data);
        recyclerview.setAdapter(adapter);

        // Inflating with the RecyclerView as parent but attachToRoot false applies its layout
        // params while leaving attachment to the adapter.
        View foot = getLayoutInflater().inflate(R.layout.footview_settlement, recyclerview, false);
        adapter.addFooterView(foot);

        View head = getLayoutInflater().inflate(R.layout.headview_settlement, recyclerview, false);
        adapter.addHeaderView(head);
        rl_address_lay = head.findViewById(R.id.rl_address_lay);
        addressee_name = head.findViewById(R.id.addressee_name);
        addressee_phone = head.findViewById(R.id.addressee_phone);
        tv_address_city = head.findViewById(R.id.tv_address_city);
        tv_address_detail = head.findViewById(R.id.tv_address_detail);
        rl_idcard_lay = head.findViewById(R.id.rl_idcard_lay);
        tv_idcard_name = head.findViewById(R.id.tv_idcard_name);
        tv_idcard_number = head.findViewById(R.id.tv_idcard_number);
        add_rl = head.findViewById(R.id.add_rl);
        idcard_rl = head.findViewById(R.id.idcard_rl);
        noVoucher = foot.findViewById(R.id.noVoucher);
        vouchernum = foot.findViewById(R.id.vouchernum);
        tv_baodou = foot.findViewById(R.id.tv_baodou);
        tv_balance = foot.findViewById(R.id.tv_balance);
        baodoubtn = foot.findViewById(R.id.baodoubtn);
        balancebtn = foot.findViewById(R.id.balancebtn);
        balancerl = foot.findViewById(R.id.balancerl);
        allpricetv = foot.findViewById(R.id.allpricetv);
        coupontv = foot.findViewById(R.id.coupontv);
        baodoutv = foot.findViewById(R.id.baodoutv);
        balancetv = foot.findViewById(R.id.balancetv);
        remarks = foot.findViewById(R.id.remarks);
        freighttv = foot.findViewById(R.id.freighttv);
        balanceDistv = foot.findViewById(R.id.balanceDistv);
        voucher_rl = foot.findViewById(R.id.voucher_rl);


        // Each listener carries a tag that MyClickListener.onClick switches on; the whole
        // balancerl row uses the "balancebtn" tag, so tapping anywhere on it toggles balance.
        add_rl.setOnClickListener(new MyClickListener("add_rl"));
        idcard_rl.setOnClickListener(new MyClickListener("idcard_rl"));
        voucher_rl.setOnClickListener(new MyClickListener("voucher_rl"));
        balancerl.setOnClickListener(new MyClickListener("balancebtn"));

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Needs the extra put by start() under the same key; setData dereferences the bean at
        // once.
        bean = (GotoOrderBean) getIntent().getSerializableExtra("GotoOrderBean");
        setData(bean);
        orderGoodsVOList = new ArrayList<>();
        // Flattens every group's items, e.g. groups holding 2 and 1 items give 3 entries.
        for (int i = 0; i < data.size(); i++) {
            goodsList = data.get(i).getItem();
            for (int j = 0; j < goodsList.size(); j++) {
                orderGoodsVOList.add(new OrderGoodsVOListBean(goodsList.get(j).getSkuId(), goodsList.get(j).getCount()));
            }

        }
    }

    //结算
    public void gotoOrder() {
        // Clearing baodou first means the footer that setData redraws from the reloaded data shows
        // a "-¥0.00" integral deduction.
        baodoubtn.setSelected(false);
        // The reply reaches gotoOrderSuccess, and its setData also resets couponId to "null".
        mPresenter.gotoOrder(orderGoodsVOList, memberAddressId);
    }


    @Override
    public void gotoOrderSuccess(GotoOrderBean bean) {
        setData(bean);
    }

    //提交订单
    public void overBooking() {
        // Amounts are taken from button state at submit time, e.g. baodou selected with
        // integralNum "120" sends integral "120".
        if (baodoubtn.isSelected()) {
            integral = integralNum;
        } else {
            integral = "0";
        }
        if (balancebtn.isSelected()) {
            balance = balanceNum;
        } else {
            balance = "0";
        }
        // Callers must run setStorehouseGoodsVOListData first so storehouseGoodsVOList matches the
        // current goods.
        mPresenter.overBooking(couponId, memberAddressId, memberIdentityId, allGoodsMoney, integral, balance, remarks.getText().toString().trim(), storehouseGoodsVOList);
    }

    //使用优惠券
    public void useCoupon() {
        if (baodoubtn.isSelected()) {
            integral = integralNum;
        } else {
            integral = "0";
        }
        if (balancebtn.isSelected()) {
            balance = balanceNum;
        } else {
            balance = "0";
        }
        // Sends the current selections so the server can recalculate all totals together.
        mPresenter.useCoupon(couponId.equals("null") ? null : couponId, integral, balance, storehouseGoodsVOList);
    }

    //校验支付密码
    public void verifyPsw(String psw) {
        mPresenter.verifyPsw(psw);
    }

    @Override
    public void overBookingSuccess(OverBookingBean bean) {
        //提交成功
        if (bean.getData().isFlag()) {
            //已全部支付完成
            toast("支付成功");
            // Both branches post "bus_getorder" so subscribers can refresh their order lists.
            RxBus.get().post("bus_getorder", "1");
            PaySuccessActivity.start(this, bean.getData().getMainCode(), true);

        } else {
            //需要收银台选择
            RxBus.get().post("bus_getorder", "1");
            CashierActivity.start(this, bean.getData().getMoney(), bean.getData().getMainCode(), bean.getData().getRemnantPayTime(), bean.getData().getDiscountFlag(), bean.getData().getVirtualFlag(), bean.getData().getVirtualAmount(), bean.getData().getDiscountMoney(), bean.getData().getVirtualMoney());
        }
        // The screen closes in both branches, so back does not return to a submitted checkout.
        finish();
    }

    @Override
    public void useCouponSuccess(UseCouponBean bean) {
        //更新尾布局数据

        if (bean.getData().isCouponFlag()) {
            setVoucherData("已抵用￥" + bean.getData().getCouponMoney() + "元");
            couponId = bean.getData().getCouponId();
        } else {
            couponId = "null";
            setVoucherData("");
        }
        // Refreshed here so the next overBooking sends the recalculated goods money.
        allGoodsMoney = bean.getData().getAllGoodsMoney();
        allpricetv.setText("¥" + bean.getData().getAllGoodsMoney());
        freighttv.setText("+¥" + bean.getData().getAllFreight());
        allPriceT.setText("¥" + bean.getData().getAllMoney());
        integralNum = bean.getData().getIntegral();
        balanceNum = bean.getData().getVirtualUseAmount();
        tv_baodou.setText("可使用" + integralNum + "宝豆抵扣" + bean.getData().getIntegralCash() + "元");
        tv_balance.setText("可使用" + balanceNum + "余额抵扣" + bean.getData().getVirtualAmount() + "元");
        coupontv.setText("-¥" + bean.getData().getCouponMoney());
        // The server's openVirtual overrides balancebtn's selection, so the result of a toggle is
        // fixed by this reply.
        if (bean.getData().isOpenVirtual()) {
            balancebtn.setSelected(true);
            balance = balanceNum;
        } else {
            balancebtn.setSelected(false);
            balance = "0";
        }
        // The baodou selection is left as it is; only its displayed amount follows it.
        baodoutv.setText(baodoubtn.isSelected() ? "-¥" + bean.getData().getIntegralCash() : "-¥0.00");
        balancetv.setText(balancebtn.isSelected() ? "-¥" + bean.getData().getVirtualUseAmount() : "-¥0.00");
        balanceDistv.setText(balancebtn.isSelected() ? "-¥" + bean.getData().getVirtualDiscount() : "-¥0.00");
    }

    @Override
    public void verifyPswSuccess(VerifyPswBean bean) {
        // Kept so a popup rebuilt later shows the error state.
        pswTorF = bean.getData().isFlag();
        if (pswTorF) {
            //支付密码验证成功
            if (posterPopup != null) {
                posterPopup.dismiss();
            }
            // A correct password closes the popup and submits with a freshly built goods list.
            setStorehouseGoodsVOListData();
            overBooking();
        } else {
            pswError = bean.getData().getNumber();
            pswErrorS = bean.getData().getMessageX();
            // At 5 or more failures the password popup stays open with the forget link and
            // message; below 5 it closes and the error dialog opens, whose "ok" reopens the popup.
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

    public void setIdcardData() {
        // Reset on every call so a stale id from earlier data is not kept.
        memberIdentityId = null;
        // Only when identityFlag is true is the row shown, and only then does onClick require an
        // ID.
        if (dataBean.isIdentityFlag()) {
            idcard_rl.setVisibility(View.VISIBLE);
            // A card counts only if its number is non-empty; otherwise the row stays visible but
            // its content is hidden.
            if (dataBean.getMemberIdentity() != null && !TextUtils.isEmpty(dataBean.getMemberIdentity().getCardNo())) {
                memberIdentityId = dataBean.getMemberIdentity().getIdentityId();
                rl_idcard_lay.setVisibility(View.VISIBLE);
                tv_idcard_name.setText(dataBean.getMemberIdentity().getName());
                tv_idcard_number.setText(MyUtils.IdCardReplace(dataBean.getMemberIdentity().getCardNo()));
            } else {
                rl_idcard_lay.setVisibility(View.INVISIBLE);
            }
        } else {
            idcard_rl.setVisibility(View.GONE);
        }
    }

    public void setAddressData() {

        // Without an address the id falls back to the "null" sentinel, which blocks onClick.
        if (dataBean.getMemberAddress() == null) {
            rl_address_lay.setVisibility(View.INVISIBLE);
            memberAddressId = "null";
        } else {
            memberAddressId = dataBean.getMemberAddress().getAddressId();
            rl_address_lay.setVisibility(View.VISIBLE);
            addressee_name.setText(dataBean.getMemberAddress().getName());
            addressee_phone.setText(MyUtils.PhoneNumReplace(dataBean.getMemberAddress().getPhone()));
            tv_address_city.setText(dataBean.getMemberAddress().getMergerName());
            tv_address_detail.setText(dataBean.getMemberAddress().getAddress());
        }
    }

    public void setVoucherData(String s) {
        // An empty label means no coupon: it shows the available count in grey; any other label is
        // shown in red with the count hidden.
        if (TextUtils.isEmpty(s)) {
            vouchernum.setVisibility(View.VISIBLE);
            vouchernum.setText(dataBean.getCouponCount() + "张");
            noVoucher.setText("未使用");
            noVoucher.setTextColor(getResources().getColor(R.color.white_b1afaf));
        } else {
            noVoucher.setText(s);
            noVoucher.setTextColor(getResources().getColor(R.color.red_bb361f));
            vouchernum.setVisibility(View.INVISIBLE);
        }
    }

    public void setFootData() {
        // allGoodsMoney comes from the order data here and is later replaced by useCouponSuccess.
        allGoodsMoney = dataBean.getAllGoodsMoney();
        allpricetv.setText("¥" + dataBean.getAllGoodsMoney());
        // Fresh order data carries no applied coupon, so the coupon line restarts at zero.
        coupontv.setText("-¥0.00");
        freighttv.setText("+¥" + dataBean.getAllFreignt());
        allPriceT.setText("¥" + dataBean.getAllMoney());
        balanceNum = dataBean.getVirtualUseAmount();

        // When allowVirtual is false the row is hidden, and balancebtn's selection and balance are
        // left unchanged.
        if (dataBean.isAllowVirtual()) {
            balancerl.setVisibility(View.VISIBLE);
            if (dataBean.isOpenVirtual()) {
                balancebtn.setSelected(true);
                balance = balanceNum;
            } else {
                balancebtn.setSelected(false);
                balance = "0";
            }
        } else {
            balancerl.setVisibility(View.GONE);
        }
        // Each deduction line shows an amount only while its button is selected.
        baodoutv.setText(baodoubtn.isSelected() ? "-¥" + dataBean.getIntegralCash() : "-¥0.00");
        balancetv.setText(balancebtn.isSelected() ? "-¥" + dataBean.getVirtualUseAmount() : "-¥0.00");
        balanceDistv.setText(balancebtn.isSelected() ? "-¥" + dataBean.getVirtualDiscount() : "-¥0.00");

    }

    public void setData(GotoOrderBean bean) {
        // dataBean must be assigned before the setters below, which all read it; setVoucherData
        // also needs it for the coupon count.
        this.bean = bean;
        dataBean = bean.getData();
        setAddressData();
        setIdcardData();
        setFootData();
        setVoucherData("");
        couponId = "null";
        // data now points to the new groups, so later request builds use them.
        data = dataBean.getGoods();
        adapter.setNewData(data);
        integralNum = dataBean.getIntegral();
        balanceNum = dataBean.getVirtualUseAmount();
        tv_baodou.setText("可使用" + integralNum + "宝豆抵扣" + dataBean.getIntegralCash() + "元");
        tv_balance.setText("可使用" + balanceNum + "余额抵扣" + dataBean.getVirtualAmount() + "元");

    }

    //结算
    public void onClick() {
        // Same 1000 ms debounce as MyClickListener, through the shared lastClick.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        // Checks run in a fixed order: address first, then ID card, then whether a password is
        // needed.
        if (TextUtils.isEmpty(memberAddressId) || memberAddressId.equals("null")) {
            toast("还没有选择地址哦");
        } else {
            if (dataBean != null && dataBean.isIdentityFlag() && (TextUtils.isEmpty(memberIdentityId) || memberIdentityId.equals("-1"))) {

                toast("还没有选择身份证信息哦");
            } else {
                // Balance "0" or "0.00" skips the password; e.g. selected balance "12.50" opens
                // the popup, and verifyPswSuccess then submits.
                if (balancebtn.isSelected() && !balance.equals("0") && !balance.equals("0.00")) {
                    showPopup();
                } else {
                    setStorehouseGoodsVOListData();
                    overBooking();
                }
            }
        }
    }

    public void setStorehouseGoodsVOListData() {
        // Created once, then cleared so repeated calls do not pile up entries.
        if (storehouseGoodsVOList == null) {
            storehouseGoodsVOList = new ArrayList<>();
        }
        storehouseGoodsVOList.clear();
        for (int i = 0; i < data.size(); i++) {
            // Each group gives one request of its own totals (goods money, freight, storehouse id,
            // weight) and a new item list, e.g. two groups give two requests.
            overBookingLiat = new ArrayList<>();
            goodsList = data.get(i).getItem();
            for (int j = 0; j < goodsList.size(); j++) {
                overBookingLiat.add(new OrderGoodsVOListBean(goodsList.get(j).getSkuId(), goodsList.get(j).getCount()));
            }
            storehouseGoodsVOList.add(new OverBookingListRequest(data.get(i).getTotal().getTotalGoodsMoney(), data.get(i).getTotal().getFreight(), data.get(i).getTotal().getStorehourceId(), data.get(i).getTotal().getTotalWeight(), overBookingLiat));
        }
    }

    @Override
    protected void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        // Results without RESULT_OK are ignored.
        if (res == Activity.RESULT_OK) {
            if (req == GOTOADDRESS) {
                // A new address reloads the whole order through gotoOrder, which also clears the
                // coupon.
                memberAddressId = data.getStringExtra("addressId");
                gotoOrder();
            } else if (req == GOTOVOUCHER) {
                // Each branch leaves couponId equal to the returned voucherid, or unchanged when
                // it already matched.
                if (TextUtils.isEmpty(couponId)) {
                    couponId = data.getStringExtra("voucherid");
                } else if (couponId.equals(data.getStringExtra("voucherid"))) {

                } else {
                    couponId = data.getStringExtra("voucherid");
                }
                // Goods lists are rebuilt before useCoupon sends them.
                setStorehouseGoodsVOListData();
                useCoupon();
            } else if (req == GOTOIDCARD) {
                // Only a result carrying a non-empty card number replaces the shown ID; otherwise
                // the earlier choice stays.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("idcard_number"))) {
                    idcard_rl.setVisibility(View.VISIBLE);
                    memberIdentityId = data.getStringExtra("idcardId");
                    rl_idcard_lay.setVisibility(View.VISIBLE);
                    tv_idcard_name.setText(data.getStringExtra("idcard_name"));
                    tv_idcard_number.setText(MyUtils.IdCardReplace(data.getStringExtra("idcard_number")));
                }
            }
        }
    }

    /**
     * One listener class for all popup and row clicks, picked by the tag string; a new tag needs
     * its own case.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            if (System.currentTimeMillis() - lastClick <= 1000) {
                return;
            }
            lastClick = System.currentTimeMillis();
            switch (type) {
                case "add_rl":
                    AddressManagerActivity.start(mContent, "isFromOrder", GOTOADDRESS);
                    break;
                case "idcard_rl":
                    IdCardManagerActivity.startForResult(SettleOrderActivity.this, GOTOIDCARD, true);
                    break;
                case "voucher_rl":
                    // The voucher screen gets the current couponId and the flat goods list, and
                    // returns through GOTOVOUCHER.
                    VoucherListActivity.start(SettleOrderActivity.this, GOTOVOUCHER, dataBean.getAllGoodsMoney(), dataBean.getAllFreignt(), orderGoodsVOList, couponId);
                    break;
                case "xpop":
                    if (posterPopup != null)
                        posterPopup.dismiss();
                    break;
                // Both forget tags fall through: they close whichever popups exist, then open the
                // pay-password screen.
                case "forget":
                case "forgetpsw":
                    if (pswErrorPop != null) {
                        pswErrorPop.dismiss();
                    }
                    if (posterPopup != null)
                        posterPopup.dismiss();
                    PayPwdActivity.start(mContent, PayPwdActivity.FUNCTION_MISS_PWD);
                    break;
                case "ok":
                    // Opens a new password popup before closing the error dialog.
                    showPopup();
                    if (pswErrorPop != null) {
                        pswErrorPop.dismiss();
                    }
                    break;
                case "balancebtn":
                    // This flips the selection; useCoupon then recomputes balance from the new
                    // state, and useCouponSuccess may set it again from openVirtual.
                    if (balancebtn.isSelected()) {
                        balance = balanceNum;
                        balancebtn.setSelected(false);
                    } else {
                        balance = "0";
                        balancebtn.setSelected(true);
                    }
                    setStorehouseGoodsVOListData();
                    useCoupon();
                    break;
                default:

                    break;
            }
        }
    }

    private void showPopup() {
        // Built new on each call, so posterPopup and popPsw always refer to the latest popup.
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_showpsw, null);
        posterPopup = new PopupWindow(posterPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popPsw = posterPopupView.findViewById(R.id.pwd_view);
        popPsw.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                verifyPsw(psw);
            }
        });

        // Restores the error message and forget link if the last check failed.
        if (!pswTorF) {
            popPsw.forgetVisible();
            popPsw.setError(pswErrorS);
        }
        // The amount shown is balanceNum.
        popPsw.setPrice(balanceNum);
        popPsw.getPopX().setOnClickListener(new MyClickListener("xpop"));
        popPsw.getPopForget().setOnClickListener(new MyClickListener("forget"));
        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置背景透明，1.0为正常，0为全透明
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true); // 点击外部隐藏
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        //动画
        posterPopup.setAnimationStyle(R.style.center_popwindow_animbutton_style);
        //设置消失监听
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //界面恢复正常
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                //设置背景透明，1.0为正常，0为全透明
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // Every dismiss path goes through the listener above, which puts the window alpha back to
        // 1.0.
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }

    /**
     * 密码错误弹窗
     */
    private void showPswErrorPop() {
        pswErrorPopView = getLayoutInflater().inflate(R.layout.pop_pswerror, null);
        // Width comes from the x540 dimension resource; height wraps the content.
        pswErrorPop = new PopupWindow(pswErrorPopView, (int) getResources().getDimension(R.dimen.x540), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        pswErrorPopView.findViewById(R.id.forgetpsw).setOnClickListener(new MyClickListener("forgetpsw"));

        pswErrorPopView.findViewById(R.id.pswok).setOnClickListener(new MyClickListener("ok"));

        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置背景透明，1.0为正常，0为全透明
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        pswErrorPop.setFocusable(true);
        pswErrorPop.setOutsideTouchable(true); // 点击外部隐藏
        pswErrorPop.setBackgroundDrawable(new BitmapDrawable());
        pswErrorPop.update();
        //动画
        pswErrorPop.setAnimationStyle(R.style.popwin_anim_style);
        //设置消失监听
        pswErrorPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //界面恢复正常
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                //设置背景透明，1.0为正常，0为全透明
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pswErrorPop.showAtLocation(pswErrorPopView, Gravity.CENTER, 0, 0);
    }

    /**
     * The extra key must match the one initData reads.
     */
    public static void start(Context context, GotoOrderBean bean) {
        Intent intent = new Intent(context, SettleOrderActivity.class);
        intent.putExtra("GotoOrderBean", bean);
        context.startActivity(intent);
    }

}
