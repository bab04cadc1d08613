/*
 * Shows the shopping cart as a list under a header and lets the user select items, change
 * quantities, delete items and go to settlement, while keeping a running item count and total
 * price. Cart rows arrive from the presenter into both listdata and selsctListdata. listdata is
 * what the adapter shows and may gain a trailing empty-state row or advert row, while
 * selsctListdata holds only goods rows, so its size bounds every loop over selectable items. A
 * title toggle switches between a normal mode (finishRl, pricing and settlement) and an edit mode
 * (editRl, deletion), and each mode has its own select-all flag. Quantity changes go through the
 * presenter, and the success callback applies goodsNum at itemPosition, so both fields must keep
 * the values set before the request.
 */
package com.dravador.android.bbgzstore.ui.mine.shopcar;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.GoodsAdvBean;
import com.dravador.android.bbgzstore.bean.GoodsCarOrderListBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dravador.android.bbgzstore.ui.order.settleOrder.SettleOrderActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Screen for the cart; it is the view side of ShopCarContract and also handles row child clicks
 * and pull-to-refresh.
 */
public class ShopCarFragment extends BaseFragment<ShopCarContract.Presenter> implements ShopCarContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    @BindView(R.id.iv_title_finish)
    ImageView ivTitleFinish;//完成
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;//总价

    @BindView(R.id.shopcar_totalprice)
    TextView shopcarTotalprice;//总价

    @BindView(R.id.imav_Select_all)
    ImageView chbAll;//完成编辑-全选

    @BindView(R.id.chb_all)
    TextView chbAllTv;

    @BindView(R.id.imav_Select_all_fin)
    ImageView chbAllFin;//全选

    @BindView(R.id.btn_delete)
    TextView btnDelete;//删除

    @BindView(R.id.tvGoSettlement)
    TextView tvGoSettlement;//去付款


    @BindView(R.id.rl_edit)
    RelativeLayout editRl;//编辑

    @BindView(R.id.rl_finish)
    RelativeLayout finishRl;//完成

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;//标题

    @BindView(R.id.tv_title_right_text)
    TextView tvTitleRightText;//编辑完成

    @BindView(R.id.r_post)
    RelativeLayout r1;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built once over the listdata instance, and every later setNewData call passes that same list
     * back.
     */
    ShopCarAdapter adapter;
    /**
     * Rows shown by the adapter: the goods rows come first, then possibly one NODATA or TYPE_ADV
     * row at the end.
     */
    private List<GoodsCarOrderListBean.DataBean> listdata;
    /**
     * Holds the same DataBean objects as the goods part of listdata, so index i below its size
     * addresses a goods row in listdata.
     */
    private List<GoodsCarOrderListBean.DataBean> selsctListdata;

    TextView headtitle;

    /**
     * Row type tags set through setType and read back with getItemType.
     */
    public final int GOODSLIST = 11;
    public final int NODATA = 14;
    public final int TYPE_ADV = 15;

    /**
     * Compared with getSkuStatis; only NORMAL rows with stock other than "0" count as purchasable.
     */
    public final String NORMAL = "1";//正常
    public final String OFFSHELF = "2";//已下架
    /**
     * Tags passed to updateGoodsCarNum and handed back to updateGoodsCarNumSuccess to choose how
     * the totals are updated.
     */
    public final String ADD = "add";
    public final String MIUNS = "miuns";
    public final String EDIT = "edit";

    /**
     * Selection state of the tapped row before setSelect toggles it.
     */
    boolean isSelect;

    boolean isEdit = false;//完成-编辑
    boolean isAll_edit = false;
    boolean isAll_finish = false;//完成-全选
    /**
     * Number of purchasable rows. It is counted up in getGoodsCarListSuccess, so refresh must zero
     * it first.
     */
    int finishAllNum = 0;//完成-全选
    /**
     * Sum of getCount over the selected rows, so it counts units and not rows.
     */
    int selectAllNum = 0;

    /**
     * Quantity requested from the server; it is applied to the row only in
     * updateGoodsCarNumSuccess.
     */
    int goodsNum;
    /**
     * Adapter position of the last tapped child view, reused by plus, minus, the popup and the
     * update callback.
     */
    private int itemPosition;
    private EditText pop_etNum;
    private PopupWindow posterPopup;
    private View posterPopupView;

    private List<String> deleteIdsList;

    /**
     * Running total of price times count for the selected rows. It restarts at 0.00, so the shown
     * total keeps at least two decimals.
     */
    BigDecimal allPrice;

    List<OrderGoodsVOListBean> gotoRoderList;

    @Override
    protected ShopCarContract.Presenter createPresenter() {
        return new ShopCarPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopcar;
    }

    @Override
    protected void initView() {
        super.initView();

        ivTitleFinish.setVisibility(View.INVISIBLE);
        tvTitleName.setText(getString(R.string.shopcar));
        tvTitleRightText.setText(getString(R.string.edit));
        tvTitleRightText.setVisibility(View.VISIBLE);

        // Vertical list; the header view is added below, once the adapter exists.
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        selsctListdata = new ArrayList<>();
        deleteIdsList = new ArrayList<>();
        gotoRoderList = new ArrayList<>();
        adapter = new ShopCarAdapter(listdata);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemChildClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // Inflated against the RecyclerView without attaching it, so it gets the list's layout
        // params before the adapter adds it as a header.
        View headView = getLayoutInflater().inflate(R.layout.headview_shopcar, recyclerview, false);
        headtitle = headView.findViewById(R.id.headtitle);
        adapter.addHeaderView(headView);

    }

    @Override
    protected void initData() {
        super.initData();
        // The first load; rows arrive in getGoodsCarListSuccess.
        mPresenter.getGoodsCarList();
    }

    @OnClick({R.id.tv_title_right_text, R.id.btnchbAll_edit, R.id.btnchbAll_fin, R.id.tvGoSettlement, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each mode switch clears both select-all flags and every row selection, and zeroes
            // the totals, so a selection never carries from one mode to the other.
            case R.id.tv_title_right_text:
                if (isEdit) {
                    isEdit = false;
                    tvTitleRightText.setText(getString(R.string.edit));
                    finishRl.setVisibility(View.VISIBLE);
                    editRl.setVisibility(View.INVISIBLE);
                } else {
                    isEdit = true;
                    tvTitleRightText.setText(getString(R.string.finish));
                    finishRl.setVisibility(View.INVISIBLE);
                    editRl.setVisibility(View.VISIBLE);
                }
                chbAll.setSelected(false);
                chbAllFin.setSelected(false);
                isAll_edit = false;
                isAll_finish = false;
                setNOSelectAll();
                break;
            // Edit-mode select-all marks every goods row, including off-shelf and out-of-stock
            // ones, because they may be deleted.
            case R.id.btnchbAll_edit://全选
                if (isAll_edit) {
                    isAll_edit = false;
                    chbAll.setSelected(false);
                    setNOSelectAll();
                } else {
                    isAll_edit = true;
                    chbAll.setSelected(true);
                    setEditSelectAll();
                }
                break;
            // Normal-mode select-all marks only purchasable rows and recomputes the count and
            // price.
            case R.id.btnchbAll_fin:
                if (isAll_finish) {
                    isAll_finish = false;
                    chbAllFin.setSelected(false);
                    setNOSelectAll();
                } else {
                    isAll_finish = true;
                    chbAllFin.setSelected(true);
                    setFinishSelectAll();
                }
                break;
            // Builds the settlement list from the selected goods rows, sending each SKU with its
            // count as a string; with nothing selected it only shows a toast.
            case R.id.tvGoSettlement:
                gotoRoderList.clear();
                for (int i = 0; i < selsctListdata.size(); i++) {
                    if (listdata.get(i).isSelect()) {
                        gotoRoderList.add(new OrderGoodsVOListBean(listdata.get(i).getSkuId(), listdata.get(i).getCount() + ""));
                    }
                }
                if (gotoRoderList.size() == 0) {
                    toast("请至少选择一件商品");
                    return;
                }
                gotoOrder(gotoRoderList);
                break;
            case R.id.btn_delete:
                // With edit-mode select-all on, one call empties the whole cart instead of sending
                // ids; otherwise the ids of the selected rows are sent as a batch.
                if (isAll_edit) {
                    mPresenter.deleteAllGoodsCar();
                } else {
                    deleteIdsList.clear();
                    for (int i = 0; i < selsctListdata.size(); i++) {
                        if (listdata.get(i).isSelect()) {
                            deleteIdsList.add(listdata.get(i).getId());
                        }
                    }
                    if (deleteIdsList.size() == 0) {
                        toast("请至少选择一件商品");
                        return;
                    }
                    mPresenter.deleteBatchGoodsCar(deleteIdsList);
                }
                break;
        }
    }

    /**
     * Marks every goods row selected without touching the count or price, since in edit mode these
     * rows are only deleted.
     */
    public void setEditSelectAll() {
        if (selsctListdata.size() > 0) {
            for (int i = 0; i < selsctListdata.size(); i++) {
                listdata.get(i).setSelect(true);
            }
            adapter.setNewData(listdata);
        }

    }

    /**
     * Example: purchasable rows priced "12.50" with count 2 and "3" with count 1 give selectAllNum
     * 3 and allPrice 0.00 + 25.00 + 3 = 28.00. Rows that are not purchasable keep their current
     * flag.
     */
    public void setFinishSelectAll() {
        if (selsctListdata.size() > 0) {
            selectAllNum = 0;
            allPrice = new BigDecimal("0.00");
            for (int i = 0; i < selsctListdata.size(); i++) {
                if (listdata.get(i).getSkuStatis().equals(NORMAL) && !listdata.get(i).getSkuNum().equals("0")) {
                    listdata.get(i).setSelect(true);
                    selectAllNum = selectAllNum + listdata.get(i).getCount();
                    //结算功能+=（售價*購物車內的商品數）
                    BigDecimal p_price = new BigDecimal(listdata.get(i).getCount() + "");
                    BigDecimal p_price1 = new BigDecimal(listdata.get(i).getSalePrice()).multiply(p_price);
                    allPrice = allPrice.add(p_price1);
                }
            }
            adapter.setNewData(listdata);
            tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
            shopcarTotalprice.setText("¥" + allPrice);
        }

    }

    /**
     * Clears every goods row and shows a count of 0 and a total of ¥0.00.
     */
    public void setNOSelectAll() {
        selectAllNum = 0;
        allPrice = new BigDecimal("0.00");
        for (int i = 0; i < selsctListdata.size(); i++) {
            listdata.get(i).setSelect(false);
        }
        adapter.setNewData(listdata);
        tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
        shopcarTotalprice.setText("¥" + allPrice);
    }

    /**
     * Recomputes both totals from scratch over every selected goods row, whatever its status, but
     * does not redraw the rows.
     */
    public void setAllNumAndPrice() {
        selectAllNum = 0;
        allPrice = new BigDecimal("0.00");
        for (int i = 0; i < selsctListdata.size(); i++) {
            if (listdata.get(i).isSelect()) {
                selectAllNum = selectAllNum + listdata.get(i).getCount();
                //结算功能+=（售價*購物車內的商品數）
                BigDecimal p_price = new BigDecimal(listdata.get(i).getCount() + "");
                BigDecimal p_price1 = new BigDecimal(listdata.get(i).getSalePrice()).multiply(p_price);
                allPrice = allPrice.add(p_price1);
            }
        }
        tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
        shopcarTotalprice.setText("¥" + allPrice);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before dispatch because the quantity requests and their callback read the row at
        // itemPosition.
        itemPosition = position;
        // Only goods rows react; the empty-state and advert rows ignore child clicks.
        if (listdata.get(position).getItemType() == GOODSLIST) {
            switch (view.getId()) {
                case R.id.allrl:
                    //商品详情
                    GoodsDetailActivity.start(getContext(), listdata.get(position).getGoodsId());
                    break;
                case R.id.imavSelect:
                    //商品选择
                    setSelect(position);
                    setAllNumAndPrice();
                    break;
                case R.id.btnPlus:
                    //加
                    plus();
                    break;
                case R.id.btnMinus:
                    //减
                    minus();
                    break;
                case R.id.etNum:
                    //修改数量
                    showPosterPopup();
                    break;
            }
        }
    }

    /**
     * Sends count + 1 only below getMaxiMum. Example: count 5 with maximum 5 shows a toast and
     * sends nothing.
     */
    public void plus() {
        goodsNum = listdata.get(itemPosition).getCount();
        if (goodsNum < listdata.get(itemPosition).getMaxiMum()) {
            goodsNum++;
            mPresenter.updateGoodsCarNum(listdata.get(itemPosition).getId(), goodsNum, ADD);
        } else {
            toast(getString(R.string.maxiMum));
        }
    }

    /**
     * The count stays at least 1 and must exceed getMiniMum before it can drop. Example: count 3
     * with minimum 3 shows a toast and sends nothing.
     */
    public void minus() {
        goodsNum = listdata.get(itemPosition).getCount();
        if (goodsNum > 1) {
            if (goodsNum > listdata.get(itemPosition).getMiniMum()) {
                goodsNum--;
                mPresenter.updateGoodsCarNum(listdata.get(itemPosition).getId(), goodsNum, MIUNS);
            } else {
                toast(getString(R.string.miniMum));
            }
        } else {
            toast(getString(R.string.miniMum));
        }

    }

    public void setSelect(int position) {
        isSelect = listdata.get(position).isSelect();
        // Off-shelf and out-of-stock rows can be toggled only in edit mode. In normal mode a tap
        // leaves them as they are, but the select-all update below still runs.
        if (listdata.get(position).getSkuStatis().equals(OFFSHELF)) {
            if (isEdit) {
                listdata.get(position).setSelect(!isSelect);
                adapter.setNewData(listdata);
            }
        } else if (listdata.get(position).getSkuNum().equals("0")) {
            if (isEdit) {
                listdata.get(position).setSelect(!isSelect);
                adapter.setNewData(listdata);
            }
        } else {
            listdata.get(position).setSelect(!isSelect);
            adapter.setNewData(listdata);
        }

        // A row that was selected before the tap means not everything is selected, so both
        // select-all checkboxes are cleared.
        if (isSelect) {//当前选择状态
            isAll_edit = false;
            chbAll.setSelected(false);
            isAll_finish = false;
            chbAllFin.setSelected(false);
        } else {
            // In edit mode, select-all turns on once every goods row is selected.
            if (isEdit) {

                int a = 0;
                for (int i = 0; i < selsctListdata.size(); i++) {
                    if (listdata.get(i).isSelect()) {
                        a++;
                    }
                }
                if (a == selsctListdata.size()) {
                    isAll_edit = true;
                    chbAll.setSelected(true);
                }
            } else if (finishAllNum != 0) {
                int a = 0;
                for (int i = 0; i < selsctListdata.size(); i++) {
                    if (listdata.get(i).isSelect()) {
                        a++;
                    }
                }
                if (a == finishAllNum) {
                    isAll_finish = true;
                    chbAllFin.setSelected(true);
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Ends the spinner at once; the rows come back later through getGoodsCarListSuccess.
        smartRefreshLayout.finishRefresh();
        refresh();
    }

    public void refresh() {
        // Cleared in place so the adapter keeps pointing at the same list instances.
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        if (selsctListdata != null) {
            selsctListdata.clear();
        } else {
            selsctListdata = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
        isAll_finish = false;
        chbAllFin.setSelected(false);
        isAll_edit = false;
        chbAll.setSelected(false);
        // Reset here because getGoodsCarListSuccess only increments it; the count and price are
        // reset in that callback.
        finishAllNum = 0;
        mPresenter.getGoodsCarList();
    }

    @Override
    public void getGoodsCarListSuccess(GoodsCarOrderListBean result) {


        // Tags each server row as a goods row so the adapter and onItemChildClick treat it as one.
        for (int i = 0; i < result.getData().size(); i++) {
            result.getData().get(i).setType(GOODSLIST);
        }
        // Both lists get the same objects, so a selection flag set through listdata is also what
        // loops bounded by selsctListdata read.
        listdata.addAll(result.getData());
        selsctListdata.addAll(result.getData());
        // An empty cart gets a single NODATA placeholder and hides the bottom bar r1. The
        // placeholder goes only into listdata, so selsctListdata stays empty and the selection
        // loops skip it.
        if (listdata.size() == 0) {
            GoodsCarOrderListBean.DataBean hAdvBean = new GoodsCarOrderListBean.DataBean();
            hAdvBean.setType(NODATA);
            listdata.add(hAdvBean);
            r1.setVisibility(View.INVISIBLE);
        } else {
            r1.setVisibility(View.VISIBLE);
        }

        adapter.setNewData(listdata);

        // Counts the purchasable rows used by setSelect's normal-mode select-all check.
        for (int i = 0; i < selsctListdata.size(); i++) {
            if (listdata.get(i).getSkuStatis().equals(NORMAL) && !listdata.get(i).getSkuNum().equals("0")) {
                finishAllNum++;
            }
        }

        // Fresh rows come in with the totals shown as 0 and ¥0.00.
        selectAllNum = 0;
        allPrice = new BigDecimal("0.00");
        tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
        shopcarTotalprice.setText("¥" + allPrice);
        // Adverts are requested only after the cart rows are in, so their row lands after the
        // goods or placeholder row.
        getGoodsAdv();
    }

    @Override
    public void getGoodsAdvSuccess(GoodsAdvBean result) {
        // The advert row is added only when the list is non-empty. It sits past selsctListdata's
        // size, so the selection loops never index it.
        if (result.getGoodsAdvList() != null && result.getGoodsAdvList().size() > 0) {
            GoodsCarOrderListBean.DataBean hAdvBean = new GoodsCarOrderListBean.DataBean();
            hAdvBean.setType(TYPE_ADV);
            hAdvBean.setGoodsAdvList(result.getGoodsAdvList());
            listdata.add(hAdvBean);
            adapter.setNewData(listdata);
        }
    }

    public void getGoodsAdv() {
        mPresenter.getGoodsAdv();
    }

    @Override
    public void updateGoodsCarNumSuccess(BaseBean result, String type) {
        // Applies the quantity stored by plus, minus or the popup to the row at itemPosition.
        listdata.get(itemPosition).setCount(goodsNum);
        adapter.setNewData(listdata);

        // The totals change only when the row is selected. ADD and MIUNS move them by one unit:
        // example price 12.50, total 25.00 and count 2 become total 37.50 and count 3 after ADD.
        // EDIT can jump several units, so it recomputes everything.
        if (listdata.get(itemPosition).isSelect()) {
            if (type.equals(ADD)) {
                selectAllNum++;
                allPrice = allPrice.add(new BigDecimal(listdata.get(itemPosition).getSalePrice() + ""));
                tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
                shopcarTotalprice.setText("¥" + allPrice);
            } else if (type.equals(MIUNS)) {
                selectAllNum--;
                allPrice = allPrice.subtract(new BigDecimal(listdata.get(itemPosition).getSalePrice() + ""));
                tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
                shopcarTotalprice.setText("¥" + allPrice);
            } else {
                setAllNumAndPrice();
            }
        }

        // An EDIT request came from the quantity popup, which stays open until the server accepts
        // the new value.
        if (type.equals(EDIT)) {
            posterPopup.dismiss();
        }

    }

    @Override
    public void deleteGoodsCarSuccess(BaseBean result) {

    }

    @Override
    public void deleteAllGoodsCarSuccess(BaseBean result) {
        // Reloads from the server so the rows, flags and totals match the emptied cart.
        toast(getString(R.string.deleteok));
        refresh();
    }

    @Override
    public void deleteBatchGoodsCarSuccess(BaseBean result) {
        toast(getString(R.string.deleteok));
        refresh();
    }

    @Override
    public void gotoOrderSuccess(GotoOrderBean result) {
        // Opens settlement with the order data returned by the server.
        SettleOrderActivity.start(getContext(), result);
    }

    public void gotoOrder(List<OrderGoodsVOListBean> gotoRoderList) {
        // Sends the selected SKUs with null as the second argument.
        mPresenter.gotoOrder(gotoRoderList, null);
    }

    /**
     * 海报PopuWindow
     */
    private void showPosterPopup() {
        // A new popup and view are built on each open, with no parent for the inflated layout.
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_shopcaritem, null);
        posterPopup = new PopupWindow(posterPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop_etNum = posterPopupView.findViewById(R.id.pop_etNum);
        // Prefills the current count and puts the cursor at its end.
        pop_etNum.setText(listdata.get(itemPosition).getCount() + "");
        pop_etNum.setSelection(pop_etNum.getText().length());
        // All four buttons share MyClickListener, which dispatches on the string it is given.
        posterPopupView.findViewById(R.id.cancle).setOnClickListener(new MyClickListener("cancle"));
        posterPopupView.findViewById(R.id.ok).setOnClickListener(new MyClickListener("ok"));
        posterPopupView.findViewById(R.id.btnPlus).setOnClickListener(new MyClickListener("btnPlus"));
        posterPopupView.findViewById(R.id.btnMinus).setOnClickListener(new MyClickListener("btnMinus"));

        // Dims the activity window to 0.4 alpha while the popup is shown; the dismiss listener
        // sets it back to 1.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // The background drawable is set together with outside-touchable so a tap outside the
        // popup closes it.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }

    /**
     * Any string posted on the bus_refreshshopcar tag reloads the cart on the main thread; the
     * payload itself is ignored.
     */
    @Subscribe(tags = {@Tag("bus_refreshshopcar")}, thread = EventThread.MAIN_THREAD)
    public void carRefresh(String s) {
        refresh();
    }


    /**
     * Handles the popup's buttons by the type string fixed at construction.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "cancle":
                    posterPopup.dismiss();
                    break;
                // Sends the request at once and shows goodsNum, which is the requested value. At
                // the maximum, plus leaves goodsNum at the current count.
                case "btnPlus":
                    plus();
                    pop_etNum.setText(goodsNum + "");
                    break;
                case "btnMinus":
                    minus();
                    pop_etNum.setText(goodsNum + "");
                    break;
                // Blank or non-numeric input is refused. The value must lie within the inclusive
                // range getMiniMum to getMaxiMum before an EDIT request is sent. Example: minimum
                // 2, maximum 10 and input 11 show the maximum toast.
                case "ok":
                    if (TextUtils.isEmpty(pop_etNum.getText().toString().trim())) {
                        toast("请输入数字");
                        return;
                    } else {
                        try {
                            goodsNum = Integer.parseInt(pop_etNum.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            toast("请输入数字");
                            return;
                        }
                        if (goodsNum < listdata.get(itemPosition).getMiniMum()) {
                            toast(getString(R.string.miniMum));
                            return;
                        }else if (goodsNum > listdata.get(itemPosition).getMaxiMum()) {
                            toast(getString(R.string.maxiMum));
                            return;
                        } else {
                            mPresenter.updateGoodsCarNum(listdata.get(itemPosition).getId(), goodsNum, EDIT);
                        }
                    }
                    break;
            }

        }
    }
}
