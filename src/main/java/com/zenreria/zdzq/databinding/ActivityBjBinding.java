/*
 * View binding for activity_bj: a QMUIWindowInsetLayout2 root holding a RecyclerView rv and a
 * topbar. bind resolves both by id and throws a NullPointerException naming the first one it
 * cannot find. The two inflate overloads inflate activity_bj and pass the result to bind.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.rcok.nwyljx.jpknljto.R;

public final class ActivityBjBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  private ActivityBjBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.rv = rv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBjBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller must place it on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bj, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBjBinding bind(@NonNull View rootView) {
    // On the first missing view, jump to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Both rv and topbar are non-null at this point, which matches their @NonNull fields.
      return new ActivityBjBinding((QMUIWindowInsetLayout2) rootView, rv, topbar);
    }
    // Example: if rv is absent, id is still R.id.rv and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
