/*
 * Shows one product's detail in a vertical list with a three-tab indicator, and lets the user
 * submit the product either to their store or to a price-cut list through a bottom popup. The
 * intent extras read in initView pick the flow: isCut selects the reqSource "4" request carrying
 * the activity and SKU ids and the cut-list submission, and otherwise reqSource "3" and a store
 * insert tagged with popType are used. getGoodsDetail runs from initListener and on
 * pull-to-refresh. Its success callback requests comments and stores dataBead, the ids and the
 * premium ceiling, which the popup and its click listener later read. The popup dims the window to
 * 0.4 alpha until it is dismissed.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.ui.classify.brand.BrandDetailActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.BBGZRecyclerView;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Besides the contract view, this class is the refresh listener and the adapter's click listener,
 * so the adapter's click() and brandClick() calls land here.
 */
public class GoodsManageDetailActivity extends BaseActivity<GoodsManageDetailContract.Presenter> implements GoodsManageDetailContract.View, OnRefreshListener,GoodsManageDetailAdapter.ManageClickListener {

    BBGZRecyclerView recyclerview;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout liActionTop;
    View ivIndicate0;
    View ivIndicate1;
    View ivIndicate2;
    ImageView back;
    TextView btngotostore;
    private LinearLayoutManager mLinearLayoutManager;
    GoodsManageDetailAdapter adapter;
    private PopupWindow popWindow;
    private View popupper;
    private TextView popupper_btn1, popupper_btn2, gotostore, skuTitle, popupper_price;
    private ImageView popupper_x, popupper_img;
    private EditText etn;
    /**
     * "0" means no type is chosen yet, and the popup buttons set "1" or "2". The cut flow forces
     * "1", so it can never block submission.
     */
    private String popType = "0";
    String goodsId;
    /**
     * Stays null until the first detail load succeeds, and showSkuPop returns early while it is
     * null.
     */
    GoodsDetailBean.DataBean dataBead;
    private boolean isCut;
    private String activityId;
    private String SKUId;
    /**
     * Upper limit for the premium, taken from the server on each detail load, and compared against
     * the user's input before submitting.
     */
    private double goodsDiffrencePriceTop;
    /**
     * Parsed premium input, set to 0 when the field is blank, and sent as text built from the
     * double, so 0 becomes "0.0".
     */
    private double inputgoodsDiffrencePriceTop;

    @Override
    protected GoodsManageDetailContract.Presenter createPresenter() {
        return new GoodsManageDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        adapter = new GoodsManageDetailAdapter(this);
        recyclerview.setAdapter(adapter);
        adapter.setSkuClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        OnScrollListener();
        // getGoodsDetail reads these four fields, so they are filled here from the extras. Through
        // start(Context, String) only goodsId is set, leaving isCut false and the two ids null.
        goodsId = getIntent().getStringExtra("goodsId");
        activityId = getIntent().getStringExtra("activityId");
        isCut = getIntent().getBooleanExtra("isCut", false);
        SKUId = getIntent().getStringExtra("skuId");


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first detail load is started here rather than in initData.
        getGoodsDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_goodsmanage_detail;
    }

