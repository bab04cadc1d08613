/*
 * Fetches one page of team data, tied to the view's lifecycle, and reports either the parsed page
 * or a failure to the view.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myTeam;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.MyTeamBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class MyTeamPresenter extends BasePresenter<MyTeamContract.View> implements MyTeamContract.Presenter {

    public MyTeamPresenter(MyTeamContract.View mView) {
        super(mView);
    }

    @Override
    public void getMyTeamData(int page,int pageSize) {
        RequestManager.requestHttp()
                .getMyTeamData(page,pageSize)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<MyTeamBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(MyTeamBean data) {
                        mView.getMyTeamDataSuccess(data);
                    }

                    // A server-reported failure shows the message and also calls
                    // getMyTeamDataFail, so the activity can roll back its page counter and mark
                    // load-more as failed.
                    @Override
                    protected boolean onRequestFailed(String errorCode, String message) {
                        mView.toast(message);
                        mView.getMyTeamDataFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getMyTeamDataFail();
                    }
                });
    }
}
