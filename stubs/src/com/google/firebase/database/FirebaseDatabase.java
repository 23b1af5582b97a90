// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by
// Maven Central). There is no database here: a node's value is the system property
// "realtimedb.<path>".
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
