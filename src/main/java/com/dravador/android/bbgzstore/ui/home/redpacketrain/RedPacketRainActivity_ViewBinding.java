/*
 * Binds RedPacketRainActivity's annotated view fields and click handler to its layout, and undoes
 * the binding on unbind. Each required lookup throws if its id is missing or holds a view of
 * another type. The close, confirm and cancel views all route clicks to target.onViewClicked.
 * Their references are kept so unbind can detach the listeners, and unbind clears the target so a
 * second call throws.
 */
package com.dravador.android.bbgzstore.ui.home.redpacketrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class RedPacketRainActivity_ViewBinding implements Unbinder {
  private RedPacketRainActivity target;

  /**
   * The close view, kept only so unbind can remove its listener.
   */
  private View view2131231541;

  /**
   * The confirm button, kept for the same reason.
   */
  private View view2131230946;

  /**
   * The cancel button, kept for the same reason.
   */
  private View view2131230945;

  @UiThread
  public RedPacketRainActivity_ViewBinding(RedPacketRainActivity target) {
    // The activity form searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRainActivity_ViewBinding(final RedPacketRainActivity target, View source) {
    this.target = target;

    View view;
    target.ivRedPacketRainTop1 = Utils.findRequiredViewAsType(source, R.id.iv_red_packet_rain_top1, "field 'ivRedPacketRainTop1'", ImageView.class);
    target.tvRedPacketRainCount = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_rain_count, "field 'tvRedPacketRainCount'", TextView.class);
    target.tvRedPacketRainTile = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_rain_tile, "field 'tvRedPacketRainTile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_red_packet_rain_close, "field 'ivRedPacketRainClose' and method 'onViewClicked'");
    target.ivRedPacketRainClose = Utils.castView(view, R.id.iv_red_packet_rain_close, "field 'ivRedPacketRainClose'", ImageView.class);
    view2131231541 = view;
    // DebouncingOnClickListener ignores further clicks that follow too closely, so a double tap
    // runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red_packet_rain_confirm, "field 'btnRedPacketRainConfirm' and method 'onViewClicked'");
    target.btnRedPacketRainConfirm = Utils.castView(view, R.id.btn_red_packet_rain_confirm, "field 'btnRedPacketRainConfirm'", Button.class);
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red_packet_rain_cancel, "field 'btnRedPacketRainCancel' and method 'onViewClicked'");
    target.btnRedPacketRainCancel = Utils.castView(view, R.id.btn_red_packet_rain_cancel, "field 'btnRedPacketRainCancel'", Button.class);
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRedPacketRainDialog = Utils.findRequiredViewAsType(source, R.id.ll_red_packet_rain_dialog, "field 'llRedPacketRainDialog'", LinearLayout.class);
    target.groupRedPacketRain = Utils.findRequiredViewAsType(source, R.id.group_red_packet_rain, "field 'groupRedPacketRain'", Group.class);
    target.tvStartCountDown = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_rain_start_count_down, "field 'tvStartCountDown'", TextView.class);
    target.tvRedPacketRainTile2 = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_rain_tile2, "field 'tvRedPacketRainTile2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRainActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on the views.
    target.ivRedPacketRainTop1 = null;
    target.tvRedPacketRainCount = null;
    target.tvRedPacketRainTile = null;
    target.ivRedPacketRainClose = null;
    target.btnRedPacketRainConfirm = null;
    target.btnRedPacketRainCancel = null;
    target.llRedPacketRainDialog = null;
    target.groupRedPacketRain = null;
    target.tvStartCountDown = null;
    target.tvRedPacketRainTile2 = null;

    // Removing listeners drops the views' references to the listeners, which reference target.
    view2131231541.setOnClickListener(null);
    view2131231541 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
  }
}
