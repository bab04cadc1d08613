/*
 * Loads two team reports for a chosen day type and hands each result to the view. Each method
 * sends one request through RequestManager. On success it passes the parsed bean to the matching
 * success callback, and on failure it shows a toast. The two methods differ only in the endpoint,
 * the toast text and whether the request is bound to a lifecycle. mView must also be a
 * LifecycleOwner, because getTeamDetail casts it to one.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.teamDetail;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.TeamDeteilBean;
import com.dravador.android.bbgzstore.bean.TeamIncomeBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class TeamDetailPresenter extends BasePresenter<TeamDetailContract.View> implements TeamDetailContract.Presenter {
    public TeamDetailPresenter(TeamDetailContract.View view) {
        super(view);
    }

    @Override
    public void getTeamDetail(int dayType) {
        // The cast throws ClassCastException if the view is not a LifecycleOwner; binding to that
        // owner ties this request to the screen's lifecycle.
        RequestManager.requestHttp().getTeamDetail(dayType)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<TeamDeteilBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(TeamDeteilBean teamDeteilBean) {
                        mView.getTeamDetailSuccess(teamDeteilBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String errCode, String errMsg) {
                        mView.toast(errMsg);
                        return true;
                    }
                })
               ;
    }

    @Override
    public void getTeamIncomeDetail(int dayType) {
        // Unlike getTeamDetail, this request is not bound to the lifecycle; the presenter's detach
        // when the screen is destroyed cancels it.
        RequestManager.requestHttp().getTeamIncomeDetail(dayType).subscribe(new ApiObserver<TeamIncomeBean>(mView,this) {
            @Override
            protected void onRequestSuccess(TeamIncomeBean teamIncomeBean) {
                mView.getTeamIncomeDetailSuccess(teamIncomeBean);
            }

            @Override
            protected boolean onRequestFailed(String errCode, String errMsg) {
                // The code and message are joined with no separator, so code "500" with message
                // "busy" shows as "500busy".
                mView.toast(errCode+errMsg);
                return true;
            }
        });
    }
}
