/*
 * Builds typed RxJava Observables for the app's server calls. Each method fills a fresh request
 * bean from its arguments, and sometimes from LoginUtil's current user or store id. createJsonBody
 * then turns the bean into a JSON body with Gson, the body goes to the matching method of
 * ApiRetrofit.getApiService(), and switchThread sets the result's threading. The class holds
 * nothing but its lazily created shared instance, so its methods may be called in any order. Body
 * building, serialization and the one log line run in the calling thread when the method is
 * called. Three calls pass a Map from createJsonQueryMap instead, and two pass no body at all.
 */
package com.dravador.android.bbgzstore.request;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.bean.AddShopCarBean;
import com.dravador.android.bbgzstore.bean.AddressBean;
import com.dravador.android.bbgzstore.bean.AddressCityBean;
import com.dravador.android.bbgzstore.bean.AutoSearchBean;
import com.dravador.android.bbgzstore.bean.BlockListBean;
import com.dravador.android.bbgzstore.bean.BranListBean;
import com.dravador.android.bbgzstore.bean.BrandDetailBean;
import com.dravador.android.bbgzstore.bean.BusinessLicnseInfoBean;
import com.dravador.android.bbgzstore.bean.Category23Bean;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.CommodityListBean;
import com.dravador.android.bbgzstore.bean.CountryLabelBean;
import com.dravador.android.bbgzstore.bean.CouponListBean;
import com.dravador.android.bbgzstore.bean.CreatLiveRoomBean;
import com.dravador.android.bbgzstore.bean.CutPriceBean;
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
import com.dravador.android.bbgzstore.bean.GoodMainPicBean;
import com.dravador.android.bbgzstore.bean.GoodsAdvBean;
import com.dravador.android.bbgzstore.bean.GoodsCarOrderListBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.bean.GoodsInfoBean;
import com.dravador.android.bbgzstore.bean.GoodsManagerListBean;
import com.dravador.android.bbgzstore.bean.GotoAccountInsertBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.bean.GotoPayBean;
import com.dravador.android.bbgzstore.bean.IdCardBean;
import com.dravador.android.bbgzstore.bean.ImageBean;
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
import com.dravador.android.bbgzstore.net.ApiRetrofit;
import com.dravador.android.bbgzstore.request.bean.AddAddressRequest;
import com.dravador.android.bbgzstore.request.bean.AddBusinessLicenseRequest;
import com.dravador.android.bbgzstore.request.bean.AddGoodsRequest;
import com.dravador.android.bbgzstore.request.bean.AddIdCardRequest;
import com.dravador.android.bbgzstore.request.bean.AddLiveCouponRequest;
import com.dravador.android.bbgzstore.request.bean.AddShopCarRequest;
import com.dravador.android.bbgzstore.request.bean.AddToCutRequest;
import com.dravador.android.bbgzstore.request.bean.AddressListRequest;
import com.dravador.android.bbgzstore.request.bean.AgreeReturnRequest;
import com.dravador.android.bbgzstore.request.bean.AuthLoginRequest;
import com.dravador.android.bbgzstore.request.bean.BlockListRequest;
import com.dravador.android.bbgzstore.request.bean.BlockRequest;
import com.dravador.android.bbgzstore.request.bean.BrandDetailRequest;
import com.dravador.android.bbgzstore.request.bean.BrandRequest;
import com.dravador.android.bbgzstore.request.bean.Category23Request;
import com.dravador.android.bbgzstore.request.bean.CategoryFilterRequest;
import com.dravador.android.bbgzstore.request.bean.CategoryLeve1Request;
import com.dravador.android.bbgzstore.request.bean.CheckInfoRequest;
import com.dravador.android.bbgzstore.request.bean.CodeRequest;
import com.dravador.android.bbgzstore.request.bean.CommentsRequest;
import com.dravador.android.bbgzstore.request.bean.CommoditylRquest;
import com.dravador.android.bbgzstore.request.bean.CountryLabelRquest;
import com.dravador.android.bbgzstore.request.bean.CreatLiveGoodsRequest;
import com.dravador.android.bbgzstore.request.bean.CreatLiveRoomRequest;
import com.dravador.android.bbgzstore.request.bean.DeclineReturnRequest;
import com.dravador.android.bbgzstore.request.bean.DelIdCardRequest;
import com.dravador.android.bbgzstore.request.bean.DelMyCurPriceRequest;
import com.dravador.android.bbgzstore.request.bean.DelRequest;
import com.dravador.android.bbgzstore.request.bean.DeleteGoodsCarMember;
import com.dravador.android.bbgzstore.request.bean.EditBusinessLicenseRequest;
import com.dravador.android.bbgzstore.request.bean.EditGoodsRequest;
import com.dravador.android.bbgzstore.request.bean.EditLiveRoomGoodsRequest;
import com.dravador.android.bbgzstore.request.bean.FxGotoWithdrawRequest;
import com.dravador.android.bbgzstore.request.bean.GetIncomeListRequest;
import com.dravador.android.bbgzstore.request.bean.GetIncomeMonthRequest;
import com.dravador.android.bbgzstore.request.bean.GetStoreMessageRequest;
import com.dravador.android.bbgzstore.request.bean.GiftPacketRequest;
import com.dravador.android.bbgzstore.request.bean.GoodsIdRquest;
import com.dravador.android.bbgzstore.request.bean.GoodsManagerListRequest;
import com.dravador.android.bbgzstore.request.bean.GoodsUsedRquest;
import com.dravador.android.bbgzstore.request.bean.GotoAccountInsertRequest;
import com.dravador.android.bbgzstore.request.bean.GotoOrderRequest;
import com.dravador.android.bbgzstore.request.bean.GotoPayRequest;
import com.dravador.android.bbgzstore.request.bean.GotoWithdrawRequest;
import com.dravador.android.bbgzstore.request.bean.IdCardListRequest;
import com.dravador.android.bbgzstore.request.bean.IdPageRequest;
import com.dravador.android.bbgzstore.request.bean.IdRequest;
import com.dravador.android.bbgzstore.request.bean.IdSourceRequest;
import com.dravador.android.bbgzstore.request.bean.LiveCouponRequest;
import com.dravador.android.bbgzstore.request.bean.LiveIdRequest;
import com.dravador.android.bbgzstore.request.bean.LiveListRequest;
import com.dravador.android.bbgzstore.request.bean.LiveSearchRequest;
import com.dravador.android.bbgzstore.request.bean.LiveSelectGoodsListRequest;
import com.dravador.android.bbgzstore.request.bean.LiveUserIdRequest;
import com.dravador.android.bbgzstore.request.bean.LoginRequest;
import com.dravador.android.bbgzstore.request.bean.MainCodeRequest;
import com.dravador.android.bbgzstore.request.bean.MainDataRequest;
import com.dravador.android.bbgzstore.request.bean.MainListRequest;
import com.dravador.android.bbgzstore.request.bean.MemberIdIDRequest;
import com.dravador.android.bbgzstore.request.bean.MemberIdPageRequest;
import com.dravador.android.bbgzstore.request.bean.MemberIdRequest;
import com.dravador.android.bbgzstore.request.bean.ModifyPwdRequest;
import com.dravador.android.bbgzstore.request.bean.MoreGoodsRequest;
import com.dravador.android.bbgzstore.request.bean.MyTeamRequest;
import com.dravador.android.bbgzstore.request.bean.OrderCouponListRequest;
import com.dravador.android.bbgzstore.request.bean.OrderDeleteRequest;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dravador.android.bbgzstore.request.bean.OrderListRequest;
import com.dravador.android.bbgzstore.request.bean.OrderSelfRequest;
import com.dravador.android.bbgzstore.request.bean.OverBookingListRequest;
import com.dravador.android.bbgzstore.request.bean.OverBookingRequest;
import com.dravador.android.bbgzstore.request.bean.PageRequest;
import com.dravador.android.bbgzstore.request.bean.PayPwdRequest;
import com.dravador.android.bbgzstore.request.bean.PlatformRequest;
import com.dravador.android.bbgzstore.request.bean.PswRequest;
import com.dravador.android.bbgzstore.request.bean.PushRedPacketRequest;
import com.dravador.android.bbgzstore.request.bean.RedPacketRainRecordRequest;
import com.dravador.android.bbgzstore.request.bean.RedPacketResultRequest;
import com.dravador.android.bbgzstore.request.bean.RegisterRequest;
import com.dravador.android.bbgzstore.request.bean.ReturnOrderDetailRequest;
import com.dravador.android.bbgzstore.request.bean.RevokeRequest;
import com.dravador.android.bbgzstore.request.bean.RoolOutMoneyRequest;
import com.dravador.android.bbgzstore.request.bean.SaveStoreMessageRequest;
import com.dravador.android.bbgzstore.request.bean.SearchFilterRequest;
import com.dravador.android.bbgzstore.request.bean.SearchLiveRequest;
import com.dravador.android.bbgzstore.request.bean.SearchRequest;
import com.dravador.android.bbgzstore.request.bean.SearchResultRequest;
import com.dravador.android.bbgzstore.request.bean.SeckillGoodsRequest;
import com.dravador.android.bbgzstore.request.bean.SecurityCodeRequest;
import com.dravador.android.bbgzstore.request.bean.SelfRefundRequest;
import com.dravador.android.bbgzstore.request.bean.SetWithdrawInfoRequest;
import com.dravador.android.bbgzstore.request.bean.ShowPhotoShareRequest;
import com.dravador.android.bbgzstore.request.bean.SingleMemberIdRequest;
import com.dravador.android.bbgzstore.request.bean.StoreGoodsInsertRequest;
import com.dravador.android.bbgzstore.request.bean.StoreIdPageRequest;
import com.dravador.android.bbgzstore.request.bean.StoreIdRequest;
import com.dravador.android.bbgzstore.request.bean.StoreIncomeRequest;
import com.dravador.android.bbgzstore.request.bean.StoreOrderListRequest;
import com.dravador.android.bbgzstore.request.bean.StoreShareRequest;
import com.dravador.android.bbgzstore.request.bean.TeamDetailRequest;
import com.dravador.android.bbgzstore.request.bean.UidPageRequest;
import com.dravador.android.bbgzstore.request.bean.UidRequest;
import com.dravador.android.bbgzstore.request.bean.UpdataWithdrawInfoRequest;
import com.dravador.android.bbgzstore.request.bean.UpdateAddressRequest;
import com.dravador.android.bbgzstore.request.bean.UpdateGoodsCarNumRequest;
import com.dravador.android.bbgzstore.request.bean.UpdateIdCardRequest;
import com.dravador.android.bbgzstore.request.bean.UpdateStoreInfoRequest;
import com.dravador.android.bbgzstore.request.bean.UploadRequest;
import com.dravador.android.bbgzstore.request.bean.UseCouponRequest;
import com.dravador.android.bbgzstore.request.bean.UserLoginRequest;
import com.dravador.android.bbgzstore.request.bean.UserPhoneRequest;
import com.dravador.android.bbgzstore.request.bean.UseridRequest;
import com.dravador.android.bbgzstore.request.bean.VerifyFaceRequest;
import com.dravador.android.bbgzstore.request.bean.VerifyIdentityRequest;
import com.dravador.android.bbgzstore.request.bean.WriteLogisticsRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Many endpoints here are reached by more than one client method. Those methods differ only in
 * which optional fields of a shared request bean they set, so a change to one bean class affects
 * every method that builds it.
 */
public class ModelClient {

   /**
    * Holds the single shared client. It is volatile so a thread reading it outside the lock sees
    * the reference that another thread wrote.
    */
   private static volatile ModelClient modelClient;

   /**
    * Private, so the only way to get an instance is through getApiClient; there are no fields to
    * set up.
    */
   private ModelClient() {

   }

   /**
    * Returns the shared instance, creating it the first time the field is found null. ModelClient
    * carries no fields besides this one, so callers may keep the returned reference for as long as
    * they like.
    */
   public static ModelClient getApiClient() {
      if (modelClient == null) {
         synchronized (ModelClient.class) {
            modelClient = new ModelClient();
         }
      }
      return modelClient;
   }

