/*
 * Lets the user edit the store's basic profile (avatar, store name, nickname, contact, phone,
 * address) and save it through the presenter. The start method puts the current values into the
 * Intent. They are read back in initTitle and shown in initView, so initView relies on initTitle
 * having run first. Picking an avatar goes from the dialog through a permission check to the image
 * picker, and onActivityResult then marks the picture as chosen. Saving with a new picture first
 * uploads it, then uploadAvatarPicSuccess stores the returned name and calls saveUserInfo. On
 * success an RxBus event is posted and the screen closes.
 */
package com.dravador.android.bbgzstore.ui.mine.modify;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.dialog.SelectPictureDialog;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hwangjr.rxbus.RxBus;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

public class ModifyUserActivity extends BaseActivity<ModifyUserContract.Presenter> implements ModifyUserContract.View {


    /**
     * Extra keys shared by start and getExtraValue; both sides must use the same constant or the
     * field arrives as null.
     */
    private static final String EXTRA_KEY_STORE_VERSION = "storeVersion";
    private static final String EXTRA_KEY_AVATAR_PATH = "avatarPath";
    private static final String EXTRA_KEY_STORE_NAME = "storeName";
    private static final String EXTRA_KEY_NIKE_NAME = "nikeName";
    private static final String EXTRA_KEY_CONTACT = "contact";
    private static final String EXTRA_KEY_PHONE = "phone";
    private static final String EXTRA_KEY_ADDRESS = "address";

    /**
     * Values copied from the launching Intent; avatarPath starts as the current avatar address and
     * is replaced by the local file path once a new picture is picked.
     */
    private String storeVersion;
    private String avatarPath;
    private String storeName;
    private String nikeName;
    private String contact;
    private String phone;
    private String address;

    /**
     * Assigned by ModifyUserActivity_ViewBinding and set back to null when it unbinds.
     */
    ImageView ivTitleFinish;
    TextView tvTitleName;
    TextView tvTitleRightText;
    ImageView ivUserAvatar;
    LinearLayout llUserAvatar;
    EditText etUserStoreName;
    LinearLayout llUserStoreName;
    EditText etUserNikeName;
    LinearLayout llUserNikeName;
    EditText etUserContact;
    LinearLayout llUserContact;
    EditText etUserPhone;
    LinearLayout llUserPhone;
    EditText etUserAddress;
    LinearLayout llUserAddress;

    private SelectPictureDialog selectPictureDialog;
    /**
     * Set only in setAvatorIv and never reset, so every later save press uploads the picture again
     * before saving.
     */
    private boolean isChoosePic;//判断是否选择了头像


