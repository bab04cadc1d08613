/*
 * Screen for creating a store's goods entry or editing an existing one, collecting name, code,
 * prices, stock, category, country, brand, up to two main pictures and an ordered list of detail
 * pictures. Each picture goes through a picker, Luban compression and an upload by the presenter.
 * selectPicType remembers which slot a pick is for, and the upload callbacks use it to store the
 * returned name in the matching bean or list. Detail pictures live in two parallel lists, local
 * paths for display and uploaded names for submission, which drag, delete and upload failure
 * update together by index. The two submit buttons set the status, validate and call add or edit
 * on the presenter; on success both goods tags are posted on RxBus and the screen closes. In edit
 * mode the presenter first loads the goods, and getGoodsInfoSuccess fills the form and keeps the
 * version sent back with the edit.
 */
package com.dravador.android.bbgzstore.ui.home.addgoods;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.Category23Bean;
import com.dravador.android.bbgzstore.bean.GoodMainPicBean;
import com.dravador.android.bbgzstore.bean.GoodsInfoBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.ui.classify.country.AddCountryLabelActivity;
import com.dravador.android.bbgzstore.ui.home.classify.ClassifyActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.filter.EditInputFilter;
import com.dravador.android.bbgzstore.utils.filter.EdittextFilterUtils;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.utils.image.GlideImageEngine;
import com.dravador.android.bbgzstore.widget.SimpleTextWatcher;
import com.dravador.android.bbgzstore.widget.dialog.SelectPictureDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.maning.imagebrowserlibrary.MNImageBrowser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddGoodsActivity extends BaseActivity<AddGoodsContract.Presenter> implements AddGoodsContract.View {


    @BindView(R.id.iv_add_goods_pic1)
    ImageView ivAddGoodsPic1;
    @BindView(R.id.iv_add_goods_pic2)
    ImageView ivAddGoodsPic2;
    @BindView(R.id.btn_add_goods_warehouse)
    Button btnAddGoodsWarehouse;
    @BindView(R.id.btn_add_goods_sale)
    Button btnAddGoodsSale;
    @BindView(R.id.rv_add_goods_detail)
    RecyclerView rvAddGoodsDetail;
    @BindView(R.id.tv_add_goods_category)
    TextView tvAddGoodsCategory;
    @BindView(R.id.tv_add_goods_country)
    TextView tvAddGoodsCountry;
    @BindView(R.id.tv_add_goods_brand)
    TextView tvAddGoodsBrand;
    @BindView(R.id.iv_add_goods_clear1)
    ImageView ivAddGoodsClear1;
    @BindView(R.id.iv_add_goods_pic_show)
    ImageView ivAddGoodsPicShow;
    @BindView(R.id.iv_add_goods_clear2)
    ImageView ivAddGoodsClear2;
    /**
     * True when opened to edit an existing goods entry; read from the intent in initTitle and
     * tested by initView, initData and addOrEditGoods.
     */
    private boolean isEdit;
    private static final String EXTRA_KEY_IS_EDIT = "isEdit";
    private static final String EXTRA_KEY_GOODS_ID = "goodsId";
    /**
     * Id of the goods being edited; used only when isEdit is true, for loading and for the edit
     * request.
     */
    private String goodsId;
    @BindView(R.id.et_add_goods_name)
    EditText etAddGoodsName;
    @BindView(R.id.et_add_goods_sale_price)
    EditText etAddGoodsSalePrice;
    @BindView(R.id.et_add_goods_market_price)
    EditText etAddGoodsMarketPrice;
    @BindView(R.id.et_add_goods_count_unit)
    EditText etAddGoodsCountUnit;
    @BindView(R.id.et_add_goods_count2)
    EditText etAddGoodsCount2;

    private AddGoodsPicAdapter adapter;
    /**
     * Slot markers stored in selectPicType: the first main picture, the second main picture, and a
     * new detail picture appended to the list.
     */
    private static final int SELECT_PIC_TYPE1 = 0;
    private static final int SELECT_PIC_TYPE2 = 1;
    private static final int SELECT_PIC_TYPE3 = 2;
    /**
     * Paths shown by the adapter, which is built on this list, so code that changes it must then
     * call a notify method to redraw.
     */
    private ArrayList<String> localGoodsDetailPicList = new ArrayList<>();
    /**
     * Names returned by the upload for each detail picture, in the same order as
     * localGoodsDetailPicList; only this list is joined and submitted, so a detail picture counts
     * once its upload has succeeded.
     */
    private List<String> remoteGoodsDetailPicList = new ArrayList<>();
    private String parameterGoodStatus = "1";//上传参数，上下架状态，1：上架，2：入库
    private ItemTouchHelper mItemTouchHelper;
    private OnItemDragListener itemDragListener;
    private SelectPictureDialog selectPictureDialog;
    /**
     * Slot chosen by the last tap that opened the picture dialog; the compress and upload
     * callbacks read it later, so it decides where the finished picture lands.
     */
    private int selectPicType;
    /**
     * Main picture beans whose image holds the uploaded name; an empty image means the slot is
     * empty and getGoodsMainPicList leaves it out.
     */
    private GoodMainPicBean goodsMainPic1 = new GoodMainPicBean();
    private GoodMainPicBean goodsMainPic2 = new GoodMainPicBean();
    /**
     * Set from the RxBus category event or from loaded goods; must be non-empty before submitting.
     */
    private String chooseCategoryId;
    @BindView(R.id.rl_add_goods_pic1)
    RelativeLayout rlAddGoodsPic1;
    @BindView(R.id.rl_add_goods_pic2)
    RelativeLayout rlAddGoodsPic2;
    @BindView(R.id.et_add_goods_code)
    EditText etAddGoodsCode;

    private View footView;
    private String chooseBrandId = "";//品牌
    private String chooseCountryId = "";
    /**
     * Version taken from the loaded goods and sent back unchanged with the edit request; stays
     * null when adding.
     */
    private String version;

    /**
     * Pass isEdit false to add, or true with the goods id to load and edit it; both values are
     * read back in initTitle.
     */
    public static void start(Context context, boolean isEdit, String goodsId) {
        Intent intent = new Intent(context, AddGoodsActivity.class);
        intent.putExtra(EXTRA_KEY_IS_EDIT, isEdit);
        intent.putExtra(EXTRA_KEY_GOODS_ID, goodsId);
        context.startActivity(intent);
    }

    @Override
    protected AddGoodsContract.Presenter createPresenter() {
        return new AddGoodsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods;
    }

    @Override
    protected void initView() {
        // Only the warehouse button remains in edit mode, so an edit always submits status 2.
        if (isEdit) {
            btnAddGoodsSale.setVisibility(View.GONE);
        }
        // initListener attaches its select listener to this instance, and the picture slots and
        // footer show it.
        selectPictureDialog = new SelectPictureDialog(this);
        //添加商品的细节图
        initRv();

        //销售价，市场价的输入过滤
        InputFilter[] contentFilters = {new EditInputFilter()};
        // Both price fields share the same filter array.
        etAddGoodsSalePrice.setFilters(contentFilters);
        etAddGoodsMarketPrice.setFilters(contentFilters);

        //默认选择品牌
        chooseBrandId = "1197037301390118913";
        tvAddGoodsBrand.setText("门店商品分享");
        tvAddGoodsBrand.setTextColor(getResources().getColor(R.color.black_333333));


    }

    private void initRv() {
        rvAddGoodsDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvAddGoodsDetail.setHasFixedSize(true);
        // The adapter wraps localGoodsDetailPicList itself, so appends, removals and drags on that
        // list are what the rows show after a notify call.
        adapter = new AddGoodsPicAdapter(localGoodsDetailPicList);
        //拖动
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rvAddGoodsDetail);
        adapter.enableDragItem(mItemTouchHelper);
        itemDragListener = new OnItemDragListener() {
            // Adapter position where the current drag began, kept until onItemDragEnd moves the
            // matching uploaded name.
            private int dragFrom;

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                dragFrom = i;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                // Items are already moved when the drag ends, so a full refresh redraws every row
                // in its new order. The drag reorders localGoodsDetailPicList, so the uploaded
                // names are moved to match.
                if (dragFrom < remoteGoodsDetailPicList.size() && i < remoteGoodsDetailPicList.size()) {
                    // For example, names [a, b, c] dragged from 0 to 2: removing a gives [b, c],
                    // then inserting at 2 gives [b, c, a]. If either index lies past the uploaded
                    // names, they are left unchanged.
                    remoteGoodsDetailPicList.add(i, remoteGoodsDetailPicList.remove(dragFrom));
                }
                adapter.notifyDataSetChanged();
            }
        };
        adapter.setOnItemDragListener(itemDragListener);

        //添加底部的添加按钮
        footView = getLayoutInflater().inflate(R.layout.foot_add_goods_detail_pic, (ViewGroup) rvAddGoodsDetail.getParent(), false);
        setFootViewListener();
        adapter.addFooterView(footView);
        adapter.setFooterViewAsFlow(true);

        rvAddGoodsDetail.setAdapter(adapter);

    }

    private void setFootViewListener() {
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the pick as a new detail picture before the dialog opens, so setImgData
                // appends it and uploadSuccess records its name.
                selectPicType = SELECT_PIC_TYPE3;
                selectPictureDialog.show();
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("添加商品");
        addBack();
        // isEdit and goodsId are read here; initView and initData test isEdit, so they see the
        // right value only when this runs before them.
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra(EXTRA_KEY_IS_EDIT, false);
        goodsId = intent.getStringExtra(EXTRA_KEY_GOODS_ID);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Add mode leaves the form empty apart from the default brand.
        if (isEdit) {
            getGoodsInfo();
        }
    }

    private void getGoodsInfo() {

        mPresenter.getGoodsInfo(goodsId);

    }

    @Override
    protected void initListener() {
        super.initListener();
        //过滤商品单位的输入
        etAddGoodsCountUnit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String goodsUnit = getGoodsUnit();
                // setText below re-enters this watcher, but the text is then already filtered and
                // equal, so the loop stops after one pass.
                String replaceStr = EdittextFilterUtils.stringFilter1(goodsUnit.toString());
                if (!goodsUnit.equals(replaceStr)) {
                    etAddGoodsCountUnit.setText(replaceStr);
                }
            }
        });

        selectPictureDialog.setSelectListener(new SelectPictureDialog.SelectListener() {
            @Override
            public void select(SelectPictureDialog.SelectPictureType selectPictureType) {
                // Only the camera and local picture choices open a picker; any other choice is
                // ignored.
                switch (selectPictureType) {
                    case Camera://相机
                        CameraAndGallery(true);
                        break;
                    case LocalPic://本地图片
                        CameraAndGallery(false);
                        break;
                    default:
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the full-size browser at the tapped row, using the local paths as the
                // image list.
                showBigGoodsDetailPic(localGoodsDetailPicList, position);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removal takes the same index from both lists, so it relies on the local paths
                // and uploaded names lining up position by position. A picture without an
                // uploaded name yet is removed only from the local list.
                if (localGoodsDetailPicList.size() > 0) {
                    if (position < remoteGoodsDetailPicList.size()) {
                        remoteGoodsDetailPicList.remove(position);
                    }
                    localGoodsDetailPicList.remove(position);
                    // Redraws every row so the positions after the removed one shift up.
                    adapter.notifyDataSetChanged();
                }
            }
        });




    }

    /**
     * 显示大的详情图
     *
     * @param list     图片资源
     * @param position 开始图片的下标
     */
    private void showBigGoodsDetailPic(ArrayList<String> list, int position) {
        MNImageBrowser.with(this).setCurrentPosition(position).setImageEngine(new GlideImageEngine()).setImageList(list).setIndicatorHide(false).show(ivAddGoodsPicShow);
    }

    private void CameraAndGallery(boolean isCamera) {
        // All three permissions must already be held to open the picker at once; if any is
        // missing, all three are requested together and the picker opens only once they are
        // granted. isCamera is captured by the listener, so the choice survives the request.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA) &&
                PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (isCamera) {//相机
                openCamera();
            } else {//本地图片
                openGallery();
            }
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permission) {
                    if (isCamera) {//相机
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

    //选择本地图片库
    public void openGallery() {
        // ImagePicker is a shared instance, so single mode and no cropping are set on every call.
        // Request code 1002 marks a gallery pick in onActivityResult.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        Intent intent1 = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent1, 1002);
    }

    //打开相机
    public void openCamera() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // Asks the picker to open the camera straight away; request code 1001 marks the result as
        // a camera shot.
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
        startActivityForResult(intent, 1001);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both picker results carry the list of chosen items; single mode means only the first
        // path is used, and an empty path is skipped without compressing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 1001) {//相机
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    String imagePath = images.get(0).path;
                    if (!TextUtils.isEmpty(imagePath)) {
                        compress(imagePath);
                    }
                }
            } else if (requestCode == 1002) {//选择本地图片库
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    String imagePath = images.get(0).path;
                    if (!TextUtils.isEmpty(imagePath)) {
                        compress(imagePath);
                    }
                }
            }
        }


        // Request code 2 with RESULT_OK carries a brand name and id. The id is stored even when
        // the name comes back empty; then only a toast shows and the label keeps its old text.
        if (2 == requestCode && resultCode == Activity.RESULT_OK) {
            //选择了品牌
            String brandName = data.getStringExtra("brandName");
            chooseBrandId = data.getStringExtra("brandId");
            if (!TextUtils.isEmpty(brandName)) {
                tvAddGoodsBrand.setText(brandName);
                tvAddGoodsBrand.setTextColor(getResources().getColor(R.color.black_333333));
            } else {
                toast("品牌选择异常，请重新选择");
            }

        }

        // Request code 3 matches the country picker started from onViewClicked and is handled the
        // same way as the brand result.
        if (3 == requestCode && resultCode == Activity.RESULT_OK) {
            //选择了国家
            String countryName = data.getStringExtra("countryName");
            chooseCountryId = data.getStringExtra("countryId");
            if (!TextUtils.isEmpty(countryName)) {
                tvAddGoodsCountry.setText(countryName);
                tvAddGoodsCountry.setTextColor(getResources().getColor(R.color.black_333333));
            } else {
                toast("国家选择异常，请重新选择");
            }

        }


    }

    /**
     * The category chosen in ClassifyActivity arrives over RxBus on this tag, not as an activity
     * result; delivery on the main thread lets the label be set directly.
     */
    @Subscribe(tags = {@Tag("bus_choose_goods_category")}, thread = EventThread.MAIN_THREAD)
    public void updateGoodsCategory(Category23Bean.DataBean.CategoryListBean.ChildsBean category23) {
        if (category23 != null) {
            chooseCategoryId = category23.getId();
            tvAddGoodsCategory.setText(category23.getName());
            tvAddGoodsCategory.setTextColor(getResources().getColor(R.color.black_333333));
        } else {
            toast("商品分类选择异常，请重新选择");
        }
    }


    /**
     * Shows the loading view, then compresses with Luban and hands the result file to setImgData.
     * ignoreBy(100) leaves files under 100 KB as they are, and the filter keeps empty and .gif
     * paths from being compressed.
     */
    public void compress(String path) {
        setLoadingView(true);
        Luban.with(mContent)
                .load(path)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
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
                        // Runs only after compression succeeds. On error the loading view is
                        // hidden and nothing is shown or uploaded. The upload shows its own loading
                        // view, so no other picture is picked before its result lands.
                        setLoadingView(false);
                        setImgData(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLogUtil.d("rrrrrrrrrrrrrrr2222" + e.getMessage());
                        setLoadingView(false);
                    }
                }).launch();
    }

    /**
     * Shows the file in the slot named by selectPicType or appends it to the detail list, then
     * uploads it as Base64. uploadSuccess reads selectPicType again to decide where the returned
     * name goes. For a detail picture the local entry exists before its name arrives, so local is
     * one longer than remote until the upload returns.
     */
    private void setImgData(String compressiedPath) {
        switch (selectPicType) {
            case SELECT_PIC_TYPE1:
                // The clear icon appears only when there is a path to show.
                if (!TextUtils.isEmpty(compressiedPath)) {
                    ivAddGoodsClear1.setVisibility(View.VISIBLE);
                }
                GlidUtil.loadPic(compressiedPath, ivAddGoodsPic1);
                break;
            case SELECT_PIC_TYPE2:
                if (!TextUtils.isEmpty(compressiedPath)) {
                    ivAddGoodsClear2.setVisibility(View.VISIBLE);
                }
                GlidUtil.loadPic(compressiedPath, ivAddGoodsPic2);
                break;
            case SELECT_PIC_TYPE3:
                localGoodsDetailPicList.add(compressiedPath);
                adapter.notifyDataSetChanged();
                break;
        }

        mPresenter.upload(compressiedPath, MyUtils.imageToBase64(compressiedPath), "");

    }

    @OnClick({R.id.btn_add_goods_warehouse, R.id.btn_add_goods_sale, R.id.tv_add_goods_category, R.id.tv_add_goods_country, R.id.rl_add_goods_pic1, R.id.rl_add_goods_pic2, R.id.iv_add_goods_clear1, R.id.iv_add_goods_clear2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_goods_warehouse://确定并入库
                // Both submit buttons set the status before validating; if a check fails, the
                // status stays set until the next tap.
                parameterGoodStatus = "2";
                addOrEditGoods();
                break;
            case R.id.btn_add_goods_sale://确定并上架
                parameterGoodStatus = "1";
                addOrEditGoods();
                break;
            case R.id.rl_add_goods_pic1://商品图片1
                selectPicType = SELECT_PIC_TYPE1;
                if (selectPictureDialog != null) {
                    selectPictureDialog.show();
                }
                break;
            case R.id.rl_add_goods_pic2://商品图片2
                selectPicType = SELECT_PIC_TYPE2;
                if (selectPictureDialog != null) {
                    selectPictureDialog.show();
                }
                break;
            case R.id.iv_add_goods_clear1://清空图片1
                // Clearing empties both the preview and the bean's image, so getGoodsMainPicList
                // skips this slot and the other picture, if any, becomes sort 1.
                ivAddGoodsClear1.setVisibility(View.INVISIBLE);
                GlidUtil.loadPic("", ivAddGoodsPic1);
                goodsMainPic1.setImage("");
                break;
            case R.id.iv_add_goods_clear2://清空图片2
                ivAddGoodsClear2.setVisibility(View.INVISIBLE);
                GlidUtil.loadPic("", ivAddGoodsPic2);
                goodsMainPic2.setImage("");
                break;

            case R.id.tv_add_goods_category://选择商品分类
                // The result comes back through updateGoodsCategory, not onActivityResult.
                ClassifyActivity.start(this, "3");
                break;
            case R.id.tv_add_goods_country://选择国家
                // Request code 3 is matched in onActivityResult.
                AddCountryLabelActivity.actionStartForResult(this, 3);
                break;
            default:
                break;
        }
    }


    /**
     * Checks fields in a fixed order and stops at the first missing or invalid one with a toast,
     * so one message shows per tap. If all pass, the same values go to editGoodsInfo, with goodsId
     * and version, or to addGoods. Detail pictures are sent as comma-joined uploaded names and
     * main pictures as beans with sort set by getGoodsMainPicList.
     */
    private void addOrEditGoods() {
        String goodsName = getGoodsName();
        String goodsSalePrice = getGoodsSalePrice();
        String goodsMarketPrice = getGoodsMarketPrice();
        String goodsUnit = getGoodsUnit();
        String goodsCount = getGoodsCount();
        if (TextUtils.isEmpty(goodsName)) {
            toast("请输入商品名称");
            return;
        } else if (getGoodsMainPicList().size() == 0) {
            toast("请上传商品主图图片");
            return;
        } else if (TextUtils.isEmpty(chooseCategoryId)) {
            toast("请选择商品的分类");
            return;
        } else if (TextUtils.isEmpty(chooseCountryId)) {
            toast("请选择商品的国家");
            return;
        } else if (TextUtils.isEmpty(chooseBrandId)) {
            toast("请选择商品的品牌");
            return;
        } else if (TextUtils.isEmpty(goodsSalePrice)) {
            toast("请输入商品销售价");
            return;
        } else if (TextUtils.isEmpty(goodsMarketPrice)) {
            toast("请输入商品市场价");
            return;
        } else if (TextUtils.isEmpty(goodsUnit)) {
            toast("请输入商品库存单位");
            return;
        } else if (TextUtils.isEmpty(goodsCount)) {
            toast("请输入商品库存");
            return;
        } else if (Integer.valueOf(goodsCount) <= 0) {
            toast("商品库存必须大于0");
            return;
        } else if (remoteGoodsDetailPicList.size() == 0) {
            toast("请上传商品详情图片");
            return;
        }

        if (isEdit) {
            mPresenter.editGoodsInfo(goodsId, LoginUtil.getInstance().getStoreId(), goodsName, getGoodsCode(), "4", parameterGoodStatus, chooseCategoryId, chooseCountryId, chooseBrandId, goodsSalePrice, goodsMarketPrice, goodsUnit, goodsCount, getGoodsDetailPicList(), getGoodsMainPicList(), version);
        } else {
            mPresenter.addGoods(LoginUtil.getInstance().getStoreId(), goodsName, getGoodsCode(), "4", parameterGoodStatus, chooseCategoryId, chooseCountryId, chooseBrandId, goodsSalePrice, goodsMarketPrice, goodsUnit, goodsCount, getGoodsDetailPicList(), getGoodsMainPicList());
        }
    }


    private String getGoodsDetailPicList() {
        // For example [a, b] gives "a,b"; an empty list gives an empty string, though
        // addOrEditGoods already requires at least one name.
        return StringUtils.join(remoteGoodsDetailPicList, ",");
    }

    private String getGoodsName() {
        // The form getters trim whitespace, so a field holding only spaces counts as empty in
        // validation.
        return etAddGoodsName.getText().toString().trim();
    }

    private String getGoodsCode() {
        return etAddGoodsCode.getText().toString().trim();
    }

    private String getGoodsSalePrice() {
        return etAddGoodsSalePrice.getText().toString().trim();
    }

    private String getGoodsMarketPrice() {
        return etAddGoodsMarketPrice.getText().toString().trim();
    }

    private String getGoodsUnit() {
        return etAddGoodsCountUnit.getText().toString().trim();
    }

    private String getGoodsCount() {
        return etAddGoodsCount2.getText().toString().trim();
    }

    /**
     * Builds a fresh list on each call, setting sort as it goes: both filled gives sorts 1 and 2;
     * only the second filled gives it sort 1; neither gives an empty list, which fails validation.
     * The beans themselves are added, so their sort is changed in place.
     */
    private List<GoodMainPicBean> getGoodsMainPicList() {

        List<GoodMainPicBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(goodsMainPic1.getImage())) {
            goodsMainPic1.setSort("1");//第一张主图
            list.add(goodsMainPic1);
            if (!TextUtils.isEmpty(goodsMainPic2.getImage())) {
                goodsMainPic2.setSort("2");//第二张主图
                list.add(goodsMainPic2);
            }

        } else if (!TextUtils.isEmpty(goodsMainPic2.getImage())) {
            goodsMainPic2.setSort("1");//没有第一张主图时，第二张主图作为第一张
            list.add(goodsMainPic2);
        }
        return list;
    }

    @Override
    public void uploadSuccess(UploadBean bean, String imageToBase64) {

        UploadBean.DataBean data = bean.getData();
        if (data != null) {
            String dbName = data.getDbName();
            if (!TextUtils.isEmpty(dbName)) {
                switch (selectPicType) {
                    case SELECT_PIC_TYPE1:

                        goodsMainPic1.setImage(dbName);
                        break;
                    case SELECT_PIC_TYPE2:
                        goodsMainPic2.setImage(dbName);
                        break;
                    case SELECT_PIC_TYPE3:
                        if (remoteGoodsDetailPicList.size() < localGoodsDetailPicList.size()) {
                            remoteGoodsDetailPicList.add(dbName);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void uploadFail() {
        // For a detail picture, the failed one is the local entry at index remote.size(), the
        // first without a name: with 3 paths and 2 names, index 2 is removed. For main slots only
        // the toast shows; the preview set by setImgData stays and the bean keeps its earlier
        // image.
        if (selectPicType == SELECT_PIC_TYPE3 && localGoodsDetailPicList.size() > remoteGoodsDetailPicList.size()) {
            localGoodsDetailPicList.remove(remoteGoodsDetailPicList.size());
            adapter.notifyDataSetChanged();
        }
        toast("图片上传失败，请重新选择");
    }

    @Override
    public void addGoodsSuccess(BaseBean bean) {

        sendRxBus();
        toast("新增商品成功");
        finish();
    }

    private void sendRxBus() {
        // Both branches post "1" on the same two tags, so both receive an event whatever the
        // status.
        if (parameterGoodStatus.equals("1")) {
            RxBus.get().post("bus_usedGoods", "1");
            RxBus.get().post("bus_unusedGoods", "1");
        } else {
            RxBus.get().post("bus_usedGoods", "1");
            RxBus.get().post("bus_unusedGoods", "1");
        }
    }

    @Override
    public void getGoodsInfoSuccess(GoodsInfoBean bean) {
        GoodsInfoBean.DataBean data = bean.getData();
        if (data == null) {
            return;
        }

        etAddGoodsName.setText(data.getName());
        etAddGoodsCode.setText(data.getBarCode());
        //主图
        List<String> images = data.getImages();
        if (images != null) {
            int mainPicSize = images.size();
            // Only the first two names are used; with one name the second bean stays as it was.
            if (mainPicSize > 1) {
                goodsMainPic1.setImage(images.get(0));
                goodsMainPic1.setSort("1");
                goodsMainPic2.setImage(images.get(1));
                goodsMainPic2.setSort("2");
            } else if (mainPicSize > 0) {
                goodsMainPic1.setImage(images.get(0));
                goodsMainPic1.setSort("1");
            }
        }
        //如果有图片，才显示
        List<String> goodsImages = data.getGoodsImages();
        if (goodsImages != null) {
            int size = goodsImages.size();
            // With a single image the second clear icon is hidden; with none, the previews are
            // left unchanged.
            if (size > 1) {
                GlidUtil.loadPic(goodsImages.get(0), ivAddGoodsPic1);
                ivAddGoodsClear1.setVisibility(View.VISIBLE);
                GlidUtil.loadPic(goodsImages.get(1), ivAddGoodsPic2);
                ivAddGoodsClear2.setVisibility(View.VISIBLE);
            } else if (size > 0) {
                GlidUtil.loadPic(goodsImages.get(0), ivAddGoodsPic1);
                ivAddGoodsClear1.setVisibility(View.VISIBLE);
                ivAddGoodsClear2.setVisibility(View.GONE);
            }
        }
        tvAddGoodsCategory.setText(data.getCategoryName());
        chooseCategoryId = data.getCategory();
        tvAddGoodsCountry.setText(data.getNationsName());
        chooseCountryId = data.getNationsId();
        tvAddGoodsBrand.setText(data.getBrandName());
        chooseBrandId = data.getBrandId();
        //商品金额
        etAddGoodsSalePrice.setText(data.getSalePrice());
        etAddGoodsMarketPrice.setText(data.getMarketPrice());
        //商品库存
        etAddGoodsCountUnit.setText(data.getUnit());
        etAddGoodsCount2.setText(data.getGoodsCount());

        //商品详情
        localGoodsDetailPicList.addAll(data.getImgSrc());
        remoteGoodsDetailPicList.addAll(data.getDepictList());
        // Hands the filled list to the adapter so the rows redraw.
        adapter.setNewData(localGoodsDetailPicList);

        //版本号
        version = data.getVersion();


    }

    @Override
    public void editGoodsInfoSuccess(BaseBean bean) {
        sendRxBus();
        toast("编辑商品成功");
        finish();
    }
}
