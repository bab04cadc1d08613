/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface. A Retrofit instance
 * turns each method into a request whose path is resolved against that instance's base address,
 * and the caller subscribes to the returned RxJava Observable to send it. Most methods post a
 * caller-built RequestBody under a fixed JSON content type and get the reply parsed into one bean
 * type. The others use query maps, a multipart list, an absolute update address, or a raw streamed
 * download. The interface holds no mutable state: only two string constants and the endpoint
 * declarations.
 */
package com.dravador.android.bbgzstore.net;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.AddShopCarBean;
import com.dravador.android.bbgzstore.bean.AddressBean;
import com.dravador.android.bbgzstore.bean.AddressCityBean;
import com.dravador.android.bbgzstore.bean.AutoSearchBean;
import com.dravador.android.bbgzstore.bean.BlockListBean;
import com.dravador.android.bbgzstore.bean.BranListBean;
import com.dravador.android.bbgzstore.bean.BrandDetailBean;
import com.dravador.android.bbgzstore.bean.BusinessLicnseInfoBean;
import com.dravador.android.bbgzstore.bean.Category23Bean;
import com.dravador.android.bbgzstore.bean.CategoryAdBean;
import com.dravador.android.bbgzstore.bean.CategoryListBean;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.CommodityListBean;
import com.dravador.android.bbgzstore.bean.CountryLabelBean;
import com.dravador.android.bbgzstore.bean.CountryListBean;
import com.dravador.android.bbgzstore.bean.CouponListBean;
import com.dravador.android.bbgzstore.bean.CreatLiveRoomBean;
import com.dravador.android.bbgzstore.bean.CutPriceBean;
import com.dravador.android.bbgzstore.bean.FavorityBean;
import com.dravador.android.bbgzstore.bean.FilterListBean;
import com.dravador.android.bbgzstore.bean.ForbiddenBean;
import com.dravador.android.bbgzstore.bean.FxShareBean;
import com.dravador.android.bbgzstore.bean.GetFaceVerifyStatusBean;
import com.dravador.android.bbgzstore.bean.GetIncomeListBean;
import com.dravador.android.bbgzstore.bean.GetIncomeMonthBean;
import com.dravador.android.bbgzstore.bean.GetLogisticsBean;
import com.dravador.android.bbgzstore.bean.GetRedPacketListBean;
import com.dravador.android.bbgzstore.bean.GetShareBean;
import com.dravador.android.bbgzstore.bean.GiftPackageListBean;
import com.dravador.android.bbgzstore.bean.GoMyProfitBean;
import com.dravador.android.bbgzstore.bean.GoodsAdvBean;
import com.dravador.android.bbgzstore.bean.GoodsCarOrderListBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.bean.GoodsInfoBean;
import com.dravador.android.bbgzstore.bean.GoodsManagerListBean;
import com.dravador.android.bbgzstore.bean.GotoAccountInsertBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.bean.GotoPayBean;
import com.dravador.android.bbgzstore.bean.IdCardBean;
import com.dravador.android.bbgzstore.bean.IdCardDetailBean;
import com.dravador.android.bbgzstore.bean.InitRoomBean;
import com.dravador.android.bbgzstore.bean.LiveCouponBean;
import com.dravador.android.bbgzstore.bean.LiveFinishBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsListBean;
import com.dravador.android.bbgzstore.bean.LiveListBean;
import com.dravador.android.bbgzstore.bean.LiveStartBean;
import com.dravador.android.bbgzstore.bean.LoginBean;
import com.dravador.android.bbgzstore.bean.LogisticsListBean;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.bean.MainBean;
import com.dravador.android.bbgzstore.bean.MainListBean;
import com.dravador.android.bbgzstore.bean.MainTabBean;
import com.dravador.android.bbgzstore.bean.MessageListBean;
import com.dravador.android.bbgzstore.bean.MoreGoodsBean;
import com.dravador.android.bbgzstore.bean.MyAccountBean;
import com.dravador.android.bbgzstore.bean.MyCutPriceBean;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.bean.MyProfitBean;
import com.dravador.android.bbgzstore.bean.MyTeamBean;
import com.dravador.android.bbgzstore.bean.NavTabBean;
import com.dravador.android.bbgzstore.bean.NeedUpdataBean;
import com.dravador.android.bbgzstore.bean.OrderCancellationBean;
import com.dravador.android.bbgzstore.bean.OrderCancellationSureBean;
import com.dravador.android.bbgzstore.bean.OrderDetailBean;
import com.dravador.android.bbgzstore.bean.OrderListBean;
import com.dravador.android.bbgzstore.bean.OrderStoreListBean;
import com.dravador.android.bbgzstore.bean.OrderWriteOffBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketListBean;
import com.dravador.android.bbgzstore.bean.RedPacketRainInfoBean;
import com.dravador.android.bbgzstore.bean.RedPacketRainRecordBean;
import com.dravador.android.bbgzstore.bean.RedPacketRainRemainTimeBean;
import com.dravador.android.bbgzstore.bean.RedPacketRainResultBean;
import com.dravador.android.bbgzstore.bean.RefundBean;
import com.dravador.android.bbgzstore.bean.RefundDetailBean;
import com.dravador.android.bbgzstore.bean.RefundListBean;
import com.dravador.android.bbgzstore.bean.RegisterSuccessBean;
import com.dravador.android.bbgzstore.bean.RoolOutMoneyBean;
import com.dravador.android.bbgzstore.bean.SeachResultBean;
import com.dravador.android.bbgzstore.bean.SeckillGoodsBean;
import com.dravador.android.bbgzstore.bean.SeckillShareBean;
import com.dravador.android.bbgzstore.bean.SeckillTimeBean;
import com.dravador.android.bbgzstore.bean.SecurityCodeBean;
import com.dravador.android.bbgzstore.bean.SelckilBean;
import com.dravador.android.bbgzstore.bean.StoreIncomeBean;
import com.dravador.android.bbgzstore.bean.StoreIncomeDetailBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.bean.StoreMessageBean;
import com.dravador.android.bbgzstore.bean.TeamDeteilBean;
import com.dravador.android.bbgzstore.bean.TeamIncomeBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.bean.UseCouponBean;
import com.dravador.android.bbgzstore.bean.UserInfoBean;
import com.dravador.android.bbgzstore.bean.UserPhoneBean;
import com.dravador.android.bbgzstore.bean.UserSigBean;
import com.dravador.android.bbgzstore.bean.VerifyFaceBean;
import com.dravador.android.bbgzstore.bean.VerifyIdentityBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.bean.VirtualListBean;
import com.dravador.android.bbgzstore.bean.WithDrawAccountBean;
import com.dravador.android.bbgzstore.bean.WithDrawAccountDetailBean;
import com.dravador.android.bbgzstore.bean.WithDrawInfoBean;
import com.dravador.android.bbgzstore.bean.WithDrawListBean;
import com.dravador.android.bbgzstore.bean.WithDrawSuccessBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit's create() implements this interface at runtime and checks a method's annotations when
 * that method is first used, so a bad annotation combination fails then, not at compile time. Each
 * Observable is cold: no request leaves until subscription, and every new subscription sends the
 * request again. Observable returns need an RxJava 2 call adapter factory on the Retrofit builder,
 * and bean returns need a converter that can build these types.
 */
