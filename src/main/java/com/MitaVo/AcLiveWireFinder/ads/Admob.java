/*
 * Loads one interstitial into a static field that any screen can read. Loading is asynchronous, so
 * the field keeps its old value until the callback runs; it then holds the ad on success or null
 * on failure.
 */
package com.MitaVo.AcLiveWireFinder.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.MitaVo.AcLiveWireFinder.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the one interstitial that the screens show on their way back; null while none is loaded.
 */
public class Admob {
    /**
     * Shared by every caller and also written directly by tests; a later loadInter overwrites it
     * when its callback fires.
     */
    public static InterstitialAd mInterstitialAd;

    public static void loadInter(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }
}