    /**
     * The binding class wires the back button, the submit button and the three tab containers to
     * this method.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btngotostore:
                showSkuPop();
                break;
            case R.id.re_indicate_0:
                moveToPosition(0);
                switchToPosition(0);
                break;
            case R.id.re_indicate_1:
                switchToPosition(1);
                moveToPosition(1);
                break;
            case R.id.re_indicate_2:
                switchToPosition(2);
                moveToPosition(2);
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Hides all three indicators with GONE, then shows only the one for the given tab, and leaves
     * all hidden for any other position.
     */
    private void switchToPosition(int position) {
        ivIndicate0.setVisibility(View.GONE);
        ivIndicate1.setVisibility(View.GONE);
        ivIndicate2.setVisibility(View.GONE);
        switch (position) {

            case 0:
                ivIndicate0.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivIndicate1.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivIndicate2.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void getGoodsDetailSuccess(GoodsDetailBean bean) {
        // Comments are requested again on every successful detail load, including each refresh.
        getCommentsData();
        liActionTop.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);
        dataBead = bean.getData();
        // The server's activity and SKU ids replace the intent values, so later refreshes and cut
        // submissions send the server's ids.
        activityId = dataBead.getActivityId();
        SKUId = dataBead.getActivitySkuId();
        adapter.setProductInfo(bean.getData());
        goodsDiffrencePriceTop = bean.getData().getGoodsDiffrencePriceTop();
    }

    @Override
    public void storeGoodsInsertSuccess(BaseBean bean) {
        toast("添加成功");
        popWindow.dismiss();
    }

    @Override
    public void getCommentsDataSuccess(CommentsBean bean) {
        if (adapter != null) {
            adapter.setCommentsData(bean);
        }
    }

    @Override
    public void addToCutPriceListSuccess(BaseBean bean) {
        toast("添加成功");
        popWindow.dismiss();
        RxBus.get().post("bus_cutsuccess", "1");
    }

    public void OnScrollListener() {

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //当RecyclerView滚动时触发
            //dx >0表示向左滑动,dx< 0表示向右滑动
            //dy > 0表示向上滑动,dy < 0表示向下滑动

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter position of the topmost visible item drives the indicator. Positions
                // above 2 match no branch, so scrolling down to item 3 leaves tab 2 highlighted.
                int firstVisiblePos = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findFirstVisibleItemPosition();

                if (firstVisiblePos == 0) {
                    ivIndicate0.setVisibility(View.VISIBLE);
                    ivIndicate1.setVisibility(View.INVISIBLE);
                    ivIndicate2.setVisibility(View.INVISIBLE);
                } else if (firstVisiblePos == 1) {
                    ivIndicate0.setVisibility(View.INVISIBLE);
                    ivIndicate1.setVisibility(View.VISIBLE);
                    ivIndicate2.setVisibility(View.INVISIBLE);
                } else if (firstVisiblePos == 2) {
                    ivIndicate0.setVisibility(View.INVISIBLE);
                    ivIndicate1.setVisibility(View.INVISIBLE);
                    ivIndicate2.setVisibility(View.VISIBLE);
                }


            }

            //当RecyclerView滚动状态变化时触发
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh animation is ended at once, and the reload then proceeds in the background
        // through the presenter.
        smartRefreshLayout.finishRefresh();
        getGoodsDetail();
    }

    /**
     * Shows the first view and makes the other two invisible, keeping their space in the layout.
     */
    public void setSelectTab(View view1, View view2, View view3) {
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }


    public void getGoodsDetail() {
        btngotostore.setVisibility(View.VISIBLE);
        // reqSource "4" is used with the activity and SKU ids for the cut flow. "3" is used for
        // the plain store flow.
        if (isCut) {
            mPresenter.getGoodsDetail(goodsId, "4", activityId, SKUId);
        } else {
            mPresenter.getGoodsDetail(goodsId, "3");

        }
    }


    /**
     * Scrolls the list so the item sits at the given pixel offset from the top, which is 0 for
     * item 0 and 100 for the others, then sets the indicator to match.
     */
    private void moveToPosition(int position) {
        switch (position) {
            /**
             * 移动到正确位置获取正确的location
             */
            case 0:
                ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                setSelectTab(ivIndicate0, ivIndicate1, ivIndicate2);
                break;

            case 1:
                ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPositionWithOffset(1, 100);
                setSelectTab(ivIndicate1, ivIndicate0, ivIndicate2);
                break;

            case 2:

                ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPositionWithOffset(2, 100);
                setSelectTab(ivIndicate2, ivIndicate1, ivIndicate0);
                break;
            case 3:
                ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPositionWithOffset(3, 100);
                setSelectTab(ivIndicate1, ivIndicate2, ivIndicate0);
                break;
            default:
                break;

        }


    }

    /**
     * 评价信息
     */
    private void getCommentsData() {
        // Per the contract, the arguments are start "1", page size "2" and type "0".
        mPresenter.getCommentsData(goodsId, "1", "2", "0");
    }

