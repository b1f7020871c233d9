/*
 * Assigns BjActivity's top bar and recycler view fields by id from the root view. unbind nulls
 * them and throws if it is called a second time.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rcok.nwyljx.jpknljto.R;

public class BjActivity_ViewBinding implements Unbinder {
  private BjActivity target;

  @UiThread
  public BjActivity_ViewBinding(BjActivity target, View source) {
    this.target = target;

    // The required lookup fails with an exception if the id is missing or the view has another
    // type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rv = null;
  }
}
