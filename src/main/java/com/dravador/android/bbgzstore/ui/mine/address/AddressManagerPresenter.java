/*
 * Sends the address list and delete requests, each bound to the view's lifecycle. Success goes to
 * the matching View callback; failure shows the server message as a toast.
 */
package com.dravador.android.bbgzstore.ui.mine.address;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.AddressBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * Loads and deletes the member's shipping addresses.
 */
public class AddressManagerPresenter extends BasePresenter<AddressManagerContract.View> implements AddressManagerContract.Presenter {

    public AddressManagerPresenter(AddressManagerContract.View mView) {
        super(mView);
    }

    @Override
    public void getAddressList(String memberId) {
        // The fixed arguments "1" and "100" are sent with every call, and the screen asks for no
        // further pages.
        RequestManager.requestHttp().addressList(memberId, "1", "100")
                .compose(RxLife.with((LifecycleOwner) mView).<AddressBean>bindToLifecycle())
                .subscribe(new ApiObserver<AddressBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(AddressBean body) {
                        mView.getAddressListSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void delAddress(String id, String version) {
        // Sends the id together with its version. The view reloads the list on success.
        RequestManager.requestHttp().dellAaddress(id, version)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean body) {
                        mView.delAddressSuccess(body);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // On failure nothing is reloaded; only the message is shown, and the list
                        // stays as it was.
                        mView.toast(message);
                        return true;
                    }
                });
    }
}
