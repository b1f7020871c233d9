/*
 * Assigns AddNoteActivity's annotated view fields by id from the given root view and routes clicks
 * on the cover image to its onClick. unbind clears those fields and the listener.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rcok.nwyljx.jpknljto.R;

public class AddNoteActivity_ViewBinding implements Unbinder {
  private AddNoteActivity target;

  private View clickView;

  @UiThread
  public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // A single lookup serves both the field and the click binding; the description names both, so
    // a failure reports which binding needed the view.
    View view = Utils.findRequiredView(source, R.id.ic_add_cover, "field 'ic_add_cover' and method 'onClick'");
    target.ic_add_cover = Utils.castView(view, R.id.ic_add_cover, "field 'ic_add_cover'", QMUIRadiusImageView2.class);
    clickView = view;
    // DebouncingOnClickListener drops a rapid second tap, so a double tap cannot launch the picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoteActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.et_title = null;
    target.et_content = null;
    target.ic_add_cover = null;

    // Removing the listener stops the view from keeping a reference back to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
