/*
 * Collects a name and an ID card number, keeps the confirm button inactive until both fields have
 * text, and then starts identity verification through the presenter. Two text watchers keep
 * havaName and havaIdcard in step with the fields and flip btnOK's selected state; selected means
 * taps are ignored. On success the screen opens FaceActivityBefore with the same two values, and
 * it closes when a "bus_facepathok" bus event arrives.
 */
package com.dravador.android.bbgzstore.ui.other.certification.idcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.VerifyIdentityBean;
import com.dravador.android.bbgzstore.ui.other.certification.face.FaceActivityBefore;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.widget.MyClickTextSpan;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class IdcardActivity extends BaseActivity<IdcardContract.Presenter> implements IdcardContract.View {

    @BindView(R.id.nameE)
    EditText nameE;
    @BindView(R.id.idcardE)
    EditText idcardE;
    @BindView(R.id.btnOK)
    TextView btnOK;
    @BindView(R.id.nameX)
    ImageView nameX;
    @BindView(R.id.idcardX)
    ImageView idcardX;
    @BindView(R.id.body)
    TextView body;
    /**
     * Each watcher reads the other field's flag, so the button becomes active only once both
     * fields are non-empty, whichever field is typed into first.
     */
    boolean havaName;
    boolean havaIdcard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idcard;
    }

    @Override
    protected IdcardContract.Presenter createPresenter() {
        return new IdcardPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("实名认证");
        addBack();
        // Starts selected, so the button does nothing until both fields hold text.
        btnOK.setSelected(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        SpannableString body1 = new SpannableString("已同意并阅读《格子优选平台服务协议》");
        // The span runs from index 6 to the end, so the first six characters stay plain and only
        // the bracketed agreement title can be tapped. The LinkMovementMethod set below is what
        // lets the span receive those taps.
        body1.setSpan(new MyClickTextSpan(IdcardActivity.this, MyClickTextSpan.SERVICEAGREEMENT), 6, body1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        body.setText(body1);
        body.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {
        super.initListener();
        nameE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the name always makes the button inactive and hides its clear icon,
                // whatever the ID field holds.
                if (TextUtils.isEmpty(s)) {
                    havaName = false;
                    btnOK.setSelected(true);
                    nameX.setVisibility(View.INVISIBLE);
                } else {
                    havaName = true;
                    nameX.setVisibility(View.VISIBLE);
                    //防止不先从name开始输入的情况
                    if (havaIdcard) {
                        btnOK.setSelected(false);
                    } else {
                        btnOK.setSelected(true);
                    }
                }
            }
        });
        idcardE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    havaIdcard = false;
                    btnOK.setSelected(true);
                    idcardX.setVisibility(View.INVISIBLE);
                } else {
                    havaIdcard = true;
                    idcardX.setVisibility(View.VISIBLE);
                    // With a name already entered, the first ID character activates the button.
                    // With the name still empty the button stays selected, and the name watcher
                    // activates it later when the name gets text.
                    if (havaName) {
                        btnOK.setSelected(false);
                    } else {
                        btnOK.setSelected(true);
                    }
                }
            }
        });
    }

    /**
     * Launches this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, IdcardActivity.class);
        context.startActivity(intent);
    }

    public void verifyIdentity(String name, String idcard) {
        mPresenter.verifyIdentity(name, idcard);
    }

    /**
     * Clearing a field with setText("") fires that field's watcher, which resets its flag, hides
     * its icon and makes the button inactive.
     */
    @OnClick({R.id.nameX, R.id.idcardX, R.id.btnOK})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nameX:
                nameE.setText("");
                break;
            case R.id.idcardX:
                idcardE.setText("");
                break;
            case R.id.btnOK:
                MyLogUtil.d("timetime", System.currentTimeMillis() + "");
                // A selected button means at least one field is empty, so the tap is dropped.
                if (btnOK.isSelected()) {
                    return;
                }
                // The ID text must pass MyUtils.isIdCardNum before any request is sent; a failing
                // value only shows a toast.
                if (!MyUtils.isIdCardNum(idcardE.getText().toString())) {
                    toast("身份证格式不正确哦");
                    return;
                }
                verifyIdentity(nameE.getText().toString(), idcardE.getText().toString());
                break;
        }
    }

    @Override
    public void verifyIdentitySuccess(VerifyIdentityBean bean) {
        // Reads the fields again instead of the response, so the values passed on are whatever the
        // fields hold when the response arrives.
        FaceActivityBefore.start(mContent, nameE.getText().toString(), idcardE.getText().toString());
    }

    /**
     * Runs on the main thread for the "bus_facepathok" tag; the path it receives is unused, and
     * the event only closes this screen.
     */
    @Subscribe(tags = {@Tag("bus_facepathok")}, thread = EventThread.MAIN_THREAD)
    public void getImgPath(String path) {
        finish();
    }
}
