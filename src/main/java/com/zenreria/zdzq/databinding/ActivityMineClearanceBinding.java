/*
 * View binding for activity_mine_clearance: a QMUIWindowInsetLayout root with a face ImageButton,
 * the mineZone GridLayout, three text views (end, left, total) and a topbar. bind finds the six
 * ids in that order and throws NullPointerException with the resource name of the first one
 * absent. Otherwise the private constructor stores them as final fields. Both inflate methods
 * inflate activity_mine_clearance and finish through bind.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.rcok.nwyljx.jpknljto.R;

public final class ActivityMineClearanceBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageButton buttonFace;

  /**
   * Only the GridLayout itself is bound; views inside it have no fields in this binding.
   */
  @NonNull
  public final GridLayout mineZone;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final QMUITopBarLayout topbar;

  private ActivityMineClearanceBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageButton buttonFace, @NonNull GridLayout mineZone, @NonNull TextView textEnd,
      @NonNull TextView textLeft, @NonNull TextView textTotal, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.buttonFace = buttonFace;
    this.mineZone = mineZone;
    this.textEnd = textEnd;
    this.textLeft = textLeft;
    this.textTotal = textTotal;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineClearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mine_clearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineClearanceBinding bind(@NonNull View rootView) {
    // On the first missing view, jump to the error below with its id.
    int id;
    missingId: {
      // Lookup order is buttonFace, mineZone, textEnd, textLeft, textTotal, topbar; a layout
      // missing both textLeft and topbar reports textLeft.
      id = R.id.buttonFace;
      ImageButton buttonFace = ViewBindings.findChildViewById(rootView, id);
      if (buttonFace == null) {
        break missingId;
      }

      id = R.id.mineZone;
      GridLayout mineZone = ViewBindings.findChildViewById(rootView, id);
      if (mineZone == null) {
        break missingId;
      }

      id = R.id.textEnd;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textLeft;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all six lookups found views, so every field of the new binding is
      // non-null.
      return new ActivityMineClearanceBinding((QMUIWindowInsetLayout) rootView, buttonFace, mineZone,
          textEnd, textLeft, textTotal, topbar);
    }
    // id still holds the value from the failed lookup, because the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
