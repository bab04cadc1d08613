/*
 * Lets the user fill in a live-room form (a square cover image, start and end times, title, brief,
 * public or preview mode and a list of goods) and submits it through the presenter. It creates a
 * room, or, when a liveId extra is present, first loads that room's current values and then edits
 * it. The cover flows from the camera or gallery picker, after permission checks, through
 * onActivityResult into Luban compression. setImgData then uploads it as Base64, and uploadSuccess
 * stores the server's name in sImg2, which is the value submitted. Goods come back from
 * AddLiveGoodsActivity or getLiveGoodsListSuccess and are turned into goodsList requests, and
 * create or edit success posts a refresh event on RxBus and closes the screen.
 */
package com.dravador.android.bbgzstore.ui.txLive.creat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.CreatLiveRoomBean;
import com.dravador.android.bbgzstore.bean.InitRoomBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsListBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.request.bean.CreatLiveGoodsRequest;
import com.dravador.android.bbgzstore.ui.txLive.addLiveGoods.AddLiveGoodsActivity;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.dialog.SelectPictureDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hwangjr.rxbus.RxBus;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 创建直播的
 */
public class CreatLiveActivity extends BaseActivity<CreatLiveContract.Presenter> implements CreatLiveContract.View {
    @BindView(R.id.img2)
    ImageView img2;
    /**
     * Start and end times as "yyyy-MM-dd HH:mm" strings, set by the picker or by initRoomSuccess;
     * these, not the TextView texts, are what MyUtils.isDateOneBigger compares.
     */
    String startTimeS;
    String endTimeS;
    @BindView(R.id.liveTitleEt)
    EditText liveTitleEt;
    @BindView(R.id.liveBodyEt)
    EditText liveBodyEt;
    @BindView(R.id.timeStartHint)
    TextView timeStartHint;
    @BindView(R.id.timeStartTxt)
    TextView timeStartTxt;
    @BindView(R.id.timeEndHint)
    TextView timeEndHint;
    @BindView(R.id.timeEndTxt)
    TextView timeEndTxt;
    @BindView(R.id.addGoodsHint)
    TextView addGoodsHint;
    @BindView(R.id.addGoodsTxt)
    TextView addGoodsTxt;
    @BindView(R.id.preBtn)
    TextView preBtn;
    @BindView(R.id.pubBtn)
    TextView pubBtn;
    /**
     * A non-empty value switches the screen into edit mode: initData loads the room and its goods,
     * and the publish button calls editRoom instead of creatLiveRoom.
     */
    private String liveId;//直播id
    private SelectPictureDialog selectPictureDialog;
    TimePickerView pvTime;
    /**
     * Tokens telling the shared time picker which field to fill. timerType is only ever assigned
     * one of these references, and its initial "1" literal is the same interned string as
     * startTime, so the == check in onTimeSelect works by identity.
     */
    private String startTime = "1";
    private String endTime = "2";

    private int selectPhoto = 0;
    private String sImg2;//封面图
    /**
     * While true, taps on the cover image are ignored; it is set when an upload starts and cleared
     * by uploadSuccess or uploadFail.
     */
    boolean addImgIng;//上传图片中
    private String timerType = "1";

    List<LiveGoodsBean> myListdata;//添加的宝贝
    /**
     * Request form of myListdata, rebuilt only after adding goods in onActivityResult and in
     * getLiveGoodsListSuccess; each entry pairs a goods id with its index in myListdata.
     */
    List<CreatLiveGoodsRequest> goodsList;
    /**
     * Checked and unchecked icons for the public and preview buttons. setCompoundDrawables draws a
     * drawable at its own bounds, which is why initView sets the bounds first.
     */
    Drawable selectT;
    Drawable selectF;

    /**
     * Values for open, the mode sent to create and edit: 0 for pub, 1 for pre, starting as pub.
     * initRoomSuccess takes the server value, and anything other than 0 shows preview as selected.
     */
    int pub = 0;
    int pre = 1;
    int open = pub;

    @Override
    protected CreatLiveContract.Presenter createPresenter() {
        return new CreatLivePresenter(this);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("创建直播");
        selectPictureDialog = new SelectPictureDialog(this);
        setTimer();
        myListdata = new ArrayList<>();
        goodsList = new ArrayList<>();
        selectT = getResources().getDrawable(R.drawable.select_40_t);
        /// 这一步必须要做,否则不会显示.
        selectT.setBounds(0, 0, selectT.getMinimumWidth(), selectT.getMinimumHeight());
        selectF = getResources().getDrawable(R.drawable.select_40_f);
        /// 这一步必须要做,否则不会显示.
        selectF.setBounds(0, 0, selectF.getMinimumWidth(), selectF.getMinimumHeight());
    }

