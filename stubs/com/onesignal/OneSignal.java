/* Stand-in for the OneSignal push SDK (a push service, not rebuilt): it keeps the opened handler that the app registers. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static NotificationOpenedHandler notificationOpenedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** The device's part: the user opened a notification. */
    public static void handleNotificationOpen(OSNotificationOpenResult result) {
        if (notificationOpenedHandler != null) {
            notificationOpenedHandler.notificationOpened(result);
        }
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        /** Ends the set-up and registers the handler. */
        public void init() {
            notificationOpenedHandler = handler;
        }
    }
}
