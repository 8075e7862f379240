/*
 * Shows a full-screen splash layout, then after three seconds opens a421ViewController and closes
 * itself. While it waits, it initializes mobile ads and fetches a Firebase Messaging registration
 * token, which it sends over HTTP on a background thread. It also starts loading an interstitial
 * ad held in the static a421ViewController.interstitielStart, so the next activity can reach it.
 * _myActivity points to the live instance from onCreate until onDestroy.
 */
package fr.callara.a421Free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class a421FreeActivity extends Activity
{
    /**
     * Set in onCreate and cleared in onDestroy, so other code sees a non-null value only while
     * this splash activity exists.
     */
    public static a421FreeActivity _myActivity = null;
    private VideoView _video;

    /**
     * Stays null until the delayed runnable launches the game, so that runnable starts the game
     * activity at most once per splash instance.
     */
    private Intent jeuIntent = null;
    /**
     * Created on the main thread, so the delayed runnable below runs on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splashscreen);

        _myActivity = this;
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");


        /*TOKEN*/
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // If token retrieval fails, registration is skipped and the splash carries
                        // on unaffected.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get the registration token
                        final String token = task.getResult();
                        Log.v("FireBase", "token received");
                        // Network calls are not allowed on the main thread, so the request runs on
                        // a new thread, and any exception is only logged.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // a potentially  time consuming task
                                try{
                                    // Sends the token together with the language string from the
                                    // app's resources.
                                    HTTPRequestController.getResponse("http://www.devicetokens.example/apps/421free/addDeviceToken.php?token="+token+"&os=2&langue="+getString(R.string.strLangue) + "&v=1.8",true, "");
                                }catch (Exception e){Log.v("TAG",e.toString());}

                            }
                        }).start();

                    }
                });

        /*INTERSTITIEL*/
        a421ViewController.interstitielStart = new InterstitialAd(this);
        a421ViewController.interstitielStart.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Set the AdListener.
        a421ViewController.interstitielStart.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }



        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, and the splash timer does not wait for it; a421ViewController
        // gets the ad object whether or not loading has finished.
        a421ViewController.interstitielStart.loadAd(adRequest);

        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                /* Start the game activity once, then close the splash screen. */
                if(jeuIntent == null) {
                    jeuIntent = new Intent(getApplicationContext(), a421ViewController.class);
                    startActivity(jeuIntent);
                }
                finish();
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        // Drops the pending three-second runnable, so if the splash is destroyed early the game
        // activity is not launched afterwards.
        handler.removeCallbacksAndMessages(null);
        _myActivity = null;
        super.onDestroy();
    }
}
