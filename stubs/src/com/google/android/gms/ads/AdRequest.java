// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads v20+ API; Maven Central
// serves only 19.0.1, which lacks it).
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
