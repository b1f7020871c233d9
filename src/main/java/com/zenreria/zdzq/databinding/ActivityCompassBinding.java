/*
 * View binding for activity_compass with a ConstraintLayout root. It exposes the compass image,
 * the topbar and two text views as final fields. bind resolves them by id in field order and
 * breaks out of the labelled block at the first null, so the shared error path can report which id
 * was missing. Every inflate call ends in bind.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rcok.nwyljx.jpknljto.R;

/**
 * All fields are final and set once in the private constructor, so a binding never points at
 * different views after it is created.
 */
public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compassImage;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvAzimuth;

  @NonNull
  public final TextView tvTitle;

  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView compassImage, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvAzimuth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.compassImage = compassImage;
    this.topbar = topbar;
    this.tvAzimuth = tvAzimuth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout params resolve against the
    // parent before anything is added.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // On the first missing view, jump to the error below with its id.
    int id;
    missingId: {
      id = R.id.compassImage;
      ImageView compassImage = ViewBindings.findChildViewById(rootView, id);
      if (compassImage == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Example: a layout with compassImage and topbar but no tvAzimuth passes two checks and then
      // throws naming tvAzimuth; tvTitle is never looked up.
      id = R.id.tvAzimuth;
      TextView tvAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAzimuth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; on any other type it throws
      // ClassCastException, and only after all four lookups succeed.
      return new ActivityCompassBinding((ConstraintLayout) rootView, compassImage, topbar,
          tvAzimuth, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
