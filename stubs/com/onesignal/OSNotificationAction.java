/* Stand-in for the OneSignal push SDK (a push service, not rebuilt): it keeps the opened handler that the app registers. */
package com.onesignal;

public class OSNotificationAction {
    public enum ActionType { Opened, ActionTaken }

    public ActionType type;
    /** The id of the button pressed. */
    public String actionID;
}
