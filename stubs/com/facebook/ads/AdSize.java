/* Stand-in for the Facebook Audience Network SDK (not usable here): a plain ad that lets the app run. */
package com.facebook.ads;

public class AdSize {
    /** A banner 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
