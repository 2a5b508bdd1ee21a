/*
 * Binds the custom_sensor_error_dialog layout. inflate builds the view tree and bind collects the
 * message, the two titles and the gotIt text view from it, checked in that order, so the first one
 * missing decides which id the thrown error names. The root itself fills two fields, rootView and
 * dialogLayout, which are the same object.
 */
package com.MitaVo.AcLiveWireFinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MitaVo.AcLiveWireFinder.R;

public final class CustomSensorErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTitle2;

  @NonNull
  public final TextView gotIt;

  private CustomSensorErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogLayout, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull TextView dialogTitle2, @NonNull TextView gotIt) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dialogTitle2 = dialogTitle2;
    this.gotIt = gotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSensorErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSensorErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below so that root stays
    // the dialog layout and not the parent, which is why attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_sensor_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSensorErrorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById skips rootView itself and searches only its descendants, so the root
      // cannot be found by id and is cast here instead; a root that is not a ConstraintLayout
      // throws ClassCastException before any lookup runs.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle2;
      TextView dialogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle2 == null) {
        break missingId;
      }

      id = R.id.gotIt;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      return new CustomSensorErrorDialogBinding((ConstraintLayout) rootView, dialogLayout,
          dialogMessage, dialogTitle, dialogTitle2, gotIt);
    }
    // getResourceName returns the full package:id/name form, so when only the third lookup fails
    // the message ends in id/dialogTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
