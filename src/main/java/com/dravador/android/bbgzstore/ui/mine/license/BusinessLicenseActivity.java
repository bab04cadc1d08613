/*
 * Collects up to four pictures for a store's own-product qualification application and submits
 * them as a new application or as an edit of an existing one. On start it asks the presenter for
 * any earlier application, which fills id, version, status and the stored picture values. Tapping
 * a slot records the slot number in currentClickPicPosition. The user then picks camera or
 * gallery, and the chosen picture is compressed, previewed and uploaded. pendingPicPaths maps the
 * uploaded path back to its slot, so the returned server name is saved in that slot's field.
 * Confirming checks the three required slots and the agreement box, then adds or edits depending
 * on id and the review status. Success posts an RxBus event, closes this page and opens the
 * success page.
 */
package com.dravador.android.bbgzstore.ui.mine.license;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.BusinessLicnseInfoBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.ui.home.incomeWithdraw.IncomeWithdrawActivity;
import com.dravador.android.bbgzstore.ui.mine.license.success.LicenseSuccessActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.MyClickTextSpan;
import com.dravador.android.bbgzstore.widget.dialog.SelectPictureDialog;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hwangjr.rxbus.RxBus;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 自营商品资质认证
 */
public class BusinessLicenseActivity extends BaseActivity<BusinessLicenseContract.Presenter> implements BusinessLicenseContract.View{

    /**
     * Written by start and read back in initTitle.
     */
    private static final String EXTRA_KEY_IS_EDIT = "isEdit";

    TextView tvBusinessLicenseTopTip5Value;
    RelativeLayout rlBusinessLicensePic1;
    ImageView ivBusinessLicensePic1;
    TextView tvBusinessLicensePicTip1;
    RelativeLayout rlBusinessLicensePic2;
    ImageView ivBusinessLicensePic2;
    TextView tvBusinessLicensePicTip2;
    RelativeLayout rlBusinessLicensePic3;
    ImageView ivBusinessLicensePic3;
    TextView tvBusinessLicensePicTip3;
    RelativeLayout rlBusinessLicensePic4;
    ImageView ivBusinessLicensePic4;
    TextView tvBusinessLicensePicTip4;
    CheckBox cbBusinessLicense;
    TextView tvBusinessLicense;
    Button btnBusinessLicenseConfirm;

    /**
     * Set before the picture dialog opens and read again after compression, so its value decides
     * which slot receives the compressed picture.
     */
    private int currentClickPicPosition = 1; //记录当前点击的图片位置
    /**
     * Indexed by slot number 1 to 4, so index 0 is never written. findPendingPosition uses 0 to
     * mean the path was not found.
     */
    private final String[] pendingPicPaths = new String[5];
    private boolean isEdit = false;
    private SelectPictureDialog selectPictureDialog;

    /**
     * Each slot holds either the dbName returned by an upload or the stored value loaded from an
     * earlier application. Slots 1 to 3 are required on confirm; slot 4 is optional.
     */
    private String uploadPicPath1;
    private String uploadPicPath2;
    private String uploadPicPath3;
    private String uploadPicPath4;
    /**
     * An empty id means no earlier application was loaded, so confirm takes the add path.
     * getBusinessLicenseSuccess replaces it with the record id.
     */
    private String id = "";
    /**
     * Loaded with the earlier application and sent back unchanged with an edit.
     */
    private String version;
    private String storeId;
    private String reviewStatus;//审核状态：0：待审核，1：审核通过，2：审核失败
    private String reviewRefuseReason;//审核不通过原因

    @Override
    protected BusinessLicenseContract.Presenter createPresenter() {
        return new BusinessLicensePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_license;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        isEdit = getIntent().getBooleanExtra(EXTRA_KEY_IS_EDIT,false);
        addBack();
        setTitle("自营商品资质认证");
        // Only the bracketed part of the text is colored, through the inline font tag.
        tvBusinessLicenseTopTip5Value.setText(Html.fromHtml("请在<font color=\"#BB361F\">【收益提现】</font>绑定支付账号，便于日后及时将店铺收益提现"));
    }

