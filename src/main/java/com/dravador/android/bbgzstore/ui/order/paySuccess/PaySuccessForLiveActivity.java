package com.dravador.android.bbgzstore.ui.order.paySuccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.hwangjr.rxbus.RxBus;

/**
 * 支付成功
 */
public class PaySuccessForLiveActivity extends BaseActivity {
  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.headview_paysuccessforlive;
  }

  @Override
  protected void initView() {
    setTitle("支付成功");
    addBack();
  }

  @Override
  protected IBasePresenter createPresenter() {
    return null;
  }

  /**
   * Takes no View because the only bound button is gotohome.
   */
  public void onClick() {
    // Posts "livePay" on the "bus_liveget" tag before leaving: the live tab then reloads the store,
    // which now has the right to stream, while this screen is still open.
    RxBus.get().post("bus_liveget", "livePay");
    // The 2 passed to MainActivity selects which page it opens; finish() then takes this screen
    // off the back stack.
    MainActivity.start(PaySuccessForLiveActivity.this, 2);
    finish();
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, PaySuccessForLiveActivity.class));
  }

}
