// Stand-in only, not part of Facebook Audience Network: decides how the Audience Network
// stand-ins answer a load. By default every load answers "no fill"; a test's own setFill(true)
// makes loads with a placement id serve an ad. Nothing in the app sets it.
package com.facebook.ads;

public final class StandInFill {

    private static volatile boolean fill;

    private StandInFill() {
    }

    public static void setFill(boolean fill) {
        StandInFill.fill = fill;
    }

    static boolean isFill() {
        return fill;
    }
}
