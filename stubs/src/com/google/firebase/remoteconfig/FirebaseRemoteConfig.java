// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by Maven
// Central). There is no Firebase backend here: a fetch reads the system properties
// "remoteconfig.<key>" (e.g. -Dremoteconfig.root_url=http://127.0.0.1:8080/).
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final String PROPERTY_PREFIX = "remoteconfig.";

    private static FirebaseRemoteConfig instance;

    private Map<String, String> fetchedValues;
    private Map<String, String> activeValues = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are dropped, so no minimum fetch interval applies, whereas the SDK keeps them
     * for later fetches.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Fetches the "remoteconfig.*" properties and activates them; the task completes on the main
     * looper. With no such property set the fetch fails, as it does without the backend.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> values = new HashMap<>();
            for (String name : System.getProperties().stringPropertyNames()) {
                if (name.startsWith(PROPERTY_PREFIX)) {
                    values.put(name.substring(PROPERTY_PREFIX.length()), System.getProperty(name));
                }
            }
            if (values.isEmpty()) {
                source.setException(new IllegalStateException("No " + PROPERTY_PREFIX + "* property is set"));
            } else {
                fetchedValues = values;
                // The result is true on every successful fetch, whereas the SDK gives false when
                // the fetched config had already been activated.
                source.setResult(activateFetched());
            }
        });
        return source.getTask();
    }

    /**
     * Result true when fetched values were made active, false when there was nothing new.
     */
    public Task<Boolean> activate() {
        return Tasks.forResult(activateFetched());
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    private boolean activateFetched() {
        if (fetchedValues == null) {
            return false;
        }
        activeValues = fetchedValues;
        fetchedValues = null;
        return true;
    }
}
