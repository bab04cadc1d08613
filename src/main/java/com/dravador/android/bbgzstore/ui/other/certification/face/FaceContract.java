/*
 * Declares the two sides of face verification: the presenter takes a name, an ID number and an
 * image path, and the view gets a successful result back through verifyFaceSuccess.
 */
package com.dravador.android.bbgzstore.ui.other.certification.face;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.VerifyFaceBean;

public class FaceContract {
    interface View extends IBaseView {
        void verifyFaceSuccess(VerifyFaceBean bean);
    }

    interface Presenter extends IBasePresenter {
        void verifyFace(String name, String idno, String path);
    }
}
