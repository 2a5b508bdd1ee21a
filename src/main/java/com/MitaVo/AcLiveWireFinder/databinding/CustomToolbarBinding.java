/*
 * Binds the custom_toolbar layout, whose root is an androidx Toolbar holding one title text view;
 * inflate builds it and bind wraps the root and title, or throws when the title is absent.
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

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same Toolbar object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private CustomToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar customToolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the Toolbar and not the parent; the parent is only used
    // for layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the title lookup, so a root that is not a Toolbar fails with
      // ClassCastException even when the title exists.
      Toolbar customToolbar = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustomToolbarBinding((Toolbar) rootView, customToolbar, toolbarTitle);
    }
    // Reached only after the break, when id still holds R.id.toolbarTitle, the one id this method
    // looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
