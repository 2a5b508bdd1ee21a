/*
 * View binding for the settings screen. bind looks up, below the root, the banner container, six
 * setting rows, the shimmer placeholder, two switch images and the toolbar, stopping at the first
 * one that is absent. The toolbar is wrapped in CustomGenericToolbarBinding, and the root is
 * exposed both through getRoot and as main. An instance exists only when every view was found.
 */
package com.MitaVo.AcLiveWireFinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MitaVo.AcLiveWireFinder.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.activity_settings: the generic toolbar, one row per setting and the banner
 * area.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout layoutExit;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutRateUs;

  @NonNull
  public final LinearLayout layoutSensitivity;

  @NonNull
  public final LinearLayout layoutSound;

  @NonNull
  public final LinearLayout layoutVibration;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView switchShock;

  @NonNull
  public final ImageView switchSound;

  @NonNull
  public final CustomGenericToolbarBinding toolbar;

  /**
   * Takes twelve views plus the root, in field order. A new view must be added in three places
   * together: the fields, this parameter list and the constructor call in bind.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout layoutExit,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull LinearLayout layoutRateUs,
      @NonNull LinearLayout layoutSensitivity, @NonNull LinearLayout layoutSound,
      @NonNull LinearLayout layoutVibration, @NonNull ConstraintLayout main,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ImageView switchShock,
      @NonNull ImageView switchSound, @NonNull CustomGenericToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.layoutExit = layoutExit;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRateUs = layoutRateUs;
    this.layoutSensitivity = layoutSensitivity;
    this.layoutSound = layoutSound;
    this.layoutVibration = layoutVibration;
    this.main = main;
    this.shimmerLayout = shimmerLayout;
    this.switchShock = switchShock;
    this.switchSound = switchSound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params that suit
    // parent; attaching happens on the next line, and only when asked.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one. On a break, the exception names
    // exactly the view that failed, for example layout_rate_us when that row is the first one
    // absent.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      LinearLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_rate_us;
      LinearLayout layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.layout_sensitivity;
      LinearLayout layoutSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      LinearLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.layout_vibration;
      LinearLayout layoutVibration = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibration == null) {
        break missingId;
      }

      // main needs no lookup: it is the root cast to ConstraintLayout, the same object getRoot
      // returns.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.switchShock;
      ImageView switchShock = ViewBindings.findChildViewById(rootView, id);
      if (switchShock == null) {
        break missingId;
      }

      id = R.id.switchSound;
      ImageView switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because CustomGenericToolbarBinding.bind, not this class, casts
      // it to Toolbar and checks its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A toolbar lacking its back or title view throws from the nested bind, with that child's id
      // in the message.
      CustomGenericToolbarBinding binding_toolbar = CustomGenericToolbarBinding.bind(toolbar);

      return new ActivitySettingsBinding((ConstraintLayout) rootView, adViewContainer,
          layoutExit, layoutPrivacyPolicy, layoutRateUs, layoutSensitivity, layoutSound,
          layoutVibration, main, shimmerLayout, switchShock, switchSound, binding_toolbar);
    }
    // Reached only through a break. The NullPointerException names the absent view's resource
    // name, so a layout edit that drops or renames an id fails on inflation rather than later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
