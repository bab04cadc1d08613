/*
 * Shopping cart screen that loads cart items through the presenter, lets the user tick rows, and
 * shows the running selected quantity and total price. One list serves two modes, toggled by the
 * title's right-hand text: normal mode, where only NORMAL items whose skuNum is not "0" can be
 * ticked and sent to settlement, and edit mode, where any row can be ticked and deleted. listdata
 * holds the goods rows first, followed by an empty-state row and/or an advert row, while
 * selsctListdata holds only the goods, and its size bounds every selection loop. Quantity changes
 * go to the presenter first, and the row count and totals change only in the success callback,
 * using itemPosition and goodsNum saved before the call. The pull-to-refresh gesture, both delete
 * callbacks and an RxBus event all clear both lists and reload.
 */
package com.dravador.android.bbgzstore.ui.mine.shopcar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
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

public class ShopCarActivity extends BaseActivity<ShopCarContract.Presenter> implements ShopCarContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    /**
     * Row type codes assigned with setType; onItemChildClick reacts only to rows whose getItemType
     * equals GOODSLIST, so the empty-state and advert rows ignore child clicks.
     */
    public final int GOODSLIST = 11;
    public final int NODATA = 14;
    public final int TYPE_ADV = 15;
    /**
     * Compared with getSkuStatis; outside edit mode a NORMAL row also needs a skuNum other than
     * "0" to be selectable.
     */
    public final String NORMAL = "1";//正常商品
    public final String OFFSHELF = "2";//下架商品
    /**
     * Passed to updateGoodsCarNum and received back as editOrAdd, telling the success callback
     * whether to add one unit price, subtract one, or recompute the totals.
     */
    public final String ADD = "add";
    public final String MIUNS = "miuns";
    public final String EDIT = "edit";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvGoSettlement)
    TextView tvGoSettlement;
    @BindView(R.id.chbAll)
    ImageView chbAll;//编辑状态全选
    @BindView(R.id.chbAll_fin)
    ImageView chbAllFin;//完成状态全选
    @BindView(R.id.r1)
    RelativeLayout r1;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tvPriceLabel)
    TextView tvPriceLabel;
    @BindView(R.id.shopcarTotalprice)
    TextView shopcarTotalprice;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.chbAll_tv)
    TextView chbAllTv;
    @BindView(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @BindView(R.id.finish_rl)
    RelativeLayout finishRl;
    @BindView(R.id.edit_rl)
    RelativeLayout editRl;
    TextView headtitle;
    ShopCarAdapter adapter;

    /**
     * What the adapter shows; the goods occupy indices 0 to selsctListdata.size()-1, and extra
     * rows are appended after them.
     */
    private List<GoodsCarOrderListBean.DataBean> listdata;//完整的所有
    private List<GoodsCarOrderListBean.DataBean> selsctListdata;//完整的所有
    private List<String> deleteIdsList;//删除选中的这些
    List<OrderGoodsVOListBean> gotoRoderList;//结算选中的这些
    /**
     * Row of the last child click; plus, minus, the popup and updateGoodsCarNumSuccess all read
     * it, so it must still name the same row when the presenter answers.
     */
    private int itemPosition;


    /**
     * Sum of count times salePrice over ticked goods rows, shown with a yen prefix; it starts at
     * "0.00", so the result keeps at least two decimals.
     */
    BigDecimal allPrice;
    /**
     * Quantity sent in the pending update; it is written into the row only on success.
     */
    int goodsNum;
    boolean isSelect;
    /**
     * Counted in getGoodsCarListSuccess by adding to the existing value, which is why refresh
     * resets it to zero before reloading.
     */
    int finishAllNum;//finish状态可选的商品数量
    /**
     * Sums item counts, not rows: two ticked rows with counts 2 and 3 give 5.
     */
    int selectAllNum;

    @Override
    protected ShopCarContract.Presenter createPresenter() {
        return new ShopCarPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopcar;
    }


    @Override
    protected void initTitle() {
        super.initTitle();
        addBack();
    }

    /**
     * The adapter receives listdata here, and later changes pass the same list back through
     * setNewData; the header is inflated against recyclerview without attaching and is then added
     * as the adapter header.
     */
    @Override
    protected void initView() {

        tvTitleName.setText(getString(R.string.shopcar));
        tvTitleRightText.setText(getString(R.string.edit));
        tvTitleRightText.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        selsctListdata = new ArrayList<>();
        deleteIdsList = new ArrayList<>();
        gotoRoderList = new ArrayList<>();

        adapter = new ShopCarAdapter(listdata);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        View view = getLayoutInflater().inflate(R.layout.headview_shopcar, recyclerview, false);
        headtitle = view.findViewById(R.id.headtitle);
        adapter.addHeaderView(view);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // First load; the advert request is chained from the list success callback, so the advert
        // row always lands after the goods.
        mPresenter.getGoodsCarList();
    }

    /**
     * Each select-all button keeps its own flag and image state; delete and settlement both
     * collect ticked goods rows by walking the first selsctListdata.size() entries.
     */
    @OnClick({R.id.tvGoSettlement, R.id.btnchbAll_edit, R.id.btnchbAll_fin, R.id.btn_delete, R.id.tv_title_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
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
            case R.id.btnchbAll_edit:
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
            case R.id.btn_delete:
                // With edit-mode select-all on, the presenter's delete-all call replaces sending
                // every id.
                if (isAll_edit) {
                    mPresenter.deleteAllGoodsCar();
                } else {
                    // The id list is reused across clicks, so it is emptied first; an empty
                    // selection shows a toast and sends nothing.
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
            // Switching mode swaps the visible bottom bars and drops every tick and both
            // select-all flags, so rows ticked under edit-mode rules never reach settlement.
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
            case R.id.tvGoSettlement:
                // One OrderGoodsVOListBean per ticked row, holding its skuId and its count as a
                // string; for example, a ticked row with count 3 sends "3".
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
        }

    }

    boolean isEdit = false;
    boolean isAll_edit = false;
    boolean isAll_finish = false;


    /**
     * Ticks every goods row, off-shelf and zero-stock ones included; totals are not recomputed
     * here.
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
     * Ticks only eligible rows and rebuilds the totals from them: eligible rows (count 2, price
     * 9.50) and (count 1, price 3.00) give selectAllNum 3 and ¥22.00. On an empty cart nothing
     * changes.
     */
    public void setFinishSelectAll() {
        if (selsctListdata.size() > 0) {
            selectAllNum = 0;
            allPrice = new BigDecimal("0.00");
            for (int i = 0; i < selsctListdata.size(); i++) {

                if (listdata.get(i).getSkuStatis().equals(NORMAL) && !listdata.get(i).getSkuNum().equals("0")) {
                    listdata.get(i).setSelect(true);
                    selectAllNum += listdata.get(i).getCount();
                    BigDecimal bigDecimal = new BigDecimal(listdata.get(i).getCount() + "").multiply(new BigDecimal(listdata.get(i).getSalePrice()));
                    allPrice = allPrice.add(bigDecimal);
                }
            }
            adapter.setNewData(listdata);

            tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
            shopcarTotalprice.setText("¥" + allPrice);
        }

    }

    /**
     * Unticks every goods row and zeroes both labels; also used after each mode switch.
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
     * Recomputes both totals from scratch over ticked rows; used after a single tick toggles and
     * after an EDIT quantity change.
     */
    public void setAllNumAndPrice() {
        selectAllNum = 0;
        allPrice = new BigDecimal("0.00");
        for (int i = 0; i < selsctListdata.size(); i++) {
            if (listdata.get(i).isSelect()) {
                selectAllNum += listdata.get(i).getCount();
                BigDecimal bigDecimal = new BigDecimal(listdata.get(i).getCount() + "").multiply(new BigDecimal(listdata.get(i).getSalePrice()));
                allPrice = allPrice.add(bigDecimal);
            }
        }
        tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
        shopcarTotalprice.setText("¥" + allPrice);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Saved before dispatching, so plus, minus and the popup all act on this row.
        itemPosition = position;
        if (listdata.get(itemPosition).getItemType() == GOODSLIST) {
            switch (view.getId()) {
                case R.id.allrl:
                    GoodsDetailActivity.start(this, listdata.get(position).getGoodsId());
                    break;
                case R.id.imavSelect:

                    // The tick toggles first, so the recomputed totals see the new flag.
                    setSelect(position);
                    setAllNumAndPrice();

                    break;
                case R.id.etNum:
                    showPosterPopup();
                    break;
                case R.id.btnPlus:
                    plus();
                    break;
                case R.id.btnMinus:
                    minus();
                    break;

            }
        }

    }

    /**
     * Checks getMaxiMum before asking the presenter and leaves the row count untouched; at the
     * maximum, goodsNum stays equal to the current count.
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
     * The count must stay at least 1 and above getMiniMum: with minimum 2, count 3 drops to 2, but
     * count 2 only shows a toast.
     */
    public void minus() {
        goodsNum = listdata.get(itemPosition).getCount();
        if (goodsNum > 1 && goodsNum > listdata.get(itemPosition).getMiniMum()) {
            goodsNum--;
            mPresenter.updateGoodsCarNum(listdata.get(itemPosition).getId(), goodsNum, MIUNS);
        } else {
            toast(getString(R.string.miniMum));
        }
    }


    /**
     * Outside edit mode, off-shelf rows and rows whose skuNum is "0" ignore taps, while in edit
     * mode every row toggles; isSelect keeps the state from before the toggle.
     */
    public void setSelect(int itemPosition) {
        isSelect = listdata.get(itemPosition).isSelect();

        GoodsCarOrderListBean.DataBean dataBean = listdata.get(itemPosition);
        //  2下架商品
        if (dataBean.getSkuStatis().equals(OFFSHELF)) {
            if (isEdit) {
                listdata.get(itemPosition).setSelect(!isSelect);
                adapter.setNewData(listdata);
            }
        } else {
            //1 正常状态商品
            if (dataBean.getSkuNum().equals("0")) {
                //库存等于零
                if (isEdit) {
                    listdata.get(itemPosition).setSelect(!isSelect);
                    adapter.setNewData(listdata);
                }
            } else {
                listdata.get(itemPosition).setSelect(!isSelect);
                adapter.setNewData(listdata);
            }
        }
        // Unticking a row means not everything is ticked, so both select-all indicators are
        // switched off.
        if (isSelect) {
            isAll_edit = false;
            chbAll.setSelected(false);
            isAll_finish = false;
            chbAllFin.setSelected(false);
        } else {
            // After a tick, the mode's select-all turns on once the ticked count reaches its
            // total: all goods rows in edit mode, or finishAllNum in normal mode. For example,
            // with four goods and three eligible, the third eligible tick sets chbAllFin.
            if (isEdit) {
                int selectEditAllNum = 0;
                for (int i = 0; i < selsctListdata.size(); i++) {
                    if (listdata.get(i).isSelect()) {
                        selectEditAllNum++;
                    }
                }
                if (selectEditAllNum == selsctListdata.size()) {
                    isAll_edit = true;
                    chbAll.setSelected(true);
                }
            } else {

                // With no eligible goods, a tap ticks nothing, so the count of 0 would match
                // finishAllNum; this guard keeps select-all off in that case.
                if (finishAllNum != 0) {
                    int selectFinishAllNum = 0;
                    for (int i = 0; i < selsctListdata.size(); i++) {
                        if (listdata.get(i).isSelect()) {
                            selectFinishAllNum++;
                        }
                    }
                    if (selectFinishAllNum == finishAllNum) {
                        isAll_finish = true;
                        chbAllFin.setSelected(true);
                    }
                }
            }
        }


    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The spinner stops at once instead of waiting for the reload.
        smartRefreshLayout.finishRefresh();
        refresh();
    }

    /**
     * Clears (or creates) both lists and notifies the adapter before reloading, so stale goods and
     * the old advert row disappear; the edit or normal mode itself is kept.
     */
    public void refresh() {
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
        finishAllNum = 0;
        mPresenter.getGoodsCarList();
    }

    /**
     * 购物车广告
     *
     * @param bean
     */
    @Override
    public void getGoodsAdvSuccess(GoodsAdvBean bean) {
        // Appends one advert row after the goods or after the empty-state row; a null or empty
        // advert list adds nothing.
        if (bean.getGoodsAdvList() != null && bean.getGoodsAdvList().size() > 0) {
            GoodsCarOrderListBean.DataBean dataBean = new GoodsCarOrderListBean.DataBean();
            dataBean.setType(TYPE_ADV);
            dataBean.setGoodsAdvList(bean.getGoodsAdvList());
            listdata.add(dataBean);
            adapter.setNewData(listdata);
        }

    }

    /**
     * 获取广告
     */
    public void getGoodsAdv() {
        mPresenter.getGoodsAdv();
    }


    /**
     * Marks each item GOODSLIST and appends it to both lists; an empty response adds a NODATA row
     * to listdata only, so selsctListdata stays empty and every selection loop skips it. Nothing
     * is ticked after a load, so the labels are reset to zero before the advert request.
     */
    @Override
    public void getGoodsCarListSuccess(GoodsCarOrderListBean bean) {
        for (int i = 0; i < bean.getData().size(); i++) {
            bean.getData().get(i).setType(GOODSLIST);
        }

        listdata.addAll(bean.getData());
        selsctListdata.addAll(bean.getData());
        if (listdata.size() == 0) {

            GoodsCarOrderListBean.DataBean dataBean = new GoodsCarOrderListBean.DataBean();
            dataBean.setType(NODATA);
            listdata.add(dataBean);
            r1.setVisibility(View.INVISIBLE);
        } else {
            r1.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(listdata);

        // Eligibility here matches setFinishSelectAll and setSelect: a NORMAL status and a skuNum
        // other than "0".
        for (int i = 0; i < selsctListdata.size(); i++) {
            if (listdata.get(i).getSkuStatis().equals(NORMAL) && !listdata.get(i).getSkuNum().equals("0")) {
                finishAllNum++;
            }
        }

        selectAllNum = 0;
        allPrice = new BigDecimal("0.00");
        tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
        shopcarTotalprice.setText("¥" + allPrice);

        getGoodsAdv();


    }


    @Override
    public void deleteGoodsCarSuccess(BaseBean bean) {

    }


    @Override
    public void updateGoodsCarNumSuccess(BaseBean bean, String editOrAdd) {
        listdata.get(itemPosition).setCount(goodsNum);
        adapter.setNewData(listdata);
        if (listdata.get(itemPosition).isSelect()) {
            if (editOrAdd.equals(ADD)) {
                selectAllNum++;
                BigDecimal bigDecimal = new BigDecimal(listdata.get(itemPosition).getSalePrice() + "");
                allPrice = allPrice.add(bigDecimal);

                tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
                shopcarTotalprice.setText("¥" + allPrice);
            } else if (editOrAdd.equals(MIUNS)) {
                selectAllNum--;
                BigDecimal bigDecimal = new BigDecimal(listdata.get(itemPosition).getSalePrice() + "");
                allPrice = allPrice.subtract(bigDecimal);
                tvGoSettlement.setText(getString(R.string.selectnum, selectAllNum + ""));
                shopcarTotalprice.setText("¥" + allPrice);

            } else {
                setAllNumAndPrice();
            }
        }
        // The popup exists only for EDIT updates, so only those close it.
        if (editOrAdd.equals(EDIT)) {
            posterPopup.dismiss();

        }

    }

    @Override
    public void deleteAllGoodsCarSuccess(BaseBean bean) {
        // Reloading after a delete also clears every tick and both select-all flags.
        toast(getString(R.string.deleteok));
        refresh();

    }

    @Override
    public void deleteBatchGoodsCarSuccess(BaseBean bean) {
        toast(getString(R.string.deleteok));
        refresh();
    }

    @Override
    public void gotoOrderSuccess(GotoOrderBean bean) {
        SettleOrderActivity.start(this, bean);
    }


    public void gotoOrder(List<OrderGoodsVOListBean> orderGoodsVOList) {
        // The second argument is passed as null on this path.
        mPresenter.gotoOrder(orderGoodsVOList, null);
    }

    /***
     * 编辑功能
     */
    private EditText pop_etNum;
    /**
     * Shared between showPosterPopup and MyClickListener and replaced each time the popup opens.
     */
    private PopupWindow posterPopup;
    private View posterPopupView;


    /**
     * Dims the activity window to alpha 0.4 while the popup shows, and the dismiss listener
     * restores 1. The popup's plus and minus buttons call plus() and minus(), which send updates
     * at once, while ok sends the typed value tagged EDIT.
     */
    private void showPosterPopup() {
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_shopcaritem, null);
        posterPopup = new PopupWindow(posterPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        pop_etNum = posterPopupView.findViewById(R.id.pop_etNum);
        pop_etNum.setText(listdata.get(itemPosition).getCount() + "");
        pop_etNum.setSelection(pop_etNum.getText().length());
        posterPopupView.findViewById(R.id.cancle).setOnClickListener(new MyClickListener("cancle"));
        posterPopupView.findViewById(R.id.ok).setOnClickListener(new MyClickListener("ok"));
        posterPopupView.findViewById(R.id.btnPlus).setOnClickListener(new MyClickListener("btnPlus"));
        posterPopupView.findViewById(R.id.btnMinus).setOnClickListener(new MyClickListener("btnMinus"));

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // Together with setOutsideTouchable, a background drawable lets a touch outside the popup
        // dismiss it.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);

    }

    /**
     * One class serves all four popup buttons and branches on the type string given at
     * construction.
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
                case "btnPlus":
                    // The field shows goodsNum at once, before the server confirms; after a limit
                    // toast it still shows the current count.
                    plus();
                    pop_etNum.setText(goodsNum + "");
                    break;
                case "btnMinus":
                    minus();
                    pop_etNum.setText(goodsNum + "");
                    break;
                // Blank or non-numeric input shows a toast and stops; values outside getMiniMum to
                // getMaxiMum show a toast without a request, and only in-range values are sent.
                case "ok":
                    if (TextUtils.isEmpty(pop_etNum.getText().toString().trim())) {
                        toast("请输入数字");
                        return;
                    }
                    try {
                        goodsNum = Integer.parseInt(pop_etNum.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        toast("请输入数字");
                        return;
                    }
                    if (goodsNum < listdata.get(itemPosition).getMiniMum()) {
                        toast(getString(R.string.miniMum));
                    } else if (goodsNum > listdata.get(itemPosition).getMaxiMum()) {
                        toast(getString(R.string.maxiMum));
                    } else {
                        mPresenter.updateGoodsCarNum(listdata.get(itemPosition).getId(), goodsNum, EDIT);
                    }

                    break;
            }
        }
    }

    /**
     * RxBus subscriber for the bus_refreshshopcar tag, delivered on the main thread; the event
     * string is ignored and the cart is reloaded.
     */
    @Subscribe(tags = {
            @Tag("bus_refreshshopcar")
    }, thread = EventThread.MAIN_THREAD)
    public void carRefresh(String event) {
        refresh();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopCarActivity.class));
    }
}
