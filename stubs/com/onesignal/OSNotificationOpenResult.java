/* Stand-in for the OneSignal push SDK (a push service, not rebuilt): it keeps the opened handler that the app registers. */
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
    /** What the user did. */
    public OSNotificationAction action;
}
