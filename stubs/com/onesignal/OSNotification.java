/* Stand-in for the OneSignal push SDK (a push service, not rebuilt): it keeps the opened handler that the app registers. */
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
