/* Stand-in for the OneSignal push SDK (a push service, not rebuilt): it keeps the opened handler that the app registers. */
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    /** The extra data sent with it, or null. */
    public JSONObject additionalData;
}
