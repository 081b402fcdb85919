/* Stand-in for the Facebook Audience Network SDK (not usable here): a plain ad that lets the app run. */
package com.facebook.ads;

public interface AdListener {
    /** The ad has loaded. */
    void a(Ad ad);

    void onError(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);
}
