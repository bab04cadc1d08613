/*
 * Binds the mine fragment's layout views to its fields and routes their clicks to the fragment's
 * one onClick method, then undoes all of it in unbind. The constructor looks up each id with
 * findRequiredView. Twelve views are stored on the fragment, and twenty-six get a
 * DebouncingOnClickListener that forwards to target.onClick. Each of those twenty-six views is
 * also kept in a private field here so unbind can detach its listener later. unbind nulls the
 * fragment's fields, removes every listener and clears target, so it can succeed only once per
 * binding.
 */
package com.dravador.android.bbgzstore.ui.mine.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind. A null value means the bindings are already
   * cleared.
   */
  private MineFragment target;

  /**
   * This field and the twenty-five below hold the clickable views only so unbind can reach them to
   * remove their listeners. The fragment never sees these references.
   */
  private View headView;
  private View nameView;
  private View bodyView;
  private View myAccountView;
  private View goodscarView;
  private View addressView;
  private View gpsView;
  private View posterView;
  private View idcardView;
  private View tvFragmentMineInvitationView;
  private View tvFragmentMineAgreementView;
  private View tvFragmentMinePolicyView;
  private View tvFragmentMineBuyerServiceNoticeView;
  private View escView;
  private View llClearCacheView;
  private View tvFragmentMineLicensecView;
  private View customerView;
  private View commentView;
  private View aboutView;
  private View gotoAppletView;
  private View passwordView;
  private View baseurlView;
  private View urlescView;
  private View urlokView;
  private View testView;
  private View formalView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each lookup in turn. Each listener is attached to the value it holds at that
    // moment, and that value is copied into its own field first.
    View view;
    // findRequiredView throws if the id is missing from source. The string names the field and
    // method that needed it, so that error points at the right binding.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'onClick'");
    // castView checks that the found view is an ImageView and names the field in the error if it
    // is not.
    target.head = Utils.castView(view, R.id.head, "field 'head'", ImageView.class);
    headView = view;
    // The debouncing listener ignores taps that arrive before the previous click has been handled
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the tapped view as p0.
        // The fragment has to tell the buttons apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.body, "field 'body' and method 'onClick'");
    target.body = Utils.castView(view, R.id.body, "field 'body'", TextView.class);
    bodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener and no field in this class. unbind just nulls
    // them on the fragment.
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Kept as a plain View, so no cast or type check is made for this id.
    target.lineLocation = Utils.findRequiredView(source, R.id.line_location, "field 'lineLocation'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.urlpop = Utils.findRequiredViewAsType(source, R.id.urlpop, "field 'urlpop'", RelativeLayout.class);
    target.custom = Utils.findRequiredViewAsType(source, R.id.custom, "field 'custom'", EditText.class);
    target.port = Utils.findRequiredViewAsType(source, R.id.port, "field 'port'", EditText.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    // From here on, views are bound for clicks only. The fragment gets no field for them, and only
    // this class keeps a reference.
    view = Utils.findRequiredView(source, R.id.myAccount, "method 'onClick'");
    myAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodscar, "method 'onClick'");
    goodscarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "method 'onClick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gps, "method 'onClick'");
    gpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.poster, "method 'onClick'");
    posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard, "method 'onClick'");
    idcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_invitation, "method 'onClick'");
    tvFragmentMineInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_agreement, "method 'onClick'");
    tvFragmentMineAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_policy, "method 'onClick'");
    tvFragmentMinePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_buyer_service_notice, "method 'onClick'");
    tvFragmentMineBuyerServiceNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.esc, "method 'onClick'");
    escView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_licensec, "method 'onClick'");
    tvFragmentMineLicensecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer, "method 'onClick'");
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'onClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoApplet, "method 'onClick'");
    gotoAppletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "method 'onClick'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The baseurl, urlesc, urlok, test and formal views are wired exactly like the ones above. Any
    // difference in what they do lives in the fragment's onClick.
    view = Utils.findRequiredView(source, R.id.baseurl, "method 'onClick'");
    baseurlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.urlesc, "method 'onClick'");
    urlescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.urlok, "method 'onClick'");
    urlokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test, "method 'onClick'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.formal, "method 'onClick'");
    formalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are touched.
    MineFragment target = this.target;
    // A second call lands here and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops them from keeping the old view tree reachable after
    // the fragment's view is gone.
    target.head = null;
    target.name = null;
    target.body = null;
    target.tvAppVersion = null;
    target.refreshLayout = null;
    target.tvLocation = null;
    target.lineLocation = null;
    target.scrollView = null;
    target.urlpop = null;
    target.custom = null;
    target.port = null;
    target.tvCacheSize = null;

    // The listener is removed before the field is nulled, since the field is the only way back to
    // the view. Each anonymous listener holds the fragment, so leaving it on the view would keep
    // the fragment alive with it.
    headView.setOnClickListener(null);
    headView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    bodyView.setOnClickListener(null);
    bodyView = null;
    myAccountView.setOnClickListener(null);
    myAccountView = null;
    goodscarView.setOnClickListener(null);
    goodscarView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    gpsView.setOnClickListener(null);
    gpsView = null;
    posterView.setOnClickListener(null);
    posterView = null;
    idcardView.setOnClickListener(null);
    idcardView = null;
    tvFragmentMineInvitationView.setOnClickListener(null);
    tvFragmentMineInvitationView = null;
    tvFragmentMineAgreementView.setOnClickListener(null);
    tvFragmentMineAgreementView = null;
    tvFragmentMinePolicyView.setOnClickListener(null);
    tvFragmentMinePolicyView = null;
    tvFragmentMineBuyerServiceNoticeView.setOnClickListener(null);
    tvFragmentMineBuyerServiceNoticeView = null;
    escView.setOnClickListener(null);
    escView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    tvFragmentMineLicensecView.setOnClickListener(null);
    tvFragmentMineLicensecView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    gotoAppletView.setOnClickListener(null);
    gotoAppletView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    baseurlView.setOnClickListener(null);
    baseurlView = null;
    urlescView.setOnClickListener(null);
    urlescView = null;
    urlokView.setOnClickListener(null);
    urlokView = null;
    testView.setOnClickListener(null);
    testView = null;
    formalView.setOnClickListener(null);
    formalView = null;
  }
}
