// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk 6.x API, not
// served by Maven Central).
package com.facebook.ads;

public interface Ad {
}
