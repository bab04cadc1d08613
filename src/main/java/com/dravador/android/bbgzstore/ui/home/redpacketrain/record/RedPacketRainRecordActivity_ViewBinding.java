/*
 * Binds the record activity's three view fields from its layout and wires the top tip's click to
 * onViewClicked, then clears all of it in unbind. The one-argument constructor uses the activity
 * window's decor view as the root for the lookups. Each lookup names the field in its error
 * message if the id is missing or the view has the wrong type.
 */
package com.dravador.android.bbgzstore.ui.home.redpacketrain.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPacketRainRecordActivity_ViewBinding implements Unbinder {
  private RedPacketRainRecordActivity target;

  /**
   * Kept so unbind can detach the click listener after the field on the activity has been nulled.
   */
  private View toptipView;

  @UiThread
  public RedPacketRainRecordActivity_ViewBinding(RedPacketRainRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRainRecordActivity_ViewBinding(final RedPacketRainRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_red_packet_rain_record_toptip, "field 'llRedPacketRainRecordToptip' and method 'onViewClicked'");
    target.llRedPacketRainRecordToptip = Utils.castView(view, R.id.ll_red_packet_rain_record_toptip, "field 'llRedPacketRainRecordToptip'", LinearLayout.class);
    toptipView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvRedPacketRainRecord = Utils.findRequiredViewAsType(source, R.id.rv_red_packet_rain_record, "field 'rvRedPacketRainRecord'", RecyclerView.class);
    target.refreshRedPacketRainRecord = Utils.findRequiredViewAsType(source, R.id.refresh_red_packet_rain_record, "field 'refreshRedPacketRainRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRainRecordActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRedPacketRainRecordToptip = null;
    target.rvRedPacketRainRecord = null;
    target.refreshRedPacketRainRecord = null;

    toptipView.setOnClickListener(null);
    toptipView = null;
  }
}
