/*
 * Carries out the login screen's requests through RequestManager and delivers each outcome to the
 * view. Every request is bound to the view's lifecycle with RxLife and handled by an ApiObserver,
 * and a failure reply shows the server's message as a toast. Each successful login is recorded
 * with LoginUtil.onLogin before the view's matching success callback runs. Social login first
 * authorizes through UmenUtil, then routes the returned profile to the QQ, WeChat or Weibo
 * request. Requesting an SMS code starts a 60-second countdown that disables the send button and
 * enables it again when the count reaches zero.
 */
package com.dravador.android.bbgzstore.ui.other.login;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.LoginBean;
import com.dravador.android.bbgzstore.bean.NeedUpdataBean;
import com.dravador.android.bbgzstore.bean.SecurityCodeBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.umen.UmenUtil;
import com.dhh.rxlife2.RxLife;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter{


    /**
     * The view becomes mView. Requests cast it to LifecycleOwner, and social auth casts it to
     * BaseActivity, so a view lacking either type fails with ClassCastException when that method
     * runs.
     */
    public LoginPresenter(LoginContract.View view) {
        super(view);
    }


    @Override
    public void getSercurityCode(String tell) {
        RequestManager.requestHttp()
                .getMsgCode(tell)
                .compose(RxLife.with((LifecycleOwner)mView).<SecurityCodeBean>bindToLifecycle())
                .subscribe(new ApiObserver<SecurityCodeBean>(mView, this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.setSecurityCodeButtonClickable(false);
                        //开始倒计时展示
                        countdown();
                    }

                    @Override
                    protected void onRequestSuccess(SecurityCodeBean model) {
                        // The data string of the reply is passed to the view as the code.
                        mView.getSercurityCodeSuccess(model.getData());
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        // After the server's message is toasted, true is returned to ApiObserver
                        // for this failure.
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });

    }



    @Override
    public void tellLogin(String tell, String code) {
        RequestManager.requestHttp()
                .phoneLogin(tell,code)
                .compose(RxLife.with((LifecycleOwner)mView).<LoginBean>bindToLifecycle())
                .subscribe(new ApiObserver<LoginBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(LoginBean loginBean) {

                        // The login is recorded before the view hears of it, so anything the view
                        // does in tellLoginSuccess runs after onLogin.
                        LoginUtil.getInstance().onLogin(loginBean);
                        mView.tellLoginSuccess(loginBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        MyLogUtil.d("DASDASDAS","DSFSDFSDFSDF");
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void userNameLogin(String userName, String password) {
        RequestManager.requestHttp()
                .userNameLogin(userName,password)
                .compose(RxLife.with((LifecycleOwner)mView).<LoginBean>bindToLifecycle())
                .subscribe(new ApiObserver<LoginBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(LoginBean loginBean) {
                        // Same order as phone login: the login is stored first, then the view is
                        // notified.
                        LoginUtil.getInstance().onLogin(loginBean);
                        mView.userNameLoginSuccess(loginBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        MyLogUtil.d("DASDASDAS","ERERERERERE");
                        mView.toast(message);
                        return true;
                    }
                });

    }
    @Override
    public Map<String, String> getAuthUserInfo(SHARE_MEDIA media){
        // The loading view goes up before authorization starts and is taken down in each listener
        // outcome: complete, error or cancel.
        showLoadView(true);
        UmenUtil.getInstance((BaseActivity)mView).login((BaseActivity)mView,media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Profile values are read by the keys uid, name and iconurl. A missing key yields
                // null, and that null is sent on in the login request.
                String uid = map.get("uid");
                String name = map.get("name");
                String iconUrl = map.get("iconurl");
                MyLogUtil.e("tag",share_media+"成功   uid=="+uid+"  name== "+name +"  icon=="+iconUrl);
                // Only QQ, WEIXIN and SINA start a server login. Any other platform matches no
                // case, so no request is made and only the loading view is hidden.
                switch (share_media){
                    case QQ:
                        // uid, name and icon fill the uid, nikeName and iconUrl parameters of the
                        // login method, and shareMedis and loginType are null.
                        qqLogin(uid,name,iconUrl,null,null);
                        break;
                    case WEIXIN:
                        wechatLogin(uid,name,iconUrl,null,null);
                        break;
                    case SINA:
                        sinaLogin(uid,name,iconUrl,null,null);
                        break;
                }
                // Runs as soon as the login request has been subscribed, so the loading view is
                // hidden before the server's answer arrives.
                showLoadView(false);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                MyLogUtil.e("TAG",share_media+"   授权登录错误==="+throwable.getMessage());
                showLoadView(false);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                showLoadView(false);
            }
        });
        // The profile is handled inside the listener, so the method itself returns null in every
        // case.
        return null;
    }

    /**
     * 显示加载页面
     */
    private void showLoadView(boolean isShows){
        // Guards against a null mView, so a late auth callback does not throw here.
        if (mView != null) {
            mView.setLoadingView(isShows);
        }
    }

    @Override
    public void authLogin(String openId, String accessToken, String tokenSecret, String shareMedis, String loginType, String unionId) {
    }

    /**
     * 微信登录
     * @param uid
     * @param nikeName
     * @param iconUrl
     * @param shareMedis
     * @param loginType
     */
    @Override
    public void wechatLogin(final String uid, final String nikeName, final String iconUrl, final String shareMedis, String loginType) {

        // The parameters are final so the anonymous observer can hand uid, nikeName and iconUrl
        // back to wechatLoginSuccess.
        RequestManager.requestHttp()
                .wxLogin(uid,nikeName,iconUrl,shareMedis,loginType)
                .compose(RxLife.with((LifecycleOwner)mView).<LoginBean>bindToLifecycle())
                .subscribe(new ApiObserver<LoginBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(LoginBean loginBean) {
                        LoginUtil.getInstance().onLogin(loginBean);
                        mView.wechatLoginSuccess(loginBean,uid,nikeName,iconUrl);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    /**
     * 微博登录
     * @param uid
     * @param nikeName
     * @param iconUrl
     * @param shareMedis
     * @param loginType
     */
    @Override
    public void sinaLogin(final String uid, final String nikeName, final String iconUrl, final String shareMedis, String loginType) {

        // Same flow as wechatLogin, using the Weibo request and the sinaLoginSuccess callback.
        RequestManager.requestHttp()
                .wbLogin(uid,nikeName,iconUrl,shareMedis,loginType)
                .compose(RxLife.with((LifecycleOwner)mView).<LoginBean>bindToLifecycle())
                .subscribe(new ApiObserver<LoginBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(LoginBean loginBean) {
                        LoginUtil.getInstance().onLogin(loginBean);
                        mView.sinaLoginSuccess(loginBean,uid,nikeName,iconUrl);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    /**
     * QQ登录
     * @param uid
     * @param nikeName
     * @param iconUrl
     * @param shareMedis
     * @param loginType
     */
    @Override
    public void qqLogin(final String uid, final String nikeName, final String iconUrl, final String shareMedis, String loginType) {

            // Same flow as wechatLogin, using the QQ request and the qqLoginSuccess callback.
            RequestManager.requestHttp()
                    .qqLogin(uid,nikeName,iconUrl,shareMedis,loginType)
                    .compose(RxLife.with((LifecycleOwner)mView).<LoginBean>bindToLifecycle())
                    .subscribe(new ApiObserver<LoginBean>(mView, this) {
                        @Override
                        protected void onRequestSuccess(LoginBean loginBean) {
                            LoginUtil.getInstance().onLogin(loginBean);
                            mView.qqLoginSuccess(loginBean,uid,nikeName,iconUrl);

                        }


                        @Override
                        protected boolean onRequestFailed(String code, String message) {
                            mView.toast(message);
                            return true;
                        }
                    });

    }

    /**
     * 开始倒计时 并且展示
     */
    private void countdown(){
        // interval(0, 1, SECONDS) emits 0, 1, 2 and so on, with the first tick immediately and the
        // rest one second apart. The map turns each n into 60 minus n, so the first tick shows 60
        // and the tick after 60 seconds shows 0.
        Disposable disposable = Observable.interval(0,1,TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        //将0~60的数字,映射为60~0的数字
                        return 60l-aLong;
                    }
                })
                .take(61)//截取61次
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long seconds) throws Exception {
                        //刷新UI
                        mView.setSecurityCodeButtonText(seconds);
                        // The last value, 0, is the only one that enables the send button again.
                        if (seconds == 0){
                            mView.setSecurityCodeButtonClickable(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        //加入队列中
        addSubscribe(disposable);
    }


    @Override
    public void isNeedUpdata() {
        RequestManager.requestHttp()
                .isNeedUpdata()
                .compose(RxLife.with((LifecycleOwner)mView).<NeedUpdataBean>bindToLifecycle())
                .subscribe(new ApiObserver<NeedUpdataBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(NeedUpdataBean model) {
                        mView.isNeedUpdataSuccess(model);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After ApiObserver's own error handling, the exception message is also
                        // toasted, which the other requests here do not do.
                        super.onError(e);
                        mView.toast(e.getMessage());
                    }
                });
    }

}
