/*
 * Binding for the shared toolbar layout. It checks that the back and title TextViews exist below a
 * Toolbar root and exposes them as fields, and other bindings and activities reach the toolbar
 * through it.
 */
package com.MitaVo.AcLiveWireFinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MitaVo.AcLiveWireFinder.R;

/**
 * Binding for R.layout.custom_generic_toolbar: a Toolbar holding the back button and the title.
 */
public final class CustomGenericToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView toolbarTitle;

  private CustomGenericToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView back,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGenericToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGenericToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_generic_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used both on a freshly inflated layout and by parent bindings on an included toolbar view. The
   * root must be a Toolbar, or the cast in the return fails.
   */
  @NonNull
  public static CustomGenericToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back is looked up first, so when both views are absent the message names back.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustomGenericToolbarBinding((Toolbar) rootView, back, toolbarTitle);
    }
    // id still holds the failed lookup's id at this point, which puts the exact absent child in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
