// Stand-in for Firebase Analytics: no served artifact gives this class (the firebase-analytics AAR
// holds no classes), and the app only starts it in App.onCreate and logs one event. Holds just the
// members App calls; events are dropped.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
    }
}
