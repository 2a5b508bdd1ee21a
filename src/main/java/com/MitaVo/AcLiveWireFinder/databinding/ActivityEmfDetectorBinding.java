/*
 * Binds the EMF detector layout to typed fields for the ad area, the shimmer placeholder, the
 * SpeedView gauge, the reading text views and the toolbar. inflate builds the view tree and passes
 * it to bind. bind looks up each required child by ID in field order and wraps the two included
 * layouts in their own binding objects. It builds the instance only when every lookup succeeds,
 * and the first missing view ends binding with a NullPointerException that names its resource.
 */
package com.MitaVo.AcLiveWireFinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MitaVo.AcLiveWireFinder.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.anastr.speedviewlib.SpeedView;

public final class ActivityEmfDetectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adLayout;

    @NonNull
    public final FrameLayout adViewContainer;

    /**
     * Typed as LayoutMagnitudeValuesBinding although the ID it is found by is
     * layoutMagneticValues, so the included layout's contents are reached through that binding.
     */
    @NonNull
    public final LayoutMagnitudeValuesBinding layoutMagneticValues;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final SpeedView speedView;

    @NonNull
    public final TextView textAverage;

    /**
     * This is a LinearLayout container, not a TextView, matching the type bind assigns it.
     */
    @NonNull
    public final LinearLayout textMagneticValue;

    @NonNull
    public final TextView textStrong;

    @NonNull
    public final TextView textViewMagnitudeValue;

    @NonNull
    public final TextView textWeak;

    /**
     * Holds a CustomGenericToolbarBinding, a different toolbar binding type from the one the
     * dashboard screen holds.
     */
    @NonNull
    public final CustomGenericToolbarBinding toolbar;

    private ActivityEmfDetectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adLayout, @NonNull FrameLayout adViewContainer,
            @NonNull LayoutMagnitudeValuesBinding layoutMagneticValues,
            @NonNull ConstraintLayout main, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull SpeedView speedView, @NonNull TextView textAverage,
            @NonNull LinearLayout textMagneticValue, @NonNull TextView textStrong,
            @NonNull TextView textViewMagnitudeValue, @NonNull TextView textWeak,
            @NonNull CustomGenericToolbarBinding toolbar) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adViewContainer = adViewContainer;
        this.layoutMagneticValues = layoutMagneticValues;
        this.main = main;
        this.shimmerLayout = shimmerLayout;
        this.speedView = speedView;
        this.textAverage = textAverage;
        this.textMagneticValue = textMagneticValue;
        this.textStrong = textStrong;
        this.textViewMagnitudeValue = textViewMagnitudeValue;
        this.textWeak = textWeak;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmfDetectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmfDetectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the check below; passing parent lets the inflater derive layout
        // params without adding the view.
        View root = inflater.inflate(R.layout.activity_emf_detector, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmfDetectorBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Example: if ad_layout and ad_view_container are found but shimmerLayout is absent,
            // id holds R.id.shimmerLayout when the block breaks, so that name appears in the
            // exception and speedView and later views are never checked.
            id = R.id.ad_layout;
            ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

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
            // The nested bind runs as soon as its root view is found, before shimmerLayout and the
            // views after it are looked up.
            LayoutMagnitudeValuesBinding binding_layoutMagneticValues = LayoutMagnitudeValuesBinding.bind(layoutMagneticValues);

            // The root doubles as main, and this cast does not touch id, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.speedView;
            // The found view is cast to the declared type on assignment; a view with this ID but a
            // different class throws ClassCastException instead of being reported as missing.
            SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
            if (speedView == null) {
                break missingId;
            }

            id = R.id.textAverage;
            TextView textAverage = ViewBindings.findChildViewById(rootView, id);
            if (textAverage == null) {
                break missingId;
            }

            id = R.id.textMagneticValue;
            LinearLayout textMagneticValue = ViewBindings.findChildViewById(rootView, id);
            if (textMagneticValue == null) {
                break missingId;
            }

            id = R.id.textStrong;
            TextView textStrong = ViewBindings.findChildViewById(rootView, id);
            if (textStrong == null) {
                break missingId;
            }

            id = R.id.textViewMagnitudeValue;
            TextView textViewMagnitudeValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewMagnitudeValue == null) {
                break missingId;
            }

            id = R.id.textWeak;
            TextView textWeak = ViewBindings.findChildViewById(rootView, id);
            if (textWeak == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CustomGenericToolbarBinding binding_toolbar = CustomGenericToolbarBinding.bind(toolbar);

            // rootView is cast again for the rootView field, so rootView and main refer to the
            // same object.
            return new ActivityEmfDetectorBinding((ConstraintLayout) rootView, adLayout,
                    adViewContainer, binding_layoutMagneticValues, main, shimmerLayout, speedView,
                    textAverage, textMagneticValue, textStrong, textViewMagnitudeValue, textWeak,
                    binding_toolbar);
        }
        // Reached only through a break, so id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
