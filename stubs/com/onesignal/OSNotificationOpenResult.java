/* Stand-in for the OneSignal push SDK (a push service, not rebuilt): it keeps the opened handler that the app registers. */
package com.onesignal;

public class OSNotificationOpenResult {
    /** The notification. */
    public OSNotification a;
    /** What the user did. */
    public OSNotificationAction b;
}
