// Stand-in for Firebase Realtime Database's error (com.google.firebase:firebase-database, not
// served by Maven Central).
package com.google.firebase.database;

/**
 * Has no getMessage or toException, unlike the SDK's DatabaseError.
 */
public class DatabaseError {

    private final int code;

    DatabaseError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
