/*
 * Turns the view's address requests into RequestManager.requestHttp() calls and passes the results
 * back to the view. The create and update requests are bound to the view's lifecycle through
 * RxLife, which requires the view to be a LifecycleOwner; on failure they show the server message
 * as a toast. The region-list request forwards its result to getAddressToChooseSuccess, where the
 * activity rebuilds its picker.
 */
package com.dravador.android.bbgzstore.ui.mine.address.add;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.AddressCityBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    public AddAddressPresenter(AddAddressContract.View view) {
        super(view);
    }

    /**
     * 保存新收货地址
     *
     * @param memberName     收件人姓名
     * @param memberMobile   收件人手机号
     * @param memberProvince 省份代码
     * @param memberCity     城市代码
     * @param memberDistrict 县区代码
     * @param memberAddress  地址
     * @param dfFlag         0：普通地址  1：默认地址
     */
    @Override
    public void addAddress(String memberId, String memberName, String memberMobile, String memberProvince,
                           String memberCity, String memberDistrict, String memberAddress, String dfFlag) {
        RequestManager.requestHttp()
                .addAddress(memberId, memberName, memberMobile, memberProvince, memberCity, memberDistrict, memberAddress, dfFlag)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean bean) {
                        // The activity shows a toast, sets RESULT_OK and finishes.
                        mView.addAddressSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Shows the server's message as a toast and returns true.
                        mView.toast(msg);
                        return true;
                    }
                });

    }

    /**
     * 更新旧收货地址
     */
    @Override
    public void updateAddress(String id, String memberName, String memberMobile, String memberProvince,
                              String memberCity, String memberDistrict, String memberAddress,
                              String dfFlag, String timestamp) {
        RequestManager.requestHttp()
                .updateAaddress(id, memberName, memberMobile, memberProvince, memberCity, memberDistrict,
                        memberAddress, dfFlag, timestamp)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean bean) {
                        mView.updateAddressSuccess(bean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    /***
     * 获取地址信息
     */
    @Override
    public void getAddressToChoose() {
        RequestManager.requestHttp()
                .getAddressToChoose()
                .subscribe(new ApiObserver<AddressCityBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(AddressCityBean info) {
                        // The activity rebuilds its picker popup with this data.
                        mView.getAddressToChooseSuccess(info);
                    }
                });
    }

}
