// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by
// Maven Central): a reference to the node whose value is the system property "realtimedb.<path>".
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {

    private static final String PROPERTY_PREFIX = "realtimedb.";
    // No database can be reached, so a node without a value set is refused.
    private static final int ERROR_CODE_UNREACHABLE = -3;

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Delivers the node's value once, on the main looper: onDataChange when the property is set,
     * onCancelled otherwise.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String value = System.getProperty(PROPERTY_PREFIX + path);
            if (value != null) {
                // The value is always the property's String, whereas the SDK parses stored JSON
                // into Long, Double, Boolean, Map or List.
                listener.onDataChange(new DataSnapshot(value));
            } else {
                listener.onCancelled(new DatabaseError(ERROR_CODE_UNREACHABLE));
            }
        });
        return listener;
    }
}
