// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads v20+ API; Maven Central
// serves only 19.0.1, which lacks it).
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Gives the code and message only; the library's AdError also reports a domain and a
        // cause.
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
