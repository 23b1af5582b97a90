// Stand-in for Firebase Realtime Database's snapshot (com.google.firebase:firebase-database, not
// served by Maven Central): the value read from the "realtimedb.<path>" property.
package com.google.firebase.database;

/**
 * Has none of child, getKey or exists from the SDK's snapshot.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
