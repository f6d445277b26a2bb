/*
 * Binds the advice and phone inputs, the commit button and a word-count label onto a
 * MineAdviceActivity, and calls its onCommitClick when the button is clicked. Either constructor
 * can create the binding; the one taking only the activity searches its window's decor view. Every
 * lookup is required, and unbind clears the four fields and the listener once.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class MineAdviceActivity_ViewBinding implements Unbinder {
  private MineAdviceActivity target;

  private View btnCommitView;

  @UiThread
  public MineAdviceActivity_ViewBinding(MineAdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAdviceActivity_ViewBinding(final MineAdviceActivity target, View source) {
    this.target = target;

    View view;
    target.editAdvice = Utils.findRequiredViewAsType(source, R.id.edit_advice, "field 'editAdvice'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // Unlike the other click bindings here, this handler takes no arguments, so the clicked view
    // is not forwarded.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick();
      }
    });
    target.mTvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'mTvWordCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAdviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAdvice = null;
    target.editPhone = null;
    target.btnCommit = null;
    target.mTvWordCount = null;

    // Detaching the listener stops later clicks from calling into an activity whose fields are
    // already null.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
