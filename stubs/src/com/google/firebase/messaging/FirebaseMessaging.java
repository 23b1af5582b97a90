// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging needs a Firebase
// project and Google's push server). It keeps the auto-init flag and the subscribed topics in
// memory; nothing goes over the network.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    // Enabled by default, as with the real SDK when the manifest does not turn it off.
    private volatile boolean autoInitEnabled = true;
    private final Set<String> topics = new HashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            // Any topic is kept, null or an invalid name included, which the SDK's
            // subscribeToTopic refuses with an IllegalArgumentException.
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }
}
