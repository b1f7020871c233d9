/*
 * Maps the activity_shoudiantong layout to five typed references. The no-parent inflate delegates
 * to the full one, which creates the views detached and hands the root to bind. bind checks the
 * four children in the order bannerView, bannerView2, kaiguan, topbar. It returns a binding only
 * if none of them is missing.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.rcok.nwyljx.jpknljto.R;

/**
 * Binding for activity_shoudiantong: two banner frames, the switch image and a top bar under a
 * QMUIWindowInsetLayout2 root.
 */
public final class ActivityShoudiantongBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ImageView kaiguan;

  @NonNull
  public final QMUITopBarLayout topbar;

  private ActivityShoudiantongBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull ImageView kaiguan, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.kaiguan = kaiguan;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoudiantongBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the one AdActivity looks up by reflection; it neither supplies a
    // parent nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoudiantongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shoudiantong, parent, false);
    // Attaching happens here so that the root is added only on request. A null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoudiantongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        // On the first missing child the labeled block is left, which skips the remaining lookups
        // and the constructor.
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.kaiguan;
      ImageView kaiguan = ViewBindings.findChildViewById(rootView, id);
      if (kaiguan == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityShoudiantongBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, kaiguan, topbar);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the
    // exception reports which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
