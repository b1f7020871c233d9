/*
 * View binding for activity_magnifier. It holds a banner FrameLayout, a magnifier FrameLayout and
 * seven QMUIAlphaImageButton views numbered 1 to 7, all under a QMUIWindowInsetLayout2 root. bind
 * checks the nine ids one after another, and any failed lookup jumps out of the missingId block so
 * a single throw reports the first id not found. A full pass builds the holder with all nine
 * views. The inflate overloads only inflate activity_magnifier and pass the root to bind, so both
 * entry points enforce the same requirements.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.rcok.nwyljx.jpknljto.R;

public final class ActivityMagnifierBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout flMagnifier;

  /**
   * The seven buttons are separate fields rather than an array, so code addresses each by name. An
   * eighth button would need a new field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final QMUIAlphaImageButton ivMagnifier1;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier2;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier3;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier4;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier5;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier6;

  @NonNull
  public final QMUIAlphaImageButton ivMagnifier7;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * views.
   */
  private ActivityMagnifierBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout flMagnifier,
      @NonNull QMUIAlphaImageButton ivMagnifier1, @NonNull QMUIAlphaImageButton ivMagnifier2,
      @NonNull QMUIAlphaImageButton ivMagnifier3, @NonNull QMUIAlphaImageButton ivMagnifier4,
      @NonNull QMUIAlphaImageButton ivMagnifier5, @NonNull QMUIAlphaImageButton ivMagnifier6,
      @NonNull QMUIAlphaImageButton ivMagnifier7) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.flMagnifier = flMagnifier;
    this.ivMagnifier1 = ivMagnifier1;
    this.ivMagnifier2 = ivMagnifier2;
    this.ivMagnifier3 = ivMagnifier3;
    this.ivMagnifier4 = ivMagnifier4;
    this.ivMagnifier5 = ivMagnifier5;
    this.ivMagnifier6 = ivMagnifier6;
    this.ivMagnifier7 = ivMagnifier7;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_magnifier, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifierBinding bind(@NonNull View rootView) {
    // On the first missing view, jump to the error below with its id.
    int id;
    missingId: {
      // The two FrameLayouts are checked before any button, so a layout missing bannerView and a
      // button reports bannerView.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fl_magnifier;
      FrameLayout flMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (flMagnifier == null) {
        break missingId;
      }

      // Each button lookup sets id first so the error path knows which lookup failed. Example: if
      // only iv_magnifier5 is absent, four buttons are found, id equals R.id.iv_magnifier5 at the
      // break, and the message names it.
      id = R.id.iv_magnifier1;
      QMUIAlphaImageButton ivMagnifier1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier1 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier2;
      QMUIAlphaImageButton ivMagnifier2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier2 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier3;
      QMUIAlphaImageButton ivMagnifier3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier3 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier4;
      QMUIAlphaImageButton ivMagnifier4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier4 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier5;
      QMUIAlphaImageButton ivMagnifier5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier5 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier6;
      QMUIAlphaImageButton ivMagnifier6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier6 == null) {
        break missingId;
      }

      id = R.id.iv_magnifier7;
      QMUIAlphaImageButton ivMagnifier7 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier7 == null) {
        break missingId;
      }

      // The cast needs a QMUIWindowInsetLayout2 root and runs only after all nine lookups have
      // succeeded.
      return new ActivityMagnifierBinding((QMUIWindowInsetLayout2) rootView, bannerView, flMagnifier,
          ivMagnifier1, ivMagnifier2, ivMagnifier3, ivMagnifier4, ivMagnifier5, ivMagnifier6,
          ivMagnifier7);
    }
    // The message uses the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
