/*
 * Base RxJava Observer for API calls whose response bodies carry a code. It toggles loading and
 * failure views on the bound view, passes each subscription to the presenter, and routes the body
 * either to onRequestSuccess or to failure handling. The status-view policy picked in the
 * constructor sets two flags that onSubscribe, onNext and onError read on every call. After a
 * successful body is handled, a non-empty token in it is stored through LoginUtil. A login-failure
 * code goes to the view's onLoginFailed, and any other failure code goes first to the overridable
 * onRequestFailed.
 */
package com.dravador.android.bbgzstore.net;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @Description 网络请求回调封装, Observer基类, 以及异常处理
 */
public abstract class ApiObserver<T extends BaseBean> implements Observer<T> {
    private IBaseView mView;
    private BasePresenter mPresenter;

    /**
     * Public, so a subclass can change it after construction; each callback reads its current
     * value.
     */
    public boolean isShowLoadingView = true;
    private boolean isShowLoadFailedView = false;

    /**
     * 不显示任何状态视图
     **/
    public static final int SHOW_NONE = 0;

    /**
     * 只显示Loading视图
     **/
    public static final int SHOW_ONLY_LOADING = 1;

    /**
     * 只显示失败视图
     **/
    public static final int SHOW_ONLY_EMPTY = 2;

    /**
     * 显示所有视图
     **/
    public static final int SHOW_ALL = 3;

    /**
     * The two-argument form applies SHOW_ONLY_LOADING: the loading view is shown and the failed
     * view never is.
     */
    public ApiObserver(IBaseView mView, BasePresenter mPresenter) {
        this.mView = mView;
        this.mPresenter = mPresenter;
        setShowLoadStatusViewPolicy(SHOW_ONLY_LOADING);
    }

    public ApiObserver(IBaseView mView, BasePresenter mPresenter, int statusViewPolicy) {
        this.mView = mView;
        this.mPresenter = mPresenter;
        setShowLoadStatusViewPolicy(statusViewPolicy);
    }


    /**
     * An unknown policy value falls to default and keeps the field initialisers, loading true and
     * failed false, which is the same as SHOW_ONLY_LOADING.
     */
    private void setShowLoadStatusViewPolicy(int statusViewPolicy) {
        switch (statusViewPolicy) {
            case SHOW_NONE:
                isShowLoadingView = false;
                isShowLoadFailedView = false;
                break;
            case SHOW_ALL:
                isShowLoadingView = true;
                isShowLoadFailedView = true;
                break;
            case SHOW_ONLY_LOADING:
                isShowLoadingView = true;
                isShowLoadFailedView = false;
                break;
            case SHOW_ONLY_EMPTY:
                isShowLoadingView = false;
                isShowLoadFailedView = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hiding and then showing means the view ends up showing loading even if a loading view
        // was already up.
        if (mView != null && isShowLoadingView) {
            mView.setLoadingView(false);
            mView.setLoadingView(true);
        }
        if (mPresenter != null) {
            mPresenter.addSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        if (mView != null) {
            if (isShowLoadingView) {
                mView.setLoadingView(false);
            }
            if (isShowLoadFailedView) {
                mView.setLoadFailedView(false);
            }
        }
        // With the constant first, a null code goes to the else branch instead of throwing; for
        // example, code "30000" is sent to handleFailureResult.
        if (ApiConstants.REQUEST_OK.equals(t.getCode())) {
            onRequestSuccess(t);
            String token=t.getToken();
            // A null or empty token leaves the stored one as it was.
            if(!TextUtils.isEmpty(token)){
                LoginUtil.getInstance().setToken(token);
            }
        } else {
            handleFailureResult(t.getCode(),t.getMessage());//返回值失败处理
        }
    }

    private void handleFailureResult(String code, String message) {
        if (mView == null) {
            return;
        }
        // A null code stops here, so neither onLoginFailed nor onRequestFailed is called.
        if (code == null) return;
        switch (code) {
            case ApiConstants.REQUEST_LOGIN_FAILED:
                mView.onLoginFailed();
                break;
            default:
                // onRequestFailed runs first; when it returns true the failed view stays hidden,
                // even under SHOW_ALL.
                if (!onRequestFailed(code, message) && isShowLoadFailedView) {
                    mView.setLoadFailedView(true);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (mView != null) {
            // setOnError runs for every error while a view is bound; after that, the view gets
            // either the failed view or, when that flag is off, onConnectionFailed.
            mView.setOnError();
            if (isShowLoadingView) {
                mView.setLoadingView(false);
            }
            //只有需要显示错误视图的时候才显示
            if (isShowLoadFailedView) {
                mView.setLoadFailedView(true);
            } else {
                mView.onConnectionFailed();
            }
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * Called only for bodies whose code equals REQUEST_OK, and before any token is saved.
     */
    protected abstract void onRequestSuccess(T data);

    /**
     * 只有个别情况才需要, 一般都不需要处理
     */
    protected boolean onRequestFailed(String code, String msg) {
        return false;
    }

}