    @Override
    protected void initListener() {
        super.initListener();
        selectPictureDialog.setSelectListener((type) -> {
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
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A goods list passed in the start intent replaces the one made in initView, and a missing
        // extra falls back to an empty list so the size checks never see null.
        myListdata = (List<LiveGoodsBean>) getIntent().getSerializableExtra("myListdata");
        if (myListdata == null) {
            myListdata = new ArrayList<>();
        }
        liveId = getIntent().getStringExtra("liveId");
        if (!TextUtils.isEmpty(liveId)) {
            initRoom();
            getLiveGoodsList();
        }
    }

    /**
     * Time of the last accepted publish tap, used for a one-second debounce.
     */
    private long lastClick;

    @OnClick({R.id.img2, R.id.addGoodsHint, R.id.addGoodsTxt, R.id.go, R.id.allrl, R.id.timeStartHint, R.id.timeStartTxt, R.id.timeEndHint, R.id.timeEndTxt,
            R.id.pubBtn, R.id.preBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allrl:
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View focus = getCurrentFocus();
                if (inputmanger != null && focus != null) {
                    // Hides the keyboard when the background is tapped, but only if some view
                    // holds focus.
                    inputmanger.hideSoftInputFromWindow(focus.getWindowToken(), 2);
                }
                break;
            case R.id.img2://放图片
                if (addImgIng) {
                    return;
                }
                selectPhoto = 2;
                selectPictureDialog.show();
                break;
            case R.id.addGoodsTxt:
            case R.id.addGoodsHint:
                AddLiveGoodsActivity.start(mContent, myListdata);
                break;
            case R.id.preBtn:
                open = pre;
                preBtn.setCompoundDrawables(selectT, null, null, null);
                pubBtn.setCompoundDrawables(selectF, null, null, null);
                break;
            case R.id.pubBtn:
                open = pub;
                preBtn.setCompoundDrawables(selectF, null, null, null);
                pubBtn.setCompoundDrawables(selectT, null, null, null);
                break;
            case R.id.go://发布
                // Taps within 1000 ms of the last accepted one are dropped without updating
                // lastClick. With a tap accepted at 5000 ms, one at 5800 is ignored and one at
                // 6200 goes through.
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();

                // Checks run in form order and stop at the first failure with a toast: cover
                // uploaded, start and end texts present, start not later than end, title, brief,
                // then at least one goods item.
                if (TextUtils.isEmpty(sImg2)) {
                    toast("还没上传尺寸750x750的图片哦");
                    return;
                }
                if (TextUtils.isEmpty(timeStartTxt.getText().toString())) {
                    toast("还没有设置开始时间哦");
                    return;
                }

                if (TextUtils.isEmpty(timeEndTxt.getText().toString())) {
                    toast("还没有设置结束时间哦");
                    return;
                }
                if (MyUtils.isDateOneBigger(startTimeS, endTimeS)) {//开始时间晚于结束时间
                    toast("结束时间不能早于开始时间哦");
                    return;
                }

                if (TextUtils.isEmpty(liveTitleEt.getText().toString())) {
                    toast("还没有设置直播标题哦");
                    return;
                }

                if (TextUtils.isEmpty(liveBodyEt.getText().toString())) {
                    toast("还没有设置内容简介哦");
                    return;
                }

                if (myListdata.size() == 0) {
                    toast("还没有添加宝贝哦");
                    return;
                }
                //有直播id时编辑，否则创建直播
                if (!TextUtils.isEmpty(liveId)) {
                    // Both branches pass the displayed time texts, the uploaded cover name and two
                    // empty extra fields; goodsList and open are added by the wrapper methods
                    // below.
                    editRoom(liveId,
                            liveTitleEt.getText().toString(),
                            liveBodyEt.getText().toString(),
                            timeStartTxt.getText().toString(),
                            timeEndTxt.getText().toString(),
                            sImg2,
                            "",
                            "");
                } else {
                    creatLiveRoom(liveTitleEt.getText().toString(),
                            liveBodyEt.getText().toString(),
                            timeStartTxt.getText().toString(),
                            timeEndTxt.getText().toString(),
                            sImg2,
                            "",
                            "");
                }
                break;
            case R.id.timeStartTxt:
            case R.id.timeStartHint:
                timerType = startTime;
                pvTime.show();
                break;
            case R.id.timeEndTxt:
            case R.id.timeEndHint:
                // The end time needs a start time to compare against, so the end picker opens only
                // once the start text is set.
                if (TextUtils.isEmpty(timeStartTxt.getText().toString())) {
                    toast("请先设置开始时间");
                    return;
                }
                timerType = endTime;
                pvTime.show();
                break;
        }
    }

    private void CameraAndGallery(boolean isCamera) {
        // All three of camera, write storage and read storage must already be granted to open the
        // picker directly. Otherwise they are requested together, and on grant the same camera or
        // gallery choice continues.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA) &&
                PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (isCamera) {
                openCamera();
            } else {
                openGallery();
            }
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permission) {
                    if (isCamera) {
                        openCamera();
                    } else {
                        openGallery();
                    }
                }

                @Override
                public void permissionDenied(String[] permission) {
                    toast("APP需要部分权限正常运行，请允许！");
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

    }

    public void openGallery() {
        // ImagePicker is a shared instance, so these settings stay in force for later picker use:
        // one image, cropped to a 750x750 pixel square.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);//选择单张照片
        imagePicker.setCrop(true);//是否需要裁剪
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.SQUARE);//正方形
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(750);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(750);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
        Intent intent;
        intent = new Intent(CreatLiveActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, 1002);
    }

    public void openCamera() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);//选择单张照片
        imagePicker.setCrop(true);//是否需要裁剪
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.SQUARE);//正方形
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(750);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(750);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
        Intent intent = new Intent(CreatLiveActivity.this, ImageGridActivity.class);
        // This extra makes ImageGridActivity start with the camera. Otherwise openCamera differs
        // from openGallery only in request code, 1001 here and 1002 for the gallery.
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        startActivityForResult(intent, 1001);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = "";
        // Picker results come back with result code 1004, and the request code only tells camera
        // from gallery. Both cases take the first item, since multi mode is off, and compress a
        // non-empty path.
        if (resultCode == 1004) {
            switch (requestCode) {
                case 1001://拍照
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        path = images.get(0).path;
                        if (!TextUtils.isEmpty(path)) {
                            compress(path);
                        }
                    }
                    break;
                case 1002://相册选图
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        path = images.get(0).path;
                        if (!TextUtils.isEmpty(path)) {
                            compress(path);
                        }
                    }
                    break;
            }
        } else if (requestCode == AddLiveGoodsActivity.GOTOADDACTIVITY && resultCode == RESULT_OK) {//添加宝贝结束
            myListdata = (List<LiveGoodsBean>) data.getSerializableExtra("myListdata");
            goodsList.clear();
            for (int i = 0; i < myListdata.size(); i++) {
                goodsList.add(new CreatLiveGoodsRequest(myListdata.get(i).getGoodsId(), i));
            }
            addGoodsHint.setVisibility(View.INVISIBLE);
            addGoodsTxt.setVisibility(View.VISIBLE);
            addGoodsTxt.setText("已经添加" + myListdata.size() + "个宝贝");
        }
    }

    //压缩
    public void compress(String imgPath) {
        // Shows the loading view for the compression; onSuccess and onError both turn it off.
        setLoadingView(true);
        Luban.with(mContent)
                .load(imgPath)//传入要压缩的图片
                .ignoreBy(100)//忽略不压缩图片的大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        MyLogUtil.d("rrrrrrrrrrrrrrr" + file.getAbsolutePath());
                        // The compressed file is uploaded and then previewed from its local path.
                        // The form only counts the image once uploadSuccess sets sImg2.
                        setImgData(file.getAbsolutePath());
                        setLoadingView(false);
                        img2.setVisibility(View.VISIBLE);
                        GlidUtil.loadPic(file.getAbsolutePath(), img2, 4);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLogUtil.d("rrrrrrrrrrrrrrr2222" + e.getMessage());
                        setLoadingView(false);
                    }
                }).launch();
    }

    //图片处理
    private void setImgData(String imgPath) {
        // The image goes as a Base64 string along with its path and an empty third argument.
        // addImgIng then blocks another pick until the presenter answers through uploadSuccess or
        // uploadFail.
        mPresenter.upload(imgPath,
                MyUtils.imageToBase64(imgPath),
                "");
        toast("图片处理中");
        setLoadingView(true);
        addImgIng = true;
    }

    public void setTimer() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so month 1 is February. The picker allows dates from now up
        // to this limit and opens at the current time.
        endDate.set(2050, 1, 1);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Identity comparison against startTime decides which field this pick fills.
                if (timerType == startTime) {
                    startTimeS = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                    timeStartHint.setVisibility(View.INVISIBLE);
                    timeStartTxt.setVisibility(View.VISIBLE);
                    timeStartTxt.setText(startTimeS);
                } else {
                    endTimeS = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                    // endTimeS is overwritten before the check, so after a rejected pick it still
                    // holds the rejected value. The cleared end text then stops publishing at the
                    // empty end-time check until a valid end is picked.
                    if (MyUtils.isDateOneBigger(startTimeS, endTimeS)) {//开始时间晚于结束时间
                        toast("结束时间不能早于开始时间哦");
                        timeEndTxt.setText("");
                        return;
                    }
                    timeEndHint.setVisibility(View.INVISIBLE);
                    timeEndTxt.setVisibility(View.VISIBLE);
                    timeEndTxt.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }

    //创建直播间
    public void creatLiveRoom(String title, String brief, String startTime, String endTime, String img, String extraOne, String extraTwo) {
        // goodsList and open come from the activity's state rather than from parameters, so both
        // must be current before this call.
        mPresenter.creatLiveRoom(title,
                brief,
                startTime,
                endTime,
                img,
                extraOne,
                extraTwo, goodsList,
                open);
    }

    //编辑直播间
    public void editRoom(String liveId, String title, String brief, String startTime, String endTime, String img, String extraOne, String extraTwo) {
        mPresenter.editRoom(liveId,
                title,
                brief,
                startTime,
                endTime,
                img,
                extraOne,
                extraTwo, goodsList,
                open);
    }

    //初始化直播间
    public void initRoom() {
        // This and getLiveGoodsList run only when liveId is set, and their results arrive in
        // initRoomSuccess and getLiveGoodsListSuccess.
        mPresenter.initRoom(liveId);
    }

    //已添加宝贝列表
    public void getLiveGoodsList() {
        mPresenter.getLiveGoodsList(liveId);
    }


    @Override
    public void creatLiveRoomSuccess(CreatLiveRoomBean data) {
        toast("创建成功");
        // Posts on the "bus_refreshlivelist" tag so subscribers can reload the live list before
        // this screen closes; editRoomSuccess does the same.
        RxBus.get().post("bus_refreshlivelist", "1");
        finish();
    }

    @Override
    public void uploadSuccess(UploadBean bean, String which) {
        toast("图片处理完成");
        addImgIng = false;
        // Keeps the server-side name, not the local path, as the cover value that creation and
        // editing submit.
        sImg2 = bean.getData().getDbName();
    }

    @Override
    public void uploadFail(){
        toast("选择失败，请重新选择");
        setLoadingView(false);
        addImgIng = false;
    }

    @Override
    public void initRoomSuccess(InitRoomBean bean) {
        // Fills the form from the stored room. The cover value doubles as the Glide image source,
        // and both time strings and their texts are set so the publish checks pass without
        // re-picking.
        sImg2 = bean.getData().getImg_cover();
        GlidUtil.loadPic(sImg2, img2, 4);
        timeStartHint.setVisibility(View.INVISIBLE);
        timeStartTxt.setVisibility(View.VISIBLE);
        timeStartTxt.setText(bean.getData().getS_time());
        startTimeS = bean.getData().getS_time();
        endTimeS = bean.getData().getE_time();
        timeEndHint.setVisibility(View.INVISIBLE);
        timeEndTxt.setVisibility(View.VISIBLE);
        timeEndTxt.setText(bean.getData().getE_time());
        liveTitleEt.setText(bean.getData().getTitle());
        liveBodyEt.setText(bean.getData().getBrier_info());
        open = bean.getData().getIs_open();
        if (open == pub) {
            preBtn.setCompoundDrawables(selectF, null, null, null);
            pubBtn.setCompoundDrawables(selectT, null, null, null);
        } else {
            preBtn.setCompoundDrawables(selectT, null, null, null);
            pubBtn.setCompoundDrawables(selectF, null, null, null);
        }
    }


    @Override
    public void getLiveGoodsListSuccess(LiveGoodsListBean bean) {
        // Server goods replace myListdata, and goodsList is rebuilt the same way as after adding
        // goods.
        myListdata = bean.getData();
        addGoodsHint.setVisibility(View.INVISIBLE);
        addGoodsTxt.setVisibility(View.VISIBLE);
        addGoodsTxt.setText("已经添加" + myListdata.size() + "个宝贝");
        goodsList.clear();
        for (int i = 0; i < myListdata.size(); i++) {
            goodsList.add(new CreatLiveGoodsRequest(myListdata.get(i).getGoodsId(), i));
        }
    }


    @Override
    public void editRoomSuccess(CreatLiveRoomBean bean) {
        toast("编辑成功");
        RxBus.get().post("bus_refreshlivelist", "1");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creatlive;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreatLiveActivity.class));
    }

    /**
     * Opens the screen in edit mode for that room; the one-argument form opens it for creation.
     */
    public static void start(Context context, String liveId) {
        context.startActivity(new Intent(context, CreatLiveActivity.class).putExtra("liveId", liveId));
    }
}