public interface ApiServer {

    /**
     * Interface fields are implicitly public static final, so this address is a shared constant. A
     * Retrofit base address must end in a slash, as this one does. Relative paths such as
     * "api/live/start" are then appended after its last segment rather than replacing it.
     */
    String LIVEAPI = "https://live-api.example/newapi/";

    String DEFAULT_HEADERS = "Content-Type:application/json";

    /**
     * No body fields are fixed here. Each caller serialises its own JSON into the RequestBody, so
     * the keys the server expects are chosen at the call site. The reply is parsed into the bean
     * named in the Observable type.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/virtualAccount/verifyPassWord")
    Observable<VerifyPswBean> verifyPsw(@Body RequestBody body);                   //验证支付密码

    /**
     * Path strings are sent verbatim. This group uses both "vitualAccount" and "virtualAccount",
     * and each spelling has to stay exactly as written to reach its route.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/vitualAccount/selectByMemberId")
    Observable<UserPhoneBean> getUserPhone(@Body RequestBody body);                //我的虚拟账号

    /**
     * Typed as BaseBean, so the reply is read only into that shared base type. The same holds for
     * every BaseBean call below.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/virtualAccount/insert")
    Observable<BaseBean> setPayPwd(@Body RequestBody body);                        //设置虚拟账号密码

    /**
     * getAccountIn and getAccountOut parse into the same MyAccountBean. Only the final path
     * segment decides which set of records comes back.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/vitualAccount/selectInType")
    Observable<MyAccountBean> getAccountIn(@Body RequestBody body);                //虚拟账户收入

    @Headers(DEFAULT_HEADERS)
    @POST("shop/vitualAccount/selectOutType")
    Observable<MyAccountBean> getAccountOut(@Body RequestBody body);               //虚拟账户支出

    /**
     * The insert reply has its own GotoAccountInsertBean instead of BaseBean, so data returned
     * after the detail row is created can be read.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/vitualAccountDetail/insert")
    Observable<GotoAccountInsertBean> gotoAccountInsert(@Body RequestBody body);   //新增虚拟账户明细

    @Headers(DEFAULT_HEADERS)
    @POST("shop/coupon/storeUse")
    Observable<BaseBean> addLiveConpon(@Body RequestBody body);                    //添加自己抵扣券

    /**
     * The available and unavailable coupon lists share LiveCouponBean and differ only in the last
     * path segment, so one adapter can render either list.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/coupon/zhiboCoupon/keyong")
    Observable<LiveCouponBean> getCouponLiveCanList(@Body RequestBody body);       //可用抵扣券列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/coupon/zhiboCoupon/shixiao")
    Observable<LiveCouponBean> getCouponLiveNoCanList(@Body RequestBody body);     //不可用抵扣券列表

    /**
     * The phone and user-name logins here, and the three third-party logins below, all return
     * LoginBean, so one handler can consume any of them. The store logins sit under "store/home/",
     * and the third-party ones directly under "home/".
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/home/phoneLogin")
    Observable<LoginBean> phoneLogin(@Body RequestBody body);                       //手机验证登录

    @Headers(DEFAULT_HEADERS)
    @POST("store/home/userNameLogin")
    Observable<LoginBean> userNameLogin(@Body RequestBody body);                    //用户名登录

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeQualification/selectByStoreId")
    Observable<BusinessLicnseInfoBean> getBusinessLicense(@Body RequestBody body);  //查询营业执照

    /**
     * Returns SecurityCodeBean rather than BaseBean, so any data the server sends back with the
     * code request can be read, not just the envelope.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/code/getMsgCode")
    Observable<SecurityCodeBean> getMsgCode(@Body RequestBody body);                //短信验证码

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/orders/orderCancellationPList")
    Observable<OrderWriteOffBean> getOrderWriteOffHistory(@Body RequestBody body);  //订单核销历史

    @Headers(DEFAULT_HEADERS)
    @POST("home/wbLogin")
    Observable<LoginBean> wbLogin(@Body RequestBody body);                          //微博登录

    @Headers(DEFAULT_HEADERS)
    @POST("home/qqLogin")
    Observable<LoginBean> qqLogin(@Body RequestBody body);                          //qq登录

    @Headers(DEFAULT_HEADERS)
    @POST("home/wxLogin")
    Observable<LoginBean> wxLogin(@Body RequestBody body);                          //微信登录

    /**
     * Looks up one order by the write-off code in the body and reuses OrderDetailBean, the same
     * type as orderDetail and getMaincodeOrderDetail.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/orders/selectOrderByAuditCode")
    Observable<OrderDetailBean> getSelfOrderDetail(@Body RequestBody body);         //按核销码查询订单

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/goods/selectList")
    Observable<CategoryListBean> getGoodsCategoryList(@Body RequestBody body);      //商品品类列表

    /**
     * unusedGoods and usedGoods post to sibling routes and both return only the base envelope. The
     * goods identity travels in the body.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/goods/unused")
    Observable<BaseBean> unusedGoods(@Body RequestBody body);                       //下架商品

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/goods/used")
    Observable<BaseBean> usedGoods(@Body RequestBody body);                         //上架商品

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/goods/selectById")
    Observable<GoodsInfoBean> getGoodsInfo(@Body RequestBody body);                 //查询商品详情


    /**
     * Shares the "store/storeApp/goods/" prefix with getGoodsInfo, so one goods record can be
     * fetched, edited and sent back on the same route family.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/goods/update")
    Observable<BaseBean> editGoodsInfo(@Body RequestBody body);                     //编辑商品信息


    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeQualification/insert")
    Observable<BaseBean> addBusinessLicense(@Body RequestBody body);                //添加营业执照

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeQualification/update")
    Observable<BaseBean> editBusinessLicense(@Body RequestBody body);               //编辑营业执照

    /**
     * The cut-price group is split in two. Listing, adding and deleting a store's own cut-price
     * goods use "storeGoods" routes, while the full activity list from getCutPriceList uses a
     * "goods" route and a different bean.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeGoods/storeGoodsPriceDown")
    Observable<MyCutPriceBean> myCutPriceList(@Body RequestBody body);              //砍价商品列表

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeGoods/addStoreGoodsPriceDown")
    Observable<BaseBean> addToCutPriceList(@Body RequestBody body);                 //添加砍价商品

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeGoods/deleteStoreGoodsPriceDown")
    Observable<BaseBean> delMyCutPrice(@Body RequestBody body);                     //删除砍价商品

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/goods/activityGoods")
    Observable<CutPriceBean> getCutPriceList(@Body RequestBody body);               //砍价列表

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/goods/commodityList")
    Observable<CommodityListBean> getCommodityList(@Body RequestBody body);         //商品管理


    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/store/updatePassword")
    Observable<BaseBean> modifyPwd(@Body RequestBody body);                             //修改密码

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orders/getZhiboOrder")
    Observable<GotoOrderBean> getLiveOrder(@Body RequestBody body);             //直播订单

    /**
     * Posts a new goods record to the goods insert route. Like the other BaseBean calls, it gets
     * back only the base envelope.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/goods/insert")
    Observable<BaseBean> AddGoods(@Body RequestBody body);

    /**
     * Cart routes are split across two prefixes. List, single delete, insert and update use
     * "store/tms/memberCartApplet/", and the batch and delete-all calls use
     * "store/shop/memberCartApplet/". A new cart call must take the prefix of its own server route
     * rather than copy a neighbour's.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/tms/memberCartApplet/selectCartList")
    Observable<GoodsCarOrderListBean> getGoodsCarList(@Body RequestBody body);        //购物车订单列表

    @Headers(DEFAULT_HEADERS)
    @POST("store/shop/memberCartApplet/deleteBatch")
    Observable<BaseBean> deleteBatchGoodsCar(@Body RequestBody body);                   //批量删除购物车订单列表

    @Headers(DEFAULT_HEADERS)
    @POST("store/shop/memberCartApplet/deleteAll")
    Observable<BaseBean> deleteAllGoodsCar(@Body RequestBody body);                     //一体删除购物车订单列表

    @Headers(DEFAULT_HEADERS)
    @POST("store/tms/memberCartApplet/delete")
    Observable<BaseBean> deleteGoodsCar(@Body RequestBody body);                     //删除单个购物车信息

    /**
     * Unlike the other cart writes, the insert returns AddShopCarBean, so data returned for the
     * new cart entry can be read.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/tms/memberCartApplet/insert")
    Observable<AddShopCarBean> addShopCar(@Body RequestBody body);                   //添加购物车

    @Headers(DEFAULT_HEADERS)
    @POST("store/tms/memberCartApplet/update")
    Observable<BaseBean> updateGoodsCarNum(@Body RequestBody body);                   //修改购物车数量


    @Headers(DEFAULT_HEADERS)
    @POST("shop/es/selectAssemblyAll")
    Observable<AutoSearchBean> getAutoSearchList(@Body RequestBody body);        //自动联想搜索

    /**
     * overBooking and orderGotoPay both parse into OverBookingBean, so code that starts payment
     * can use the result of either a newly created order or a resumed one.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/orders/insert")
    Observable<OverBookingBean> overBooking(@Body RequestBody body);        //结算

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orders/toPay")
    Observable<OverBookingBean> orderGotoPay(@Body RequestBody body);        //订单去支付

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderShow/selectNationsList")
    Observable<CountryLabelBean> getCountryTabelList(@Body RequestBody body);        //国家标签列表

    /**
     * The identity-card calls form a create, paged list, detail, update and delete set on the
     * "shop/memberIdentity/" prefix. Detail, update and delete need a record identifier that the
     * caller puts in the body.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberIdentity/insert")
    Observable<BaseBean> addIdCard(@Body RequestBody body);        //添加身份证信息

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberIdentity/plist")
    Observable<IdCardBean> idCardList(@Body RequestBody body);        //身份证列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberIdentity/selectById")
    Observable<IdCardDetailBean> idCardDetail(@Body RequestBody body);        //身份证详情

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberIdentity/update")
    Observable<BaseBean> updateIdCard(@Body RequestBody body);        //更新身份证

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberIdentity/delete")
    Observable<BaseBean> deleteIdCard(@Body RequestBody body);        //删除身份证

    /**
     * verifyIdentity and verifyFace sit under the separate "face/auth/" prefix. Each has its own
     * result bean, so the outcome of the identity check and of the face check are read separately.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("face/auth/verifyIdentity")
    Observable<VerifyIdentityBean> verifyIdentity(@Body RequestBody body);        //核验身份证

    @Headers(DEFAULT_HEADERS)
    @POST("face/auth/verifyFace")
    Observable<VerifyFaceBean> verifyFace(@Body RequestBody body);        //刷脸

    @Headers(DEFAULT_HEADERS)
    @POST("shop/cms/selectSecKillActivityList")
    Observable<SeckillTimeBean> getSeckillTimes(@Body RequestBody body);        //获取秒杀时间

    @Headers(DEFAULT_HEADERS)
    @POST("shop/goods/share")
    Observable<GetShareBean> getGoodsShare(@Body RequestBody body);        //商品分享配置

    @Headers(DEFAULT_HEADERS)
    @POST("shop/advList/share")
    Observable<SeckillShareBean> getSeckillShare(@Body RequestBody body);        //秒杀分享配置

    /**
     * The filter and search calls come in id and name variants that return the same bean, so a
     * caller can switch variants without changing the parsing.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/store/es/seletEsPickByName")
    Observable<FilterListBean> getSearchFilterFromName(@Body RequestBody body);        //搜索栏筛选器

    /**
     * The two brand filters differ in prefix as well as in key: the id variant uses
     * "store/store/es/", and the name variant uses "shop/es/".
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/store/es/seletEsPickByBrandId")
    Observable<FilterListBean> getBrandDetailFilterFromId(@Body RequestBody body);        //品牌馆详情栏筛选器-----id

    @Headers(DEFAULT_HEADERS)
    @POST("shop/es/seletEsPickByBrandId")
    Observable<FilterListBean> getBrandDetailFilterFromName(@Body RequestBody body);        //品牌馆详情栏筛选器-----name

    @Headers(DEFAULT_HEADERS)
    @POST("store/store/es/seletEsPickByThirdCategoryId")
    Observable<FilterListBean> getCategoryFilterFromId(@Body RequestBody body);        //品类栏筛选器-----id

    /**
     * This is the only search route under "store/es/" rather than "store/store/es/". Paths are
     * taken literally, so the prefixes cannot be unified.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/es/selectEsbyAllId")
    Observable<SeachResultBean> getSearchResultFromId(@Body RequestBody body);        //搜索结果-----id

    @Headers(DEFAULT_HEADERS)
    @POST("store/store/es/selectAssemblyAllGoods")
    Observable<SeachResultBean> getSearchResultFromName(@Body RequestBody body);        //搜索结果-----name

    @Headers(DEFAULT_HEADERS)
    @POST("store/store/es/seletEsBybrandId")
    Observable<BrandDetailBean> getBrandDetail(@Body RequestBody body);        //品牌馆详情

    @Headers(DEFAULT_HEADERS)
    @POST("store/store/es/selectEsbyThirdCategoryId")
    Observable<SeachResultBean> getClassifyLeve3Detail(@Body RequestBody body);        //分类三级列表

    /**
     * getSelectTab and getMainListTab post to the same route but parse the reply into different
     * beans, NavTabBean and MainTabBean. A change to that one server reply affects both callers.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/es/selectAllFirstCategory")
    Observable<NavTabBean> getSelectTab(@Body RequestBody body);        //精选导航栏

    /**
     * getSelectList and getMainList have the same route and the same bean, so only the body the
     * caller builds can make their requests differ.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/es/selectGoodsByFirstCategoryId")
    Observable<MainListBean> getSelectList(@Body RequestBody body);        //精选，首页商品列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/es/selectAllFirstCategory")
    Observable<MainTabBean> getMainListTab(@Body RequestBody body);        //首页导航栏

    @Headers(DEFAULT_HEADERS)
    @POST("shop/es/selectGoodsByFirstCategoryId")
    Observable<MainListBean> getMainList(@Body RequestBody body);        //首页商品列表

    @Headers(DEFAULT_HEADERS)
    @POST("store/store/es/selectAllFirstCategory")
    Observable<NavTabBean> getCategoryLeve1(@Body RequestBody body);        //获取分类一级标签

    /**
     * One call returns the second-level tags together with their third-level data in a
     * Category23Bean, so no separate third-level request is needed for this view.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/store/es/selectEsByFirstCategory")
    Observable<Category23Bean> getCategoryLeve23(@Body RequestBody body);        //获取分类二级标签(包括三级商品数据)

    @Headers(DEFAULT_HEADERS)
    @POST("shop/es/selectEsAllFilterBrandList")
    Observable<BranListBean> getBrandList(@Body RequestBody body);        //获取品牌列表

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/goods/nationsList")
    Observable<CountryListBean> getCountryList(@Body RequestBody body);        //国家列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/advList/selectByCategory")
    Observable<CategoryAdBean> getCategoryAd(@Body RequestBody body);        //分类3级广告

    @Headers(DEFAULT_HEADERS)
    @POST("shop/goods/goodsDetail")
    Observable<GoodsDetailBean> getGoodsDetail(@Body RequestBody body);     //商品详情

    @Headers(DEFAULT_HEADERS)
    @POST("shop/goods/recommendList")
    Observable<MoreGoodsBean> recommendList(@Body RequestBody body);       //您可能还喜欢接口

    @Headers(DEFAULT_HEADERS)
    @POST("shop/member/userCenter")
    Observable<UserInfoBean> getUsetInfo(@Body RequestBody body);          //用户个人信息

    /**
     * The order list is paged. The page fields go in the body, and each later page needs a new
     * request, which means a new subscription.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderMain/plist")
    Observable<OrderListBean> getOrderList(@Body RequestBody body);                 //分页获取列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderMain/selectById")
    Observable<OrderDetailBean> orderDetail(@Body RequestBody body);                 //订单详情

    /**
     * Same bean as orderDetail, but keyed by the main order code instead of a single order id, so
     * a detail screen can be filled from either lookup.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderMain/selectByMainCode")
    Observable<OrderDetailBean> getMaincodeOrderDetail(@Body RequestBody body);                 //父订单详情

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderInfo/finish")
    Observable<BaseBean> finishOrder(@Body RequestBody body);                       //完成订单

    @Headers(DEFAULT_HEADERS)
    @POST("shop/logistics/list")
    Observable<LogisticsListBean> getlogisticsList(@Body RequestBody body);        //物流列表

    /**
     * The after-sale calls share the "shop/orderAfter/" prefix. List, detail, revoke, submitting
     * return logistics and reading them are separate requests, and the interface imposes no order
     * among them.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderAfter/plist")
    Observable<RefundListBean> getRefundList(@Body RequestBody body);               //退款退货列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderAfter/selectDetailById")
    Observable<RefundDetailBean> getRefundDetail(@Body RequestBody body);           //退款退货详情

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderAfter/revoke")
    Observable<BaseBean> revokeOrder(@Body RequestBody body);    //取消退货

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderAfter/insertLogistics")
    Observable<BaseBean> writeLogistics(@Body RequestBody body);    //填写物流

    /**
     * Parses into GetLogisticsBean, the same type as getLogisticsData, so one logistics view can
     * show either after-sale or normal order tracking.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderAfter/logistics")
    Observable<GetLogisticsBean> getAfterLogiticss(@Body RequestBody body);    //查看物流

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/orders/orderCancellationList")
    Observable<OrderCancellationBean> getOrderCancellationList(@Body RequestBody body);    //订单核销列表

    /**
     * Confirms a pickup order's write-off and returns its own OrderCancellationSureBean. The
     * pending list comes from getOrderCancellationList, and the history from
     * getOrderWriteOffHistory.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/orders/orderCancellationSure")
    Observable<OrderCancellationSureBean> getOrderCancellation(@Body RequestBody body);    //核销自提单

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderMain/cancel")
    Observable<BaseBean> cancelOrder(@Body RequestBody body);    //取消订单

    /**
     * This route ends like getSearchResultFromName but uses the "shop/es/" prefix and parses into
     * MainListBean, so live-room search results take the home list's shape.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/es/selectAssemblyAllGoods")
    Observable<MainListBean> liveSearchList(@Body RequestBody body);        //直播间搜索

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orderMain/deleteById")
    Observable<BaseBean> deleteOrder(@Body RequestBody body);    //删除订单

    @Headers(DEFAULT_HEADERS)
    @POST("shop/order/logistics")
    Observable<GetLogisticsBean> getLogisticsData(@Body RequestBody body);              //订单物流

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orders/useCoupon")
    Observable<UseCouponBean> useCoupon(@Body RequestBody body);                  //使用优惠券


    @Headers(DEFAULT_HEADERS)
    @POST("shop/member/deleteMail")
    Observable<BaseBean> cleanMessageList(@Body RequestBody body);              //清空消息列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberAddress/delete")
    Observable<BaseBean> delAddress(@Body RequestBody body);              //删除地址

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberAddress/update")
    Observable<BaseBean> updateAddress(@Body RequestBody body);              //修改收货地址

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberAddress/insert")
    Observable<BaseBean> addAddress(@Body RequestBody body);              //添加收货地址

    /**
     * There is no parameter, so Retrofit sends this POST with an empty body, which the fixed
     * header still labels as JSON. The reply is the region data used when choosing an address.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("home/regions/list")
    Observable<AddressCityBean> getAddressToChoose();              //获取地址

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberAddress/plist")
    Observable<AddressBean> addressList(@Body RequestBody body);              //获取地址列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/member/update")
    Observable<BaseBean> updateUsetInfo(@Body RequestBody body);              //修改用户个人信息

    /**
     * Unlike uploadIdCardForCheck2, this upload is a single body labelled JSON rather than
     * multipart. Whatever bytes the caller puts into it are sent under that type.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/file/upload_copy")
    Observable<BaseBean> uploadIdCardPic(@Body RequestBody body);              //上传身份证图片

    /**
     * User and store withdrawals go to different routes but both parse into WithDrawSuccessBean,
     * so the success screen can serve either.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/fenxiaoProfits/insert")
    Observable<WithDrawSuccessBean> goToWithdraw(@Body RequestBody body);         //用户余额提现

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeProfits/insert")
    Observable<WithDrawSuccessBean> withdrawByStore(@Body RequestBody body);         //门店余额提现

    /**
     * A GET with a query map. Each entry becomes one query parameter with its value written via
     * toString(), and Retrofit rejects a null key or value with an IllegalArgumentException. A GET
     * has no body, so the JSON Content-Type is sent as an ordinary header.
     */
    @Headers(DEFAULT_HEADERS)
    @GET("distribution/front/revenue/amount")
    Observable<MyProfitBean> getMyProfit(@QueryMap Map<String, Object> body);      //我的收益

