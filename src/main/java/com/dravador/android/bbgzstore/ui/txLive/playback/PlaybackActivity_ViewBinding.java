/*
 * Connects the PlaybackActivity layout to its view fields and click handling. The constructor
 * looks up each id in the source view, stores the cast views in the activity's fields, and routes
 * clicks on playBtn, liveGoodsListBtn, liveShareBtn and finishBtn to target.onClick through
 * ButterKnife's debouncing listeners. unbind reverses this by nulling the fields and removing the
 * listeners, and it may run only once.
 */
package com.dravador.android.bbgzstore.ui.txLive.playback;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PlaybackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already undone.
   */
  private PlaybackActivity target;

  private View playBtnView;

  private View liveGoodsListBtnView;

  private View liveShareBtnView;

  private View finishBtnView;

  public PlaybackActivity_ViewBinding(PlaybackActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PlaybackActivity_ViewBinding(final PlaybackActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers fail when the id is missing from the layout or has the
    // wrong type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", TXCloudVideoView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.peopleT = Utils.findRequiredViewAsType(source, R.id.peopleT, "field 'peopleT'", TextView.class);
    target.likeT = Utils.findRequiredViewAsType(source, R.id.likeT, "field 'likeT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'onClick'");
    target.playBtn = Utils.castView(view, R.id.playBtn, "field 'playBtn'", ImageView.class);
    // The clickable views are kept here so unbind can remove their listeners.
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.playStartT = Utils.findRequiredViewAsType(source, R.id.playStartT, "field 'playStartT'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.playEndT = Utils.findRequiredViewAsType(source, R.id.playEndT, "field 'playEndT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liveGoodsListBtn, "field 'liveGoodsListBtn' and method 'onClick'");
    target.liveGoodsListBtn = Utils.castView(view, R.id.liveGoodsListBtn, "field 'liveGoodsListBtn'", RelativeLayout.class);
    liveGoodsListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goodsNumTv, "field 'goodsNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liveShareBtn, "field 'liveShareBtn' and method 'onClick'");
    target.liveShareBtn = Utils.castView(view, R.id.liveShareBtn, "field 'liveShareBtn'", ImageView.class);
    liveShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // finishBtn gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.finishBtn, "method 'onClick'");
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PlaybackActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.head = null;
    target.peopleT = null;
    target.likeT = null;
    target.playBtn = null;
    target.playStartT = null;
    target.seekbar = null;
    target.playEndT = null;
    target.liveGoodsListBtn = null;
    target.goodsNumTv = null;
    target.liveShareBtn = null;

    // Removing the listeners stops clicks on views that outlive the binding from reaching the
    // activity.
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    liveGoodsListBtnView.setOnClickListener(null);
    liveGoodsListBtnView = null;
    liveShareBtnView.setOnClickListener(null);
    liveShareBtnView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
