/*
 * Runs a store-owner sign-up screen. It collects phone, verification code, password, owner and
 * store names, a street address, a three-level region, a map location and a shop photo, checks
 * them locally, then passes them to the presenter's register call. A photo goes from the picker
 * through onActivityResult into Luban compression, then to setImgData, which previews it and
 * uploads a base64 copy; uploadSuccess keeps the server's name for the photo in uploadPicPath for
 * registration. The region popup is built empty in initView and rebuilt once
 * getAddressToChooseSuccess brings server data; its dismiss listener fills areas. Coordinates
 * arrive through an RxBus event, and presenter callbacks drive the code-button countdown and,
 * after registering, the move to CheckInfoActivity.
 */
package com.dravador.android.bbgzstore.ui.other.register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.AddressCityBean;
import com.dravador.android.bbgzstore.bean.AddressCodeBean;
import com.dravador.android.bbgzstore.bean.RegisterSuccessBean;
import com.dravador.android.bbgzstore.bean.ShopLocationBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.ui.mine.location.LocationActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.other.register.check.CheckInfoActivity;
import com.dravador.android.bbgzstore.utils.DataCheckUtils;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.dialog.SelectPictureDialog;
import com.dravador.android.bbgzstore.widget.picker.AddressClickListener;
import com.dravador.android.bbgzstore.widget.picker.AddressPickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * View half of the register contract: the presenter reports results back through the overridden
 * callbacks near the end of the class.
 */
public class RegisterActivity extends BaseActivity<RegisterContract.Presenter> implements RegisterContract.View {

    TextView tvRegisterSendCode;
    TextView tvRegisterAgreementClick;
    ImageView ivRegisterCamera;
    ImageView ivRegisterShop;
    EditText etRegisterPhone;
    EditText etRegisterSecurityCode;
    EditText etRegisterPwd;
    EditText etRegisterUserName;
    EditText etRegisterShopName;
    EditText etRegisterShopAddress;
    Button btnRegister;
    CheckBox cbRegisterAgreement;
    FrameLayout titleLayout;

    /**
     * Time in ms of the last register tap that was let through; it starts at 0, so the first tap
     * always passes the 1000 ms check.
     */
    private long lastClick;
    //方式弹窗
    private SelectPictureDialog selectPictureDialog;
    //上传后的图片路径
    private String uploadPicPath;
    //存储初始定位的信息
    private double savedLon;
    private double savedLat;
    //存储接收到的定位信息名称
    private String receiveLocationName;
    //店铺所在市
    TextView tvRegisterShopCity;
    /**
     * Replaced as a whole on every initAddressPickerPop call, so taps on the city field always
     * show the newest instance.
     */
    private PopupWindow addressPickerPop;
    /**
     * Region codes in picker order, sent as the last three register arguments; they stay empty
     * strings until a dismissal finds a selection.
     */
    private String[] areas = {"", "", ""};
    /**
     * Display names matching areas index by index, joined with spaces into the city field.
     */
    private String[] areasName = {"", "", ""};
    TextView tvRegisterLocationName;
    TextView tvRegisterSearchLocation;