    /**
     * The query map follows the same null rules as getMyProfit. An empty map simply sends the
     * route with no query string.
     */
    @Headers(DEFAULT_HEADERS)
    @GET("distribution/front/revenue/store_list/display")
    Observable<GoMyProfitBean> goIncomeDetail(@QueryMap Map<String, Object> map);  //门店收益展示

    @Headers(DEFAULT_HEADERS)
    @POST("shop/store/storeEarnings")
    Observable<StoreIncomeBean> getStoreIncome(@Body RequestBody body);                  //门店收益信息

    /**
     * User and store withdrawal records share WithDrawListBean and differ only in route, so one
     * list adapter serves both.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberProfits/selectWithdrawalsRecord")
    Observable<WithDrawListBean> getWithdrawList(@Body RequestBody body);                //用户提现记录列表

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeProfits/selectWithdrawalsRecord")
    Observable<WithDrawListBean> getStoreWithdrawList(@Body RequestBody body);                   //门店提现记录列表

    /**
     * Reports whether the user has bound a withdrawal method. getWithDrawAccountDetail and
     * getWithdrawInfo then read the bound details, and updataWithdrawInfo and setWithdrawInfo
     * change or create them.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberAccountWithdrawal/bindStatusByMember")
    Observable<WithDrawAccountBean> getWithDrawAccount(@Body RequestBody body);               //检查用户是否绑定了提现方式

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberAccountWithdrawal/selectById")
    Observable<WithDrawAccountDetailBean> getWithDrawAccountDetail(@Body RequestBody body);               //用户提现方式信息（已绑定）

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberAccountWithdrawal/selectByMember")
    Observable<WithDrawInfoBean> getWithdrawInfo(@Body RequestBody body);        //用户查看绑定过的提现方式

    /**
     * Store counterpart of getWithdrawInfo, with the same WithDrawInfoBean, on the store profits
     * route.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeProfits/selectStoreAccountByStoreId")
    Observable<WithDrawInfoBean> getWithdrawStoreInfo(@Body RequestBody body);        //门店查看绑定过的提现方式

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberAccountWithdrawal/update")
    Observable<BaseBean> updataWithdrawInfo(@Body RequestBody body);               //修改提现账户信息

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberAccountWithdrawal/insert")
    Observable<BaseBean> setWithdrawInfo(@Body RequestBody body);               //绑定提现账户信息

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberTeam/selectTeamOrdeAndMoney")
    Observable<TeamIncomeBean> getTeamIncomeDetail(@Body RequestBody body);         //团队收益明细

    @Headers(DEFAULT_HEADERS)
    @POST("shop/store/storeEarningsDetails")
    Observable<StoreIncomeDetailBean> getStoreIncomeDetail(@Body RequestBody body);      //门店收益明细

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberTeam/details")
    Observable<TeamDeteilBean> getTeamDetail(@Body RequestBody body);      //团队成员详情

    @Headers(DEFAULT_HEADERS)
    @POST("shop/store/redPackList")
    Observable<PushRedPacketListBean> getRedPacketPushList(@Body RequestBody body);      //红包列表

    /**
     * The server creates the red packet and returns its id in PushRedPacketBean.
     * getRedPacketGetList and stopLiveRedPacket need that id from the caller.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/store/sendRedPack")
    Observable<PushRedPacketBean> pushRedPacket(@Body RequestBody body);                  //推送出去红包，生成红包Id

    /**
     * Live-room calls sit under "api/live/". createroom and editroom both return
     * CreatLiveRoomBean, so edit results are read the same way as creation results. Nothing here
     * enforces an order between create, init, start and close; any sequence must be kept by the
     * callers.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("api/live/createroom")
    Observable<CreatLiveRoomBean> creatLiveRoom(@Body RequestBody body);                  //创建直播房间

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/editroom")
    Observable<CreatLiveRoomBean> editRoom(@Body RequestBody body);                  //编辑直播房间

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/initroom")
    Observable<InitRoomBean> initRoom(@Body RequestBody body);                  //初始化直播房间

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/editgoods")
    Observable<BaseBean> addLiveGoods(@Body RequestBody body);                  //直播间加商品

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/start")
    Observable<LiveStartBean> startLive(@Body RequestBody body);                  //开始直播

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/closeroom")
    Observable<LiveFinishBean> finishLive(@Body RequestBody body);                  //结束直播

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/rlist")
    Observable<LiveListBean> getLiveList(@Body RequestBody body);                  //直播列表

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/delroom")
    Observable<BaseBean> delLive(@Body RequestBody body);                  //删除直播

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/rglist")
    Observable<LiveGoodsListBean> getLiveGoodsList(@Body RequestBody body);                  //直播商品列表

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeGoods/storeGoodsTop")
    Observable<BaseBean> getStoreGoodsTop(@Body RequestBody body);                  //门店商品置顶

    /**
     * Despite the live wording in its note, the route is the store goods delete, beside the store
     * goods top and insert routes.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeGoods/delete")
    Observable<BaseBean> getStoreGoodsDelete(@Body RequestBody body);                  //删除直播商品

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/goods/delete")
    Observable<BaseBean> deleteGoods(@Body RequestBody body);                  //删除商品

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeGoods/insert")
    Observable<BaseBean> storeGoodsInsert(@Body RequestBody body);                  //上商品

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeGoods/pStoreGoodsList")
    Observable<GoodsManagerListBean> getpStoreGoodsList(@Body RequestBody body);                  //我的直播商品

    /**
     * The blacklist and the mute list share BlockListBean. Adding to either list and revoking a
     * block all return ForbiddenBean, so one result handler covers the moderation actions.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("api/live/black/app/blist")
    Observable<BlockListBean> getBlacklist(@Body RequestBody body);                  //黑名单列表

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/black/app/mlist")
    Observable<BlockListBean> getForbiddenList(@Body RequestBody body);                  //禁言列表

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/black/app/badd")
    Observable<ForbiddenBean> gotoBlack(@Body RequestBody body);                  //添加黑名单

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/black/app/back")
    Observable<ForbiddenBean> gotoRevoke(@Body RequestBody body);                  //撤销黑名单

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/black/app/madd")
    Observable<ForbiddenBean> gotoForbidden(@Body RequestBody body);                  //添加禁言

    @Headers(DEFAULT_HEADERS)
    @POST("store/store/orderAfter/selectOrderAfter")
    Observable<RefundBean> getReturnOrderDetail(@Body RequestBody body);                  //售后单详情

    /**
     * Shares GotoOrderBean with getLiveOrder, so the checkout preparation and the live-room order
     * route are parsed alike.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/orders/init")
    Observable<GotoOrderBean> gotoOrder(@Body RequestBody body);//结算

    @Headers(DEFAULT_HEADERS)
    @POST("shop/orders/couponList")
    Observable<CouponListBean> getOrderCouponList(@Body RequestBody body);                  //商品优惠券列表

    @Headers(DEFAULT_HEADERS)
    @POST("api/live/searchb")
    Observable<LiveListBean> getLiveSearch(@Body RequestBody body);                  //直播搜索

    @Headers(DEFAULT_HEADERS)
    @POST("shop/advList/list")
    Observable<MainAdvListBean> getMainAdvList(@Body RequestBody body);                  //首页广告列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/member/bindCode")
    Observable<BaseBean> bindCode(@Body RequestBody body);                            //绑定卡号

    @Headers(DEFAULT_HEADERS)
    @POST("shop/member/getFaceVerifyStatus")
    Observable<GetFaceVerifyStatusBean> getFaceVerifyStatus(@Body RequestBody body);                            //人脸核验状态

    /**
     * gotoAliPay and gotoWXPay have the same route and bean and differ only in name. Anything that
     * selects the payment channel has to travel in the body.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/member/allPayInfo")
    Observable<GotoPayBean> gotoAliPay(@Body RequestBody body);                            //支付宝支付

    @Headers(DEFAULT_HEADERS)
    @POST("shop/member/allPayInfo")
    Observable<GotoPayBean> gotoWXPay(@Body RequestBody body);                            //微信支付

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberProfits/roolOutMoney")
    Observable<RoolOutMoneyBean> getRoolOutMoney(@Body RequestBody body);                    //转出金额

    @Headers(DEFAULT_HEADERS)
    @POST("shop/cms/selectSecKillActivity")
    Observable<SelckilBean> getSecKillList(@Body RequestBody body);                    //秒杀活动

    @Headers(DEFAULT_HEADERS)
    @POST("shop/cms/selectGoodsPListByActivityId")
    Observable<SeckillGoodsBean> getSeckillGoodsList(@Body RequestBody body);                    //秒杀：具体时间的商品列表


    /**
     * Uses a GET with a query map, under the same null-value rules as getMyProfit.
     */
    @Headers(DEFAULT_HEADERS)
    @GET("shop/adv/external/adList")
    Observable<GoodsAdvBean> getGoodsAdv(@QueryMap Map<String, Object> map);                      //商品详情分享广告语

