/*
 * Binds the how-it-works layout to typed fields: the root ConstraintLayout, its main image and the
 * included toolbar, which is wrapped in a CustomGenericToolbarBinding. inflate builds the tree and
 * hands it to bind, which throws a NullPointerException naming the first ID it cannot find.
 */
package com.MitaVo.AcLiveWireFinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MitaVo.AcLiveWireFinder.R;

public final class ActivityHowItWorksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final CustomGenericToolbarBinding toolbar;

    private ActivityHowItWorksBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull ImageView mainImage,
            @NonNull CustomGenericToolbarBinding toolbar) {
        this.rootView = rootView;
        this.main = main;
        this.mainImage = mainImage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_how_it_works, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHowItWorksBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // The cast runs before id is first set, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than reaching the missing-ID report.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.mainImage;
            ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CustomGenericToolbarBinding binding_toolbar = CustomGenericToolbarBinding.bind(toolbar);

            // The check order is fixed: if both mainImage and toolbar are absent, only mainImage
            // is named in the exception.
            return new ActivityHowItWorksBinding((ConstraintLayout) rootView, main, mainImage,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
