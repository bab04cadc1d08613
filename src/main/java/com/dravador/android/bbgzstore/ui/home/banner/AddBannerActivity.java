/*
 * Lets a store edit its list of up to four banner images: it loads the current list, adds empty
 * rows, fills a row from the camera or the gallery, deletes rows and saves. A picked image is
 * cropped by ImagePicker, compressed by Luban, and stored in the clicked row as a local path that
 * is marked for upload. Saving first gathers every row's image into storeAdvListVOList. It then
 * uploads each marked file through the presenter and swaps each local path for the server name
 * that comes back. The list is sent once the count of finished uploads equals the count of files
 * waiting, and the presenter reports each result through the View callbacks at the end.
 */
package com.dravador.android.bbgzstore.ui.home.banner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.ImageBean;
import com.dravador.android.bbgzstore.bean.StoreMessageBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.widget.dialog.SelectPictureDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the View of AddBannerContract, so each callback below runs after a request started
 * from this class has finished.
 */
public class AddBannerActivity extends BaseActivity<AddBannerContract.Presenter> implements AddBannerContract.View {

    @BindView(R.id.rv_add_banner)
    RecyclerView rvAddBanner;

    private View posterPopupView;
    private PopupWindow posterPopup;
    private AddBannerAdapter adapter;
    private SelectPictureDialog selectPictureDialog;
    /**
     * Checked only when the add button is pressed: with 3 rows a fourth is added, and with 4 rows
     * the toast is shown instead.
     */
    private int maxSize = 4;
    /**
     * Row that the next compressed picture fills; it is set on item click and read in
     * setCurrentClickData when Luban finishes.
     */
    private int currentClickPosition = 0;
    //等待上传的图片个数
    private int waitUploadPicCount;
    //已成功上传的图片个数
    private int uploadSuccessPicCount;
    /**
     * Payload for saveBanner, rebuilt on every save with one ImageBean per row that has a
     * non-empty image, in row order; uploadSuccess rewrites the local paths in it with server
     * names.
     */
    private List<ImageBean> storeAdvListVOList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_banner;
    }

    @Override
    protected AddBannerContract.Presenter createPresenter() {
        return new AddBannerPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("添加轮播图");
        addBack();
    }

    @Override
    protected void initView() {
        initRV();
        selectPictureDialog = new SelectPictureDialog(this);
    }

    private void initRV() {
        rvAddBanner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvAddBanner.setHasFixedSize(true);
        adapter = new AddBannerAdapter();
        rvAddBanner.setAdapter(adapter);
        // The footer is added after the adapter is attached, so it sits below every banner row;
        // convert only labels the data rows.
        View footView150Gray = getLayoutInflater().inflate(R.layout.footview150_gray, rvAddBanner, false);
        adapter.addFooterView(footView150Gray);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The list is requested once on start, and getBannerListSuccess fills the adapter when the
        // response arrives.
        getBannerList();
    }

    private void getBannerList() {
        mPresenter.getBannerList(LoginUtil.getInstance().getStoreId(), "1");
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before the dialog opens because the camera or gallery
                // result comes back much later, through onActivityResult and compress.
                currentClickPosition = position;
                selectPictureDialog.show();
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDelPopup(position);
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            }
        });
        selectPictureDialog.setSelectListener(new SelectPictureDialog.SelectListener() {
            @Override
            public void select(SelectPictureDialog.SelectPictureType type) {
                switch (type) {
                    case Camera:
                        CameraAndGallery(true);
                        break;
                    case LocalPic:
                        CameraAndGallery(false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 删除轮播图弹窗
     */
    private void showDelPopup(int position) {
        //获取自定义布局文件的视图
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_banner_del, null, false);
        //声明并创建一个PopupWindow对象
        posterPopup = new PopupWindow(posterPopupView, (int) getResources().getDimension(R.dimen.x520), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A row with an id already exists on the server and is removed only in delBannerSuccess; a
        // row without an id was added locally and is dropped at once.
        posterPopupView.findViewById(R.id.tv_pop_banner_del).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                List<StoreMessageBean.DataBean.StoreAdvListVOListBean> data = adapter.getData();
                // The empty check guards data.get(position) when the list has been cleared since
                // the long press.
                if (data.size() > 0) {
                    StoreMessageBean.DataBean.StoreAdvListVOListBean storeAdvListVOListBean = data.get(position);
                    if (storeAdvListVOListBean != null) {
                        String id = storeAdvListVOListBean.getId();
                        if (!TextUtils.isEmpty(id)) {
                            mPresenter.delBanner(id, storeAdvListVOListBean.getVersion(), position);
                        } else {
                            data.remove(position);
                            adapter.setNewData(data);
                        }
                    }
                }
                posterPopup.dismiss();
            }
        });
        posterPopupView.findViewById(R.id.tv_pop_banner_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                posterPopup.dismiss();
            }
        });

        // Dims the activity to 40% opacity while the popup shows; the dismiss listener restores
        // full opacity however the popup is closed, whether by a button or by a touch outside it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        //设置popupwindow背景
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // Gives the popup a non-null background, which PopupWindow needs for touches outside it to
        // dismiss it.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);

        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.tv_add_banner_add, R.id.btn_add_banner_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_banner_add:
                // Appends a blank row; the adapter shows it as an upload placeholder until a
                // picture is chosen for it.
                List<StoreMessageBean.DataBean.StoreAdvListVOListBean> data = adapter.getData();
                if (data.size() < maxSize) {
                    data.add(new StoreMessageBean.DataBean.StoreAdvListVOListBean());
                    adapter.setNewData(data);
                } else {
                    toast("最多可添加4张轮播图");
                }
                break;
            case R.id.btn_add_banner_save: {
                setUploadPic();
            }
            break;
            default:
                break;
        }
    }

    /**
     * 将要上传的图片列表重新筛选
     */
    private void setUploadPic() {
        //每次保存前重置上次的结果
        storeAdvListVOList.clear();
        waitUploadPicCount = 0;
        uploadSuccessPicCount = 0;
        // Example: three rows, one loaded from the server and two newly picked, give three
        // ImageBeans and waitUploadPicCount 2. Rows with no image add nothing to the payload.
        List<StoreMessageBean.DataBean.StoreAdvListVOListBean> data = adapter.getData();
        if (data.size() > 0) {
            for (StoreMessageBean.DataBean.StoreAdvListVOListBean storeAdvListVOListBean : data) {
                String image = storeAdvListVOListBean.getImage();
                if (!TextUtils.isEmpty(image)) {
                    storeAdvListVOList.add(new ImageBean(image));
                }
                if (storeAdvListVOListBean.isSelectPic()) {
                    waitUploadPicCount++;
                }
            }
            // The loading view stays on until uploadSuccess has counted every upload, or until
            // uploadFail clears it.
            setLoadingView(true);
            boolean needUpload = false;
            for (StoreMessageBean.DataBean.StoreAdvListVOListBean storeAdvListVOListBean : data) {
                if (storeAdvListVOListBean.isSelectPic()) {
                    needUpload = true;
                    // Each upload runs on its own, and its result is matched back to its row by
                    // path in uploadSuccess.
                    uploadPic(storeAdvListVOListBean.getImagePath());
                }
            }
            //没有需要上传的图片直接提交
            if (!needUpload) {
                setLoadingView(false);
                saveBanner();
            }
        } else {
            // With no rows at all, an empty list is saved at once, without showing the loading
            // view.
            saveBanner();
        }
    }

    private void uploadPic(String path) {
        // The file is sent as Base64 text, and the path goes along so that the success callback
        // can find the matching ImageBean.
        String imageToBase64 = MyUtils.imageToBase64(path);
        mPresenter.upload(path, imageToBase64, "");
    }

    private void CameraAndGallery(boolean isCamera) {
        // All three permissions must be granted before either picker opens; if any one is missing,
        // the request below asks for all three.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA) && PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (isCamera) {
                openCamera();
            } else {
                openGallery();
            }
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            if (isCamera) {
                                openCamera();
                            } else {
                                openGallery();
                            }
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            toast("APP需要部分权限正常运行，请允许！");
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 打开系统相册
     */
    public void openGallery() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        // Gallery picks are cropped to a fixed square with a 750 by 340 focus frame, while camera
        // shots (below) allow a free crop.
        imagePicker.setCrop(true);//裁剪
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.SQUARE);//自由裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(750);
        imagePicker.setFocusHeight(340);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 1002);
    }

    /**
     * 打开相机拍照
     */
    public void openCamera() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);//裁剪
        imagePicker.setFreeCrop(true, FreeCropImageView.CropMode.FREE);//灵活裁剪
        imagePicker.setFocusWidth(750);
        imagePicker.setFocusHeight(340);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The TAKE extra makes ImageGridActivity start the camera, and the result returns under
        // request code 1001.
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the RESULT_CODE_ITEMS result is handled, and other result codes are ignored.
        // Single-pick mode is set, so only the first item is read.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null) {
                switch (requestCode) {
                    case 1001:
                        ArrayList<ImageItem> images1 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        String imagePath = images1.get(0).path;
                        if (!TextUtils.isEmpty(imagePath)) {
                            compress(imagePath);
                        }
                        break;
                    case 1002:
                        ArrayList<ImageItem> images2 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        String imagePath2 = images2.get(0).path;
                        if (!TextUtils.isEmpty(imagePath2)) {
                            compress(imagePath2);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 调用第三方压缩图片框架，使用Luban
     *
     * @param originImagePath
     */
    public void compress(String originImagePath) {
        // Both onSuccess and onError clear this loading view, so it never stays on after a
        // compression ends.
        setLoadingView(true);
        Luban.with(mContent)
                .load(originImagePath)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths for which this returns false, empty or ending in .gif, are not
                        // compressed.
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
                        // Only a successful compression fills a row; on error the clicked row
                        // keeps its previous picture.
                        setCurrentClickData(file.getAbsolutePath());
                        setLoadingView(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLogUtil.d("rrrrrrrrrrrrrrr2222" + e.getMessage());
                        setLoadingView(false);
                    }
                }).launch();
    }

    private void setCurrentClickData(String path) {
        List<StoreMessageBean.DataBean.StoreAdvListVOListBean> data = adapter.getData();
        // Sets image and imagePath to the same compressed path: imagePath drives the preview in
        // the adapter, and image is the key that uploadSuccess matches. selectPic marks the row
        // for upload on the next save.
        if (data.size() > 0) {
            StoreMessageBean.DataBean.StoreAdvListVOListBean storeAdvListVOListBean = data.get(currentClickPosition);
            storeAdvListVOListBean.setSelectPic(true);
            storeAdvListVOListBean.setImagePath(path);
            storeAdvListVOListBean.setImage(path);
            adapter.notifyItemChanged(currentClickPosition);
        }
    }

    /**
     * Starts this screen with no extras, because the banner list is fetched on load.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddBannerActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void getBannerListSuccess(StoreMessageBean storeMessageBean) {
        StoreMessageBean.DataBean data = storeMessageBean.getData();
        if (data != null) {
            List<StoreMessageBean.DataBean.StoreAdvListVOListBean> storeAdvListVOList = data.getStoreAdvListVOList();
            if (storeAdvListVOList != null) {
                this.adapter.setNewData(storeAdvListVOList);
            } else {
                StoreMessageBean.DataBean.StoreAdvListVOListBean storeAdvListVOListBean = new StoreMessageBean.DataBean.StoreAdvListVOListBean();
                List<StoreMessageBean.DataBean.StoreAdvListVOListBean> list = new ArrayList<>();
                list.add(storeAdvListVOListBean);
                adapter.setNewData(list);
            }
        }
    }

    @Override
    public void saveBannerSuccess(BaseBean baseBean) {
        toast("保存成功");
        finish();
    }

    @Override
    public void uploadSuccess(UploadBean uploadBean, String originalImagePath) {
        // Compares against the image path that setCurrentClickData stored, and replaces it with
        // the server name; if the response has no data, the local path is left in place.
        for (ImageBean bean : storeAdvListVOList) {
            if (bean.getImage().equals(originalImagePath)) {
                UploadBean.DataBean data = uploadBean.getData();
                if (data != null) {
                    bean.setImage(data.getDbName());
                }
            }
        }
        // Example: with waitUploadPicCount 2, the first success raises the count to 1 and the
        // second to 2, which matches and triggers the save. uploadFail does not raise this count.
        uploadSuccessPicCount++;
        if (uploadSuccessPicCount == waitUploadPicCount) {
            setLoadingView(false);
            saveBanner();
        }
    }

    private void saveBanner() {
        // Passes null for notice, display and version, so only the image list is sent with the
        // store id and type.
        mPresenter.saveBanner(LoginUtil.getInstance().getStoreId(), "1", null, null, null, storeAdvListVOList);
    }

    @Override
    public void uploadFail() {
        // Clears the loading view only, so for this save round the success count cannot reach the
        // wait count and saveBanner is not called.
        setLoadingView(false);
    }

    @Override
    public void delBannerSuccess(int position) {
        List<StoreMessageBean.DataBean.StoreAdvListVOListBean> data = adapter.getData();
        // The position was captured when the popup opened and is carried back unchanged through
        // the presenter.
        data.remove(position);
        adapter.setNewData(data);
    }
}
