/*
 * Asks for the camera permission only if it is missing, then opens the system camera. The returned
 * thumbnail is written to face.jpg in the cache directory, shown on screen, and sent
 * Base64-encoded with the name and ID number read from the launch intent. On success the status is
 * saved in shared preferences before the path is posted and the screen closes. The path field
 * links the capture to the success callback, so a success only carries a photo that was saved
 * first.
 */
package com.dravador.android.bbgzstore.ui.other.certification.face;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.VerifyFaceBean;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hwangjr.rxbus.RxBus;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Face step of the real-name check: takes a face photo with the camera, sends it with the name and
 * ID number, and on success posts the photo's path on "bus_facepathok".
 */
public class FaceActivity extends BaseActivity<FaceContract.Presenter> implements FaceContract.View {
    /**
     * Matched in onActivityResult so that results from any other launch are ignored.
     */
    private static final int REQUEST_CAMERA = 3301;
    private ImageView ivFace;
    private String name;
    private String idNo;
    /**
     * Stays null until a photo has been written to disk, then holds that file's absolute path.
     */
    private String path;

    public static void start(Context context, String name, String idNo) {
        context.startActivity(new Intent(context, FaceActivity.class)
                .putExtra("name", name)
                .putExtra("idNo", idNo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face;
    }

    @Override
    protected FaceContract.Presenter createPresenter() {
        return new FacePresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("人脸识别");
        name = getIntent().getStringExtra("name");
        idNo = getIntent().getStringExtra("idNo");
        ivFace = findViewById(R.id.ivFace);
        findViewById(R.id.btnTake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    /**
     * Closes the screen from the title bar's finish button.
     */
    @OnClick(R.id.iv_title_finish)
    public void onClick() {
        finish();
    }

    /**
     * If the permission is already held, the camera opens at once. Otherwise it opens only from
     * the granted callback, and a denial just shows a toast.
     */
    private void takePhoto() {
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    openCamera();
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    toast("需要相机权限才能进行人脸识别");
                }
            }, Manifest.permission.CAMERA);
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE. Starting the
        // intent then would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) == null) {
            toast("没有可用的相机");
            return;
        }
        // No EXTRA_OUTPUT is given, so the camera app returns only a small thumbnail Bitmap in the
        // result's "data" extra.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different request code, a cancelled capture or a result without extras stops here,
        // leaving path unchanged and sending nothing.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        if (bitmap == null) {
            return;
        }
        // The file name is fixed, so each new capture overwrites the previous photo.
        File file = new File(getCacheDir(), "face.jpg");
        // Try-with-resources closes the stream on success and on error. A write failure shows a
        // toast and returns before path is set.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            toast("照片保存失败");
            return;
        }
        // Set before verifyFace is called, so verifyFaceSuccess posts this capture's path.
        path = file.getAbsolutePath();
        ivFace.setImageBitmap(bitmap);
        // The request is encoded from the saved JPEG file through its path, not from the in-memory
        // bitmap.
        mPresenter.verifyFace(name, idNo, MyUtils.imageToBase64(path));
    }

    @Override
    public void verifyFaceSuccess(VerifyFaceBean bean) {
        toast("认证成功");
        // The live tab reads the status from here before letting a type-2 store go live.
        SPUtil.setString(this, "faceverifystatus", "1", "login_data");
        // Listeners on "bus_facepathok" receive the absolute path of face.jpg in the cache
        // directory.
        RxBus.get().post("bus_facepathok", path);
        finish();
    }
}
