// Stand-in for the JPush SDK's NotificationMessage: a pushed notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
}