   /**
    * 切换线程
    */
   private <T> ObservableTransformer<T, T> switchThread() {
      // A new transformer is made per call so each endpoint keeps its own element type T.
      // subscribeOn(io) moves subscription, and whatever work the upstream does when subscribed,
      // off the caller's thread. observeOn(mainThread) delivers onNext, onError and onComplete on
      // the Android main thread, so subscribers may touch views directly. The body was already
      // built before compose runs, so serialization is not moved by these operators.
      return new ObservableTransformer<T, T>() {
         @Override
         public Observable<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
         }
      };
   }

   /**
    * 创建body  (json)方式
    */
   private RequestBody createJsonBody(String des, Object object) {
      // A new Gson with default settings is made for every call. Default Gson leaves null fields
      // out of the JSON, so a field that a method never sets is absent from the body unless the
      // bean gives it a non-null default. For example, getMyRefundList never calls setStatus,
      // while getRefundList sends status "7".
      String json = new Gson().toJson(object);
      // 请求体可能含密码、验证码，只记录接口名
      MyLogUtil.i("myurl", des);
      // The media type names charset=utf-8, so OkHttp encodes the JSON string as UTF-8 bytes. The
      // des label goes only to the log line above and never into the request.
      return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
   }

   /**
    * Converts a request bean into a field map through MyUtils.bean2map, for service methods that
    * take a Map instead of a RequestBody. Unlike createJsonBody it writes no log line.
    * getMyProfit, goIncomeDetail and getGoodsAdv are its only callers.
    */
   private Map<String, Object> createJsonQueryMap(BaseRequest body) {
      Map<String, Object> map = MyUtils.bean2map(body);
      return map;
   }

   //获取验证码
   public Observable<SecurityCodeBean> getMsgCode(String mobile) {
      // Only the phone field is set. The msgCode arguments later taken by phoneLogin, the three
      // social logins, register, checkInfo, setWithdrawInfo, updataWithdrawInfo and setPayPwd are
      // forwarded as given, with no check in this class.
      SecurityCodeRequest body = new SecurityCodeRequest();
      body.setPhone(mobile);
      return ApiRetrofit.getApiService().getMsgCode(createJsonBody("getMsgCode", body)).compose(switchThread());
   }

   //手机号登录
   public Observable<LoginBean> phoneLogin(String mobile, String msgCode) {
      // All five login methods return LoginBean, so callers can route every login path to one
      // result handler. Here the body holds only phone and msgCode.
      LoginRequest body = new LoginRequest();
      body.setPhone(mobile);
      body.setMsgCode(msgCode);
      return ApiRetrofit.getApiService().phoneLogin(createJsonBody("phoneLogin", body)).compose(switchThread());
   }

   //用户名登录
   public Observable<LoginBean> userNameLogin(String userName, String password) {
      // userName and password are the only fields set, and both are copied as passed, with no
      // trimming.
      UserLoginRequest body = new UserLoginRequest();
      body.setUserName(userName);
      body.setPassword(password);
      return ApiRetrofit.getApiService().userNameLogin(createJsonBody("userNameLogin", body)).compose(switchThread());
   }

   //微信登录
   public Observable<LoginBean> wxLogin(String wxId, String nickName, String headImg, String mobile, String msgCode) {
      // wxLogin, wbLogin and qqLogin build the same AuthLoginRequest. They differ only in the id
      // setter they call (setWxId, setWbId or setQqId) and in the endpoint, so the other two id
      // fields stay unset and are left out of the JSON.
      AuthLoginRequest body = new AuthLoginRequest();
      body.setWxId(wxId);
      body.setNickName(nickName);
      body.setHeadImg(headImg);
      body.setPhone(mobile);
      body.setMsgCode(msgCode);
      return ApiRetrofit.getApiService().wxLogin(createJsonBody("wxLogin", body)).compose(switchThread());
   }

   //微博登录
   public Observable<LoginBean> wbLogin(String wbId, String nickName, String headImg, String mobile, String msgCode) {
      // Same body as wxLogin, with the account id in wbId. The phone and msgCode travel in the
      // same request as the social id.
      AuthLoginRequest body = new AuthLoginRequest();
      body.setWbId(wbId);
      body.setNickName(nickName);
      body.setHeadImg(headImg);
      body.setPhone(mobile);
      body.setMsgCode(msgCode);
      return ApiRetrofit.getApiService().wbLogin(createJsonBody("wbLogin", body)).compose(switchThread());
   }

   //QQ登录
   public Observable<LoginBean> qqLogin(String qqId, String nickName, String headImg, String mobile, String msgCode) {
      // Same body as wxLogin, with the account id in qqId; nickName and headImg are forwarded
      // unchanged.
      AuthLoginRequest body = new AuthLoginRequest();
      body.setQqId(qqId);
      body.setNickName(nickName);
      body.setHeadImg(headImg);
      body.setPhone(mobile);
      body.setMsgCode(msgCode);
      return ApiRetrofit.getApiService().qqLogin(createJsonBody("qqLogin", body)).compose(switchThread());
   }

   //订单列表
   public Observable<OrderListBean> getOrderList(String uid, String status, String pageSize, String currPage) {
      // This overload sets only memberId (from uid), status and paging. source, storeId and
      // orderType stay unset and are therefore omitted from the JSON.
      OrderListRequest body = new OrderListRequest();
      body.setMemberId(uid);
      body.setStatus(status);
      body.setPageSize(pageSize);
      body.setCurrPage(currPage);
      return ApiRetrofit.getApiService().getOrderList(createJsonBody("getOrderList", body)).compose(switchThread());
   }
   //订单列表
   public Observable<OrderListBean> getOrderList(String uid, String status,String pageSize, String currPage,String orderType) {
      // Store-side overload: it adds a fixed source of "9", the store id and orderType. The store
      // id is read from LoginUtil when this method runs, not at subscription, so a later store
      // change does not alter a request already built. Both overloads share the getOrderList
      // endpoint and log label.
      OrderListRequest body = new OrderListRequest();
      body.setMemberId(uid);
      body.setStatus(status);
      body.setSource("9");
      body.setStoreId(LoginUtil.getInstance().getStoreId());
      body.setPageSize(pageSize);
      body.setCurrPage(currPage);
      body.setOrderType(orderType);
      return ApiRetrofit.getApiService().getOrderList(createJsonBody("getOrderList", body)).compose(switchThread());
   }

   //商品详情页推荐商品列表
   public Observable<MoreGoodsBean> recommendList(String id) {
      // Only id is set on MoreGoodsRequest; no paging is sent, so the size of the returned list is
      // whatever the endpoint decides.
      MoreGoodsRequest body = new MoreGoodsRequest();
      body.setId(id);
      return ApiRetrofit.getApiService().recommendList(createJsonBody("recommendList", body)).compose(switchThread());
   }

   //地址列表
   public Observable<AddressBean> addressList(String memberId, String currPage, String pageSize) {
      // Paging goes out as Strings here (for example "1" and "10"), whereas getMessageList and
      // several later list calls take ints.
      AddressListRequest body = new AddressListRequest();
      body.setMemberId(memberId);
      body.setCurrPage(currPage);
      body.setPageSize(pageSize);
      return ApiRetrofit.getApiService().addressList(createJsonBody("addressList", body)).compose(switchThread());
   }

   //添加地址
   public Observable<BaseBean> addAddress(String memberId, String consignee, String mobile, String province,
                                          String city, String district, String address, String isDefault) {
      // The default flag goes into isDefault, whereas updateAaddress sends the same flag through
      // setDefaults. Keep the two field names apart when editing either method.
      AddAddressRequest body = new AddAddressRequest();
      body.setMemberId(memberId);
      body.setConsignee(consignee);
      body.setMobile(mobile);
      body.setProvince(province);
      body.setCity(city);
      body.setDistrict(district);
      body.setAddress(address);
      body.setIsDefault(isDefault);
      return ApiRetrofit.getApiService().addAddress(createJsonBody("addAddress", body)).compose(switchThread());
   }

   //删除地址
   public Observable<BaseBean> dellAaddress(String id, String version) {
      // Logged as dellAaddress but sent to the service's delAddress. The version is forwarded with
      // the id exactly as the caller read it, as in the other id-plus-version calls here.
      DelRequest body = new DelRequest();
      body.setId(id);
      body.setVersion(version);
      return ApiRetrofit.getApiService().delAddress(createJsonBody("dellAaddress", body)).compose(switchThread());
   }

   //更新地址
   public Observable<BaseBean> updateAaddress(String id, String consignee, String mobile, String province, String city,
                                              String district, String address, String defautls, String version) {
      // Unlike addAddress there is no memberId: the record is addressed by id plus version. The
      // flag arrives as defautls and is stored via setDefaults.
      UpdateAddressRequest body = new UpdateAddressRequest();
      body.setId(id);
      body.setConsignee(consignee);
      body.setMobile(mobile);
      body.setProvince(province);
      body.setCity(city);
      body.setDistrict(district);
      body.setAddress(address);
      body.setDefaults(defautls);
      body.setVersion(version);
      return ApiRetrofit.getApiService().updateAddress(createJsonBody("updateAaddress", body)).compose(switchThread());
   }

   //身份证列表
   public Observable<IdCardBean> idCardList(String memberId) {
      // Lists the identity cards of memberId. Only this method and addIdCard send the member id;
      // the update and delete calls address a card by id and version.
      IdCardListRequest body = new IdCardListRequest();
      body.setMemberId(memberId);
      return ApiRetrofit.getApiService().idCardList(createJsonBody("idCardList", body)).compose(switchThread());
   }

   //添加身份证
   public Observable<BaseBean> addIdCard(String memberId, String realName, String cardNo, String cardFace, String cardBack) {
      // cardFace and cardBack are Strings passed through unchanged. No field is checked for
      // emptiness before the request is built.
      AddIdCardRequest body = new AddIdCardRequest();
      body.setMemberId(memberId);
      body.setRealName(realName);
      body.setCardNo(cardNo);
      body.setCardFace(cardFace);
      body.setCardBack(cardBack);
      return ApiRetrofit.getApiService().addIdCard(createJsonBody("addIdCard", body)).compose(switchThread());
   }

   //更新身份证
   public Observable<BaseBean> updateIdCard(String id, String realName, String cardNo, String cardFace, String cardBack, String version) {
      // Same five data fields as addIdCard, but keyed by the card's id plus version instead of
      // memberId.
      UpdateIdCardRequest body = new UpdateIdCardRequest();
      body.setId(id);
      body.setRealName(realName);
      body.setCardNo(cardNo);
      body.setCardFace(cardFace);
      body.setCardBack(cardBack);
      body.setVersion(version);
      return ApiRetrofit.getApiService().updateIdCard(createJsonBody("updateIdCard", body)).compose(switchThread());
   }

   //删除身份证
   public Observable<BaseBean> deleteIdCard(String id, String version) {
      // Delete needs both id and version. A stale version is still sent as given, because nothing
      // here reloads the record.
      DelIdCardRequest body = new DelIdCardRequest();
      body.setId(id);
      body.setVersion(version);
      return ApiRetrofit.getApiService().deleteIdCard(createJsonBody("deleteIdCard", body)).compose(switchThread());
   }

   //删除订单
   public Observable<BaseBean> deleteOrder(String id, String version) {
      // OrderDeleteRequest with id and version is also built by cancelOrder and finishOrder, with
      // only the service method differing. A change to this bean therefore affects all three order
      // actions.
      OrderDeleteRequest body = new OrderDeleteRequest();
      body.setId(id);
      body.setVersion(version);
      return ApiRetrofit.getApiService().deleteOrder(createJsonBody("deleteOrder", body)).compose(switchThread());
   }

   //订单详情
   public Observable<OrderDetailBean> orderDetail(String id) {
      // The order id is passed through MemberIdIDRequest's constructor, and nothing else is set
      // here.
      MemberIdIDRequest body = new MemberIdIDRequest(id);
      return ApiRetrofit.getApiService().orderDetail(createJsonBody("orderDetail", body)).compose(switchThread());
   }

   //消息列表
   public Observable<MessageListBean> getMessageList(String memberId, int currPage, int pageSize) {
      // memberId and the two int paging values go into IdPageRequest's constructor in that order.
      // Swapping currPage and pageSize compiles silently because both are ints.
      IdPageRequest body = new IdPageRequest(memberId, currPage, pageSize);
      return ApiRetrofit.getApiService().getMessageList(createJsonBody("getMessageList", body)).compose(switchThread());
   }

   //清空消息
   public Observable<BaseBean> cleanMessageList() {
      // Built with the no-argument constructor and no setters, so the body holds only what
      // MemberIdRequest fills in by itself. getGoodsCarList, deleteAllGoodsCar, getFxShare,
      // getSeckillShare and both live coupon lists build their bodies the same way.
      MemberIdRequest body = new MemberIdRequest();
      return ApiRetrofit.getApiService().cleanMessageList(createJsonBody("cleanMessageList", body)).compose(switchThread());
   }


   //上传文件
   public Observable<UploadBean> upload(String base64) {
      // The argument must be raw base64 with no data-URI header, because one is prepended here:
      // "abc" is sent as "data:image/jpeg;base64,abc". A string that already carries the header
      // would be sent with it twice. The JPEG media type is fixed here whatever bytes are encoded.
      UploadRequest body = new UploadRequest();
      body.setBase64("data:image/jpeg;base64," + base64);
      return ApiRetrofit.getApiService().upload(createJsonBody("upload", body)).compose(switchThread());
   }

   public Observable<UploadBean> upload(String param, String base64, String param2) {
      // Same prefixing as the one-argument upload, plus param and param2 sent as given. Both
      // overloads share the upload endpoint and log label, and both return UploadBean.
      UploadRequest body = new UploadRequest();
      body.setParam(param);
      body.setParam2(param2);
      body.setBase64("data:image/jpeg;base64," + base64);
      return ApiRetrofit.getApiService().upload(createJsonBody("upload", body)).compose(switchThread());
   }

   //购物车列表
   public Observable<GoodsCarOrderListBean> getGoodsCarList() {
      MemberIdRequest body = new MemberIdRequest();
      return ApiRetrofit.getApiService().getGoodsCarList(createJsonBody("getGoodsCarList", body)).compose(switchThread());
   }

   //更新购物车
   public Observable<BaseBean> updateGoodsCarNum(String id, int num) {
      // num goes into count as given. No range check is made here, so zero or negative values
      // reach the server unchanged.
      UpdateGoodsCarNumRequest body = new UpdateGoodsCarNumRequest();
      body.setCount(num);
      body.setId(id);
      return ApiRetrofit.getApiService().updateGoodsCarNum(createJsonBody("updateGoodsCarNum", body)).compose(switchThread());
   }

   //删除购物车商品
   public Observable<BaseBean> deleteGoodsCar(String id) {
      // Removes one cart line by id. To remove several lines, deleteBatchGoodsCar sends the ids as
      // one list in a single request.
      IdRequest body = new IdRequest(id);
      return ApiRetrofit.getApiService().deleteGoodsCar(createJsonBody("deleteGoodsCar", body)).compose(switchThread());
   }

   //清空购物车
   public Observable<BaseBean> deleteAllGoodsCar() {
      MemberIdRequest body = new MemberIdRequest();
      return ApiRetrofit.getApiService().deleteAllGoodsCar(createJsonBody("deleteAllGoodsCar", body)).compose(switchThread());
   }

   //批量删除购物车
   public Observable<BaseBean> deleteBatchGoodsCar(List<String> ids) {
      // The ids list is serialized as a JSON array. An empty list still sends a request carrying
      // an empty array, while a null list leaves the ids key out entirely.
      DeleteGoodsCarMember body = new DeleteGoodsCarMember();
      body.setIds(ids);
      return ApiRetrofit.getApiService().deleteBatchGoodsCar(createJsonBody("deleteBatchGoodsCar", body)).compose(switchThread());
   }

   //去下单
   public Observable<GotoOrderBean> gotoOrder(List<OrderGoodsVOListBean> list, String memberAddressId) {
      // Each OrderGoodsVOListBean becomes one element of orderGoodsVOList. getOrderCouponList
      // takes the same element type, so one list can serve both the coupon lookup and the order.
      GotoOrderRequest body = new GotoOrderRequest();
      body.setOrderGoodsVOList(list);
      body.setMemberAddressId(memberAddressId);
      return ApiRetrofit.getApiService().gotoOrder(createJsonBody("gotoOrder", body)).compose(switchThread());
   }

   //修改密码
   public Observable<BaseBean> modifyPwd(String id, String oldPassord, String newPassword) {
      // The new password goes into the password field and the old one into oldPassword. Swapping
      // the two arguments would compile and send them the other way round.
      ModifyPwdRequest body = new ModifyPwdRequest();
      body.setId(id);
      body.setOldPassword(oldPassord);
      body.setPassword(newPassword);
      return ApiRetrofit.getApiService().modifyPwd(createJsonBody("modifyPwd", body)).compose(switchThread());
   }


   //商品一级分类列表  getCategoryLeve1
   public Observable<NavTabBean> getCategoryLeve1() {
      // A bare BaseRequest with nothing set. getlogisticsList, getVirtualList, getSecKillList and
      // getSeckillTimes send the same kind of body to their own endpoints.
      BaseRequest body = new BaseRequest();
      return ApiRetrofit.getApiService().getCategoryLeve1(createJsonBody("getCategoryLeve1", body)).compose(switchThread());
   }

   //商品二级和三级分类列表 getCategoryLeve23
   public Observable<Category23Bean> getCategoryLeve23(String id, String path) {
      // id and path are sent together; getMainList later passes an id and a path pair through
      // MainListRequest as well.
      Category23Request body = new Category23Request();
      body.setId(id);
      body.setPath(path);
      return ApiRetrofit.getApiService().getCategoryLeve23(createJsonBody("getCategoryLeve23", body)).compose(switchThread());
   }

   //品牌馆商品列表getBrandDetailFromeBrandId
   public Observable<BrandDetailBean> getBrandDetailFromeBrandId(String brandId, String currPage, String pageSize, String min, String max, String sort, String brandId2, String categoryId, String nationsId, String goodsType) {
      // Two brand ids travel separately: brandId goes into id, and brandId2 goes into the brandId
      // filter field. min and max become minPrice and maxPrice, and every value is a String passed
      // without parsing.
      BrandDetailRequest requst = new BrandDetailRequest();
      requst.setId(brandId);//品牌的Id
      requst.setCurrPage(currPage);
      requst.setPageSize(pageSize);
      requst.setMinPrice(min);
      requst.setMaxPrice(max);
      requst.setSort(sort);
      requst.setBrandId(brandId2);
      requst.setCategoryId(categoryId);
      requst.setNationsId(nationsId);
      requst.setGoodsType(goodsType);
      return ApiRetrofit.getApiService().getBrandDetail(createJsonBody("getBrandDetailFromeBrandId", requst)).compose(switchThread());
   }

   //品牌馆筛选 getBrandDetailFilterFromid
   public Observable<FilterListBean> getBrandDetailFilterFromid(String brandId) {
      // The filter choices for a brand page are requested with nothing but the brand id wrapped in
      // an IdRequest.
      IdRequest body = new IdRequest(brandId);
      return ApiRetrofit.getApiService().getBrandDetailFilterFromId(createJsonBody("getBrandDetailFilterFromid", body)).compose(switchThread());
   }

   //品牌列表getBrandList
   public Observable<BranListBean> getBrandList(String type) {
      BrandRequest body = new BrandRequest();
      // The argument is sent in the type field.
      body.setType(type);
      return ApiRetrofit.getApiService().getBrandList(createJsonBody("getBrandList", body)).compose(switchThread());
   }

   //自动搜寻列表    搜索框获取焦点自动搜索列表数据         参数 name: 要参与搜索的字
   public Observable<AutoSearchBean> getAutoSearchList(String name) {
      // name is sent exactly as typed, with no trimming and no empty check, so an empty query
      // still triggers a request.
      SearchRequest body = new SearchRequest();
      body.setName(name);
      return ApiRetrofit.getApiService().getAutoSearchList(createJsonBody("getAutoSearchList", body)).compose(switchThread());
   }

   //搜索结果商品列表  getSearchResultFromName  参数 name 要搜索的商品名字    搜索用
   public Observable<SeachResultBean> getSearchResultFromName(String name, String currPage, String pageSize, String sort, String nationsId, String minPrice, String maxPrice, String brandId, String categoryId, String goodsType, String type) {
      // This is one of three search calls that build SearchResultRequest. This one sets name and
      // never id or goodId. The three take their eleven String parameters in different orders, so
      // check positions when calling: a swapped argument compiles and quietly filters on the wrong
      // field.
      SearchResultRequest requst = new SearchResultRequest();
      requst.setName(name);
      requst.setCurrPage(currPage);
      requst.setPageSize(pageSize);
      requst.setSort(sort);
      requst.setNationsId(nationsId);
      requst.setMinPrice(minPrice);
      requst.setMaxPrice(maxPrice);
      requst.setBrandId(brandId);
      requst.setCategoryId(categoryId);
      requst.setGoodsType(goodsType);
      requst.setType(type);
      return ApiRetrofit.getApiService().getSearchResultFromName(createJsonBody("getSearchResultFromName", requst)).compose(switchThread());
   }

   //搜索结果商品列表  getSearchResultFromId  参数  id:四级目录id 或者是品牌ID  type:1 为商品四级目录ID  2为品牌馆ID
   public Observable<SeachResultBean> getSearchResultFromId(String id, String type, String currPage, String pageSize, String minPrice, String maxPrice, String goodsId, String brandId, String categoryId, String sort, String goodsType) {
      // Unlike the name search, this call sends goodsId into goodId and no nationsId, and it takes
      // sort after categoryId in its parameter list.
      SearchResultRequest requst = new SearchResultRequest();
      requst.setId(id);
      requst.setType(type);
      requst.setGoodId(goodsId);
      requst.setCurrPage(currPage);
      requst.setPageSize(pageSize);
      requst.setSort(sort);
      requst.setMinPrice(minPrice);
      requst.setMaxPrice(maxPrice);
      requst.setBrandId(brandId);
      requst.setCategoryId(categoryId);
      requst.setGoodsType(goodsType);
      return ApiRetrofit.getApiService().getSearchResultFromId(createJsonBody("getSearchResultFromId", requst)).compose(switchThread());
   }

   //搜索结果筛选    getSearchFilterFromName    参数：name 搜索的商品名字
   public Observable<FilterListBean> getSearchFilterFromName(String name) {
      SearchFilterRequest body = new SearchFilterRequest();
      body.setName(name);
      return ApiRetrofit.getApiService().getSearchFilterFromName(createJsonBody("getSearchFilterFromName", body)).compose(switchThread());
   }

   //三级分类馆商品列表  getClassifyLeve3Detail
   public Observable<SeachResultBean> getClassifyLeve3Detail(String id, String currPage, String pageSize, String sort, String nationsId, String brandId, String categoryId, String minPrice, String maxPrice, String goodsType, String type) {
      // Same fields as getSearchResultFromName, with id in place of name. Here minPrice and
      // maxPrice come after brandId and categoryId in the parameter list.
      SearchResultRequest requst = new SearchResultRequest();
      requst.setId(id);
      requst.setCurrPage(currPage);
      requst.setPageSize(pageSize);
      requst.setSort(sort);
      requst.setNationsId(nationsId);
      requst.setMinPrice(minPrice);
      requst.setMaxPrice(maxPrice);
      requst.setBrandId(brandId);
      requst.setCategoryId(categoryId);
      requst.setGoodsType(goodsType);
      requst.setType(type);

      return ApiRetrofit.getApiService().getClassifyLeve3Detail(createJsonBody("getClassifyLeve3Detail", requst)).compose(switchThread());
   }

   //分类馆筛选   getCategoryFilterFromId
   public Observable<FilterListBean> getCategoryFilterFromId(String id) {
      // Filter choices for a category page, keyed by id only. The name search and brand pages use
      // getSearchFilterFromName and getBrandDetailFilterFromid instead.
      CategoryFilterRequest body = new CategoryFilterRequest();
      body.setId(id);
      return ApiRetrofit.getApiService().getCategoryFilterFromId(createJsonBody("getCategoryFilterFromId", body)).compose(switchThread());
   }

   //店铺数据信息  getStoreInfoFromId
   public Observable<StoreInfoBean> getStoreInfoFromId() {
      // The id is the logged-in store's, read from LoginUtil when this method runs rather than
      // when the Observable is subscribed.
      IdRequest body = new IdRequest(LoginUtil.getInstance().getStoreId());
      return ApiRetrofit.getApiService().getStoreInfoFromId(createJsonBody("getStoreInfoFromId", body)).compose(switchThread());
   }
   //编辑地址
   public Observable<BaseBean> updateStoreInfo(String id, String coord,String version) {
      // Coordinate-only edit built on updateStoreInfo2 with every other field null. Null fields
      // are omitted from the JSON, so only id, version and the "lon,lat" coordinate in the coord
      // slot are sent. Arguments are passed by position, so their order must match
      // updateStoreInfo2's parameters exactly.
      return updateStoreInfo2(id,version,null,null,null,null,null,null,coord,null,null);
   }

   //更新商家资料
   public Observable<BaseBean> updateStoreInfo2(String id, String version,String memberId,String headImg,String storeName,String storeNickName,
                                                String name,String phone,String coord,String extra,String address) {
      // Both updateStoreInfo and this method end in the single updateStoreInfo service call,
      // logged under the label updateStoreInfo2.
      UpdateStoreInfoRequest body = new UpdateStoreInfoRequest();
      body.setId(id);
      body.setVersion(version);
      body.setMemberId(memberId);
      body.setHeadImg(headImg);
      body.setStoreName(storeName);
      body.setStoreNickName(storeNickName);
      body.setName(name);
      body.setPhone(phone);
      body.setCoord(coord);
      body.setAddress(address);
      return ApiRetrofit.getApiService().updateStoreInfo(createJsonBody("updateStoreInfo2", body)).compose(switchThread());
   }

   //上传上下架商品列表接口       getpStoreGoodsList
   public Observable<GoodsManagerListBean> getpStoreGoodsList(String currPage, String pageSize, String storeId, String type, String status) {
      // All five values go by position into GoodsManagerListRequest's constructor. storeId comes
      // from the caller here, unlike getStoreInfoFromId, which reads it from LoginUtil.
      GoodsManagerListRequest body = new GoodsManagerListRequest(currPage, pageSize, storeId, type, status);
      return ApiRetrofit.getApiService().getpStoreGoodsList(createJsonBody("getpStoreGoodsList", body)).compose(switchThread());
   }

   //置顶商品     getStoreGoodsTop
   public Observable<BaseBean> getStoreGoodsTop(String id) {
      // Sends one listing id in an IdRequest. getStoreGoodsDelete below sends the same body to its
      // own endpoint, so only the service method tells the two actions apart.
      IdRequest body = new IdRequest(id);
      return ApiRetrofit.getApiService().getStoreGoodsTop(createJsonBody("getStoreGoodsTop", body)).compose(switchThread());
   }

   //下架商品 getStoreGoodsDelete
   public Observable<BaseBean> getStoreGoodsDelete(String id) {
      IdRequest body = new IdRequest(id);
      return ApiRetrofit.getApiService().getStoreGoodsDelete(createJsonBody("getStoreGoodsDelete", body)).compose(switchThread());
   }

   //订单列表
   public Observable<OrderStoreListBean> getStoreOrderList(String currPage, String pageSize, String storeId, String status) {
      // Store orders use their own bean, whose constructor takes currPage, pageSize, storeId and
      // status in that order, all as Strings.
      StoreOrderListRequest body = new StoreOrderListRequest(currPage, pageSize, storeId, status);
      return ApiRetrofit.getApiService().getStoreOrderList(createJsonBody("getStoreOrderList", body)).compose(switchThread());
   }


   /****************  粉享     *************************/

   //查询一天,一个月,一年的收益 getTeamDetail
   public Observable<TeamDeteilBean> getTeamDetail(int type) {
      // The int type is sent as dayType, and memberId is LoginUtil's user id at call time.
      // getTeamIncomeDetail builds an identical body and differs only in endpoint and response
      // bean.
      TeamDetailRequest body = new TeamDetailRequest();
      body.setDayType(type);
      body.setMemberId(LoginUtil.getInstance().getUserId());
      return ApiRetrofit.getApiService().getTeamDetail(createJsonBody("getTeamDetail", body)).compose(switchThread());
   }

   //团队收益 getTeamIncomeDetail
   public Observable<TeamIncomeBean> getTeamIncomeDetail(int type) {
      TeamDetailRequest body = new TeamDetailRequest();
      body.setDayType(type);
      body.setMemberId(LoginUtil.getInstance().getUserId());
      return ApiRetrofit.getApiService().getTeamIncomeDetail(createJsonBody("getTeamIncomeDetail", body)).compose(switchThread());
   }

   //我的团队  getMyTeamData
   public Observable<MyTeamBean> getMyTeamData(int currPage, int pageSize) {
      // The member id comes from LoginUtil at call time; only the int paging values come from the
      // caller.
      MyTeamRequest body = new MyTeamRequest();
      body.setMemberId(LoginUtil.getInstance().getUserId());
      body.setCurrPage(currPage);
      body.setPageSize(pageSize);
      return ApiRetrofit.getApiService().getMyTeamData(createJsonBody("getMyTeamData", body)).compose(switchThread());
   }

   //我的收益   getAllEarnings
   public Observable<MyIncomeBean> getAllEarnings(int currPage, int pageSize) {
      // Only paging is set here; memberId is never set. getFreezeEarnings sends the same body to
      // its own endpoint. getOrderWriteOffHistory, by contrast, sets memberId explicitly on the
      // same bean type.
      MemberIdPageRequest body = new MemberIdPageRequest();
      body.setCurrPage(currPage);
      body.setPageSize(pageSize);
      return ApiRetrofit.getApiService().getAllEarnings(createJsonBody("getAllEarnings", body)).compose(switchThread());
   }

   //冻结收益  getFreezeEarnings
   public Observable<MyIncomeBean> getFreezeEarnings(int currPage, int pageSize) {
      MemberIdPageRequest body = new MemberIdPageRequest();
      body.setCurrPage(currPage);
      body.setPageSize(pageSize);
      return ApiRetrofit.getApiService().getFreezeEarnings(createJsonBody("getFreezeEarnings", body)).compose(switchThread());
   }

   //粉享分享   getFxShare
   public Observable<FxShareBean> getFxShare() {
      MemberIdRequest body = new MemberIdRequest();
      return ApiRetrofit.getApiService().getFxShare(createJsonBody("getFxShare", body)).compose(switchThread());
   }

   //提现信息  getWithdrawInfo
   public Observable<WithDrawInfoBean> getWithdrawInfo() {
      // The user-side withdraw calls build UidRequest with no arguments, while the store-side
      // calls use StoreIdRequest. getWithdrawList and getStoreWithdrawList follow the same split.
      UidRequest body = new UidRequest();
      return ApiRetrofit.getApiService().getWithdrawInfo(createJsonBody("getWithdrawInfo", body)).compose(switchThread());
   }

   //商家提现信息  getWithdrawStoreInfo
   public Observable<WithDrawInfoBean> getWithdrawStoreInfo() {
      StoreIdRequest body = new StoreIdRequest();
      return ApiRetrofit.getApiService().getWithdrawStoreInfo(createJsonBody("getWithdrawStoreInfo", body)).compose(switchThread());
   }

   //设置提现信息 setWithdrawInfo
   public Observable<BaseBean> setWithdrawInfo(String ucode, String msgCode, String account, String phone, String name, String type, String bankInfo, String idcard) {
      // Eight Strings go by position into SetWithdrawInfoRequest in the order ucode, msgCode,
      // account, phone, name, type, bankInfo, idcard. A swap compiles, so keep this order when
      // editing either side.
      SetWithdrawInfoRequest body = new SetWithdrawInfoRequest(ucode, msgCode, account, phone, name, type, bankInfo, idcard);
      return ApiRetrofit.getApiService().setWithdrawInfo(createJsonBody("setWithdrawInfo", body)).compose(switchThread());
   }

   //修改提现信息 updataWithdrawInfo
   public Observable<BaseBean> updataWithdrawInfo(String id, String version, String msgCode, String account, String phone, String name, String bankInfo, String idcard) {
      // The update addresses the record by id and version. It carries no ucode or type, so those
      // two values from setWithdrawInfo are not resent.
      UpdataWithdrawInfoRequest body = new UpdataWithdrawInfoRequest(id, version, msgCode, account, phone, name, bankInfo, idcard);
      return ApiRetrofit.getApiService().updataWithdrawInfo(createJsonBody("updataWithdrawInfo", body)).compose(switchThread());
   }

   //提现列表 getWithdrawList
   public Observable<WithDrawListBean> getWithdrawList(int currPage, int pageSize) {
      // The user and store withdraw lists take the same int paging values but use UidPageRequest
      // and StoreIdPageRequest respectively. Both return WithDrawListBean.
      UidPageRequest body = new UidPageRequest(currPage, pageSize);
      return ApiRetrofit.getApiService().getWithdrawList(createJsonBody("getWithdrawList", body)).compose(switchThread());
   }

   //商家提现列表 getStoreWithdrawList
   public Observable<WithDrawListBean> getStoreWithdrawList(int currPage, int pageSize) {
      StoreIdPageRequest body = new StoreIdPageRequest(currPage, pageSize);
      return ApiRetrofit.getApiService().getStoreWithdrawList(createJsonBody("getStoreWithdrawList", body)).compose(switchThread());
   }

   //提现详情 getWithDrawAccountDetail
   public Observable<WithDrawAccountDetailBean> getWithDrawAccountDetail(String id) {
      IdRequest body = new IdRequest(id);
      return ApiRetrofit.getApiService().getWithDrawAccountDetail(createJsonBody("getWithDrawAccountDetail", body)).compose(switchThread());
   }

   //提现账记录 getWithDrawAccount
   public Observable<WithDrawAccountBean> getWithDrawAccount() {
      // Builds the same empty UidRequest as getWithdrawInfo, with a different endpoint and
      // response bean.
      UidRequest body = new UidRequest();
      return ApiRetrofit.getApiService().getWithDrawAccount(createJsonBody("getWithDrawAccount", body)).compose(switchThread());
   }


   //获取地区数据
   public Observable<AddressCityBean> getAddressToChoose() {
      // Takes no body and writes no log line, going straight to the service. isNeedUpdata is the
      // only other call here built this way.
      return ApiRetrofit.getApiService().getAddressToChoose().compose(switchThread());
   }

   //评论列表
   public Observable<CommentsBean> getComments(String id, String currPage, String pageSize, String type) {
      // id, paging and type are all Strings forwarded without validation.
      CommentsRequest body = new CommentsRequest();
      body.setId(id);
      body.setCurrPage(currPage);
      body.setPageSize(pageSize);
      body.setType(type);
      return ApiRetrofit.getApiService().getComments(createJsonBody("getComments", body)).compose(switchThread());
   }

   //取消订单
   public Observable<BaseBean> cancelOrder(String id, String version) {
      OrderDeleteRequest body = new OrderDeleteRequest();
      body.setId(id);
      body.setVersion(version);
      return ApiRetrofit.getApiService().cancelOrder(createJsonBody("cancelOrder", body)).compose(switchThread());
   }

   //确认收货
   public Observable<BaseBean> finishOrder(String id, String version) {
      // Same id-plus-version body as deleteOrder and cancelOrder, sent to the finishOrder
      // endpoint.
      OrderDeleteRequest body = new OrderDeleteRequest();
      body.setId(id);
      body.setVersion(version);
      return ApiRetrofit.getApiService().finishOrder(createJsonBody("finishOrder", body)).compose(switchThread());
   }

   //核销订单去支付
   public Observable<OverBookingBean> orderGotoPay(String code, String mainId) {
      // The code goes through the constructor and mainId is set afterwards. The response is
      // OverBookingBean, the same type that overBooking returns.
      MainCodeRequest body = new MainCodeRequest(code);
      body.setMainId(mainId);
      return ApiRetrofit.getApiService().orderGotoPay(createJsonBody("orderGotoPay", body)).compose(switchThread());
   }

   //物流信息
   public Observable<GetLogisticsBean> getLogisticsData(String id) {
      // Order tracking here and after-sale tracking in getAfterLogiticss both send a bare
      // IdRequest and yield GetLogisticsBean; only the endpoint differs.
      IdRequest body = new IdRequest(id);
      return ApiRetrofit.getApiService().getLogisticsData(createJsonBody("getLogisticsData", body)).compose(switchThread());
   }

   //去支付  gotoWXPay
   public Observable<GotoPayBean> gotoWXPay(String totalFee, String payType, String reqOrderNo) {
      // payType is supplied by the caller, not fixed to the endpoint. gotoAliPay builds the
      // identical GotoPayRequest, and totalFee is sent as the String given, with no number
      // formatting.
      GotoPayRequest body = new GotoPayRequest(totalFee, payType, reqOrderNo);
      return ApiRetrofit.getApiService().gotoWXPay(createJsonBody("gotoWXPay", body)).compose(switchThread());
   }

   //支付宝去支付  gotoAliPay
   public Observable<GotoPayBean> gotoAliPay(String totalFee, String payType, String reqOrderNo) {
      GotoPayRequest body = new GotoPayRequest(totalFee, payType, reqOrderNo);
      return ApiRetrofit.getApiService().gotoAliPay(createJsonBody("gotoAliPay", body)).compose(switchThread());
   }

   //查询售后物流信息     getAfterLogiticss
   public Observable<GetLogisticsBean> getAfterLogiticss(String id) {
      IdRequest body = new IdRequest(id);
      return ApiRetrofit.getApiService().getAfterLogiticss(createJsonBody("getAfterLogiticss", body)).compose(switchThread());
   }

   //核销订单详情
   public Observable<OrderDetailBean> getMaincodeOrderDetail(String code) {
      // Looks an order up by code through CodeRequest. orderDetail looks it up by id and
      // getSelfOrderDetail by orderAuditCode, and all three return OrderDetailBean.
      CodeRequest body = new CodeRequest(code);
      return ApiRetrofit.getApiService().getMaincodeOrderDetail(createJsonBody("getMaincodeOrderDetail", body)).compose(switchThread());
   }

   //有选中优惠卷的时候优惠卷列表接口
   public Observable<UseCouponBean> useCoupon(String couponId, String integral, String virtualAmount, List<OverBookingListRequest> storehouseGoodsVOList) {
      // The constructor takes couponId, integral, virtualAmount, then the goods list, by position.
      // overBooking takes a list of the same element type, so one list can feed both the preview
      // and the final order.
      UseCouponRequest body = new UseCouponRequest(couponId, integral, virtualAmount, storehouseGoodsVOList);
      return ApiRetrofit.getApiService().useCoupon(createJsonBody("useCoupon", body)).compose(switchThread());
   }

   //核销订单
   public Observable<OverBookingBean> overBooking(String couponId, String memberAddressId, String memberIdentityId, String allGoodsMoney, String integral, String virtualAmount, String comments, List<OverBookingListRequest> storehouseGoodsVOList) {
      // Eight positional arguments. The seven Strings must follow the order couponId,
      // memberAddressId, memberIdentityId, allGoodsMoney, integral, virtualAmount, comments,
      // because a swap between them compiles.
      OverBookingRequest body = new OverBookingRequest(couponId, memberAddressId, memberIdentityId, allGoodsMoney, integral, virtualAmount, comments, storehouseGoodsVOList);
      return ApiRetrofit.getApiService().overBooking(createJsonBody("overBooking", body)).compose(switchThread());
   }


   //订单可用优惠券列表   getOrderCouponList
   public Observable<CouponListBean> getOrderCouponList(String allMoney, String allFreight, List<OrderGoodsVOListBean> requests) {
      // source is fixed to "1" here whatever the caller does. allMoney and allFreight are sent as
      // the Strings given.
      OrderCouponListRequest body = new OrderCouponListRequest();
      body.setAllFreight(allFreight);
      body.setAllMoney(allMoney);
      body.setSource("1");
      body.setOrderGoodsVOList(requests);
      return ApiRetrofit.getApiService().getOrderCouponList(createJsonBody("getOrderCouponList", body)).compose(switchThread());
   }

   //商品详情   getGoodsDetail
   public Observable<GoodsDetailBean> getGoodsDetail(String goodsId, String reqSource) {
      // The goods id is passed into IdSourceRequest's constructor as the id being looked up.
      IdSourceRequest body = new IdSourceRequest(goodsId);
      body.setReqSource(reqSource);
      return ApiRetrofit.getApiService().getGoodsDetail(createJsonBody("getGoodsDetail", body)).compose(switchThread());
   }

   //商品详情   秒杀
   public Observable<GoodsDetailBean> getGoodsDetail(String goodsId, String reqSource,String activityId,String skuId) {
      // This flash-sale overload adds activityId and skuId to the two-argument call. Both
      // overloads hit the same endpoint and label, so passing null for the two extras gives the
      // same body as the plain call.
      IdSourceRequest body = new IdSourceRequest(goodsId);
      body.setReqSource(reqSource);
      body.setActivityId(activityId);
      body.setSkuId(skuId);
      return ApiRetrofit.getApiService().getGoodsDetail(createJsonBody("getGoodsDetail", body)).compose(switchThread());
   }

   //加入购物车   addShopCar
   public Observable<AddShopCarBean> addShopCar(String skuId, String count) {
      // skuId then count, both Strings, go into the constructor by position. The result is
      // AddShopCarBean rather than the plain BaseBean.
      AddShopCarRequest body = new AddShopCarRequest(skuId, count);
      return ApiRetrofit.getApiService().addShopCar(createJsonBody("addShopCar", body)).compose(switchThread());
   }

   //商家首页 getMainData
   public Observable<MainBean> getMainData() {
      // MainDataRequest is built with no arguments, and nothing is set on it here.
      MainDataRequest body = new MainDataRequest();
      return ApiRetrofit.getApiService().getMainData(createJsonBody("getMainData", body)).compose(switchThread());
   }

   //商家上架商品  storeGoodsInsert
   public Observable<BaseBean> storeGoodsInsert(String goodsId, String diffrencePrice, String type) {
      // goodsId, diffrencePrice and type go into StoreGoodsInsertRequest's constructor by
      // position, all as Strings.
      StoreGoodsInsertRequest body = new StoreGoodsInsertRequest(goodsId, diffrencePrice, type);
      return ApiRetrofit.getApiService().storeGoodsInsert(createJsonBody("storeGoodsInsert", body)).compose(switchThread());
   }

   //商品分享图片
   public Observable<GetShareBean> getGoodsShare(String goodsId) {
      // memberId comes from LoginUtil at call time, whereas getStoreShareInfo takes it as an
      // argument. Both return GetShareBean.
      ShowPhotoShareRequest body = new ShowPhotoShareRequest();
      body.setId(goodsId);
      body.setMemberId(LoginUtil.getInstance().getUserId());
      return ApiRetrofit.getApiService().getGoodsShare(createJsonBody("getGoodsShare", body)).compose(switchThread());
   }

   //是否需要更新版本   isNeedUpdata
   public Observable<NeedUpdataBean> isNeedUpdata() {
      return ApiRetrofit.getApiService().isNeedUpdata().compose(switchThread());
   }

   //goToWithdraw
   public Observable<WithDrawSuccessBean> goToWithdraw(String price, String objectType) {
      // User withdrawals build FxGotoWithdrawRequest and store withdrawals GotoWithdrawRequest,
      // both from price and objectType. Both calls return WithDrawSuccessBean.
      FxGotoWithdrawRequest body = new FxGotoWithdrawRequest(price, objectType);
      return ApiRetrofit.getApiService().goToWithdraw(createJsonBody("goToWithdraw", body)).compose(switchThread());
   }

   //商家提现接口
   public Observable<WithDrawSuccessBean> withdrawByStore(String price, String objectType) {
      GotoWithdrawRequest body = new GotoWithdrawRequest(price, objectType);
      return ApiRetrofit.getApiService().withdrawByStore(createJsonBody("withdrawByStore", body)).compose(switchThread());
   }

   //获取商家店铺信息
   public Observable<StoreMessageBean> getStoreMessage(String id, String type) {
      // The id argument is stored as storeId; type is forwarded unchanged.
      GetStoreMessageRequest body = new GetStoreMessageRequest();
      body.setStoreId(id);
      body.setType(type);
      return ApiRetrofit.getApiService().getStoreMessage(createJsonBody("getStoreMessage", body)).compose(switchThread());
   }

   //保存商家店铺信息
   public Observable<BaseBean> saveStoreMessage(String id, String type, String notice, String display, String version
           , List<ImageBean> bannerList) {
      // bannerList is sent as storeAdvListVOList together with the notice and display settings and
      // version. Removing a single banner goes through delBanner with the banner's id and version.
      SaveStoreMessageRequest body = new SaveStoreMessageRequest();
      body.setStoreId(id);
      body.setType(type);
      body.setNotice(notice);
      body.setDisplay(display);
      body.setVersion(version);
      body.setStoreAdvListVOList(bannerList);
      return ApiRetrofit.getApiService().saveStoreMessage(createJsonBody("saveStoreMessage", body)).compose(switchThread());
   }

   //删除轮播图片 delBanner
   public Observable<BaseBean> delBanner(String id, String version) {
      // Same DelRequest shape as dellAaddress: an id plus the version the caller holds.
      DelRequest body = new DelRequest();
      body.setId(id);
      body.setVersion(version);
      return ApiRetrofit.getApiService().delBanner(createJsonBody("delBanner", body)).compose(switchThread());
   }

   //getCutPriceList
   public Observable<CutPriceBean> getCutPriceList(int currPage, int pageSize) {
      // PageRequest carries only the two int paging values. myCutPriceList uses StoreIdPageRequest
      // with the same pair.
      PageRequest body = new PageRequest(currPage, pageSize);
      return ApiRetrofit.getApiService().getCutPriceList(createJsonBody("getCutPriceList", body)).compose(switchThread());
   }

   //商家获取我参与的砍价列表      myCutPriceList
   public Observable<MyCutPriceBean> myCutPriceList(int currPage, int pageSize) {
      StoreIdPageRequest body = new StoreIdPageRequest(currPage, pageSize);
      return ApiRetrofit.getApiService().myCutPriceList(createJsonBody("myCutPriceList", body)).compose(switchThread());
   }

   //我的砍价的删除    delMyCutPrice
   public Observable<BaseBean> delMyCutPrice(String storeId, String goodsId, String skuId) {
      // A bargain entry is identified by storeId, goodsId and skuId together rather than by a
      // single id, so all three must match the entry being removed.
      DelMyCurPriceRequest body = new DelMyCurPriceRequest();
      body.setStoreId(storeId);
      body.setGoodsId(goodsId);
      body.setSkuId(skuId);
      return ApiRetrofit.getApiService().delMyCutPrice(createJsonBody("delMyCutPrice", body)).compose(switchThread());
   }

   //加入我的砍价 addToCutPriceList
   public Observable<BaseBean> addToCutPriceList(String goodsId, String activityId, String diffrencePrice, String skuId) {
      // goodsId, activityId, diffrencePrice and skuId go into the constructor by position, all as
      // Strings.
      AddToCutRequest body = new AddToCutRequest(goodsId, activityId, diffrencePrice, skuId);
      return ApiRetrofit.getApiService().addToCutPriceList(createJsonBody("addToCutPriceList", body)).compose(switchThread());
   }

   //getStoreIncome
   public Observable<StoreIncomeBean> getStoreIncome(String memberId, String pageSize, String currPage) {
      // The paging parameters take pageSize first, then currPage, which is the opposite of most
      // methods here. A swapped call still compiles.
      StoreIncomeRequest body = new StoreIncomeRequest();
      body.setMemberId(memberId);
      body.setPageSize(pageSize);
      body.setCurrPage(currPage);
      return ApiRetrofit.getApiService().getStoreIncome(createJsonBody("getStoreIncome", body)).compose(switchThread());
   }

   //getStoreIncomeDetail
   public Observable<StoreIncomeDetailBean> getStoreIncomeDetail(String memberId, String partnerMemberId, String pageSize, String currPage) {
      // Same body as getStoreIncome plus collectMemberId, which is filled from partnerMemberId.
      StoreIncomeRequest body = new StoreIncomeRequest();
      body.setMemberId(memberId);
      body.setPageSize(pageSize);
      body.setCurrPage(currPage);
      body.setCollectMemberId(partnerMemberId);
      return ApiRetrofit.getApiService().getStoreIncomeDetail(createJsonBody("getStoreIncomeDetail", body)).compose(switchThread());
   }

   //商家注册    register
   public Observable<RegisterSuccessBean> register(String storeMobile, String msgCode, String password, String name, String storeNickName
           , String address, String coord, String storeImg, String province, String city, String district) {
      // storeMobile is stored through setStoreModile, and name and storeNickName go in as separate
      // fields. coord, storeImg and the three region fields are passed through as given.
      RegisterRequest body = new RegisterRequest();
      body.setStoreModile(storeMobile);
      body.setMsgCode(msgCode);
      body.setPassword(password);
      body.setStoreNickName(storeNickName);
      body.setName(name);
      body.setAddress(address);
      body.setCoord(coord);
      body.setStoreImg(storeImg);
      body.setProvince(province);
      body.setCity(city);
      body.setDistrict(district);
      return ApiRetrofit.getApiService().register(createJsonBody("register", body)).compose(switchThread());
   }

   //checkInfo    checkInfo
   public Observable<BaseBean> checkInfo(String phone, String msgCode, String id) {
      // phone, msgCode and id are the only fields; nothing is validated before sending.
      CheckInfoRequest body = new CheckInfoRequest();
      body.setPhone(phone);
      body.setMsgCode(msgCode);
      body.setId(id);
      return ApiRetrofit.getApiService().checkInfo(createJsonBody("checkInfo", body)).compose(switchThread());
   }

   //支付密码修改   setPayPwd
   public Observable<BaseBean> setPayPwd(String memberId, String code, String pwd, String newPwd) {
      // code goes to msgCode, pwd to password and newPwd to newPassword. Getting the order of the
      // two passwords wrong would compile.
      PayPwdRequest body = new PayPwdRequest();
      body.setMemberId(memberId);
      body.setMsgCode(code);
      body.setPassword(pwd);
      body.setNewPassword(newPwd);

      return ApiRetrofit.getApiService().setPayPwd(createJsonBody("setPayPwd", body)).compose(switchThread());
   }

   //获取用户手机号    getUserPhone
   public Observable<UserPhoneBean> getUserPhone(String memberId) {
      UserPhoneRequest body = new UserPhoneRequest();
      body.setMemberId(memberId);

      return ApiRetrofit.getApiService().getUserPhone(createJsonBody("getUserPhone", body)).compose(switchThread());
   }

   //获取转入明细列表   getAccountIn
   public Observable<MyAccountBean> getAccountIn(int currPage, int pageSize) {
      // Uses MemberIdPageRequest's two-int constructor, whereas getAllEarnings uses setters.
      // getAccountOut below is identical apart from its endpoint.
      MemberIdPageRequest body = new MemberIdPageRequest(currPage, pageSize);

      return ApiRetrofit.getApiService().getAccountIn(createJsonBody("getAccountIn", body)).compose(switchThread());
   }

   //获取转出明细列表   getAccountOut
   public Observable<MyAccountBean> getAccountOut(int currPage, int pageSize) {
      MemberIdPageRequest body = new MemberIdPageRequest(currPage, pageSize);

      return ApiRetrofit.getApiService().getAccountOut(createJsonBody("getAccountOut", body)).compose(switchThread());
   }

   //获取转入转出     gotoAccountInsert
   public Observable<GotoAccountInsertBean> gotoAccountInsert(String payMoney, String virtualAccountId, String virtualAccountCode) {
      // payMoney, virtualAccountId and virtualAccountCode go into GotoAccountInsertRequest's
      // constructor by position.
      GotoAccountInsertRequest body = new GotoAccountInsertRequest(payMoney, virtualAccountId, virtualAccountCode);

      return ApiRetrofit.getApiService().gotoAccountInsert(createJsonBody("gotoAccountInsert", body)).compose(switchThread());
   }

   //支付密码验证  verifyPsw
   public Observable<VerifyPswBean> verifyPsw(String password) {
      // The password is wrapped in PswRequest alone. The result arrives as VerifyPswBean rather
      // than BaseBean, so the answer is read from that bean's fields.
      PswRequest body = new PswRequest(password);
      return ApiRetrofit.getApiService().verifyPsw(createJsonBody("verifyPsw", body)).compose(switchThread());
   }

   //红包列表   getGiftList
   public Observable<GiftPackageListBean> getGiftList(String type, String currPage, String pageSize) {
      // type, currPage and pageSize are all Strings passed to the constructor by position.
      GiftPacketRequest body = new GiftPacketRequest(type, currPage, pageSize);

      return ApiRetrofit.getApiService().getGiftList(createJsonBody("getGiftList", body)).compose(switchThread());
   }

   //店铺商品分享信息   getStoreShareInfo
   public Observable<GetShareBean> getStoreShareInfo(String id, String memberId) {
      // Both id and memberId come from the caller, unlike getGoodsShare, which reads the member
      // from LoginUtil.
      StoreShareRequest body = new StoreShareRequest();
      body.setId(id);
      body.setMemberId(memberId);
      return ApiRetrofit.getApiService().getStoreShareInfo(createJsonBody("getStoreShareInfo", body)).compose(switchThread());
   }

   //素材转入   getRoolOutMoney
   public Observable<RoolOutMoneyBean> getRoolOutMoney(String accountType, String price) {
      // accountType and price go into the constructor by position as Strings.
      RoolOutMoneyRequest body = new RoolOutMoneyRequest(accountType, price);
      return ApiRetrofit.getApiService().getRoolOutMoney(createJsonBody("getRoolOutMoney", body)).compose(switchThread());
   }



   /******************************** 商家端商品管理   **************************************/

   //商家添加商品     AddGoods
   public Observable<BaseBean> AddGoods(String storeId, String goodsName, String goodsRightBarCode, String goodsType, String goodsStatus, String typeDepict,
                                        String country, String brand, String salesPrice, String marketPrice, String priceDepict, String goodsNum,
                                        String goodsDeatilsDepict, List<GoodMainPicBean> goodsDeatilPics) {
      // Parameter names differ from the fields they fill. goodsRightBarCode becomes barCode,
      // typeDepict becomes category, country becomes nationsId, brand becomes brandId, priceDepict
      // becomes unit, goodsNum becomes goodsCount, goodsDeatilsDepict becomes depict and
      // goodsDeatilPics becomes images.
      AddGoodsRequest body = new AddGoodsRequest();
      body.setStoreId(storeId);
      body.setName(goodsName);
      body.setBarCode(goodsRightBarCode);
      body.setType(goodsType);
      body.setGoodsStatus(goodsStatus);
      body.setCategory(typeDepict);
      body.setNationsId(country);
      body.setBrandId(brand);
      body.setSalePrice(salesPrice);
      body.setMarketPrice(marketPrice);
      body.setUnit(priceDepict);
      body.setGoodsCount(goodsNum);
      body.setDepict(goodsDeatilsDepict);
      body.setImages(goodsDeatilPics);
      return ApiRetrofit.getApiService().AddGoods(createJsonBody("AddGoods", body)).compose(switchThread());
   }

   //商品详情    getGoodsInfo
   public Observable<GoodsInfoBean> getGoodsInfo(String goodsId) {
      // Fetches one goods record by id; the record is built as an IdRequest, not the GoodsIdRquest
      // used by deleteGoods.
      IdRequest body = new IdRequest(goodsId);
      return ApiRetrofit.getApiService().getGoodsInfo(createJsonBody("getGoodsInfo", body)).compose(switchThread());
   }


   //商品编辑    editGoods
   public Observable<BaseBean> editGoodsInfo(String goodsId, String storeId, String goodsName, String goodsRightBarCode, String goodsType, String goodsStatus,
                                        String typeDepict, String country, String brand, String salesPrice, String marketPrice, String priceDepict, String goodsNum,
                                        String goodsDeatilsDepict, List<GoodMainPicBean> goodsDeatilPics, String version) {
      // Same field mapping as AddGoods, plus id first and version last. The shared parameters
      // otherwise follow AddGoods's order.
      EditGoodsRequest body = new EditGoodsRequest();
      body.setId(goodsId);
      body.setStoreId(storeId);
      body.setName(goodsName);
      body.setBarCode(goodsRightBarCode);
      body.setType(goodsType);
      body.setGoodsStatus(goodsStatus);
      body.setCategory(typeDepict);
      body.setNationsId(country);
      body.setBrandId(brand);
      body.setSalePrice(salesPrice);
      body.setMarketPrice(marketPrice);
      body.setUnit(priceDepict);
      body.setGoodsCount(goodsNum);
      body.setDepict(goodsDeatilsDepict);
      body.setImages(goodsDeatilPics);
      body.setVersion(version);
      return ApiRetrofit.getApiService().editGoodsInfo(createJsonBody("editGoodsInfo", body)).compose(switchThread());
   }



   //获取国家标签列表      getCountryTabelList
   public Observable<CountryLabelBean> getCountryTabelList(String type, String id, String nationsName) {
      // type, id and nationsName are all sent; unset ones are left out of the JSON.
      CountryLabelRquest rquest = new CountryLabelRquest();
      rquest.setType(type);
      rquest.setId(id);
      rquest.setNationsName(nationsName);
      return ApiRetrofit.getApiService().getCountryTabelList(createJsonBody("getCountryTabelList", rquest)).compose(switchThread());
   }

   //获取商品列表     getCommodityList
   public Observable<CommodityListBean> getCommodityList(String goodsStatus, String currPage, String pageSize) {
      // goodsStatus, currPage and pageSize go into the constructor by position.
      CommoditylRquest rquest = new CommoditylRquest(goodsStatus, currPage, pageSize);
      return ApiRetrofit.getApiService().getCommodityList(createJsonBody("getCommodityList", rquest)).compose(switchThread());
   }

   //商家上架商品usedGoods
   public Observable<BaseBean> usedGoods(String id, String version) {
      // usedGoods and unusedGoods build the identical GoodsUsedRquest from id and version; only
      // the endpoint decides whether the goods go up or down.
      GoodsUsedRquest rquest = new GoodsUsedRquest(id, version);
      return ApiRetrofit.getApiService().usedGoods(createJsonBody("usedGoods", rquest)).compose(switchThread());
   }

   //商家下架商品
   public Observable<BaseBean> unusedGoods(String id, String version) {
      GoodsUsedRquest rquest = new GoodsUsedRquest(id, version);
      return ApiRetrofit.getApiService().unusedGoods(createJsonBody("unusedGoods", rquest)).compose(switchThread());
   }

   //删除商品    deleteGoods
   public Observable<BaseBean> deleteGoods(String id) {
      // The id is wrapped in GoodsIdRquest rather than IdRequest.
      GoodsIdRquest rquest = new GoodsIdRquest(id);
      return ApiRetrofit.getApiService().deleteGoods(createJsonBody("deleteGoods", rquest)).compose(switchThread());
   }


   //取消申请的订单列表  getOrderCancellationList
   public Observable<OrderCancellationBean> getOrderCancellationList(String memberId) {
      // SingleMemberIdRequest with only memberId set from the argument.
      SingleMemberIdRequest body = new SingleMemberIdRequest();
      body.setMemberId(memberId);
      return ApiRetrofit.getApiService().getOrderCancellationList(createJsonBody("getOrderCancellationList", body)).compose(switchThread());
   }

   //核销订单列表
   public Observable<OrderWriteOffBean> getOrderWriteOffHistory(String memberId, int currPage, int pageSize) {
      // Sets memberId explicitly on MemberIdPageRequest, unlike getAllEarnings, which builds the
      // same bean type without it.
      MemberIdPageRequest body = new MemberIdPageRequest();
      body.setMemberId(memberId);
      body.setCurrPage(currPage);
      body.setPageSize(pageSize);
      return ApiRetrofit.getApiService().getOrderWriteOffHistory(createJsonBody("getOrderWriteOffHistory", body)).compose(switchThread());
   }

   //退货订单详情   getReturnOrderDetail
   public Observable<RefundBean> getReturnOrderDetail(String id) {
      // The id argument is stored as orderId, not id.
      ReturnOrderDetailRequest body = new ReturnOrderDetailRequest();
      body.setOrderId(id);
      return ApiRetrofit.getApiService().getReturnOrderDetail(createJsonBody("getReturnOrderDetail", body)).compose(switchThread());
   }


   //同意退货    agreeReturn
   public Observable<BaseBean> agreeReturn(String id, String orderId, String type, String version) {
      // Both the return record id and its orderId are sent with type and version.
      AgreeReturnRequest body = new AgreeReturnRequest();
      body.setId(id);
      body.setOrderId(orderId);
      body.setType(type);
      body.setVersion(version);
      return ApiRetrofit.getApiService().agreeReturn(createJsonBody("agreeReturn", body)).compose(switchThread());
   }


   //拒绝退货   declineReturn
   public Observable<BaseBean> declineReturn(String id, String orderId, String finalReason, String version) {
      // finalReason goes into finalApproveReason. There is no type field, unlike agreeReturn.
      DeclineReturnRequest body = new DeclineReturnRequest();
      body.setId(id);
      body.setOrderId(orderId);
      body.setFinalApproveReason(finalReason);
      body.setVersion(version);
      return ApiRetrofit.getApiService().declineReturn(createJsonBody("declineReturn", body)).compose(switchThread());
   }

   //取消过的订单详情页数据   getOrderCancellation
   public Observable<OrderCancellationSureBean> getOrderCancellation(String id) {
      // A bare IdRequest; the response is OrderCancellationSureBean.
      IdRequest body = new IdRequest(id);
      return ApiRetrofit.getApiService().getOrderCancellation(createJsonBody("getOrderCancellation", body)).compose(switchThread());
   }

   //订单详情    getSelfOrderDetail
   public Observable<OrderDetailBean> getSelfOrderDetail(String orderAuditCode) {
      // The audit code goes through OrderSelfRequest's constructor.
      OrderSelfRequest body = new OrderSelfRequest(orderAuditCode);
      return ApiRetrofit.getApiService().getSelfOrderDetail(createJsonBody("getSelfOrderDetail", body)).compose(switchThread());
   }

   //退货申请新列表    getRefundList
   public Observable<RefundListBean> getRefundList(int currPage, int pageSize) {
      // getRefundList and getMyRefundList hit the same endpoint and log label. This one sets
      // status to "7"; the other leaves status unset.
      SelfRefundRequest rquest = new SelfRefundRequest();
      rquest.setPageSize(pageSize);
      rquest.setStatus("7");
      rquest.setCurrPage(currPage);
      return ApiRetrofit.getApiService().getRefundList(createJsonBody("getRefundList", rquest)).compose(switchThread());
   }

   //退货申请新列表    getRefundList
   public Observable<RefundListBean> getMyRefundList(int currPage, int pageSize) {
      // Same request as getRefundList without setStatus, so status is absent from the JSON unless
      // the bean gives it a default.
      SelfRefundRequest rquest = new SelfRefundRequest();
      rquest.setPageSize(pageSize);
      rquest.setCurrPage(currPage);
      return ApiRetrofit.getApiService().getRefundList(createJsonBody("getRefundList", rquest)).compose(switchThread());
   }

   //退货详情     getRefundDetail
   public Observable<RefundDetailBean> getRefundDetail(String id) {
      // Fetches one refund by id as an IdRequest.
      IdRequest rquest = new IdRequest(id);
      return ApiRetrofit.getApiService().getRefundDetail(createJsonBody("getRefundDetail", rquest)).compose(switchThread());
   }

   //撤销订单     revokeOrder
   public Observable<BaseBean> revokeOrder(String id) {
      IdRequest rquest = new IdRequest(id);
      return ApiRetrofit.getApiService().revokeOrder(createJsonBody("revokeOrder", rquest)).compose(switchThread());
   }

   //填写快递信息      writeLogistics
   public Observable<BaseBean> writeLogistics(String id, String logisticsCompany, String logisticsNo) {
      // id, logisticsCompany and logisticsNo go into the constructor by position. getlogisticsList
      // supplies the company choices.
      WriteLogisticsRequest rquest = new WriteLogisticsRequest(id, logisticsCompany, logisticsNo);
      return ApiRetrofit.getApiService().writeLogistics(createJsonBody("writeLogistics", rquest)).compose(switchThread());
   }

   //物流公司列表    getlogisticsList
   public Observable<LogisticsListBean> getlogisticsList() {
      BaseRequest body = new BaseRequest();
      return ApiRetrofit.getApiService().getlogisticsList(createJsonBody("getlogisticsList", body)).compose(switchThread());
   }


   //虚拟商品列表  getVirtualList
   public Observable<VirtualListBean> getVirtualList() {
      BaseRequest body = new BaseRequest();
      return ApiRetrofit.getApiService().getVirtualList(createJsonBody("getVirtualList", body)).compose(switchThread());
   }

   //商家认证实体店接口addBusinessLicense
   public Observable<BaseBean> addBusinessLicense(String storeId, String businessLicenseUrl, String cardfrontUrl, String cardReverseUrl, String healthUrl) {
      // The cardfrontUrl argument is stored through setCardFrontUrl; the three other URLs keep
      // their names.
      AddBusinessLicenseRequest body = new AddBusinessLicenseRequest();
      body.setStoreId(storeId);
      body.setBusinessLicenseUrl(businessLicenseUrl);
      body.setCardFrontUrl(cardfrontUrl);
      body.setCardReverseUrl(cardReverseUrl);
      body.setHealthUrl(healthUrl);
      return ApiRetrofit.getApiService().addBusinessLicense(createJsonBody("addBusinessLicense", body)).compose(switchThread());
   }

   //获取实体店认证信息   getBusinessLicense
   public Observable<BusinessLicnseInfoBean> getBusinessLicense(String storeId) {
      StoreIdRequest body = new StoreIdRequest();
      return ApiRetrofit.getApiService().getBusinessLicense(createJsonBody("getBusinessLicense", body)).compose(switchThread());
   }

   //修改商家认证信息 editBusinessLicense
   public Observable<BaseBean> editBusinessLicense(String id, String storeId, String businessLicenseUrl, String cardfrontUrl, String cardReverseUrl, String healthUrl, String version) {
      // Same four URL fields as addBusinessLicense plus id and version.
      EditBusinessLicenseRequest body = new EditBusinessLicenseRequest();
      body.setId(id);
      body.setStoreId(storeId);
      body.setBusinessLicenseUrl(businessLicenseUrl);
      body.setCardFrontUrl(cardfrontUrl);
      body.setCardReverseUrl(cardReverseUrl);
      body.setHealthUrl(healthUrl);
      body.setVersion(version);
      return ApiRetrofit.getApiService().editBusinessLicense(createJsonBody("editBusinessLicense", body)).compose(switchThread());
   }

   //欢迎页广告getMainAdvList
   public Observable<MainAdvListBean> getMainAdvList(String platForm) {
      // platForm is stored as platform; it is the only field.
      PlatformRequest body = new PlatformRequest();
      body.setPlatform(platForm);
      return ApiRetrofit.getApiService().getMainAdvList(createJsonBody("getMainAdvList", body)).compose(switchThread());
   }

   //商品秒杀标题列表 getSecKillList
   public Observable<SelckilBean> getSecKillList() {
      BaseRequest body = new BaseRequest();
      return ApiRetrofit.getApiService().getSecKillList(createJsonBody("getSecKillList", body)).compose(switchThread());
   }

   //商品秒杀时间列表 getSeckillTimes
   public Observable<SeckillTimeBean> getSeckillTimes() {
      BaseRequest body = new BaseRequest();
      return ApiRetrofit.getApiService().getSeckillTimes(createJsonBody("getSeckillTimes", body)).compose(switchThread());
   }

   //获取秒杀商品列表
   public Observable<SeckillGoodsBean> getSeckillGoodsList(String id, String currPage, String pageSize) {
      // id and paging are all Strings.
      SeckillGoodsRequest body = new SeckillGoodsRequest();
      body.setId(id);
      body.setCurrPage(currPage);
      body.setPageSize(pageSize);
      return ApiRetrofit.getApiService().getSeckillGoodsList(createJsonBody("getSeckillGoodsList", body)).compose(switchThread());
   }

   //获取秒杀商品分享信息
   public Observable<SeckillShareBean> getSeckillShare() {
      MemberIdRequest body = new MemberIdRequest();
      return ApiRetrofit.getApiService().getSeckillShare(createJsonBody("getSeckillShare", body)).compose(switchThread());
   }

   //获取红包雨活动记录
   public Observable<RedPacketRainRecordBean> getRedPacketRainRecords(String memberId, String currPage, String pageSize) {
      // memberId and paging are set explicitly, as Strings.
      RedPacketRainRecordRequest body = new RedPacketRainRecordRequest();
      body.setMemberId(memberId);
      body.setCurrPage(currPage);
      body.setPageSize(pageSize);
      return ApiRetrofit.getApiService().getRedPacketRainRecords(createJsonBody("getRedPacketRainRecords", body)).compose(switchThread());
   }

   //获取红包雨活动信息
   public Observable<RedPacketRainInfoBean> getRedPacketRainInfo(String memberId) {
      MemberIdRequest body = new MemberIdRequest();
      return ApiRetrofit.getApiService().getRedPacketRainInfo(createJsonBody("getRedPacketRainInfo", body)).compose(switchThread());
   }

   //获取红包雨活动结果
   public Observable<RedPacketRainResultBean> getRedPacketRainResult(String memberId, String activityId, String clickNumber) {
      // clickNumber is a String forwarded as given, with activityId and memberId.
      RedPacketResultRequest body = new RedPacketResultRequest();
      body.setMemberId(memberId);
      body.setActivityId(activityId);
      body.setClickNumber(clickNumber);
      return ApiRetrofit.getApiService().getRedPacketRainResult(createJsonBody("getRedPacketRainResult", body)).compose(switchThread());
   }

   //直播列表   getLiveList
   public Observable<LiveListBean> getLiveList(int page, String position) {
      // page is an int and position a String; both go into the constructor in that order.
      LiveListRequest body = new LiveListRequest(page, position);
      return ApiRetrofit.getApiService().getLiveList(createJsonBody("getLiveList", body)).compose(switchThread());
   }

   //获取签名   getUserSig
   public Observable<UserSigBean> getUserSig(String userId) {
      // The user id is wrapped in UseridRequest, whose class name differs from UidRequest.
      UseridRequest body = new UseridRequest(userId);
      return ApiRetrofit.getApiService().getUserSig(createJsonBody("getUserSig", body)).compose(switchThread());
   }

   //创建房间  creatLiveRoom
   public Observable<CreatLiveRoomBean> creatLiveRoom(String title, String brierInfo, String stime, String etime, String imgCover, String imgNoticeCover, String imgList, List<CreatLiveGoodsRequest> goods, int isOpen) {
      // Nine positional arguments: title, brierInfo, stime, etime, imgCover, imgNoticeCover,
      // imgList as a single String, goods and isOpen as an int. editRoom builds the same object.
      CreatLiveRoomRequest body = new CreatLiveRoomRequest(title, brierInfo, stime, etime, imgCover, imgNoticeCover, imgList, goods, isOpen);
      return ApiRetrofit.getApiService().creatLiveRoom(createJsonBody("creatLiveRoom", body)).compose(switchThread());
   }


   //初始化房间  initRoom
   public Observable<InitRoomBean> initRoom(String liveId) {
      // initRoom, getLiveGoodsList, finishLive and delLive all wrap the live id in LiveIdRequest.
      LiveIdRequest body = new LiveIdRequest(liveId);
      return ApiRetrofit.getApiService().initRoom(createJsonBody("initRoom", body)).compose(switchThread());
   }

   //直播商品列表  getLiveGoodsList
   public Observable<LiveGoodsListBean> getLiveGoodsList(String liveId) {
      LiveIdRequest body = new LiveIdRequest(liveId);
      return ApiRetrofit.getApiService().getLiveGoodsList(createJsonBody("getLiveGoodsList", body)).compose(switchThread());
   }

   //直播选择商品tab    getSelectTab
   public Observable<NavTabBean> getSelectTab() {
      // Fixed categoryType "1". getMainListTab builds the same bean with the caller's navId
      // instead.
      CategoryLeve1Request body = new CategoryLeve1Request();
      body.setCategoryType("1");
      return ApiRetrofit.getApiService().getSelectTab(createJsonBody("getSelectTab", body)).compose(switchThread());
   }

   //直播选择商品列表  getSelectList
   public Observable<MainListBean> getSelectList(String currPage, String pageSize, String id) {
      // Here id comes last, after currPage and pageSize, unlike most id-plus-page calls.
      LiveSelectGoodsListRequest body = new LiveSelectGoodsListRequest(currPage, pageSize, id);
      return ApiRetrofit.getApiService().getSelectList(createJsonBody("getSelectList", body)).compose(switchThread());
   }

   //开启直播  startLive
   public Observable<LiveStartBean> startLive(String liveId) {
      // Unlike the other live calls, the live id goes into LiveUserIdRequest rather than
      // LiveIdRequest.
      LiveUserIdRequest body = new LiveUserIdRequest(liveId);
      return ApiRetrofit.getApiService().startLive(createJsonBody("startLive", body)).compose(switchThread());
   }

   //结束直播  finishLive
   public Observable<LiveFinishBean> finishLive(String liveId) {
      LiveIdRequest body = new LiveIdRequest(liveId);
      return ApiRetrofit.getApiService().finishLive(createJsonBody("finishLive", body)).compose(switchThread());
   }

   //删除直播   delLive
   public Observable<BaseBean> delLive(String liveId) {
      LiveIdRequest body = new LiveIdRequest(liveId);
      return ApiRetrofit.getApiService().delLive(createJsonBody("delLive", body)).compose(switchThread());
   }

   //编辑直播间  editRoom
   public Observable<CreatLiveRoomBean> editRoom(String id, String title, String brierInfo, String stime, String etime, String imgCover, String imgNoticeCover, String imgList, List<CreatLiveGoodsRequest> goods, int isOpen) {
      // The body is built exactly as in creatLiveRoom, and then liveId is set. The response is
      // also CreatLiveRoomBean.
      CreatLiveRoomRequest body = new CreatLiveRoomRequest(title, brierInfo, stime, etime, imgCover, imgNoticeCover, imgList, goods, isOpen);
      body.setLiveId(id);
      return ApiRetrofit.getApiService().editRoom(createJsonBody("editRoom", body)).compose(switchThread());
   }

   //查询直播间  liveSearchList
   public Observable<MainListBean> liveSearchList(int currPage, int pageSize, String name) {
      // Paging values are ints and name is forwarded untrimmed.
      LiveSearchRequest body = new LiveSearchRequest(currPage, pageSize, name);
      return ApiRetrofit.getApiService().liveSearchList(createJsonBody("liveSearchList", body)).compose(switchThread());
   }

   //编辑直播间商品列表    addLiveGoods
   public Observable<BaseBean> addLiveGoods(String liveId, List<CreatLiveGoodsRequest> strings) {
      // The goods list replaces nothing locally; it is sent with liveId in one request.
      EditLiveRoomGoodsRequest body = new EditLiveRoomGoodsRequest(liveId, strings);
      return ApiRetrofit.getApiService().addLiveGoods(createJsonBody("addLiveGoods", body)).compose(switchThread());
   }

   //直播订单  getLiveOrder
   public Observable<GotoOrderBean> getLiveOrder() {
      // StoreIdRequest with no arguments; the result is GotoOrderBean, the type gotoOrder returns.
      StoreIdRequest body = new StoreIdRequest();
      return ApiRetrofit.getApiService().getLiveOrder(createJsonBody("getLiveOrder", body)).compose(switchThread());
   }

   //红包推送记录  getRedPacketPushList
   public Observable<PushRedPacketListBean> getRedPacketPushList(int currPage, int pageSize) {
      // Store-scoped paging via StoreIdPageRequest; getRedPacketGetList then takes one record's
      // id.
      StoreIdPageRequest body = new StoreIdPageRequest(currPage, pageSize);
      return ApiRetrofit.getApiService().getRedPacketPushList(createJsonBody("getRedPacketPushList", body)).compose(switchThread());
   }

   //红包领取记录 getRedPacketGetList
   public Observable<GetRedPacketListBean> getRedPacketGetList(String id) {
      IdRequest body = new IdRequest(id);
      return ApiRetrofit.getApiService().getRedPacketGetList(createJsonBody("getRedPacketGetList", body)).compose(switchThread());
   }

   //推送红包    pushRedPacket
   public Observable<PushRedPacketBean> pushRedPacket(String totalMoney, String sendNumber, String type, String comments) {
      // totalMoney, sendNumber, type and comments go into the constructor by position, all as
      // Strings.
      PushRedPacketRequest body = new PushRedPacketRequest(totalMoney, sendNumber, type, comments);
      return ApiRetrofit.getApiService().pushRedPacket(createJsonBody("pushRedPacket", body)).compose(switchThread());
   }

   //停止推送          stopLiveRedPacket
   public Observable<BaseBean> stopLiveRedPacket() {
      // Takes no argument: the body is a StoreIdRequest built with no arguments.
      StoreIdRequest body = new StoreIdRequest();
      return ApiRetrofit.getApiService().stopLiveRedPacket(createJsonBody("stopLiveRedPacket", body)).compose(switchThread());
   }

   //直播首页      getMainList
   public Observable<MainListBean> getMainList(String id, String path, int currPage, int pageSize) {
      // id, path and the int paging values go into MainListRequest by position.
      MainListRequest body = new MainListRequest(id, path, currPage, pageSize);
      return ApiRetrofit.getApiService().getMainList(createJsonBody("getMainList", body)).compose(switchThread());
   }

   //直播首页列表     getMainListTab
   public Observable<MainTabBean> getMainListTab(String navId) {
      // navId is stored as categoryType, the field getSelectTab fixes to "1".
      CategoryLeve1Request body = new CategoryLeve1Request();
      body.setCategoryType(navId);
      return ApiRetrofit.getApiService().getMainListTab(createJsonBody("getMainListTab", body)).compose(switchThread());
   }

   //主播优惠券列表  getCouponLiveCanList
   public Observable<LiveCouponBean> getCouponLiveCanList() {
      // getCouponLiveCanList and getCouponLiveNoCanList build the same empty MemberIdRequest and
      // differ only in endpoint.
      MemberIdRequest body = new MemberIdRequest();
      return ApiRetrofit.getApiService().getCouponLiveCanList(createJsonBody("getCouponLiveCanList", body)).compose(switchThread());
   }

   //主播优惠券列表  getCouponLiveNoCanList
   public Observable<LiveCouponBean> getCouponLiveNoCanList() {
      MemberIdRequest body = new MemberIdRequest();
      return ApiRetrofit.getApiService().getCouponLiveNoCanList(createJsonBody("getCouponLiveNoCanList", body)).compose(switchThread());
   }

   //搜索直播  getLiveSearch
   public Observable<LiveListBean> getLiveSearch(String keyword, int currPage) {
      // Only keyword and currPage are sent; no page size is set here.
      SearchLiveRequest body = new SearchLiveRequest(keyword, currPage);
      return ApiRetrofit.getApiService().getLiveSearch(createJsonBody("getLiveSearch", body)).compose(switchThread());
   }

   //直播间添加优惠券   addLiveConpon
   public Observable<BaseBean> addLiveConpon(List<LiveCouponRequest> requestList) {
      // The whole coupon list is wrapped in one AddLiveCouponRequest.
      AddLiveCouponRequest body = new AddLiveCouponRequest(requestList);
      return ApiRetrofit.getApiService().addLiveConpon(createJsonBody("addLiveConpon", body)).compose(switchThread());
   }

   //我的收益      myProfit

   public Observable<MyProfitBean> getMyProfit() {
      // Passes a Map built by createJsonQueryMap from an empty BaseRequest instead of a JSON body,
      // so no log line is written.
      BaseRequest body = new BaseRequest();
      return ApiRetrofit.getApiService().getMyProfit(createJsonQueryMap(body)).compose(switchThread());
   }

   //流水列表     getImcomeList
   public Observable<GetIncomeListBean> getImcomeList(String yearMonth, String page, String rows, int incomeType) {
      // This call builds GetIncomeMonthRequest keyed by yearMonth, while the month-total calls
      // below build GetIncomeListRequest keyed by year. Keep this pairing when editing, and note
      // that incomeType is an int.
      GetIncomeMonthRequest body = new GetIncomeMonthRequest(yearMonth, page, rows, incomeType);
      return ApiRetrofit.getApiService().getImcomeList(createJsonBody("getImcomeList", body)).compose(switchThread());
   }

   //根据月份查询收益    getImcomeMonth
   public Observable<GetIncomeMonthBean> getImcomeMonth(String year, String page, String rows) {
      // Builds GetIncomeListRequest from year, page and rows with no incomeType; getImcomeMonthAll
      // adds it.
      GetIncomeListRequest body = new GetIncomeListRequest(year, page, rows);
      return ApiRetrofit.getApiService().getImcomeMonth(createJsonBody("getImcomeMonth", body)).compose(switchThread());
   }

   //提现流水月份收益 getWithdrawListMonth
   public Observable<GetIncomeListBean> getWithdrawListMonth(String yearMonth, String page, String rows) {
      // Builds the three-argument GetIncomeMonthRequest, so no incomeType is sent.
      GetIncomeMonthRequest body = new GetIncomeMonthRequest(yearMonth, page, rows);
      return ApiRetrofit.getApiService().getWithdrawListMonth(createJsonBody("getWithdrawListMonth", body)).compose(switchThread());
   }

   //通过月份查询提现金额 getWithdrawMonth
   public Observable<GetIncomeMonthBean> getWithdrawMonth(String year, String page, String rows) {
      // Same body as getImcomeMonth, sent to the withdraw month endpoint.
      GetIncomeListRequest body = new GetIncomeListRequest(year, page, rows);
      return ApiRetrofit.getApiService().getWithdrawMonth(createJsonBody("getWithdrawMonth", body)).compose(switchThread());
   }

   //查询月收益流水  getImcomeMonthAll
   public Observable<GetIncomeMonthBean> getImcomeMonthAll(String year, String page, String rows, int incomeType) {
      // The four-argument GetIncomeListRequest adds the int incomeType. The log label written is
      // getImcomeMonth.
      GetIncomeListRequest body = new GetIncomeListRequest(year, page, rows,incomeType);
      return ApiRetrofit.getApiService().getImcomeMonthAll(createJsonBody("getImcomeMonth", body)).compose(switchThread());
   }

   //黑名单列表     getBlacklist
   public Observable<BlockListBean> getBlacklist(int page, String liveId) {
      // The blacklist and the mute list share the same paging and live-id request and differ only
      // in the endpoint.
      BlockListRequest body = new BlockListRequest(page,liveId);
      return ApiRetrofit.getApiService().getBlacklist(createJsonBody("getBlacklist", body)).compose(switchThread());
   }

   //禁言列表 getForbiddenList
   public Observable<BlockListBean> getForbiddenList(int page,String liveId) {
      BlockListRequest body = new BlockListRequest(page,liveId);
      return ApiRetrofit.getApiService().getForbiddenList(createJsonBody("getForbiddenList", body)).compose(switchThread());
   }

   //加入黑名单    gotoBlack
   public Observable<ForbiddenBean> gotoBlack(String liveId, String mId, String msg) {
      // Adding to the blacklist and muting share the same body; mId and msg are passed through
      // unchanged.
      BlockRequest body = new BlockRequest(liveId,mId,msg);
      return ApiRetrofit.getApiService().gotoBlack(createJsonBody("gotoBlack", body)).compose(switchThread());
   }

   //加入禁言     gotoForbidden
   public Observable<ForbiddenBean> gotoForbidden(String liveId, String mId, String msg) {
      BlockRequest body = new BlockRequest(liveId,mId,msg);
      return ApiRetrofit.getApiService().gotoForbidden(createJsonBody("gotoForbidden", body)).compose(switchThread());
   }

   //禁言或加入黑名单撤销操作       gotoRevoke
   public Observable<ForbiddenBean> gotoRevoke(String id) {
      // A single id undoes either a mute or a blacklist entry; the body does not say which list
      // the entry is on.
      RevokeRequest body = new RevokeRequest(id);
      return ApiRetrofit.getApiService().gotoRevoke(createJsonBody("gotoRevoke", body)).compose(switchThread());
   }

   //获取我的收益    goIncomeDetail
   public Observable<GoMyProfitBean> goIncomeDetail() {
      MemberIdRequest body = new MemberIdRequest();
      // Like getMyProfit, this passes a Map from createJsonQueryMap and writes no log line.
      return ApiRetrofit.getApiService().goIncomeDetail(createJsonQueryMap(body)).compose(switchThread());
   }

   //验证身份信息   verifyIdentity
   public Observable<VerifyIdentityBean> verifyIdentity(String name, String idCard) {
      // name and idCard go into the constructor in that order.
      VerifyIdentityRequest body = new VerifyIdentityRequest(name,idCard);
      return ApiRetrofit.getApiService().verifyIdentity(createJsonBody("verifyIdentity", body)).compose(switchThread());
   }

   //上传面部信息    verifyFace
   public Observable<VerifyFaceBean> verifyFace(String name, String cardId, String image) {
      // name, cardId and image go in by position. image is a String, and no data-URI prefix is
      // added here as upload does.
      VerifyFaceRequest body = new VerifyFaceRequest(name,cardId,image);
      return ApiRetrofit.getApiService().verifyFace(createJsonBody("verifyFace", body)).compose(switchThread());
   }

   //获取认证信息     getFaceVerifyStatus
   public Observable<GetFaceVerifyStatusBean> getFaceVerifyStatus() {
      // The IdRequest carries LoginUtil's user id at call time, not the store id.
      IdRequest body = new IdRequest(LoginUtil.getInstance().getUserId());
      return ApiRetrofit.getApiService().getFaceVerifyStatus(createJsonBody("getFaceVerifyStatus", body)).compose(switchThread());
   }

   //商家首页商家专区商品列表     getGoodsAdv
   public Observable<GoodsAdvBean> getGoodsAdv() {
      // A fresh empty BaseRequest is mapped through createJsonQueryMap, so no log line is written.
      return ApiRetrofit.getApiService().getGoodsAdv(createJsonQueryMap(new BaseRequest())).compose(switchThread());
   }
}
