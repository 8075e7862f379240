// Stand-in for an interstitial ad: no ad network, so no ad loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener adListener) { listener = adListener; }

    public void loadAd(AdRequest request)
    {
        listener.onAdFailedToLoad(3);
    }
}
