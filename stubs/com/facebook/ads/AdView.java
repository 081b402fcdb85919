/* Stand-in for the Facebook Audience Network SDK (not usable here): a plain ad that lets the app run. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A grey placeholder banner that reads "Ad". */
public class AdView extends TextView implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setHeight((int) (size.heightDp * context.getResources().getDisplayMetrics().density));
    }

    /** The app sets its listener after loading, so there is nothing left to tell it. */
    public void setAdListener(AdListener listener) {
    }

    /** Loads the ad: the placeholder shows at once. */
    public void loadAd() {
    }
}
