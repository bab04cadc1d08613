/*
 * Links the team detail screen to its presenter. getTeamDetail loads the profile with today's
 * figures, and getTeamIncomeDetail loads the figures for one period code. Each request is answered
 * by its own success callback on the view.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.teamDetail;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.TeamDeteilBean;
import com.dravador.android.bbgzstore.bean.TeamIncomeBean;

public class TeamDetailContract {
    interface Presenter extends IBasePresenter {
        void getTeamDetail(int type);
        void getTeamIncomeDetail(int type);
    }
    interface View extends IBaseView {
        void getTeamDetailSuccess(TeamDeteilBean teamDeteilBean);
        void getTeamIncomeDetailSuccess(TeamIncomeBean teamIncomeBean);
    }
}
