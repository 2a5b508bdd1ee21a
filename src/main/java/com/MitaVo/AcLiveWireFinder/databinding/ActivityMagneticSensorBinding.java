/*
 * View binding for the magnetic sensor screen. inflate loads the layout, and bind resolves each
 * required view below the root, wrapping the toolbar and the values block in their own bindings.
 * Every field is non-null once construction succeeds, because bind throws before constructing if
 * any view is absent. The root doubles as the main field.
 */
package com.MitaVo.AcLiveWireFinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MitaVo.AcLiveWireFinder.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.activity_magnetic_sensor, with the toolbar and the magnitude values wrapped
 * in their own bindings.
 */
public final class ActivityMagneticSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LayoutMagnitudeValuesBinding layoutMagneticValues;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView meterNeedle;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textViewMagnitudeValue;

  @NonNull
  public final CustomGenericToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ActivityMagneticSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer,
      @NonNull LayoutMagnitudeValuesBinding layoutMagneticValues, @NonNull ConstraintLayout main,
      @NonNull ImageView meterNeedle, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView textViewMagnitudeValue, @NonNull CustomGenericToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.layoutMagneticValues = layoutMagneticValues;
    this.main = main;
    this.meterNeedle = meterNeedle;
    this.shimmerLayout = shimmerLayout;
    this.textViewMagnitudeValue = textViewMagnitudeValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagneticSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, so it still takes layout params from parent, and it is
   * added by hand only when asked. Passing attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityMagneticSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_magnetic_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagneticSensorBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first view that was not
    // found.
    int id;
    // The labeled block is left early at the first absent view, and falling out of it reaches the
    // throw below; a complete match returns from inside the block.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.layoutMagneticValues;
      View layoutMagneticValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutMagneticValues == null) {
        break missingId;
      }
      // Sub-bindings are built only after their root view is found, so their own lookups run
      // against that view rather than the whole screen.
      LayoutMagnitudeValuesBinding binding_layoutMagneticValues = LayoutMagnitudeValuesBinding.bind(layoutMagneticValues);

      // main is the root itself, cast without a lookup; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.meter_needle;
      ImageView meterNeedle = ViewBindings.findChildViewById(rootView, id);
      if (meterNeedle == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.textViewMagnitudeValue;
      TextView textViewMagnitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMagnitudeValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomGenericToolbarBinding binding_toolbar = CustomGenericToolbarBinding.bind(toolbar);

      return new ActivityMagneticSensorBinding((ConstraintLayout) rootView, adViewContainer,
          binding_layoutMagneticValues, main, meterNeedle, shimmerLayout, textViewMagnitudeValue,
          binding_toolbar);
    }
    // getResourceName turns the id into its package:type/entry name for the message, for example
    // the toolbar's id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
