// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads v20+ API; Maven Central
// serves only 19.0.1, which lacks it).
package com.google.android.gms.ads;

public class RequestConfiguration {

    private RequestConfiguration() {
    }

    /**
     * This builder sets nothing, whereas the SDK's has setters such as setTestDeviceIds.
     */
    public static class Builder {

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
