package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import b.b_2;
import b.c_2;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rcok.nwyljx.jpknljto.R;

/**
 * ButterKnife binding: it looks up the views by id and sends clicks on ic_add_cover to
 * AddNoteActivity.onClick.
 */
public class AddNoteActivity_ViewBinding implements Unbinder {
  private AddNoteActivity target;

  private View clickView;

  @UiThread
  public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
    this.target = target;

    target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_title = c_2.c(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = c_2.c(source, R.id.et_content, "field 'et_content'", EditText.class);
    // The cover view is also kept as clickView so that unbind can remove the click listener set on
    // it.
    View view = c_2.b(source, R.id.ic_add_cover, "field 'ic_add_cover' and method 'onClick'");
    target.ic_add_cover = c_2.a(view, R.id.ic_add_cover, "field 'ic_add_cover'", QMUIRadiusImageView2.class);
    clickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoteActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.et_title = null;
    target.et_content = null;
    target.ic_add_cover = null;

    // Removing the listener drops the listener's reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
