/*
 * Shows the current user's invitation card. On startup it asks the presenter for share data, and
 * the presenter's success callback fills in the avatar, nickname, QR image and invitation code.
 * Tapping the QR image opens a full-screen popup with the same image over a dimmed window. Tapping
 * the code copies it to the clipboard. QRpath is written by the success callback and read by
 * showPop, so until the data arrives the popup has no path to load.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.invitation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.FxShareBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class InvitationActivity extends BaseActivity<InvitationContract.Presenter> implements InvitationContract.View {


    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.qr)
    ImageView qr;
    @BindView(R.id.num)
    TextView num;

    /**
     * Set in getFxShareSuccess and read again by showPop to load the enlarged QR image; null until
     * the first successful response.
     */
    String QRpath;
    /**
     * Replaced on every showPop call, so MyClickListener always dismisses the popup that was shown
     * last.
     */
    private PopupWindow popupWindow;

    @Override
    protected InvitationContract.Presenter createPresenter() {
        return new InvitationPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.invitation));
        addBack();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The share request is sent here, once per creation, after BaseActivity's own listener
        // setup; nothing else in this class sends it again.
        getData();
    }

    public void getData(){
        mPresenter.getFxShare();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }


    @Override
    public void getFxShareSuccess(FxShareBean t) {

        userHead = t.getData().getHeadImg();
        GlidUtil.loadCirclePic(userHead,head);
        QRpath = t.getData().getQrCode();
        GlidUtil.loadPic(QRpath,qr);
        userName = t.getData().getNickName();
        name.setText(userName);
        num.setText(t.getData().getInvitationCode());
    }

    @OnClick({R.id.qr, R.id.num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qr:
                showPop();
                break;
            case R.id.num:
                // Copies the trimmed text as displayed rather than the response field. An empty
                // code, such as before the data arrives, copies nothing and shows no toast.
                String content1 = num.getText().toString().trim();
                if (!TextUtils.isEmpty(content1)) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The label only describes the clip; the pasted content is content1 as plain
                    // text.
                    ClipData mClipData = ClipData.newPlainText("Label", content1);
                    cm.setPrimaryClip(mClipData);
                    toast("已复制到剪贴板");
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private String userHead;
    private String userName;

    /**
     * Handles clicks inside the popup, dispatched by the string passed in. Only "allrl", the
     * popup's root layout, is handled: it dismisses the popup, and the dismiss listener then
     * restores the window alpha.
     */
    class MyClickListener implements View.OnClickListener{
        String type;
        public MyClickListener(String type){
            super();
            this.type = type;
        }
        @Override
        public void onClick(View v) {
            switch (type) {
                case "allrl":
                    popupWindow.dismiss();
                    break;
            }
        }
    }

    private void showPop() {
        // Inflated with no parent because the PopupWindow becomes its container; the window fills
        // the screen in both directions and takes focus.
        View popview = getLayoutInflater().inflate(R.layout.pop_qr, null);
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT, true);
        View rl = popview.findViewById(R.id.allrl);
        rl.setOnClickListener(new MyClickListener("allrl"));
        // This local qr is the popup's own ImageView and shadows the bound field; it loads the
        // same QRpath image.
        ImageView qr = popview.findViewById(R.id.qr);
        GlidUtil.loadPic(QRpath,qr);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 40% while the popup is open. The dismiss listener
        // below sets it back to 1.0, so every way of closing the popup has to go through dismiss.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The empty BitmapDrawable background goes together with setOutsideTouchable(true) so that
        // touches outside the popup, and the back key, can close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = InvitationActivity.this.getWindow().getAttributes();
                lp.alpha = 1.0f;
                InvitationActivity.this.getWindow().setAttributes(lp);
            }
        });
        popupWindow.showAtLocation(popview, Gravity.CENTER, 0, 0);

    }

    /**
     * Starts the screen with no extras; all of its content comes from the network request.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InvitationActivity.class);
        context.startActivity(starter);
    }
}
