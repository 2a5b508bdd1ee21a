/*
 * Binds layout_magnitude_values: three progress bars, a LinearLayout container and three nested
 * outlined-text blocks, one each for X, Y and Z. inflate builds the tree and passes its root to
 * bind. bind finds each view below the root and, for the three text blocks, hands the found view
 * to CustomOutlinedTextBinding.bind, so each block is exposed as its own binding with its
 * textViewValue. Lookups run in field order, X before Y before Z, and the first failure ends
 * binding.
 */
package com.MitaVo.AcLiveWireFinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MitaVo.AcLiveWireFinder.R;

public final class LayoutMagnitudeValuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar gradientProgressBarX;

  @NonNull
  public final ProgressBar gradientProgressBarY;

  @NonNull
  public final ProgressBar gradientProgressBarZ;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Wraps an included custom_outlined_text block whose root is this layout's child with id
   * textMagneticValueX; the displayed text is reached through textMagneticValueX.textViewValue.
   */
  @NonNull
  public final CustomOutlinedTextBinding textMagneticValueX;

  @NonNull
  public final CustomOutlinedTextBinding textMagneticValueY;

  @NonNull
  public final CustomOutlinedTextBinding textMagneticValueZ;

  private LayoutMagnitudeValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar gradientProgressBarX, @NonNull ProgressBar gradientProgressBarY,
      @NonNull ProgressBar gradientProgressBarZ, @NonNull LinearLayout progressLayout,
      @NonNull CustomOutlinedTextBinding textMagneticValueX,
      @NonNull CustomOutlinedTextBinding textMagneticValueY,
      @NonNull CustomOutlinedTextBinding textMagneticValueZ) {
    this.rootView = rootView;
    this.gradientProgressBarX = gradientProgressBarX;
    this.gradientProgressBarY = gradientProgressBarY;
    this.gradientProgressBarZ = gradientProgressBarZ;
    this.progressLayout = progressLayout;
    this.textMagneticValueX = textMagneticValueX;
    this.textMagneticValueY = textMagneticValueY;
    this.textMagneticValueZ = textMagneticValueZ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagnitudeValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagnitudeValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding the view by hand keeps root as this layout
    // rather than the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_magnitude_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagnitudeValuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gradientProgressBarX;
      ProgressBar gradientProgressBarX = ViewBindings.findChildViewById(rootView, id);
      if (gradientProgressBarX == null) {
        break missingId;
      }

      id = R.id.gradientProgressBarY;
      ProgressBar gradientProgressBarY = ViewBindings.findChildViewById(rootView, id);
      if (gradientProgressBarY == null) {
        break missingId;
      }

      id = R.id.gradientProgressBarZ;
      ProgressBar gradientProgressBarZ = ViewBindings.findChildViewById(rootView, id);
      if (gradientProgressBarZ == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.textMagneticValueX;
      // Looked up as a plain View because its type is checked by the nested bind, which casts it
      // to ConstraintLayout and throws ClassCastException if it is not one.
      View textMagneticValueX = ViewBindings.findChildViewById(rootView, id);
      if (textMagneticValueX == null) {
        break missingId;
      }
      // The nested bind can throw on its own: a missing inner textViewValue gives a
      // NullPointerException naming that inner id, not this layout's id, and it does so before Y
      // and Z are looked up.
      CustomOutlinedTextBinding binding_textMagneticValueX = CustomOutlinedTextBinding.bind(textMagneticValueX);

      id = R.id.textMagneticValueY;
      View textMagneticValueY = ViewBindings.findChildViewById(rootView, id);
      if (textMagneticValueY == null) {
        break missingId;
      }
      CustomOutlinedTextBinding binding_textMagneticValueY = CustomOutlinedTextBinding.bind(textMagneticValueY);

      id = R.id.textMagneticValueZ;
      View textMagneticValueZ = ViewBindings.findChildViewById(rootView, id);
      if (textMagneticValueZ == null) {
        break missingId;
      }
      CustomOutlinedTextBinding binding_textMagneticValueZ = CustomOutlinedTextBinding.bind(textMagneticValueZ);

      // The three block fields hold the nested bindings, not the raw views found above; the raw
      // root of each block stays reachable through its getRoot.
      return new LayoutMagnitudeValuesBinding((ConstraintLayout) rootView, gradientProgressBarX,
          gradientProgressBarY, gradientProgressBarZ, progressLayout, binding_textMagneticValueX,
          binding_textMagneticValueY, binding_textMagneticValueZ);
    }
    // Only failures of this method's own seven lookups arrive here; errors from the nested binds
    // propagate straight out of the calls above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
