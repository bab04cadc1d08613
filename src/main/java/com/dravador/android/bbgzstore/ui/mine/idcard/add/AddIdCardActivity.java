/*
 * Drives the screen for adding or editing an ID card from photos of its front and back sides.
 * Tapping either card side sets isface, checks camera and storage permissions, then offers the
 * gallery or the ID camera. The chosen image is compressed, shown, kept as a local path and sent
 * to the presenter for upload, whose callback stores the server-side name. Submitting needs both
 * server names and both agreement checkboxes. A local front photo is then posted for recognition,
 * the returned number and name are confirmed in a dialog, and the presenter adds or updates the
 * card, after which the screen closes with RESULT_OK.
 */
package com.dravador.android.bbgzstore.ui.mine.idcard.add;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.IdCardCheckBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.net.ApiConstants;
import com.dravador.android.bbgzstore.net.ApiServer;
import com.dravador.android.bbgzstore.ui.mine.idcard.question.IdCardWarmPromptActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.dialog.AddIdCardDialog;
import com.dravador.android.bbgzstore.widget.dialog.SelectPictureDialog;
import com.dravador.android.bbgzstore.widget.loader.Loader;
import com.dravador.android.bbgzstore.widget.title.TitleLayout;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import butterknife.OnClick;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddIdCardActivity extends BaseActivity<AddIdCardContract.Presenter> implements AddIdCardContract.View {


    /**
     * Intent extra keys read in initTitle; apart from the add flag they are only read when that
     * flag is false, that is, when editing an existing card.
     */
    public static final String EXTRA_KEY_IS_ADD = "isAddIdCard";
    public static final String EXTRA_KEY_ID = "id";
    public static final String EXTRA_KEY_FACE_PIC = "facePic";
    public static final String EXTRA_KEY_BACK_PIC = "BackPic";
    public static final String EXTRA_KEY_VERSION = "version";

    public static final String EXTRA_KEY_NAME = "name";
    public static final String EXTRA_KEY_CARDNO = "cardNo";

    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.iv_title_right_tips)
    ImageView ivTitleRightTips;


    private SelectPictureDialog selectPictureDialog;

    /**
     * Side the next picked image belongs to: true for the front, false for the back. It is set by
     * the tap in onclick and read later by the camera type choice and setAndSavePic, so a tap must
     * come before each pick.
     */
    private boolean isface;
    private String tempPath;

    private String picPath;

    private TextView notifyFaceText;
    private TextView notifyNoFaceText;

    /**
     * Local paths of the compressed images picked on this screen; a non-empty front path is what
     * gets sent for recognition.
     */
    private String noUploadFacePicPath;//未上传正面照的地址
    private String noUploadBackPicPath;

    /**
     * Server-side names stored by uploadIdCardPicSuccess, or passed in when editing; both must be
     * non-empty before submitting, and both are sent with add and update.
     */
    private String uploadFacePicPath;//上传正面照管到接口的地址
    private String uploadBackPicPath;

    private TitleLayout title;
    private boolean isAddIdCard;//是否是添加
    private String idCardId;
    private RelativeLayout btnRelativeLay;
    private TextView btnUpLoadPhoto;//下一步按钮
    private TextView authorization;//授权
    private TextView privacy;
    private CheckBox privacyB;//隐私勾选
    private CheckBox authorizationB;//授权勾选
    private RelativeLayout privacyLay;
    private RelativeLayout authorizationLay;
    private AddIdCardDialog addIdCardDialog;
    /**
     * In edit mode, the holder name, card number and version from the intent; name and number are
     * resent unchanged by updateIdCard when no new front photo is chosen.
     */
    private String name;
    private String idCardNum;
    private String version;

    @Override
    protected void initTitle() {
        super.initTitle();
        Intent intent = getIntent();
        // A missing extra defaults to add mode, so only an explicit false switches to editing.
        isAddIdCard = intent.getBooleanExtra(EXTRA_KEY_IS_ADD, true);
        if (!isAddIdCard) {
            name = intent.getStringExtra(EXTRA_KEY_NAME);
            idCardNum = intent.getStringExtra(EXTRA_KEY_CARDNO);

            uploadFacePicPath = intent.getStringExtra(EXTRA_KEY_FACE_PIC);
            uploadBackPicPath = intent.getStringExtra(EXTRA_KEY_BACK_PIC);
            idCardId = intent.getStringExtra(EXTRA_KEY_ID);
            version = intent.getStringExtra(EXTRA_KEY_VERSION);
        }
    }

    @Override
    protected AddIdCardContract.Presenter createPresenter() {
        return new AddIdCardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_edit_idcard_photo;
    }

    @Override
    protected void initView() {
        notifyFaceText = findViewById(R.id.tv_idcard_face_side);
        notifyNoFaceText = findViewById(R.id.tv_idcard_noface_side);
        btnUpLoadPhoto = findViewById(R.id.iv_idcard_face_side_btn);
        title = findViewById(R.id.title);
        authorization = findViewById(R.id.tv_idcard_authorization);
        privacy = findViewById(R.id.tv_idcard_privacy_text);
        privacyB = findViewById(R.id.radioButton1);
        authorizationB = findViewById(R.id.radioButton2);
        authorizationLay = findViewById(R.id.radioButton2_lay);
        privacyLay = findViewById(R.id.radioButton1_lay);
        if (!isAddIdCard) {
            title.setTitleName("编辑身份证信息");
        } else title.setTitleName("添加身份证信息");
        // Only when both stored images exist are the hint texts hidden and the images shown; if
        // either is missing, nothing is loaded and both hints stay.
        if (!TextUtils.isEmpty(uploadFacePicPath) && !TextUtils.isEmpty(uploadBackPicPath)) {
            notifyFaceText.setVisibility(View.GONE);
            notifyNoFaceText.setVisibility(View.GONE);
            GlidUtil.loadPic(uploadFacePicPath, ivCardFront);
            GlidUtil.loadPic(uploadBackPicPath, ivCardBack);
        }
        selectPictureDialog = new SelectPictureDialog(this);


        tempPath = Environment.getExternalStorageDirectory() + "/bbgz/" + "tempNameT.png";
        picPath = new File(this.getCacheDir(), "idcard_face.png").getPath();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        title.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5ShowActivity.actionStart(AddIdCardActivity.this, "http://help.shop.example/app/about/privacy2.html" , "隐私协议");
            }
        });
        authorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5ShowActivity.actionStart(AddIdCardActivity.this, "https://sale.shop.example/app/about/authorization.html", "授权书");
            }
        });
        selectPictureDialog.setSelectListener(new SelectPictureDialog.SelectListener() {
            @Override
            public void select(SelectPictureDialog.SelectPictureType selectPictureType) {
                // Camera mode opens the ID camera in front or back framing according to isface;
                // its result comes back through onActivityResult under IDCardCamera.RESULT_CODE.
                switch (selectPictureType) {
                    case LocalPic:
                        openGallery();
                        break;
                    case Camera:
                        if (isface)
                            IDCardCamera.create(AddIdCardActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                        else
                            IDCardCamera.create(AddIdCardActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                        break;
                }
            }
        });


    }

    /**
     * Opens the image grid in multi mode capped at one image, under request code 1002, which
     * onActivityResult checks before reading the result list.
     */
    public void openGallery() {
        ImagePicker.getInstance().setMultiMode(true);
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 1002);
    }

    @OnClick({R.id.iv_business_license_pictip1, R.id.iv_card_front, R.id.iv_card_back, R.id.iv_idcard_noface_side, R.id.iv_idcard_face_side_btn, R
            .id.iv_title_right_tips})
    public void onclick(View view) {
        // Front views set isface to true and back views to false before the permission check, so
        // the picture returned later is assigned to the tapped side.
        switch (view.getId()) {
            case R.id.iv_title_right_tips:
                startActivity(new Intent(this, IdCardWarmPromptActivity.class));
                break;
            case R.id.iv_business_license_pictip1:
            case R.id.iv_card_front:
                isface = true;
                checkAppPermission();
                break;
            case R.id.iv_card_back:
            case R.id.iv_idcard_noface_side:
                isface = false;
                checkAppPermission();
                break;
            case R.id.iv_idcard_face_side_btn:
                // Add mode needs both server names first; the checkbox test and recognition then
                // run in btnClickSaveAddress.
                if (isAddIdCard) {
                    //添加
                    if (TextUtils.isEmpty(uploadFacePicPath))
                        toast("请上传身份证正面照片！");
                    else if (TextUtils.isEmpty(uploadBackPicPath))
                        toast("请上传身份证反面照片！");

                    else {
                        btnClickSaveAddress(view);
                    }
                } else {
                    // The stored names from the intent satisfy this test, so an unchanged card can
                    // be saved. With a newly picked front photo, recognition runs again and the
                    // confirm dialog supplies number and name; otherwise the number and name from
                    // the intent are resent.
                    if (!TextUtils.isEmpty(uploadFacePicPath) && !TextUtils.isEmpty(uploadBackPicPath)) {
                        boolean isCliked = (authorizationB.isChecked() && privacyB.isChecked());
                        if (isCliked){
                            if (!TextUtils.isEmpty(noUploadFacePicPath))
                                uploadIdCardForCheck(noUploadFacePicPath);
                            else updateIdCard(idCardNum, name);
                        }else {
                            toast("请勾选已阅读同意《示例商城用户信息隐私政策》和授权示例商城代办报关报检");
                        }
                    } else {
                        toast("请先上传身份证正反面照片");
                    }
                }
                break;
        }
    }

    /**
     * Shows the picture source dialog at once when camera, write and read storage permissions are
     * all held; otherwise requests all three and shows it only after a grant, while a denial does
     * nothing.
     */
    private void checkAppPermission() {
        //判断相机和存储权限
        if (PermissionsUtil.hasPermission(AddIdCardActivity.this, Manifest.permission.CAMERA) && PermissionsUtil.hasPermission(AddIdCardActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionsUtil.hasPermission(AddIdCardActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selectPictureDialog.show();
        } else {
            //申请权限
            PermissionsUtil.requestPermission(AddIdCardActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    selectPictureDialog.show();
                }

                @Override
                public void permissionDenied(String[] permissions) {
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Posts the local image as the multipart field imageFile through its own Retrofit instance
     * with 60-second connect, read and write timeouts. With no converter configured, the raw body
     * is read as a string and parsed with Gson into IdCardCheckBean. On REQUEST_OK with data, the
     * recognized number and name go to showConfirmDialog; other codes show the server message. The
     * loading view is hidden on every response and on failure.
     */
    private void uploadIdCardForCheck(String localIdCardUrl) {
        MyLogUtil.i("url","发起校验身份证请求，请求图片地址=="+ localIdCardUrl);
        setLoadingView(true);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(localIdCardUrl);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("imageFile", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60,
                TimeUnit.SECONDS).build();//设置超时时间
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiConstants.BASE_URL).client(okHttpClient).build();
        ApiServer apiServer = retrofit.create(ApiServer.class);
        Call<ResponseBody> bodyCall = apiServer.uploadIdCardForCheck2(parts);
        bodyCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                setLoadingView(false);
                try {
                    // An error response leaves body() null, so it is checked before reading.
                    if (response.body() == null) {
                        MyLogUtil.i("url","发起校验身份证请求，返回错误状态=="+ response.code());
                        return;
                    }
                    // string() reads the whole body and may throw IOException, which is only
                    // logged below, leaving the user on the screen without a message.
                    String jsonString = response.body().string();
                    MyLogUtil.i("url","发起校验身份证请求，请求成功=="+ jsonString);
                    Gson gson = new Gson();
                    IdCardCheckBean idCardCheckBean = gson.fromJson(jsonString, IdCardCheckBean.class);
                    if (idCardCheckBean!= null) {
                        if (idCardCheckBean.getCode().equals(ApiConstants.REQUEST_OK)){
                            IdCardCheckBean.DataBean dataBean = idCardCheckBean.getData();
                            if (dataBean !=null) showConfirmDialog(dataBean.getIdcard(), dataBean.getRealname());

                        } else {
                            AddIdCardActivity.this.toast(idCardCheckBean.getMessage());
                            MyLogUtil.i("url","发起校验身份证请求，返回其他状态=="+ idCardCheckBean.getMessage());

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    MyLogUtil.i("url","发起校验身份证请求，解析response错误=="+ e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MyLogUtil.i("url","发起校验身份证请求，请求发生错误=="+ t.getMessage());
                toast(t.getMessage());
                setLoadingView(false);
            }
        });

    }

    /**
     * Builds the dialog with the recognized name and number; the values its listener receives are
     * the ones add or update sends, chosen by isAddIdCard.
     */
    private void showConfirmDialog(String idCard, String realName) {
        addIdCardDialog = new AddIdCardDialog(this, realName, idCard);
        addIdCardDialog.show();
        addIdCardDialog.setAddIDCardListener(new AddIdCardDialog.AddIDCardListener() {
            @Override
            public void addIDCard(String realName, String idCard) {
                if (isAddIdCard)
                    //添加一张身份证
                    addIdCard(idCard, realName);
                else //修改一张身份证
                    updateIdCard(idCard, realName);
            }
        });
    }

    /**
     * Called only from add mode: requires both agreement boxes, then a local front photo, before
     * starting recognition.
     */
    public void btnClickSaveAddress(View view) {
        boolean isCliked = false;//授权书,隐私
        isCliked = authorizationB.isChecked() && privacyB.isChecked();
        if (!isCliked){
            toast("请勾选已阅读同意《示例商城用户信息隐私政策》和授权示例商城代办报关报检");
        }else {
            if (isAddIdCard) {
                if (!TextUtils.isEmpty(noUploadFacePicPath)) uploadIdCardForCheck(noUploadFacePicPath);
                else toast("请选择身份证照片");
            }
        }
    }


    @SuppressWarnings("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result is matched by result code alone; the picker result also needs request
        // code 1002 and non-null data.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            //获取图片路径，显示图片
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                compress(imagePath);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 1002) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first item is used, matching the selection limit of one set in
                // openGallery.
                ImageItem imageItem = images.get(0);
                String path = imageItem.path;
                if (!TextUtils.isEmpty(path)) {
                    compress(path);
                }
            }
        }

    }

    /**
     * Compresses the picked image with Luban before display and upload. The filter leaves empty
     * paths and GIF files uncompressed, and files under the 100 KB given to ignoreBy are not
     * compressed either. On success the resulting file path goes to setAndSavePic; on error the
     * failure is only logged, so the picture is neither shown nor uploaded.
     */
    public void compress(String path) {
        setLoadingView(true);
        Luban.with(mContent).load(path).ignoreBy(100).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                setLoadingView(true);
                Loader.stopLoading();
                MyLogUtil.d("rrrrrrrrrrrrrrr" + file.getAbsolutePath());
                setAndSavePic(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                setLoadingView(true);
                Loader.stopLoading();
                MyLogUtil.d("rrrrrrrrrrrrrrr2222" + e.getMessage());
            }
        }).launch();
    }


    /**
     * Shows the image on the side chosen by isface, hides that side's hint, records the local path
     * and starts the upload. The server name arrives later in uploadIdCardPicSuccess, so a submit
     * made right after picking still sees the previous or empty name.
     */
    private void setAndSavePic(String picPath) {
        if (!TextUtils.isEmpty(picPath)) {
            if (isface) {
                notifyFaceText.setVisibility(View.GONE);
                GlidUtil.loadPic(picPath, ivCardFront);
                noUploadFacePicPath = picPath;//正面照用来检测身份证

                uploadIdCardPic(true, picPath);
            } else {
                notifyNoFaceText.setVisibility(View.GONE);
                GlidUtil.loadPic(picPath, ivCardBack);
                noUploadBackPicPath = picPath;
                uploadIdCardPic(false, picPath);
            }
        }
    }

    /**
     * Sends the current user's id with the confirmed name and number and the two stored server
     * image names.
     */
    private void addIdCard(String idCardNo, String name) {
        mPresenter.addIdCard(LoginUtil.getInstance().getUserId(), name, idCardNo, uploadFacePicPath, uploadBackPicPath);
    }

    /**
     * Edit counterpart of addIdCard: also sends the card id and version taken from the intent.
     */
    private void updateIdCard(String idCardNo, String name) {
        mPresenter.updateIdCard(idCardId,name,idCardNo, uploadFacePicPath, uploadBackPicPath, version);
    }

    /**
     * Hands the local path to the presenter, which reports the server name back through
     * uploadIdCardPicSuccess.
     */
    private void uploadIdCardPic(boolean isFace, String path) {
        mPresenter.uploadIdCardPic(isface, path);
    }

    /**
     * Both success callbacks report RESULT_OK to the launching screen and close this one.
     */
    @Override
    public void addIdCardSuccess(BaseBean bean) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateIdCardSuccess(BaseBean bean) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadIdCardPicSuccess(boolean isFace, UploadBean bean) {
        if (bean != null) {
            UploadBean.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                String urlImage = dataBean.getDbName();
                if (isFace)
                    uploadFacePicPath = urlImage;
                else uploadBackPicPath = urlImage;
            }
        }
    }
}
