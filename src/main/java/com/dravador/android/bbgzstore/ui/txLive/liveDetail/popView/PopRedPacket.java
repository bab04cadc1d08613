/*
 * Drives a bottom popup for sending red packets in the live room and for browsing sent packets and
 * their claim details. It switches between three stacked panels (send form, sent list, claim
 * detail) by changing their visibility. The host activity fetches list pages and claim lists and
 * sends packets, and results come back through the public success, fail and getPswData methods.
 * Two text watchers keep the shown total, the balance error line and the send button in step with
 * the amount and count fields, and the mode switch converts amounts between random and ordinary
 * packets. A selected send button means disabled, and start must run before each showing because
 * it resets the form and dims the activity window.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GetRedPacketListBean;
import com.dravador.android.bbgzstore.bean.GetRedPacketListDataBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketListBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketListDataBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;
import com.dravador.android.bbgzstore.ui.txLive.redPacketRecordGetList.RedPacketRecordGetAdapter;
import com.dravador.android.bbgzstore.ui.txLive.redPacketRecordPushList.RedPacketRecordAdapter;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PopRedPacket extends View implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private TxLiveActivity mcontext;
    private View redPacketPopupView;
    private PopupWindow redPacketPopup;
    /**
     * Account balance as a decimal string, set by start. Every amount check parses it with
     * BigDecimal and treats an amount equal to or above it as insufficient.
     */
    private String balance;

    private RelativeLayout pushRl;//发红包
    private RelativeLayout record1;//红包记录
    private RelativeLayout record2;//红包明细

    private TextView priceAllT;
    private TextView pricePeopleT;
    private TextView changeRedPacket1;
    private TextView changeRedPacket;
    private TextView redPacketPeopleNumT;
    private TextView redPacketPriceT;
    private TextView pushRedPacketBtn;
    private EditText redPacketPriceEd;
    private EditText redPacketNumEd;
    private TextView errorT;
    private TextView nodata1;
    private TextView nodata2;


    private RecyclerView redPacketRecyclerViewPush;
    private RecyclerView redPacketRecyclerViewGet;
    private RedPacketRecordAdapter pushAdapter;
    private List<PushRedPacketListDataBean> pushListData;
    private RedPacketRecordGetAdapter getAdapter;
    private List<GetRedPacketListDataBean> getListData;


    /**
     * Password popup that sending goes through; its verification result arrives via getPswData.
     */
    private PopPswErrorShow popPswErrorShow;

    /**
     * Type codes passed to pushRedPacket; redType holds one of them and starts as random.
     */
    public final String RANDOMRED = "1";
    public final String ORDINARY = "2";
    private String redType = "1";
    /**
     * True in random mode, where the amount field holds the total. False in ordinary mode, where
     * it holds the amount per person and the total is that times the count.
     */
    private boolean redPacketIsAll = true;
    /**
     * Working values for the ordinary-mode total: the per-person price times the count, rounded
     * half-up to two decimals.
     */
    private BigDecimal redNum;
    private BigDecimal redPrice;
    private BigDecimal redPriceAll;
    /**
     * page is the last sent-list page requested and allpage is the page count from the latest
     * response; onLoadMoreRequested compares the two.
     */
    private int page = 1;
    private int allpage = 1;
    /**
     * Whether each input field is non-empty; the watchers enable the send button only when the
     * other field is also filled.
     */
    private boolean havaRedPacketPriceEd = false;
    private boolean havaRedPacketNumEd = false;

    public PopRedPacket(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopRedPacket(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor stores the activity and builds the popup and the password popup; the
     * other two leave mcontext unset.
     */
    public PopRedPacket(Context context, TxLiveActivity mcontext) {
        super(context);
        this.mcontext = mcontext;
        popPswErrorShow = new PopPswErrorShow(mcontext,mcontext);
        showRedPacketPopup();
    }

    /**
     * Inflates the layout and caches the child views, but shows nothing; start does the showing.
     */
    private void showRedPacketPopup() {
        redPacketPopupView = mcontext.getLayoutInflater().inflate(R.layout.pop_pushredpacket, null);
        // Full width, with height from the y880 dimension; focusable so the edit fields can take
        // input.
        redPacketPopup = new PopupWindow(redPacketPopupView, WindowManager.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y880), true);
        pushRl = (RelativeLayout) redPacketPopupView.findViewById(R.id.pushRl);
        record1 = (RelativeLayout) redPacketPopupView.findViewById(R.id.record1);
        record2 = (RelativeLayout) redPacketPopupView.findViewById(R.id.record2);
        priceAllT = (TextView) redPacketPopupView.findViewById(R.id.priceAllT);
        pricePeopleT = (TextView) redPacketPopupView.findViewById(R.id.pricePeopleT);
        changeRedPacket1 = (TextView) redPacketPopupView.findViewById(R.id.changeRedPacket1);
        changeRedPacket = (TextView) redPacketPopupView.findViewById(R.id.changeRedPacket);
        redPacketPeopleNumT = (TextView) redPacketPopupView.findViewById(R.id.redPacketPeopleNumT);
        redPacketPriceT = (TextView) redPacketPopupView.findViewById(R.id.redPacketPriceT);
        pushRedPacketBtn = (TextView) redPacketPopupView.findViewById(R.id.pushRedPacketBtn);
        redPacketPriceEd = (EditText) redPacketPopupView.findViewById(R.id.redPacketPriceEd);
        redPacketNumEd = (EditText) redPacketPopupView.findViewById(R.id.redPacketNumEd);
        errorT = (TextView) redPacketPopupView.findViewById(R.id.errorT);
        nodata1 = (TextView) redPacketPopupView.findViewById(R.id.nodata1);
        nodata2 = (TextView) redPacketPopupView.findViewById(R.id.nodata2);
        redPacketRecyclerViewPush = (RecyclerView) redPacketPopupView.findViewById(R.id.redPacketRecyclerViewPush);
        redPacketRecyclerViewGet = (RecyclerView) redPacketPopupView.findViewById(R.id.redPacketRecyclerViewGet);

        //使其聚集
        redPacketPopup.setFocusable(true);
        //设置允许在外点击消失
        redPacketPopup.setOutsideTouchable(true);
        //设置背景
        redPacketPopup.setBackgroundDrawable(new BitmapDrawable());
        //刷新状态
        redPacketPopup.update();

        redPacketPopup.setAnimationStyle(R.style.center_popwindow_animbutton_style);
        // Restores the window alpha that start lowers to 0.4.
        redPacketPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
                lp.alpha = 1f;
                mcontext.getWindow().setAttributes(lp);
            }
        });


    }

    /**
     * Resets the popup to the send panel in random mode with empty fields and a disabled send
     * button, wires the lists and listeners, then dims the window and shows the popup at the
     * bottom. Adapters and lists are created only when null, so later calls reuse them and keep
     * their contents.
     */
    public void start(String balance) {
        this.balance = balance;

        if (pushAdapter == null) {
            pushAdapter = new RedPacketRecordAdapter();
        }
        if (pushListData == null) {
            pushListData = new ArrayList<>();
        }
        redPacketRecyclerViewPush.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        redPacketRecyclerViewPush.setAdapter(pushAdapter);
        // Paging is wired on the sent list only; the claim list arrives in a single response.
        pushAdapter.setOnLoadMoreListener(this, redPacketRecyclerViewPush);
        pushAdapter.setOnItemClickListener(this);


        if (getAdapter == null) {
            getAdapter = new RedPacketRecordGetAdapter();
        }
        if (getListData == null) {
            getListData = new ArrayList<>();
        }
        redPacketRecyclerViewGet.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        redPacketRecyclerViewGet.setAdapter(getAdapter);


        redPacketPopupView.findViewById(R.id.recordBtn).setOnClickListener(this);
        redPacketPopupView.findViewById(R.id.cancle1).setOnClickListener(this);
        redPacketPopupView.findViewById(R.id.cancle2).setOnClickListener(this);
        redPacketPopupView.findViewById(R.id.cancle3).setOnClickListener(this);
        changeRedPacket1.setOnClickListener(this);
        changeRedPacket.setOnClickListener(this);
        pushRedPacketBtn.setOnClickListener(this);

        // Each watcher is told which field it watches so that one class can serve both fields.
        redPacketPriceEd.addTextChangedListener(new MyTextChangedListener("redPacketPriceEd"));
        redPacketNumEd.addTextChangedListener(new MyTextChangedListener("redPacketNumEd"));

        pushRl.setVisibility(View.VISIBLE);
        record1.setVisibility(View.INVISIBLE);
        record2.setVisibility(View.INVISIBLE);
        // Clearing the fields fires the watchers, which reset the shown total to 0.00 and clear
        // both non-empty flags.
        redPacketPriceEd.setText("");
        redPacketNumEd.setText("");
        // Selected marks the button disabled; onClick ignores taps in that state.
        pushRedPacketBtn.setSelected(true);
        redPacketIsAll = true;
        redType = RANDOMRED;
        priceAllT.setVisibility(View.VISIBLE);
        pricePeopleT.setVisibility(View.INVISIBLE);
        changeRedPacket1.setText("当前为拼手气红包，");
        changeRedPacket.setText("改为普通红包");

        // The window stays dimmed to 0.4 while the popup is open, and the dismiss listener sets it
        // back to 1.
        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mcontext.getWindow().setAttributes(lp);
        redPacketPopup.showAtLocation(redPacketPopupView, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        redPacketPopup.dismiss();
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = null;
        switch (v.getId()) {
            case R.id.recordBtn:
                if (pushListData != null) {
                    pushListData.clear();
                } else {
                    pushListData = new ArrayList<>();
                }
                page = 1;
                // Refreshes after clearing so the old rows disappear before page 1 arrives.
                pushAdapter.notifyDataSetChanged();
                mcontext.getRedPacketPushList(page);
                pushRl.setVisibility(View.INVISIBLE);
                record1.setVisibility(View.VISIBLE);
                break;
            case R.id.cancle1:
                redPacketPopup.dismiss();
                break;
            case R.id.cancle2:
                record1.setVisibility(View.INVISIBLE);
                pushRl.setVisibility(View.VISIBLE);
                break;
            case R.id.cancle3:
                record1.setVisibility(View.VISIBLE);
                record2.setVisibility(View.INVISIBLE);
                break;
            case R.id.changeRedPacket1:
            case R.id.changeRedPacket:
                changeRed();
                break;
            case R.id.pushRedPacketBtn:
                // Only an unselected (enabled) button proceeds: it hides the keyboard, hands the
                // total shown in redPacketPriceT to the password popup and opens it.
                if(!pushRedPacketBtn.isSelected()){
                    //隐藏软键盘
                    imm = (InputMethodManager) mcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(redPacketPopupView.getWindowToken(), 0);

                    popPswErrorShow.getPrice(redPacketPriceT.getText().toString());
                    popPswErrorShow.showPswPopup();
                }
                break;

        }
    }

    /**
     * Appends one page of sent records to the shared list and stores the page count for
     * onLoadMoreRequested. The empty label shows only while the list is still empty.
     */
    public void getRedPacketPushListSuccess(PushRedPacketListBean bean) {
        allpage = bean.getData().getPages();
        pushListData.addAll(bean.getData().getRecords());
        pushAdapter.setNewData(pushListData);
        pushAdapter.loadMoreComplete();
        if (pushListData.size() > 0) {
            nodata1.setVisibility(View.INVISIBLE);
        } else {
            nodata1.setVisibility(View.VISIBLE);
        }
    }

    public void getRedPacketPushListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        pushAdapter.loadMoreFail();
    }

    /**
     * Fills the claim detail panel. onItemClick cleared the list first, so it holds only the
     * tapped packet's rows.
     */
    public void getRedPacketGetListSuccess(GetRedPacketListBean bean) {
        getListData.addAll(bean.getData());
        getAdapter.setNewData(getListData);
        getAdapter.loadMoreComplete();
        if (getListData.size() > 0) {
            nodata2.setVisibility(View.INVISIBLE);
        } else {
            nodata2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (page >= allpage) {
            pushAdapter.loadMoreEnd();
        } else {
            page++;
            mcontext.getRedPacketPushList(page);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (getListData != null) {
            getListData.clear();
        }
        getAdapter.setNewData(getListData);
        mcontext.getRedPacketGetList(pushListData.get(position).getId());
        record1.setVisibility(View.INVISIBLE);
        record2.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles between random and ordinary mode and swaps the labels. It converts the amount field
     * so that the shown total stays consistent with the new meaning of the field.
     */
    public void changeRed() {
        if (redPacketIsAll) {
            redType = ORDINARY;
            redPacketIsAll = false;
            priceAllT.setVisibility(View.INVISIBLE);
            pricePeopleT.setVisibility(View.VISIBLE);
            changeRedPacket1.setText("当前为普通红包，");
            changeRedPacket.setText("改为拼手气红包");
            // Going to ordinary mode, a blank or zero count is taken as 1. The current total is
            // then split per person and recomputed from the rounded share: a total of 10.00 over 3
            // gives 3.33 each and a new total of 9.99.
            if (TextUtils.isEmpty(redPacketNumEd.getText().toString())) {
                redNum = new BigDecimal("1");
            } else {
                redNum = new BigDecimal(redPacketNumEd.getText().toString());
            }

            if (TextUtils.isEmpty(redPacketPriceT.getText().toString())) {
                redPriceAll = new BigDecimal("0.00");
            } else {
                redPriceAll = new BigDecimal(redPacketPriceT.getText().toString());
            }

            if (redNum.signum() == 0) {
                redNum = new BigDecimal("1");
            }
            redPrice = redPriceAll.divide(redNum,2,BigDecimal.ROUND_HALF_UP);
            redPriceAll = redPrice.multiply(redNum).setScale(2,BigDecimal.ROUND_HALF_UP);

            // A zero share leaves the field blank rather than showing 0.00.
            if (redPrice.toString().equals("0") || redPrice.toString().equals("0.00") || redPrice.toString().equals("0.0")) {
                redPacketPriceEd.setText("");
            } else {
                redPacketPriceEd.setText(redPrice.toString());
            }

            redPacketPriceT.setText(MyUtils.addZero(redPriceAll.toString()));
        } else {
            // Going back to random mode, the shown total becomes the amount field's content, or a
            // blank field when the total is zero.
            redType = RANDOMRED;
            redPacketIsAll = true;
            priceAllT.setVisibility(View.VISIBLE);
            pricePeopleT.setVisibility(View.INVISIBLE);
            changeRedPacket1.setText("当前为拼手气红包，");
            changeRedPacket.setText("改为普通红包");
            if (redPacketPriceT.getText().toString().equals("0") || redPacketPriceT.getText().toString().equals("0.00") || redPacketPriceT.getText().toString().equals("0.0")) {
                redPacketPriceEd.setText("");
            } else {
                redPacketPriceEd.setText(redPacketPriceT.getText().toString());
            }
        }
    }


    /**
     * Watches one input field, named by type, and keeps the shown total, the balance error and the
     * send button in step with it. afterTextChanged limits the field to two decimals.
     */
    class MyTextChangedListener implements TextWatcher {
        String type;

        public MyTextChangedListener(String type) {
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            switch (type) {
                case "redPacketPriceEd":
                    // An empty amount disables sending and shows a total of 0.00.
                    if (TextUtils.isEmpty(charSequence.toString())) {
                        havaRedPacketPriceEd = false;
                        pushRedPacketBtn.setSelected(true);
                        redPacketPriceT.setText("0.00");
                    } else {
                        havaRedPacketPriceEd = true;
                        if(havaRedPacketNumEd){
                            pushRedPacketBtn.setSelected(false);
                        }
                        // In random mode the typed value is itself the total and is checked
                        // directly against the balance.
                        if (redPacketIsAll) {
                            redPacketPriceT.setText(MyUtils.addZero(fixDot(charSequence.toString())));
                            // An amount equal to the balance already counts as too much. On that
                            // path the button ends disabled; it is enabled again only when the
                            // amount fits and the count is filled.
                            if (new BigDecimal(balance).compareTo(new BigDecimal(fixDot(charSequence.toString()))) <= 0) {
                                errorT.setText("余额不足，只剩" + balance + "元");
                                pushRedPacketBtn.setSelected(false);
                                errorT.setVisibility(View.VISIBLE);
                                pushRedPacketBtn.setSelected(true);
                            } else {
                                pushRedPacketBtn.setSelected(true);
                                errorT.setVisibility(View.INVISIBLE);
                                if(havaRedPacketNumEd){
                                    pushRedPacketBtn.setSelected(false);
                                }
                            }
                        } else {
                            // In ordinary mode the total is the per-person amount times the count,
                            // with a blank count taken as 1. For example, 2.50 with count 4 gives
                            // 10.00, which against a balance of 10 shows the error.
                            if (TextUtils.isEmpty(redPacketNumEd.getText().toString())) {
                                redNum = new BigDecimal("1");
                            } else {
                                redNum = new BigDecimal(redPacketNumEd.getText().toString());
                            }
                            redPrice = new BigDecimal(fixDot(redPacketPriceEd.getText().toString()));
                            redPriceAll = redPrice.multiply(redNum).setScale(2,BigDecimal.ROUND_HALF_UP);
                            redPacketPriceT.setText(MyUtils.addZero(redPriceAll.toString()));

                            if (new BigDecimal(balance).compareTo(redPriceAll) <= 0) {
                                errorT.setText("余额不足，只剩" + balance + "元");
                                pushRedPacketBtn.setSelected(false);
                                errorT.setVisibility(View.VISIBLE);
                                pushRedPacketBtn.setSelected(true);
                            } else {
                                pushRedPacketBtn.setSelected(true);
                                errorT.setVisibility(View.INVISIBLE);
                                if(havaRedPacketNumEd){
                                    pushRedPacketBtn.setSelected(false);
                                }
                            }
                        }
                    }
                    break;
                case "redPacketNumEd":
                    // A count alone only updates the flag; it enables sending only when an amount
                    // is present and no balance error is showing.
                    if (TextUtils.isEmpty(charSequence.toString())) {
                        havaRedPacketNumEd = false;
                        pushRedPacketBtn.setSelected(true);
                    } else {
                        havaRedPacketNumEd = true;
                        if(havaRedPacketPriceEd && errorT.getVisibility() != View.VISIBLE){
                            pushRedPacketBtn.setSelected(false);
                        }
                    }
                    // In ordinary mode, a new count recomputes the total and rechecks the balance,
                    // the same way as the amount branch.
                    if (!TextUtils.isEmpty(charSequence.toString())) {
                        if (!redPacketIsAll) {
                            if (!TextUtils.isEmpty(redPacketPriceEd.getText().toString())) {
                                redNum = new BigDecimal(redPacketNumEd.getText().toString());
                                if (TextUtils.isEmpty(redNum.toString())) {
                                    redNum = new BigDecimal("1");
                                }
                                redPrice = new BigDecimal(fixDot(redPacketPriceEd.getText().toString()));
                                redPriceAll = redPrice.multiply(redNum).setScale(2,BigDecimal.ROUND_HALF_UP);
                                redPacketPriceT.setText(MyUtils.addZero(redPriceAll.toString()));

                                if (new BigDecimal(balance).compareTo(redPriceAll) <= 0) {
                                    errorT.setText("余额不足，只剩" + balance + "元");
                                    errorT.setVisibility(View.VISIBLE);
                                    pushRedPacketBtn.setSelected(true);
                                } else {
                                    errorT.setVisibility(View.INVISIBLE);
                                    if(havaRedPacketPriceEd){
                                        pushRedPacketBtn.setSelected(false);
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String temp = editable.toString();
            // 找到小数点的位置
            int posDot = temp.indexOf(".");
            if (posDot < 1) {
                return;
            }
            // 只能输入两个小数
            if (temp.length() - posDot - 1 > 2) {
                editable.delete(posDot + 1 + 2, posDot + 2 + 2);
            }
        }
    }

    /**
     * Passes the verification result to the password popup. When the flag is true, it asks the
     * activity to send a packet with the shown total, the count text and the current type.
     */
    public void getPswData(VerifyPswBean bean) {
        popPswErrorShow.getPswData(bean);
        if(bean.getData().isFlag()){
            mcontext.pushRedPacket(redPacketPriceT.getText().toString(),redPacketNumEd.getText().toString(),redType);
        }
    }

    /**
     * Prefixes a leading dot with 0, so .5 becomes 0.5 before it is parsed or shown.
     */
    private String fixDot(String s) {
        return s.startsWith(".") ? "0" + s : s;
    }
}
