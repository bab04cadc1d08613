/*
 * Shows the live-streaming hub for a store. It has a header, up to three recommended college
 * entries taken from a cached ad list, up to two of the store's live sessions, and action buttons.
 * When the listeners are set up, it asks the presenter for store info and face-verification
 * status. The store-info response sets the live permission flag and the balance, switches between
 * the live-room panel and the no-permission image, and then requests the live list. The list
 * response fills the session slots. Pull-to-refresh and two RxBus tags restart this chain. The
 * permission flag gates most taps. The verification status is kept in SharedPreferences and read
 * again when a type "2" store creates a live session.
 */
package com.dravador.android.bbgzstore.ui.txLive.main;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.GetFaceVerifyStatusBean;
import com.dravador.android.bbgzstore.bean.LiveListBean;
import com.dravador.android.bbgzstore.bean.LiveListItemBean;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.ui.other.certification.idcard.IdcardActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.txLive.couponList.LiveCouponListActivity;
import com.dravador.android.bbgzstore.ui.txLive.creat.CreatLiveActivity;
import com.dravador.android.bbgzstore.ui.txLive.getLivePower.GetLivePowerActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveCollegeList.LiveCollegeListActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveList.LiveListActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveManage.LiveManageActivity;
import com.dravador.android.bbgzstore.ui.txLive.redPacketRecordPushList.RedPacketRecordListActivity;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.myview.MyLiveCollegeView;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 直播
 */

public class LiveFragment extends BaseFragment<LiveContract.Presenter> implements LiveContract.View, OnRefreshListener {


