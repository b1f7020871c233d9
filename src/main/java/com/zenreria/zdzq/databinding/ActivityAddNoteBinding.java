/*
 * View binding for activity_add_note. inflate builds the layout, bind looks up six required child
 * views by id, and the result holds them together with the root, which getRoot returns. Lookup
 * stops at the first missing id and throws NullPointerException naming that resource, so a layout
 * that drops or renames a view fails at bind time instead of later. The root must be a
 * QMUIWindowInsetLayout2, or the cast in bind fails.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.rcok.nwyljx.jpknljto.R;

public final class ActivityAddNoteBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final QMUIRadiusImageView2 icAddCover;

  @NonNull
  public final QMUITopBarLayout topbar;

  private ActivityAddNoteBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull ImageView bg,
      @NonNull ImageView bg1, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull QMUIRadiusImageView2 icAddCover, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.bg = bg;
    this.bg1 = bg1;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.icAddCover = icAddCover;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; the attaching
    // happens below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNoteBinding bind(@NonNull View rootView) {
    // On the first missing view, jump to the error below with its id.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ic_add_cover;
      QMUIRadiusImageView2 icAddCover = ViewBindings.findChildViewById(rootView, id);
      if (icAddCover == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root type; a different root throws ClassCastException
      // instead of the missing-view error.
      return new ActivityAddNoteBinding((QMUIWindowInsetLayout2) rootView, bg, bg1, etContent,
          etTitle, icAddCover, topbar);
    }
    // getResourceName gives the full resource name, so the message names the view rather than
    // showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