    @Headers(DEFAULT_HEADERS)
    @POST("shop/member/getMail")
    Observable<MessageListBean> getMessageList(@Body RequestBody body);                //获取客户消息列表

    /**
     * Income and withdrawal lists share GetIncomeListBean, and the three monthly calls below share
     * GetIncomeMonthBean. Only the route picks the data set, so a wrong path still parses without
     * error.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("distribution/front/revenue/income/list")
    Observable<GetIncomeListBean> getImcomeList(@Body RequestBody body);              //获取收益列表

    @Headers(DEFAULT_HEADERS)
    @POST("distribution/front/revenue/withdraw/list")
    Observable<GetIncomeListBean> getWithdrawListMonth(@Body RequestBody body);              //获取提现列表

    @Headers(DEFAULT_HEADERS)
    @POST("distribution/front/revenue/income/month")
    Observable<GetIncomeMonthBean> getImcomeMonth(@Body RequestBody body);              //分月收益

    @Headers(DEFAULT_HEADERS)
    @POST("distribution/front/revenue/withdraw/month")
    Observable<GetIncomeMonthBean> getWithdrawMonth(@Body RequestBody body);              //分月提现

    @Headers(DEFAULT_HEADERS)
    @POST("distribution/front/revenue/income/month/all")
    Observable<GetIncomeMonthBean> getImcomeMonthAll(@Body RequestBody body);              //全部收益

    /**
     * Frozen and total distribution earnings share MyIncomeBean and differ only by route.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberTeam/fxFreezeEarnings")
    Observable<MyIncomeBean> getFreezeEarnings(@Body RequestBody body);              //冻结收益

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberTeam/allFxEarnings")
    Observable<MyIncomeBean> getAllEarnings(@Body RequestBody body);              //全部分销收益

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberTeam/list")
    Observable<MyTeamBean> getMyTeamData(@Body RequestBody body);              //我的团队

    @Headers(DEFAULT_HEADERS)
    @POST("shop/goods/activityGiftPackPlist")
    Observable<GiftPackageListBean> getGiftList(@Body RequestBody body);              //礼包

    @Headers(DEFAULT_HEADERS)
    @POST("shop/virtualActivity/plist")
    Observable<VirtualListBean> getVirtualList(@Body RequestBody body);              //市场活动

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberTeam/selectMemberById")
    Observable<FxShareBean> getFxShare(@Body RequestBody body);                      //拉新码

    /**
     * The favourites calls share the "shop/memberLove/" prefix. Single insert and batch insert are
     * separate routes, so adding several goods takes one insertBatch request rather than repeated
     * inserts.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberLove/plist")
    Observable<FavorityBean> favoritylist(@Body RequestBody body);                    //获取收藏列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberLove/delete")
    Observable<BaseBean> delFavority(@Body RequestBody body);                         //删除收藏商品

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberLove/insert")
    Observable<BaseBean> addFavorityGoods(@Body RequestBody body);                    //添加收藏

    @Headers(DEFAULT_HEADERS)
    @POST("shop/memberLove/insertBatch")
    Observable<BaseBean> addFavorityGoodsList(@Body RequestBody body);                //添加收藏列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/store/receiveRedPack/detail")
    Observable<GetRedPacketListBean> getRedPacketGetList(@Body RequestBody body);   //红包领取列表

    @Headers(DEFAULT_HEADERS)
    @POST("shop/store/receiveRedPack/closeEvent")
    Observable<BaseBean> stopLiveRedPacket(@Body RequestBody body);     		//停止直播发红包

    /**
     * Single-file upload whose body is labelled JSON by the fixed header. The reply's UploadBean
     * carries the result for the caller.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/file/upload")
    Observable<UploadBean> upload(@Body RequestBody body);                         //上传单个文件


    @Multipart
    @POST("shop/file/idcard")
    Call<ResponseBody> uploadIdCardForCheck2(@Part List<MultipartBody.Part> files);                  //上传身份证验证

    /**
     * Posts to the same route as updateUsetInfo with the same BaseBean result. The two differ only
     * in name and in what the caller puts in the body.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/member/update")
    Observable<BaseBean> updateUserInfo(@Body RequestBody body);                  //更改手机用户信息

    /**
     * The annotation holds an absolute address, so Retrofit uses it as it stands and ignores the
     * configured base. It declares no header and takes no argument.
     */
    @GET("https://app-update.example/android/update/storeUpdate.json")
    Observable<NeedUpdataBean> isNeedUpdata();                  //是否需要更新APP