    /**
     * Stays empty until an upload succeeds, and is sent with the save only while isChoosePic is
     * true.
     */
    private String uploadAvatorPath="";//上传头像之后返回的地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_user;
    }

    @Override
    protected ModifyUserContract.Presenter createPresenter() {
        return new ModifyUserPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("基础信息修改");
        addBack();
        tvTitleRightText.setText("保存");
        tvTitleRightText.setVisibility(View.VISIBLE);

        // Reading extras here fills the fields that initView then writes into the views.
        getExtraValue();

    }

    private void getExtraValue() {
        Intent intent = getIntent();
        storeVersion = intent.getStringExtra(EXTRA_KEY_STORE_VERSION);
        avatarPath = intent.getStringExtra(EXTRA_KEY_AVATAR_PATH);
        storeName = intent.getStringExtra(EXTRA_KEY_STORE_NAME);
        nikeName = intent.getStringExtra(EXTRA_KEY_NIKE_NAME);
        contact = intent.getStringExtra(EXTRA_KEY_CONTACT);
        phone = intent.getStringExtra(EXTRA_KEY_PHONE);
        address = intent.getStringExtra(EXTRA_KEY_ADDRESS);
    }

    @Override
    protected void initView() {
        // The dialog must exist before initListener attaches its select listener to it.
        selectPictureDialog = new SelectPictureDialog(this);

        // A null extra leaves the matching EditText empty, because TextView treats null text as
        // empty.
        GlidUtil.loadCirclePic(avatarPath, ivUserAvatar);
        etUserStoreName.setText(storeName);
        etUserNikeName.setText(nikeName);
        etUserContact.setText(contact);
        etUserPhone.setText(phone);
        etUserAddress.setText(address);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Camera opens the picker straight into the camera; LocalPic opens the gallery grid.
        selectPictureDialog.setSelectListener(select -> {
            switch (select){
                case Camera:
                    CameraAndGallery(true);
                    break;
                case LocalPic:
                    CameraAndGallery(false);
                    break;

            }
        });
    }


    /**
     * Needs camera, write-storage and read-storage permissions together; if all are held it opens
     * the picker at once, otherwise it requests them and opens the picker only from
     * permissionGranted.
     */
    private void CameraAndGallery(boolean isCamera) {

        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)

                && PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

                && PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {


            if (isCamera) {
                openCamera();
            } else {

                openGallery();

            }


            return;

        }

        // All three permissions are asked for in one request; a denial only shows a toast and
        // nothing is opened.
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

                toast("APP需要部分权限正常运行，请允许！");

            }

        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }


    /**
     * Single selection with free-form cropping; request code 1002 is matched in onActivityResult
     * as the gallery case.
     */
    public void openGallery() {
        //单选
        ImagePicker.getInstance().setMultiMode(false);
        //使用裁减
        ImagePicker.getInstance().setFreeCrop(true, FreeCropImageView.CropMode.FREE);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The result comes back in onActivityResult under request code 1002.
        startActivityForResult(intent, 1002);
    }

    public void openCamera() {
        //单选

        ImagePicker.getInstance().setMultiMode(false);
        //使用裁减
        ImagePicker.getInstance().setFreeCrop(true, FreeCropImageView.CropMode.FREE);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 是否是直接打开相机
        // Request code 1001 marks the camera case in onActivityResult.
        startActivityForResult(intent, 1001);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this result code is handled; any other result leaves the avatar and isChoosePic
        // unchanged.
        if (resultCode == 1004) {
            //返回了选中的图片
            switch (requestCode) {
                case 1002:
                    //选择照片成功返回
                    if (data != null) {
                        // Multi mode is off, so the first item of the returned list is taken as
                        // the picked image.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        setAvatorIv(images.get(0).path);
                    }
                    break;
                case 1001:
                    //拍照成功返回
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        setAvatorIv(images.get(0).path);
                    }
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Keeps the local path in avatarPath for uploadAvatarPic, sets isChoosePic and shows the
     * picture as a circular preview.
     */
    private void setAvatorIv(String path) {
        isChoosePic =true;
        avatarPath = path;
        GlidUtil.loadCirclePic(path, ivUserAvatar);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_avatar:
                selectPictureDialog.show();
                break;
            case R.id.tv_title_right_text:
                // With a new picture the save runs in two steps, upload and then save; without one
                // it saves right away.
                if (isChoosePic) {
                    uploadAvatarPic();
                } else {
                    saveUserInfo();
                }
                break;
        }
    }

    private void uploadAvatarPic() {
        // The local file at avatarPath is uploaded; the result arrives in uploadAvatarPicSuccess.
        mPresenter.uploadAvatarPic(avatarPath);
    }


    /**
     * Each getter trims its field, so input made only of spaces counts as empty in the checks of
     * saveUserInfo.
     */
    private String getStoreName() {
        return etUserStoreName.getText().toString().trim();

    }

    private String getUserNikeName() {
        return etUserNikeName.getText().toString().trim();
    }

    private String getContactName() {
        return etUserContact.getText().toString().trim();
    }

    private String getPhone() {
        return etUserPhone.getText().toString().trim();
    }

    private String getAddress() {
        return etUserAddress.getText().toString().trim();
    }

    private void saveUserInfo() {

        // Checks run in form order and the first failing one shows its toast and stops; an empty
        // phone is reported before the format check.
        if (TextUtils.isEmpty(getStoreName())){
            toast("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(getUserNikeName())){
            toast("请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(getContactName())){
            toast("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(getPhone())){
            toast("请输入联系电话");
            return;
        }
        // A phone that is not empty must also pass MyUtils.isMobileNO before the address is
        // checked.
        if (!MyUtils.isMobileNO(getPhone())){
            toast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(getAddress())){
            toast("请输入地址信息");
            return;
        }
        // The user id and picture name are sent only when a new picture was chosen; otherwise both
        // go as empty strings.
        String xUserId ="";
        String pic ="";
        if (isChoosePic){//选择头像就上传
            pic =uploadAvatorPath;
            xUserId = LoginUtil.getInstance().getUserId();

        }else {
            pic ="";
            xUserId ="";
        }

        // The store id comes from LoginUtil, and the two slots after the phone are passed as null.
        mPresenter.saveUserInfo(
                LoginUtil.getInstance().getStoreId(),
                storeVersion,
                xUserId,
                pic,
                getStoreName(),
                getUserNikeName(),
                getContactName(),
                getPhone(),
                null,
                null,
                getAddress()
                        );
    }

    /**
     * Packs the seven profile values as String extras under the keys above and opens this screen.
     */
    public static  void start(Context context,
                              String storeVersion,
                              String avatarPath,
                              String storeName,
                              String nikeName,
                              String contact,
                              String phone,
                              String address){

        Intent intent = new Intent(context, ModifyUserActivity.class);
        intent.putExtra(EXTRA_KEY_STORE_VERSION, storeVersion);
        intent.putExtra(EXTRA_KEY_AVATAR_PATH, avatarPath);
        intent.putExtra(EXTRA_KEY_STORE_NAME, storeName);
        intent.putExtra(EXTRA_KEY_NIKE_NAME, nikeName);
        intent.putExtra(EXTRA_KEY_CONTACT, contact);
        intent.putExtra(EXTRA_KEY_PHONE, phone);
        intent.putExtra(EXTRA_KEY_ADDRESS, address);
        context.startActivity(intent);
    }

    @Override
    public void uploadAvatarPicSuccess(UploadBean bean) {
        // When the response has no data, no save is made and the screen stays open.
        UploadBean.DataBean data = bean.getData();
        if (data!=null) {
            // The fields are checked only after the upload has finished, so a failed check at this
            // point stops the save after the picture is already uploaded.
            uploadAvatorPath =data.getDbName();
            saveUserInfo();//上传之后得到结果，保存请求
        }
    }

    @Override
    public void saveUserInfoSuccess(BaseBean bean) {
        // Posts the values "0001" and "updateStoreInfo" on the RxBus, then closes the screen.
        RxBus.get().post("0001", "updateStoreInfo");
        finish();
    }
}