    private void showSkuPop() {
        if (dataBead == null) return;
        // Each call builds a new popup from the layout, with a height taken from the y864
        // dimension.
        setpop(R.layout.goodsmanagepop, (int) getResources().getDimension(R.dimen.y864));
        popupper_img = popupper.findViewById(R.id.img);
        popupper_x = popupper.findViewById(R.id.x);
        popupper_price = popupper.findViewById(R.id.price);
        popupper_btn1 = popupper.findViewById(R.id.btn1);
        popupper_btn2 = popupper.findViewById(R.id.btn2);
        gotostore = popupper.findViewById(R.id.gotostore);
        etn = popupper.findViewById(R.id.etn);
        skuTitle = popupper.findViewById(R.id.sku2);
        // Every button gets its own listener keyed by a string, and MyClickListener.onClick
        // switches on that key.
        popupper_x.setOnClickListener(new MyClickListener("popupper_x"));
        gotostore.setOnClickListener(new MyClickListener("gotostore"));
        popupper_btn1.setOnClickListener(new MyClickListener("popupper_btn1"));
        popupper_btn2.setOnClickListener(new MyClickListener("popupper_btn2"));
        // The cut flow offers only the first button, preselected and styled as checked, with
        // popType set to "1" so submission is not blocked.
        if (isCut) {
            popupper_btn1.setText("降价推荐");
            popupper_btn2.setVisibility(View.INVISIBLE);
            popupper_btn1.setBackground(getResources().getDrawable(R.drawable.sku_text_bg_check));
            popupper_btn1.setTextColor(getResources().getColor(R.color.yellow_FB745F));
            popType = "1";
        }
        // The popup shows the first image of the product's image list.
        GlidUtil.loadPic(dataBead.getGoodsDetail().getImgs().get(0),
                popupper_img);
        skuTitle.setText("溢价金额（最高" + goodsDiffrencePriceTop + "）");
        popupper_price.setText("¥" + dataBead.getSalePrice());
        // The activity window is dimmed behind the popup, and onDismiss restores alpha to 1.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // The background drawable works together with outside-touchable so that a tap outside the
        // popup dismisses it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.update();
        popWindow.setAnimationStyle(R.style.center_popwindow_animbutton_style);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The popup is shown at the bottom of the screen at full width.
        popWindow.showAtLocation(popupper, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Inflates the layout and creates a full-width, focusable popup of the given height. It also
     * replaces popupper and popWindow, which the rest of the class reads.
     */
    public void setpop(int layoutId, int distance) {
        popupper = getLayoutInflater().inflate(layoutId, null);
        popWindow = new PopupWindow(popupper, WindowManager.LayoutParams.MATCH_PARENT,
                distance, true);
    }

    /**
     * Dispatches on the key given at construction, so one class serves the close button, both type
     * buttons and the submit button.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            switch (type) {
                case "popupper_x":
                    popWindow.dismiss();
                    break;
                case "popupper_btn1":
                    setPopStatus(popupper_btn1, popupper_btn2);
                    popType = "1";
                    break;
                case "popupper_btn2":
                    setPopStatus(popupper_btn2, popupper_btn1);
                    popType = "2";
                    break;
                case "gotostore":
                    // Submission needs a chosen type. In the cut flow popType is already "1", so
                    // this check passes there.
                    if (popType.equals("0")) {
                        toast("还没选择商品类型哦");
                        return;
                    }
                    // A blank field submits a premium of 0 without any range check.
                    if (TextUtils.isEmpty(etn.getText().toString().trim())) {
                        inputgoodsDiffrencePriceTop = 0;
                        storeGoodsInsert();
                        return;
                    } else {
                        // Non-numeric text such as "." is rejected here. An input
                        // equal to the maximum is accepted, for example 5.0 when the limit is 5.0.
                        try {
                            inputgoodsDiffrencePriceTop = Double.parseDouble(etn.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            toast("请输入正确的溢价金额");
                            return;
                        }
                        // Only values strictly above the ceiling are refused. For example, 5.5 is
                        // refused when the ceiling is 5.0.
                        if (inputgoodsDiffrencePriceTop > goodsDiffrencePriceTop) {

                            toast("不能超过最高溢价哦");
                            return;
                        } else {
                            storeGoodsInsert();
                        }
                    }

                    break;

            }

        }
    }

    /**
     * The cut flow sends the activity and SKU ids in place of popType. The price is the double
     * turned into text, so 2.5 is sent as "2.5".
     */
    public void storeGoodsInsert() {
        if (isCut) {
            mPresenter.addToCutPriceList(goodsId, activityId, inputgoodsDiffrencePriceTop + "", SKUId);

        } else {
            mPresenter.storeGoodsInsert(goodsId, inputgoodsDiffrencePriceTop + "", popType);

        }
    }

    /**
     * Styles the first view as checked and the second as unchecked.
     */
    public void setPopStatus(TextView v1, TextView v2) {
        v1.setBackground(getResources().getDrawable(R.drawable.sku_text_bg_check));
        v1.setTextColor(getResources().getColor(R.color.yellow_FB745F));
        v2.setBackground(getResources().getDrawable(R.drawable.sku_text_bg_select));
        v2.setTextColor(getResources().getColor(R.color.black_333333));
    }

    @Override
    public void click() {
        showSkuPop();
    }

    @Override
    public void brandClick() {
        // Opens the brand page using the brand id and name from the last loaded detail.
        BrandDetailActivity.start(this, dataBead.getBrandId(), dataBead.getBrandName());
    }

    /**
     * Starts the plain store flow, with no cut extras set.
     */
    public static void start(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodsManageDetailActivity.class).putExtra("goodsId", goodsId));
    }

    /**
     * 切货的
     *
     * @param context
     * @param goodsId
     * @param isCut
     * @param activityId
     * @param skuId
     */
    public static void start(Context context, String goodsId, boolean isCut, String activityId, String skuId) {
        context.startActivity(new Intent(context, GoodsManageDetailActivity.class).putExtra("goodsId", goodsId).putExtra("isCut", isCut).putExtra("activityId", activityId).putExtra("skuId", skuId));
    }
}
