/*
 * Stand-in for Google's User Messaging Platform (consent SDK), which no registry here serves.
 * There is no consent server here and consent is not required: updates succeed, no form shows,
 * and ads may be requested.
 */
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        // Succeeds at once on this thread, ignoring params and onFailure; the SDK fetches status
        // first, asynchronously, and may fail.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** Consent is not required where this runs, so ads may always be requested. */
    public boolean canRequestAds() {
        return true;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