    @Override
    protected RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        addBack();
        setTitle("注册格子优选");
    }

    /**
     * Builds the popup with null data so the city field can open before the region list returns
     * from the server.
     */
    @Override
    protected void initView() {
        //弹窗
        selectPictureDialog = new SelectPictureDialog(this);
        //地址选择
        initAddressPickerPop(null);
    }

    /**
     * Inflates the picker layout into a focusable, full-width popup; an item click or the close
     * icon both just dismiss it, and all reading of the choice happens in the dismiss listener.
     */
    private void initAddressPickerPop(AddressCityBean data) {
        View view = getLayoutInflater().inflate(R.layout.pop_address_picker, null);
        addressPickerPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        AddressPickerView addressPickerView = view.findViewById(R.id.address_picker_view);
        addressPickerView.setAddressData(data);
        addressPickerView.setListener(new AddressClickListener() {
            @Override
            public void onItemClick() {
                addressPickerPop.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPickerPop.dismiss();
            }
        });
        addressPickerPop.setFocusable(true);
        addressPickerPop.setOutsideTouchable(true);
        // A background drawable is set so that outside touches and back presses can dismiss the
        // PopupWindow on older Android versions.
        addressPickerPop.setBackgroundDrawable(new BitmapDrawable());
        addressPickerPop.update();
        addressPickerPop.setAnimationStyle(R.style.center_popwindow_animbutton_style);

        // Runs on every dismissal (item pick, close icon, outside touch), so it is the one place
        // that undims the window and reads the selection.
        addressPickerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the 0.4 alpha set when the popup was opened from the city field.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                List<AddressCodeBean> enityList = addressPickerView.getAddress();
                // Entries 0, 1 and 2 map to the three region levels; for example names A, B, C
                // with codes 1, 2, 3 give areas {1,2,3} and the text "A B C", shown in the dark
                // colour instead of the hint colour.
                if (enityList != null && enityList.size() > 0) {
                    areas[0] = enityList.get(0).getCode();
                    areas[1] = enityList.get(1).getCode();
                    areas[2] = enityList.get(2).getCode();
                    areasName[0] = enityList.get(0).getName();
                    areasName[1] = enityList.get(1).getName();
                    areasName[2] = enityList.get(2).getName();
                    tvRegisterShopCity.setTextColor(getResources().getColor(R.color.black_333333));
                    tvRegisterShopCity.setText(areasName[0] + " " + areasName[1] + " " + areasName[2]);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //请求省市区
        getAddressToChoose();
    }

    /**
     * The answer arrives asynchronously in getAddressToChooseSuccess.
     */
    private void getAddressToChoose() {
        mPresenter.getAddressToChoose();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Maps the dialog choice to a boolean: camera gives true and gallery gives false; both
        // then go through the same permission check.
        selectPictureDialog.setSelectListener(new SelectPictureDialog.SelectListener() {
            @Override
            public void select(SelectPictureDialog.SelectPictureType selectPictureType) {
                switch (selectPictureType) {
                    case Camera://拍照
                        //获取原始图片
                        CameraAndGallery(true);
                        break;
                    case LocalPic://相册
                        CameraAndGallery(false);
                        break;

                }
            }
        });
    }

    private void CameraAndGallery(boolean isCamera) {
        // All three permissions must already be held to open directly; if any one is missing, all
        // three are requested together and the picker opens only after they are granted.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA) && PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (isCamera) {
                openCamera();
            } else {
                openGallery();
            }
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    if (isCamera) {
                        openCamera();
                    } else {
                        openGallery();
                    }
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    // On denial nothing is opened; only a toast is shown.
                    toast("APP需要部分权限正常运行，请允许！");
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * ImagePicker is a shared singleton, so single-select and no-crop are set again on every call
     * rather than relied on from earlier use; result comes back under request code 1002.
     */
    public void openGallery() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 1002);
    }

    /**
     * Same picker setup as openGallery, but the "TAKE" extra makes the grid screen start with the
     * camera; result comes back under request code 1001.
     */
    public void openCamera() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, 1001);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //返回数据
        if (resultCode == 1004) {
            // Only result code 1004 carries picked images; camera and gallery results are then
            // handled the same way.
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        // The picker returns a list of ImageItem under "extra_result_items"; as
                        // single-select is on, only the first path is used.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        String path = images.get(0).path;
                        if (!TextUtils.isEmpty(path)) {
                            compress(path);
                        }
                    }
                    break;
                case 1002:
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        String path = images.get(0).path;
                        if (!TextUtils.isEmpty(path)) {
                            compress(path);
                        }
                    }
                    break;
            }
        }
    }

    //压缩图片
    public void compress(String path) {
        // The loading view stays up through compression and is turned off in onSuccess or onError.
        setLoadingView(true);
        // Files under 100 KB (ignoreBy) are left as they are, and the filter keeps empty paths and
        // GIFs out of compression.
        Luban.with(mContent)
                .load(path)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for an empty path or a ".gif" ending in any letter case,
                        // so for example "a.GIF" is not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        MyLogUtil.d("rrrrrrrrrrrrrrr" + file.getAbsolutePath());
                        // Loading is turned off first, and setImgData then turns it on again for
                        // the upload, so the spinner stays up until uploadSuccess.
                        setLoadingView(false);
                        // Hands the compressed file's path, not the original, to preview and
                        // upload.
                        setImgData(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLogUtil.d("rrrrrrrrrrrrrrr" + "2222" + e.getMessage());
                        // On a compression failure nothing is uploaded and uploadPicPath keeps its
                        // earlier value.
                        setLoadingView(false);
                    }
                }).launch();
    }

    /**
     * Hides the camera placeholder, shows the local file in the shop image, and starts the upload
     * with both the path and its base64 text.
     */
    private void setImgData(String path) {
        ivRegisterCamera.setVisibility(View.GONE);
        GlidUtil.loadPic(path, ivRegisterShop);
        //执行上传图片
        mPresenter.upload(path, MyUtils.imageToBase64(path), "");
        toast("图片上传中");
        // uploadSuccess or uploadFail turns this loading view off.
        setLoadingView(true);
    }

    /**
     * Click dispatcher keyed on view id; both image views open the same source dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_agreement_click://跳转至协议
                H5ShowActivity.actionStart(this, "http://sale.store.example/app/about/yonghuxieyi.html", "用户协议");
                break;
            case R.id.tv_register_send_code://发送验证码
                requestSercurityCode();
                break;
            case R.id.iv_register_camera://相机
            case R.id.iv_register_shop://相机
                //弹窗选择方式
                selectPictureDialog.show();
                break;
            case R.id.btn_register://注册
                // Debounce: with lastClick at 10,000 ms a tap at 10,800 ms gives 800 ≤ 1000 and is
                // dropped; lastClick only moves forward when a tap gets through.
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();

                // All values are read once up front; the checks below run in order, and the first
                // failing one decides the single toast shown.
                String tellPhone = getTellPhone();
                String securityCode = getSecurityCode();
                String pwd = getPwd();
                String userName = getUserName();
                String shopName = getShopName();
                String shopAddress = getShopAddress();
                String shopLocation = getShopLocation();

                if (TextUtils.isEmpty(tellPhone)) {
                    toast("请输入手机号");
                    return;
                }
                if (!MyUtils.isMobileNO(tellPhone)) {
                    toast("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(securityCode)) {
                    toast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    toast("请输入密码");
                    return;
                }
                // Password must also pass DataCheckUtils.ispsd after the empty check.
                if (!DataCheckUtils.ispsd(pwd)) {
                    toast("密码为数字和字母的组合");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    toast("请输入店主姓名");
                    return;
                }
                if (TextUtils.isEmpty(shopName)) {
                    toast("请输入门店名称");
                    return;
                }
                if (TextUtils.isEmpty(shopAddress)) {
                    toast("请输入门店地址");
                    return;
                }
                // No location has been received while both coordinates are still at their
                // initial 0; see receiveRxBusMsg.
                if (savedLon == 0 && savedLat == 0) {
                    toast("请搜索店铺位置");
                    return;
                }
                // The agreement box is checked last, so every field error is reported before it.
                if (!isCheckAgreement()) {
                    toast(getResources().getString(R.string.check_login_user_agreement));
                    return;
                }

                //请求注册
                requestRegister(tellPhone, securityCode, pwd, userName, shopName, shopAddress, shopLocation, uploadPicPath);
                break;
            //点击搜索地图
            case R.id.positionll:
                //跳转到搜索页面，进行定位或者搜索附近
                LocationActivity.start(this, savedLon, savedLat, receiveLocationName);
                break;
            case R.id.tv_register_shop_city://门店所在市
                // Dims the window to 0.4 before showing; the dismiss listener sets it back to 1.0.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().setAttributes(lp);
                // titleLayout only provides the window token; the popup sits at the bottom of the
                // screen.
                addressPickerPop.showAtLocation(titleLayout, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    //申请注册
    private void requestRegister(String tellPhone, String securityCode, String pwd, String userName, String shopName, String shopAddress, String shopLocation, String uploadPicPath) {
        // The three region codes are appended here, so a region never picked is sent as three
        // empty strings.
        mPresenter.register(tellPhone, securityCode, pwd, userName, shopName, shopAddress, shopLocation, uploadPicPath, areas[0], areas[1], areas[2]);
    }

    private String getTellPhone() {
        // Like every text getter below, this trims, so input made only of spaces counts as empty.
        return etRegisterPhone.getText().toString().trim();
    }

    private String getSecurityCode() {
        return etRegisterSecurityCode.getText().toString().trim();
    }

    private String getPwd() {
        return etRegisterPwd.getText().toString().trim();
    }

    private String getUserName() {
        return etRegisterUserName.getText().toString().trim();
    }

    private String getShopName() {
        return etRegisterShopName.getText().toString().trim();
    }

    private String getShopAddress() {
        return etRegisterShopAddress.getText().toString().trim();
    }

    /**
     * Longitude first, then latitude, as plain double text: lon 113.5 and lat 23.1 give
     * "113.5,23.1", and no location gives "0.0,0.0".
     */
    private String getShopLocation() {
        //  存储店铺位置：经度 + 纬度
        return savedLon + "," + savedLat;
    }

    private boolean isInputTellPhone() {
        return !TextUtils.isEmpty(getTellPhone());
    }

    /**
     * Uses the same phone checks as registration before asking the presenter to send a code; the
     * countdown then comes back through setSecurityCodeButtonText.
     */
    private void requestSercurityCode() {
        if (isInputTellPhone()) {
            if (!MyUtils.isMobileNO(getTellPhone())) {
                toast("请输入正确的手机号码");
                return;
            }
            mPresenter.getSercurityCode(getTellPhone());
        } else {
            toast(getString(R.string.please_input_tellphone));
        }
    }

    //是否勾选协议
    private boolean isCheckAgreement() {
        return cbRegisterAgreement.isChecked();
    }

    //接收定位回调信息
    @Subscribe(tags = {@Tag("bus_location_success")}, thread = EventThread.MAIN_THREAD)
    public void receiveRxBusMsg(ShopLocationBean shopLocationBean) {
        // 保存接收到的内容
        receiveLocationName = shopLocationBean.getLocationName();
        // Coordinates are stored even when the name is empty, so such an event still gets past the
        // 0/0 check in onViewClicked.
        savedLon = shopLocationBean.getLon();
        savedLat = shopLocationBean.getLat();
        if (!TextUtils.isEmpty(receiveLocationName)) {
            tvRegisterLocationName.setText(receiveLocationName);
            tvRegisterSearchLocation.setVisibility(View.GONE);
        } else {
            tvRegisterLocationName.setText("");
            tvRegisterSearchLocation.setVisibility(View.VISIBLE);
            toast("没有定位或者选择位置信息，请重新选择");
        }
    }

    @Override
    public void getSercurityCodeSuccess(String sercurityCode) {

    }

    /**
     * Only a non-null data block stores the store id, opens the review screen and finishes this
     * one; otherwise the screen stays open.
     */
    @Override
    public void registerSuccess(RegisterSuccessBean registerSuccessBean) {
        RegisterSuccessBean.DataBean data = registerSuccessBean.getData();
        if (data != null) {
            LoginUtil.getInstance().setStoreId(data.getId());
            //跳至审核页面
            CheckInfoActivity.start(this);
            //销毁当前页面
            finish();
        }
    }

    @Override
    public void setSecurityCodeButtonClickable(boolean clickable) {
        tvRegisterSendCode.setClickable(clickable);
    }

    /**
     * A count of 0 restores the normal text, colour and background and re-enables clicks; any
     * other count, for example 59, shows "59s" in grey and leaves clickability to
     * setSecurityCodeButtonClickable.
     */
    @Override
    public void setSecurityCodeButtonText(Long timeCount) {
        if (timeCount == 0) {
            tvRegisterSendCode.setTextColor(getResources().getColor(R.color.white_ffffff));
            tvRegisterSendCode.setText(getResources().getString(R.string.send_security_code));
            tvRegisterSendCode.setBackground(getResources().getDrawable(R.drawable.red_f9705d_22));
            tvRegisterSendCode.setClickable(true);
        } else {
            tvRegisterSendCode.setTextColor(getResources().getColor(R.color.black_666666));
            tvRegisterSendCode.setText(timeCount + "s");
            tvRegisterSendCode.setBackground(getResources().getDrawable(R.drawable.white_e4e3e3_22));
        }
    }

    /**
     * Closes the loading view opened by setImgData; uploadPicPath keeps its earlier value, null if
     * no upload has succeeded.
     */
    @Override
    public void uploadFail() {
        setLoadingView(false);
    }

    @Override
    public void uploadSuccess(UploadBean uploadBean, String imgData) {
        // A later upload overwrites this, so registration always sends the name from the most
        // recent successful upload.
        uploadPicPath = uploadBean.getData().getDbName();
        setLoadingView(false);
        toast("图片上传成功");
    }

    /**
     * Rebuilds the popup with server data; the earlier empty instance is dropped, while areas
     * keeps any earlier choice.
     */
    @Override
    public void getAddressToChooseSuccess(AddressCityBean shopAddressCity) {
        initAddressPickerPop(shopAddressCity);
    }


    /**
     * Plain launcher with no extras; the screen needs no input to start.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }
}
