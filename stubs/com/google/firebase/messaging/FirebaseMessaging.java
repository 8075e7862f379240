// Stand-in for Firebase messaging: one random token per run.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging
{
    private static final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance()
    {
        return new FirebaseMessaging();
    }

    public Task<String> getToken()
    {
        // Already completed here; Firebase itself completes it asynchronously.
        return Tasks.forResult(token);
    }
}
