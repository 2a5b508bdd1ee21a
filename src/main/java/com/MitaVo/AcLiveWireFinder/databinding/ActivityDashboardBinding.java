/*
 * Binds the dashboard layout to typed fields. inflate builds the view tree from the layout
 * resource and passes it to bind, which finds each required child by ID and returns an instance
 * only when all of them exist. The included toolbar is stored as its own CustomToolbarBinding,
 * built from the found view. A missing view ends binding with a NullPointerException that names
 * its resource.
 */
package com.MitaVo.AcLiveWireFinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MitaVo.AcLiveWireFinder.R;
import com.google.android.gms.ads.AdView;

public final class ActivityDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final LinearLayout layoutEmfDetector;

    @NonNull
    public final LinearLayout layoutHowItWorks;

    @NonNull
    public final LinearLayout layoutMagneticSensor;

    @NonNull
    public final LinearLayout layoutSettings;

    /**
     * Refers to the same object as rootView, because bind fills both from the one root view.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final CustomToolbarBinding toolbar;

    private ActivityDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
            @NonNull LinearLayout layoutEmfDetector, @NonNull LinearLayout layoutHowItWorks,
            @NonNull LinearLayout layoutMagneticSensor, @NonNull LinearLayout layoutSettings,
            @NonNull ConstraintLayout main, @NonNull CustomToolbarBinding toolbar) {
        this.rootView = rootView;
        this.adView = adView;
        this.layoutEmfDetector = layoutEmfDetector;
        this.layoutHowItWorks = layoutHowItWorks;
        this.layoutMagneticSensor = layoutMagneticSensor;
        this.layoutSettings = layoutSettings;
        this.main = main;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a non-null parent still lets it derive layout
        // params, and attachment is done below.
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss. For example, if adView and
            // layout_emf_detector are found but layout_how_it_works is absent, id still holds
            // R.id.layout_how_it_works at the break, so the message names that ID and the later
            // lookups never run.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.layout_emf_detector;
            LinearLayout layoutEmfDetector = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmfDetector == null) {
                break missingId;
            }

            id = R.id.layout_how_it_works;
            LinearLayout layoutHowItWorks = ViewBindings.findChildViewById(rootView, id);
            if (layoutHowItWorks == null) {
                break missingId;
            }

            id = R.id.layout_magnetic_sensor;
            LinearLayout layoutMagneticSensor = ViewBindings.findChildViewById(rootView, id);
            if (layoutMagneticSensor == null) {
                break missingId;
            }

            id = R.id.layout_settings;
            LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettings == null) {
                break missingId;
            }

            // The root itself serves as main, so no lookup is needed; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

            return new ActivityDashboardBinding((ConstraintLayout) rootView, adView,
                    layoutEmfDetector, layoutHowItWorks, layoutMagneticSensor, layoutSettings, main,
                    binding_toolbar);
        }
        // This point is reached only through a break, so id is the ID of the view that was not
        // found; getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
