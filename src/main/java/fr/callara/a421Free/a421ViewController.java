/*
 * Activity exposing a static interstitial ad that launching a421FreeActivity fills in.
 */
package fr.callara.a421Free;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

public class a421ViewController extends Activity
{
    public static InterstitialAd interstitielStart;
}
