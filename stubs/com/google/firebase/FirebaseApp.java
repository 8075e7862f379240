// Stand-in for Firebase, which needs Google Play services.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp
{
    public static void initializeApp(Context context) {}
}