    /**
     * Status codes compared against each live item's status string in setLivestate. LIVESC, NOLIVE
     * and PLAYBACK have no case of their own, so they fall into the default branch and show as
     * "失效".
     */
    public static final String NOTICE = "0";//预告
    public static final String LIVING = "1";//直播中
    public static final String LIVFINISH = "2";//完成
    public static final String LIVESC = "3";
    public static final String NOLIVE = "4";
    public static final String ERROR = "5";//直播失效
    public static final String PLAYBACK = "6";
    /**
     * Status icons loaded once in initView. Their bounds are set there because
     * setCompoundDrawables draws a drawable only inside the bounds it already has.
     */
    Drawable livenoticeImg, livingImg, livingError;
    @BindView(R.id.moreCollege)
    TextView moreCollege;
    @BindView(R.id.liveroomRl)
    ConstraintLayout liveroomRl;
    @BindView(R.id.myLiveCollegeView1)
    MyLiveCollegeView myLiveCollegeView1;
    @BindView(R.id.myLiveCollegeView2)
    MyLiveCollegeView myLiveCollegeView2;
    @BindView(R.id.myLiveCollegeView3)
    MyLiveCollegeView myLiveCollegeView3;
    @BindView(R.id.noLivePow)
    ImageView noLivePow;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img1line)
    View img1line;
    @BindView(R.id.img2line)
    View img2line;
    @BindView(R.id.img3line)
    View img3line;
    @BindView(R.id.livetime1)
    TextView livetime1;
    @BindView(R.id.livetime2)
    TextView livetime2;
    @BindView(R.id.livetime3)
    TextView livetime3;
    @BindView(R.id.livename1)
    TextView livename1;
    @BindView(R.id.livename2)
    TextView livename2;
    @BindView(R.id.livename3)
    TextView livename3;
    @BindView(R.id.livestate1)
    TextView livestate1;
    @BindView(R.id.livestate2)
    TextView livestate2;
    @BindView(R.id.livestate3)
    TextView livestate3;
    @BindView(R.id.livebtn1)
    TextView livebtn1;
    @BindView(R.id.livebtn2)
    TextView livebtn2;
    @BindView(R.id.livebtn3)
    TextView livebtn3;
    @BindView(R.id.collegeT)
    TextView collegeT;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nolive)
    ImageView nolive;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.ivTitleFinish)
    ImageView ivTitleFinish;
    @BindView(R.id.collegeRl)
    ConstraintLayout collegeRl;
    /**
     * Replaced whole by each live-list response. onClick reads items 0 and 1 from it to open the
     * session shown in a tapped slot.
     */
    List<LiveListItemBean> listdata;//直播列表
    /**
     * Ad positions taken from the cached main ad list. Only the "P14T5" entry is used, to fill the
     * college views.
     */
    List<MainAdvListBean.DataBean.AdvListBean> tabs;//广告位列表
    public final String chattag = "chat";
    /**
     * False until a store-info response arrives with zhibo equal to "1". While false, the create,
     * red-packet, more-live and session-image taps open GetLivePowerActivity instead.
     */
    private boolean havaPower;
    /**
     * Page number passed to each live-list request. Nothing here changes it, so every request asks
     * for page 1.
     */
    private int page = 1;
    private int allpage = 1;
    /**
     * Time of the last accepted tap. Later taps are measured against it to drop double taps.
     */
    private long lastClick;//防重复点击时间间隔标记
    /**
     * Balance from the latest store-info response, forwarded to LiveListActivity and
     * TxLiveActivity. It stays null until that response arrives.
     */
    private String balance;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    protected LiveContract.Presenter createPresenter() {
        return new LivePresenter(this);
    }


    @Override
    protected void initView() {
        super.initView();
        // Hides the back button, since this screen is a fragment inside another screen rather than
        // a pushed page.
        ivTitleFinish.setVisibility(View.INVISIBLE);
        tvTitleName.setText("哒哒直播");
        tabs = new ArrayList<>();
        livenoticeImg = getResources().getDrawable(R.drawable.livenotice);
        livenoticeImg.setBounds(0, 0, livenoticeImg.getMinimumWidth(), livenoticeImg.getMinimumHeight());
        livingImg = getResources().getDrawable(R.drawable.living);
        livingImg.setBounds(0, 0, livingImg.getMinimumWidth(), livingImg.getMinimumHeight());
        livingError = getResources().getDrawable(R.drawable.liveerror);
        livingError.setBounds(0, 0, livingError.getMinimumWidth(), livingError.getMinimumHeight());
        smartRefreshLayout.setOnRefreshListener(this);//刷新回调
        // The main ad list is read as JSON from SharedPreferences. If it is present, it is parsed
        // with Gson and rendered at once through the same method a live response would use, so
        // this fragment never requests it.
        String mainAdvListBean = SPUtil.getString(AppApplication.context, "MainAdvList", "addata");
        if (!TextUtils.isEmpty(mainAdvListBean)) {
            MainAdvListBean mainAdvListBean1 = new Gson().fromJson(mainAdvListBean, MainAdvListBean.class);
            getMainAdvListSuccess(mainAdvListBean1);
        }
        // The first visibility comes from the login data's haveLive flag. It is overwritten once
        // getStoreInfoFromIdSuccess applies the server's zhibo flag.
        if (LoginUtil.getInstance().getHaveLive().equals("0")) {
            GlidUtil.loadPic(R.drawable.nolivepow, noLivePow, 10);
            liveroomRl.setVisibility(View.GONE);
            noLivePow.setVisibility(View.VISIBLE);
        } else {
            liveroomRl.setVisibility(View.VISIBLE);
            noLivePow.setVisibility(View.GONE);
        }
        // Resets the stored verification status to "0". Until the status response arrives, a type
        // "2" store that taps create is sent to ID verification.
        SPUtil.setString(mActivity, "faceverifystatus", "0", "login_data");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only store info and verification status are requested here. The live list follows from
        // the store-info response, so it loads after the permission flag and balance are known.
        getStoreInfoFromId();
        getFaceVerifyStatus();
    }

    /**
     * 直播列表
     */
    public void getLiveList() {
        mPresenter.getLiveList(page);
    }

    /**
     * 获取账户信息
     */

    private void getStoreInfoFromId() {

        mPresenter.getStoreInfoFromId();
    }

    /**
     * 获取认证状态
     */
    private void getFaceVerifyStatus() {
        mPresenter.getFaceVerifyStatus();
    }

    @OnClick({R.id.btnLiveGoods, R.id.noLivePow, R.id.setting, R.id.moreCollege, R.id.moreLive, R.id.img1, R.id.img2,
            R.id.img3, R.id.nolive, R.id.btnCoupon, R.id.btnRedPacket, R.id.btnCreatLive})
    public void onClick(View view) {
        // Drops a tap that comes within 1000 ms of the last accepted one. Only accepted taps
        // update lastClick: taps at 5000, 5800 and 6100 ms keep the first and the third, because
        // 6100 - 5000 = 1100.
        if (System.currentTimeMillis() - this.lastClick <= 1000) {
            return;
        }
        this.lastClick = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.btnCreatLive:
            case R.id.nolive:
                if (!havaPower) {
                    GetLivePowerActivity.start(getActivity());
                    return;
                }
                // Stores of type "2" must pass face verification before creating a live session. A
                // stored status of "0" opens IdcardActivity; any other value goes straight to
                // creation.
                if (LoginUtil.getInstance().getStoreType().equals("2")) {
                    if (SPUtil.getString(mActivity, "faceverifystatus", "login_data").equals("0")) {
                        IdcardActivity.start(mActivity);
                    } else {
                        CreatLiveActivity.start(getActivity());
                    }

                } else {
                    CreatLiveActivity.start(getActivity());
                }
                break;
            case R.id.btnCoupon:
                LiveCouponListActivity.start(getActivity());
                break;
            case R.id.btnRedPacket:
                //红包记录列表
                if (!havaPower) {
                    GetLivePowerActivity.start(getActivity());
                    return;
                }
                RedPacketRecordListActivity.start(getActivity());
                break;
            case R.id.btnLiveGoods:
                // With no live-goods link in the login data, only a "no data" toast is shown;
                // otherwise the link opens in the web page helper.
                if (TextUtils.isEmpty(LoginUtil.getInstance().getLiveGoodsLink())) {
                    toast("暂无数据");
                } else {
                    WapUrlUtil.gotoUrl(getActivity(), LoginUtil.getInstance().getLiveGoodsLink());
                }
                break;
            case R.id.setting:
                //直播管理
                LiveManageActivity.start(getActivity());
                break;
            case R.id.moreCollege:
                LiveCollegeListActivity.start(getActivity());
                break;
            case R.id.moreLive:
                if (!havaPower) {
                    GetLivePowerActivity.start(getActivity());
                    return;
                }
                LiveListActivity.start(getActivity(), balance);
                break;
            case R.id.noLivePow:
                GetLivePowerActivity.start(getActivity());
                break;
            // img1 and img3 both open item 0. A one-item list shows that item in slot 3, and a
            // longer list shows it in slot 1.
            case R.id.img1:
            case R.id.img3:
                if (!havaPower) {
                    GetLivePowerActivity.start(getActivity());
                    return;
                }
                TxLiveActivity.start(getActivity(), listdata.get(0).getLive_push_url(), listdata.get(0).getLive_id(), listdata.get(0).getStatus(), listdata.get(0).getS_time(), listdata.get(0).getE_time(), balance);
                break;
            case R.id.img2:
                if (!havaPower) {
                    GetLivePowerActivity.start(getActivity());
                    return;
                }
                // Slot 2 is visible only when the list holds at least two items, so it maps to
                // item 1.
                TxLiveActivity.start(getActivity(), listdata.get(1).getLive_push_url(), listdata.get(1).getLive_id(), listdata.get(1).getStatus(), listdata.get(1).getS_time(), listdata.get(1).getE_time(), balance);
                break;
        }
    }


    /**
     * 直播间内推荐学院和直播
     *
     * @param mainAdvListBean
     */
    public void getMainAdvListSuccess(MainAdvListBean mainAdvListBean) {
        // The old list is cleared and then the reference is replaced by the new response's ad
        // list.
        if (tabs != null) {
            tabs.clear();
        }
        tabs = mainAdvListBean.getData().getAdvList();
        //P14T5:首页-直播-推荐学院  平台首页广告位
        for (int i = 0; i < tabs.size(); i++) {
            List<MainAdDetailBean> positionList = tabs.get(i).getPositionList();
            String positionCode = tabs.get(i).getPositionCode();
            if (positionCode == null || positionList == null) {
                continue;
            }
            if (positionCode.equals("P14T5")) {
                // Fills the first min(size, 3) college views, in order. The third view hides its
                // divider because it is the last row. Views past the entry count are not touched
                // here.
                if (positionList.size() > 0) {
                    collegeT.setVisibility(View.VISIBLE);
                    moreCollege.setVisibility(View.VISIBLE);
                    collegeRl.setVisibility(View.VISIBLE);
                    myLiveCollegeView1.setMmAct(mActivity);
                    myLiveCollegeView1.setData(positionList.get(0));
                    myLiveCollegeView1.setLineVisible(View.VISIBLE);
                    if (positionList.size() > 1) {
                        myLiveCollegeView2.setData(positionList.get(1));
                        myLiveCollegeView2.setLineVisible(View.VISIBLE);
                        myLiveCollegeView2.setMmAct(mActivity);
                        if (positionList.size() > 2) {
                            myLiveCollegeView3.setData(positionList.get(2));
                            myLiveCollegeView3.setLineVisible(View.INVISIBLE);
                            myLiveCollegeView3.setMmAct(mActivity);
                        }
                    }
                } else {
                    // An empty P14T5 list hides the college header, its "more" link and its
                    // container with INVISIBLE, so they keep their layout space.
                    collegeT.setVisibility(View.INVISIBLE);
                    moreCollege.setVisibility(View.INVISIBLE);
                    collegeRl.setVisibility(View.INVISIBLE);
                }
            }

        }

    }

    /**
     * 直播列表
     *
     * @param liveListBean
     */
    @Override
    public void getLiveListSuccess(LiveListBean liveListBean) {
        if (listdata == null) {
            listdata = new ArrayList<>();
        }
        // The new page's items replace the list, so the empty list created just above is not kept.
        listdata = liveListBean.getData().getData();
        //设置直播数据
        if (listdata.size() > 0) {
            nolive.setVisibility(View.INVISIBLE);
            if (listdata.size() == 1) {
                setViewVisible(View.GONE, img1, img1line, livetime1, livename1, livestate1, livebtn1);
                setViewVisible(View.GONE, img2, img2line, livetime2, livename2, livestate2, livebtn2);
                setViewVisible(View.VISIBLE, img3, img3line, livetime3, livename3, livestate3, livebtn3);
                GlidUtil.loadPic(listdata.get(0).getImg_cover(), img3, 10);
                livetime3.setText(listdata.get(0).getS_time());
                livename3.setText(listdata.get(0).getTitle());
                setLivestate(listdata.get(0).getStatus(), livebtn3, livestate3);

            } else {
                GlidUtil.loadPic(listdata.get(0).getImg_cover(), img1, 10);
                livetime1.setText(listdata.get(0).getS_time());
                livename1.setText(listdata.get(0).getTitle());
                setLivestate(listdata.get(0).getStatus(), livebtn1, livestate1);

                setViewVisible(View.VISIBLE, img1, img1line, livetime1, livename1, livestate1, livebtn1);
                setViewVisible(View.VISIBLE, img2, img2line, livetime2, livename2, livestate2, livebtn2);
                setViewVisible(View.GONE, img3, img3line, livetime3, livename3, livestate3, livebtn3);

                GlidUtil.loadPic(listdata.get(1).getImg_cover(), img2, 10);
                livetime2.setText(listdata.get(1).getS_time());
                livename2.setText(listdata.get(1).getTitle());
                setLivestate(listdata.get(1).getStatus(), livebtn2, livestate2);
            }

        } else {
            // No sessions: all three slots are hidden and the "no live data" image is shown. That
            // image also acts as a create button in onClick.
            GlidUtil.loadPic(R.drawable.nolivedata, nolive, 10);
            nolive.setVisibility(View.VISIBLE);
            setViewVisible(View.GONE, img1, img1line, livetime1, livename1, livestate1, livebtn1);
            setViewVisible(View.GONE, img2, img2line, livetime2, livename2, livestate2, livebtn2);
            setViewVisible(View.GONE, img3, img3line, livetime3, livename3, livestate3, livebtn3);
        }
    }

    /**
     * 后台有无开通直播权限
     *
     * @param storeInfoBean
     */
    @Override
    public void getStoreInfoFromIdSuccess(StoreInfoBean storeInfoBean) {
        // Only a zhibo value of exactly "1" grants permission; any other value means no
        // permission.
        havaPower = storeInfoBean.getData().getZhibo().equals("1") ? true : false;

        // Same panel switch as in initView, now driven by the server's flag instead of the login
        // data's haveLive.
        if (!havaPower) {
            GlidUtil.loadPic(R.drawable.nolivepow, noLivePow, 10);
            liveroomRl.setVisibility(View.GONE);
            noLivePow.setVisibility(View.VISIBLE);
        } else {
            liveroomRl.setVisibility(View.VISIBLE);
            noLivePow.setVisibility(View.GONE);
        }
        // Balance is stored before the list request, so any slot opened from the coming list gets
        // the current value.
        balance = storeInfoBean.getData().getBalance();
        getLiveList();

    }

    /**
     * 认证状态
     *
     * @param getFaceVerifyStatusBean
     */
    @Override
    public void getFaceVerifyStatusSuccess(GetFaceVerifyStatusBean getFaceVerifyStatusBean) {
        // Saves the server's verification status for the create-live check in onClick.
        SPUtil.setString(mActivity, "faceverifystatus", getFaceVerifyStatusBean.getData().getFaceVerifyStatus(), "login_data");
    }

    /**
     * 直播列表item控制
     *
     * @param visible
     * @param img
     * @param imgline
     * @param time
     * @param name
     * @param state
     * @param livebtn
     */
    public void setViewVisible(int visible, ImageView img, View imgline, TextView time, TextView name, TextView state, TextView livebtn) {
        // Applies one visibility value to every view of a session slot, so a slot's image,
        // divider, texts and button always show or hide together.
        img.setVisibility(visible);
        imgline.setVisibility(visible);
        time.setVisibility(visible);
        name.setVisibility(visible);
        state.setVisibility(visible);
        livebtn.setVisibility(visible);
    }

    /**
     * 直播列表状态
     */
    public void setLivestate(String state, TextView livebtn, TextView tv) {
        // Sets the status label, its left icon and the action button for one slot. "0" offers
        // "开始直播" in blue and "1" offers "继续直播" in red. "2" and every other value hide the button
        // with INVISIBLE, which keeps the row's layout.
        switch (state) {
            case NOTICE://预告直播
                // Only the left drawable is set; the other three sides are cleared with null.
                tv.setCompoundDrawables(livenoticeImg, null, null, null);//只放左边
                tv.setText("预告");
                livebtn.setText("开始直播");
                livebtn.setBackgroundResource(R.drawable.blue_455ca7_4_t);
                livebtn.setTextColor(getResources().getColor(R.color.blue_455ca7));
                livebtn.setVisibility(View.VISIBLE);
                break;
            case LIVING://直播中
                tv.setCompoundDrawables(livingImg, null, null, null);
                tv.setText("直播中");
                livebtn.setText("继续直播");
                livebtn.setBackgroundResource(R.drawable.red_fb745f_4_t);
                livebtn.setTextColor(getResources().getColor(R.color.yellow_FB745F));
                livebtn.setVisibility(View.VISIBLE);
                break;
            case LIVFINISH://完成
                tv.setCompoundDrawables(livingError, null, null, null);
                tv.setText("已完成");
                livebtn.setVisibility(View.INVISIBLE);
                break;
            case ERROR://直播失效
            default:
                tv.setCompoundDrawables(livingError, null, null, null);
                tv.setText("失效");
                livebtn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh spinner is closed at once rather than when the new data arrives. The
        // store-info request then reloads the permission flag, the balance and the list in turn.
        smartRefreshLayout.finishRefresh();

        getStoreInfoFromId();
    }

    /**
     * RxBus subscriber run on the main thread for two tags. A "livePay" payload refetches store
     * info, so permission, balance and then the list are refreshed. Any other payload only reloads
     * the live list.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("bus_refreshlivelist"),
                    @Tag("bus_liveget")
            }
    )
    public void refreshLiveList(String str) {
        if (str.equals("livePay")) {
            getStoreInfoFromId();
        } else {
            getLiveList();
        }
    }


    @Override
    public void onDestroyView() {
        // Passes onDestroyView to each college view. The null checks cover views that were never
        // bound.
        super.onDestroyView();
        if (myLiveCollegeView1 != null) {
            myLiveCollegeView1.onDestroyView();
        }
        if (myLiveCollegeView2 != null) {
            myLiveCollegeView2.onDestroyView();
        }
        if (myLiveCollegeView3 != null) {
            myLiveCollegeView3.onDestroyView();
        }
    }

}