    @Headers(DEFAULT_HEADERS)
    @POST("shop/activity/redActivity")
    Observable<RedPacketRainInfoBean> getRedPacketRainInfo(@Body RequestBody body);     //红包雨基本信息

    /**
     * The remaining-time query is separate from getRedPacketRainInfo, so a countdown can be
     * refreshed without reloading the activity details.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("shop/activity/redActivitySec")
    Observable<RedPacketRainRemainTimeBean> getRedPacketRainRemainTime(@Body RequestBody body);     //红包雨剩余时间

    @Headers(DEFAULT_HEADERS)
    @POST("shop/redPrize/downRed")
    Observable<RedPacketRainResultBean> getRedPacketRainResult(@Body RequestBody body);     //红包雨结果

    @Headers(DEFAULT_HEADERS)
    @POST("shop/redActivityDetails/selectList")
    Observable<RedPacketRainRecordBean> getRedPacketRainRecords(@Body RequestBody body);     //红包雨记录

    /**
     * Fetches the signature returned in UserSigBean from the live route family. The caller must
     * obtain it before any step that needs it.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("api/live/imuser")
    Observable<UserSigBean> getUserSig(@Body RequestBody body);      //获取sig

    /**
     * Approving and refusing a return post to sibling audit routes with only the envelope
     * returned. The return order identity is in the body.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/store/orderAfter/auditPass")
    Observable<BaseBean> agreeReturn(@Body RequestBody body);      //同意退货售后单

    @Headers(DEFAULT_HEADERS)
    @POST("store/store/orderAfter/auditRefuse")
    Observable<BaseBean> declineReturn(@Body RequestBody body);      //拒绝退货售后单

    /**
     * The store message calls form an update, read and delete set under
     * "store/store/storeAdvList/". delBanner removes one store advert, while saveStoreMessage
     * writes the whole set for the store.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/store/storeAdvList/updateByStoreId")
    Observable<BaseBean> saveStoreMessage(@Body RequestBody body);      //修改店铺消息

    @Headers(DEFAULT_HEADERS)
    @POST("store/store/storeAdvList/selectByStoreId")
    Observable<StoreMessageBean> getStoreMessage(@Body RequestBody body);      //查询店铺消息

    @Headers(DEFAULT_HEADERS)
    @POST("store/store/storeAdvList/delete")
    Observable<BaseBean> delBanner(@Body RequestBody body);      //删除店铺广告

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/store/update")
    Observable<BaseBean> updateStoreInfo(@Body RequestBody body);      //修改店铺信息

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/store/selectByStoreId")
    Observable<StoreInfoBean> getStoreInfoFromId(@Body RequestBody body);      //查询店铺信息

    /**
     * Despite the generic name, the route reads the store account by store id and parses it into
     * MainBean.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeAccount/selectByStoreId")
    Observable<MainBean> getMainData(@Body RequestBody body);      //查询店铺账户首页数据

    /**
     * Registration returns RegisterSuccessBean rather than the envelope, so data the server issues
     * for the new store can be read. checkInfo then posts to the store verify route.
     */
    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/store/insert")
    Observable<RegisterSuccessBean> register(@Body RequestBody body);      //注册商家

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/storeProfits/selectStoreOrderByStoreAndStatus")
    Observable<OrderStoreListBean> getStoreOrderList(@Body RequestBody body);      //商家角度的订单列表

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/store/verify")
    Observable<BaseBean> checkInfo(@Body RequestBody body);      //检查资料

    @Headers(DEFAULT_HEADERS)
    @POST("store/storeApp/store/storeShare")
    Observable<GetShareBean> getStoreShareInfo(@Body RequestBody body);      //分享店铺连接

    @Headers(DEFAULT_HEADERS)
    @POST("shop/goods/goodsComment")
    Observable<CommentsBean> getComments(@Body RequestBody body);      //全部评论

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

}