    @Override
    protected void initView() {
        selectPictureDialog = new SelectPictureDialog(this);
        //《格子优选 第三方卖家服务公告》部分可点击
        SpannableString spannableString = new SpannableString("开通门店自营商品经营表示已阅读并同意《格子优选 第三方卖家服务公告》");
        // The span starts at index 18, the opening 《 (the 18 characters before it are indexes 0 to
        // 17), and runs to the end. Changing the text in front of 《 means this offset must change
        // too.
        spannableString.setSpan(new MyClickTextSpan(this,MyClickTextSpan.JUMP_SELL_NOTICE), 18, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBusinessLicense.setText(spannableString);
        //开始响应点击事件
        tvBusinessLicense.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Camera opens the camera and LocalPic opens the gallery. Any other type falls through the
        // switch and does nothing.
        selectPictureDialog.setSelectListener(new SelectPictureDialog.SelectListener() {
            @Override
            public void select(SelectPictureDialog.SelectPictureType type) {
                switch (type){
                    case Camera:
                        CameraAndGallery(true);
                        break;
                    case LocalPic:
                        CameraAndGallery(false);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The result arrives in getBusinessLicenseSuccess, which switches confirm from add to edit
        // once a record exists.
        mPresenter.getBusinessLicense(LoginUtil.getInstance().getStoreId());//进来页面先请求接口获取申请的资质信息
    }

    /**
     * Slot taps record the slot number before the dialog opens. The confirm button runs the checks
     * in order and stops at the first one that fails, showing its toast.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_business_license_toptip5_value: //点击绑定收益提现账户中的去绑定
                //跳转到绑定支付账户页面
                IncomeWithdrawActivity.start(this);
                break;
            case R.id.rl_business_license_pic1: //点击选择营业执照
                // Read later, after the asynchronous pick and compression, so tapping another slot
                // before compression finishes sends the picture to the newer slot.
                currentClickPicPosition = 1;
                showPopChoosePic();
                break;
            case R.id.rl_business_license_pic2: //点击选择法人正面
                currentClickPicPosition = 2;
                showPopChoosePic();
                break;
            case R.id.rl_business_license_pic3: //点击选择选择法人反面
                currentClickPicPosition = 3;
                showPopChoosePic();
                break;
            case R.id.rl_business_license_pic4: //点击选择第四张图片
                currentClickPicPosition = 4;
                showPopChoosePic();
                break;
            case R.id.btn_business_license_confirm: //点击确认申请按钮
                //1.判断营业执照是否选择
                if (TextUtils.isEmpty(uploadPicPath1)){
                    toast("请选择企业营业执照图片");
                    return;
                }
                //2.判断法人身份证正面是否选择
                if (TextUtils.isEmpty(uploadPicPath2)){
                    toast("请选择法人身份证正面图片");
                    return;
                }
                if (TextUtils.isEmpty(uploadPicPath3)){
                    toast("请选择法人身份证反面图片");
                    return;
                }
                //判断是否勾选协议
                if (!isCheckAgreement()){
                    toast("请勾选许可协议");
                    return;
                }
                // An empty id means a new application. Otherwise the loaded record is edited,
                // subject to its review status.
                if (TextUtils.isEmpty(this.id)){ //ID为空，表示为新增
                    addBusinessLicense();
                } else { //ID有值，表示为编辑操作
                    // With a loaded id but no status, confirm returns silently, with no toast.
                    if (TextUtils.isEmpty(reviewStatus)){
                        return;
                    }
                    // Status "0" stops the edit with a toast, "1" and "2" go to
                    // editBusinessLicense, and any other value reaches break with no action.
                    switch (reviewStatus){
                        case "0": //待审核
                            toast("审核中");
                            return;
                        case "1": //审核通过
                        case "2": //审核失败
                            editBusinessLicense();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 判断是否勾选
     * @return
     */
    private boolean isCheckAgreement() {
        return cbBusinessLicense.isChecked();
    }

    /**
     * 编辑资质信息
     */
    private void editBusinessLicense() {
        // The edit sends the storeId loaded from the server record, while addBusinessLicense sends
        // the logged-in store id from LoginUtil.
        mPresenter.editBusinessLicense(this.id,this.storeId,uploadPicPath1,uploadPicPath2,uploadPicPath3,uploadPicPath4,this.version);
    }

    /**
     * 新增自营商品资质
     */
    private void addBusinessLicense() {
        mPresenter.addBusinessLicense(LoginUtil.getInstance().getStoreId(),uploadPicPath1,uploadPicPath2,uploadPicPath3,uploadPicPath4);
    }

    private void showPopChoosePic() {
        selectPictureDialog.show();
    }

    /** 调用相机方法 */
    private void CameraAndGallery(final boolean isCamera) {
        // All three permissions must already be held to open the picker directly. If any one is
        // missing, all three are requested together, and the same source opens only on grant.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)
                && PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
               ) {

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
                    // A denial only shows this toast, and the slot stays as it was.
                    toast("APP需要部分权限正常运行，请允许！");
                }
            },Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /*****************************************************拍照相关↓*****************************************************/
    /* 打开相册 */
    public void openGallery() {
        // ImagePicker is a shared instance, so single mode and no cropping are set again on each
        // open rather than relying on earlier calls.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // Request code 1002 marks a gallery pick in onActivityResult.
        startActivityForResult(intent, 1002);
    }

    /* 打开照相机 */
    public void openCamera() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);//不允许裁剪
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        // Request code 1001 marks a camera shot; the TAKE extra asks ImageGridActivity to take a
        // photo.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with resultCode 1004 are handled, so any other result, such as a cancel,
        // leaves every slot unchanged.
        if (resultCode == 1004) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        // Both request codes read the first selected item in the same way; with
                        // multi mode off, one picture is expected.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        String imagePath = images.get(0).path;
                        if (!TextUtils.isEmpty(imagePath)) {
                            compress(imagePath);
                        }
                    }
                    break;
                case 1002:
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        String imagePath = images.get(0).path;
                        if (!TextUtils.isEmpty(imagePath)) {
                            compress(imagePath);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 压缩
     */
    public void compress(String Uri) {
        // The loading view is turned off again in both onSuccess and onError.
        setLoadingView(true);
        // Luban's ignoreBy(100) leaves files under about 100 KB uncompressed.
        Luban.with(mContent)
                .load(Uri)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and for names ending in .gif in any letter
                        // case, so Luban does not compress those files.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        MyLogUtil.d("rrrrrrrrrrrrrrr"+file.getAbsolutePath());
                        // The compressed file's path, not the picked one, is previewed and
                        // uploaded.
                        setImgData(file.getAbsolutePath());
                        setLoadingView(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLogUtil.d("rrrrrrrrrrrrrrr2222"+e.getMessage());
                        // On error the loading view is hidden and the slot is left unchanged; no
                        // upload is started.
                        setLoadingView(false);
                    }
                }).launch();
    }

    /**
     * 设置选择完的图片路径到对应的框中
     * @param pPath
     */
    private void setImgData(String pPath) {
        // The tip is hidden with INVISIBLE rather than GONE, so the slot keeps its layout size. A
        // position outside 1 to 4 shows no preview.
        switch (currentClickPicPosition){
            case 1: //营业执照照片
                tvBusinessLicensePicTip1.setVisibility(View.INVISIBLE);
                GlidUtil.loadPic(pPath,ivBusinessLicensePic1,false);
                break;
            case 2: //身份证正面照片
                tvBusinessLicensePicTip2.setVisibility(View.INVISIBLE);
                GlidUtil.loadPic(pPath,ivBusinessLicensePic2,false);
                break;
            case 3: //身份证反面照片
                tvBusinessLicensePicTip3.setVisibility(View.INVISIBLE);
                GlidUtil.loadPic(pPath,ivBusinessLicensePic3,false);
                break;
            case 4: //第四张照片
                tvBusinessLicensePicTip4.setVisibility(View.INVISIBLE);
                GlidUtil.loadPic(pPath,ivBusinessLicensePic4,false);
                break;
        }
        // The server's result lands in the slot whose picture was uploaded from this path.
        pendingPicPaths[currentClickPicPosition] = pPath;
        // pPath travels with the upload and comes back in uploadSuccess, where findPendingPosition
        // uses it to pick the slot.
        mPresenter.upload(pPath, MyUtils.imageToBase64(pPath),"");
    }

    private int findPendingPosition(String pPath) {
        // Scans slots 1 to 4 and returns the first one whose pending path equals pPath. For
        // example, if slot 3 holds "/x.jpg", a result for "/x.jpg" returns 3. A null or unmatched
        // path returns 0.
        for (int i = 1; i < pendingPicPaths.length; i++) {
            if (pPath != null && pPath.equals(pendingPicPaths[i])) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void uploadSuccess(UploadBean dataBean,String pPath) {
        UploadBean.DataBean data = dataBean.getData();
        if (data == null){
            return;
        }
        String dbName = data.getDbName();
        // An empty dbName or a position of 0 leaves every slot field unchanged.
        if (!TextUtils.isEmpty(dbName)){
            switch (findPendingPosition(pPath)){
                case 1:
                    this.uploadPicPath1 = dbName;
                    break;
                case 2:
                    this.uploadPicPath2 = dbName;
                    break;
                case 3:
                    this.uploadPicPath3 = dbName;
                    break;
                case 4:
                    this.uploadPicPath4 = dbName;
                    break;
            }
        }
    }

    @Override
    public void uploadFail() {
        // Only a toast is shown; the preview already set by setImgData stays on screen.
        toast("图片上传失败，请重新选择");
    }

    /*****************************************************拍照相关↑*****************************************************/

    @Override
    public void addBusinessLicenseSuccess(BaseBean dataBean) {
        //发送资质认证成功的rxbus通知
        sendRxbus();
        // The event is posted before finish, and the success page is opened from this activity as
        // it closes.
        finish();
        LicenseSuccessActivity.start(this);//跳转到提交审核成功页面
    }

    private void sendRxbus() {
        // Subscribers must use this exact tag string to receive the event.
        RxBus.get().post("bus_add_business_license_success","资质认证成功");
    }

    /****************************************************显示之前已经申请的资质信息↓*****************************************************/
    @Override
    public void getBusinessLicenseSuccess(BusinessLicnseInfoBean dataBean) {
        BusinessLicnseInfoBean.DataBean data = dataBean.getData();
        if (data == null){
            return;
        }
        // Once id is set, confirm takes the edit path instead of add.
        this.id = data.getId(); //申请的记录ID
        this.version = data.getVersion();
        this.storeId = data.getStoreId();
        this.reviewStatus = data.getAudit();
        // The slot fields take the stored values (getBusinessLicenseUrl and similar), which are
        // sent back unchanged on edit. The previews load the separate Bu, Caf, Car and He URLs,
        // and each preview is skipped when its URL is empty.
        this.uploadPicPath1 = data.getBusinessLicenseUrl();
        this.uploadPicPath2 = data.getCardFrontUrl();
        this.uploadPicPath3 = data.getCardReverseUrl();
        this.uploadPicPath4 = data.getHealthUrl();
        if (!TextUtils.isEmpty(data.getBuUrl())){
            GlidUtil.loadPic(data.getBuUrl(),ivBusinessLicensePic1,false);
        }
        if (!TextUtils.isEmpty(data.getCafUrl())){
            GlidUtil.loadPic(data.getCafUrl(),ivBusinessLicensePic2,false);
        }
        if (!TextUtils.isEmpty(data.getCarUrl())){
            GlidUtil.loadPic(data.getCarUrl(),ivBusinessLicensePic3,false);
        }
        if (!TextUtils.isEmpty(data.getHeUrl())){
            GlidUtil.loadPic(data.getHeUrl(),ivBusinessLicensePic4,false);
        }
    }

    @Override
    public void editBusinessLicenseSuccess(BaseBean mutilLanBean) {
        // This follows the same order as addBusinessLicenseSuccess: event, finish, then the
        // success page.
        sendRxbus();
        finish();
        //提交申请完成跳转到提交审核成功页面
        LicenseSuccessActivity.start(this);

    }

    /****************************************************显示之前已经申请的资质信息↑*****************************************************/

    public static void start(Context context,boolean isEdit){ //true:编辑 false：新增
        // Context.startActivity is used directly, so a non-activity context would need
        // FLAG_ACTIVITY_NEW_TASK, which is not set here.
        Intent intent = new Intent(context, BusinessLicenseActivity.class);
        intent.putExtra(EXTRA_KEY_IS_EDIT,isEdit);
        context.startActivity(intent);
    }
}
