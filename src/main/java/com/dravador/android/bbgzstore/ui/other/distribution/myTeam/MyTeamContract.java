/*
 * Pairs the team screen with its presenter: one paged request, answered by either a success
 * callback carrying the page or a bare failure callback.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myTeam;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MyTeamBean;

public class MyTeamContract {
    interface View extends IBaseView {
        void getMyTeamDataSuccess(MyTeamBean myTeamBean);
        void getMyTeamDataFail();
    }

    interface Presenter extends IBasePresenter {
        void getMyTeamData(int page, int pageSize);
    }
}
