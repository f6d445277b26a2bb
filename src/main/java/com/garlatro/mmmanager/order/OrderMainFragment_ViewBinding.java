/*
 * Connects an OrderMainFragment to its inflated view. The constructor finds each bound id under
 * the source view and assigns it to the fragment's field. For the eight order buttons it also
 * attaches a debouncing click listener that forwards to the fragment's onClick. Lookups throw when
 * an id is missing or the wrong type, and the quoted field name appears in the message. The eight
 * clickable views are also kept here so unbind can remove their listeners; unbind clears the
 * fragment's fields and these references, and a second call throws.
 */
package com.garlatro.mmmanager.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.NotificationButton;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class OrderMainFragment_ViewBinding<T extends OrderMainFragment> implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener. The seven view fields below serve the
   * same purpose for the other clickable controls.
   */
  private View btnFixAllView;

  private View nbFixTodoView;

  private View nbFixDoingView;

  private View nbFixFinishView;

  private View btnMaintainAllView;

  private View nbMaintainTodoView;

  private View nbMaintainDoingView;

  private View nbMaintainFinishView;

  /**
   * Must be called on the UI thread. The source view must contain every id listed below, or
   * construction throws partway through.
   */
  @UiThread
  public OrderMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable control. Each is found as a plain View first, so the same object
    // can be cast into the fragment field, stored for unbind and given its listener.
    View view;
    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'commonTitleView'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.btn_fix_all, "field 'btn_fix_all' and method 'onClick'");
    target.btn_fix_all = Utils.castView(view, R.id.btn_fix_all, "field 'btn_fix_all'", Button.class);
    btnFixAllView = view;
    // DebouncingOnClickListener ignores further clicks until a reset, posted to the main thread by
    // the first click, has run. A fast double tap therefore reaches onClick once and opens one
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; the fragment's onClick switches on its id to choose the activity
        // and page.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nb_fix_todo, "field 'nb_fix_todo' and method 'onClick'");
    target.nb_fix_todo = Utils.castView(view, R.id.nb_fix_todo, "field 'nb_fix_todo'", NotificationButton.class);
    nbFixTodoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nb_fix_doing, "field 'nb_fix_doing' and method 'onClick'");
    target.nb_fix_doing = Utils.castView(view, R.id.nb_fix_doing, "field 'nb_fix_doing'", NotificationButton.class);
    nbFixDoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nb_fix_finish, "field 'nb_fix_finish' and method 'onClick'");
    target.nb_fix_finish = Utils.castView(view, R.id.nb_fix_finish, "field 'nb_fix_finish'", NotificationButton.class);
    nbFixFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_maintain_all, "field 'btn_maintain_all' and method 'onClick'");
    target.btn_maintain_all = Utils.castView(view, R.id.btn_maintain_all, "field 'btn_maintain_all'", Button.class);
    btnMaintainAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nb_maintain_todo, "field 'nb_maintain_todo' and method 'onClick'");
    target.nb_maintain_todo = Utils.castView(view, R.id.nb_maintain_todo, "field 'nb_maintain_todo'", NotificationButton.class);
    nbMaintainTodoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nb_maintain_doing, "field 'nb_maintain_doing' and method 'onClick'");
    target.nb_maintain_doing = Utils.castView(view, R.id.nb_maintain_doing, "field 'nb_maintain_doing'", NotificationButton.class);
    nbMaintainDoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nb_maintain_finish, "field 'nb_maintain_finish' and method 'onClick'");
    target.nb_maintain_finish = Utils.castView(view, R.id.nb_maintain_finish, "field 'nb_maintain_finish'", NotificationButton.class);
    nbMaintainFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four controls get no listener. They are not stored in this class, so unbind only nulls
    // their fragment fields.
    target.btn_market_all = Utils.findRequiredViewAsType(source, R.id.btn_market_all, "field 'btn_market_all'", Button.class);
    target.nb_market_topay = Utils.findRequiredViewAsType(source, R.id.nb_market_topay, "field 'nb_market_topay'", Button.class);
    target.nb_market_tosend = Utils.findRequiredViewAsType(source, R.id.nb_market_tosend, "field 'nb_market_tosend'", NotificationButton.class);
    target.nb_market_toreceive = Utils.findRequiredViewAsType(source, R.id.nb_market_toreceive, "field 'nb_market_toreceive'", NotificationButton.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here with a clear message, instead of a NullPointerException on the
    // already cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTitleView = null;
    target.btn_fix_all = null;
    target.nb_fix_todo = null;
    target.nb_fix_doing = null;
    target.nb_fix_finish = null;
    target.btn_maintain_all = null;
    target.nb_maintain_todo = null;
    target.nb_maintain_doing = null;
    target.nb_maintain_finish = null;
    target.btn_market_all = null;
    target.nb_market_topay = null;
    target.nb_market_tosend = null;
    target.nb_market_toreceive = null;

    // Removing each listener drops the anonymous listener, which holds target, so the views no
    // longer reach the fragment through it.
    btnFixAllView.setOnClickListener(null);
    btnFixAllView = null;
    nbFixTodoView.setOnClickListener(null);
    nbFixTodoView = null;
    nbFixDoingView.setOnClickListener(null);
    nbFixDoingView = null;
    nbFixFinishView.setOnClickListener(null);
    nbFixFinishView = null;
    btnMaintainAllView.setOnClickListener(null);
    btnMaintainAllView = null;
    nbMaintainTodoView.setOnClickListener(null);
    nbMaintainTodoView = null;
    nbMaintainDoingView.setOnClickListener(null);
    nbMaintainDoingView = null;
    nbMaintainFinishView.setOnClickListener(null);
    nbMaintainFinishView = null;

    // Cleared last because it is the marker the null check at the top of unbind reads.
    this.target = null;
  }
}
