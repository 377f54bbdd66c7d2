/*
 * Wraps the process-wide default greenrobot EventBus for registering subscribers and posting
 * MessageEvent objects. Each sendMessage overload builds a fresh MessageEvent, sets only the
 * fields its arguments cover and posts it, so subscribers should read only the fields that
 * overload fills.
 */
package com.sysafen.line.events;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    /**
     * Unlike register, this passes the object straight to EventBus without checking isRegistered
     * first.
     */
    public static void UnRegister(Object obj) {
        EventBus.getDefault().unregister(obj);
    }

    public static void register(Object obj) {
        // EventBus throws when the same subscriber registers twice, so this check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().register(obj);
        }
    }

    public static void sendMessage(int type) {
        MessageEvent event = new MessageEvent();
        event.setType(type);
        EventBus.getDefault().post(event);
    }

    public static void sendMessage(int type, int index) {
        MessageEvent event = new MessageEvent();
        event.setType(type);
        event.setIndex(index);
        EventBus.getDefault().post(event);
    }

    public static void sendMessage(String status) {
        MessageEvent event = new MessageEvent();
        event.setStatus(status);
        EventBus.getDefault().post(event);
    }

    public static void sendMessage(String status, int position) {
        MessageEvent event = new MessageEvent();
        event.setStatus(status);
        event.setIndex(position);
        EventBus.getDefault().post(event);
    }

    /**
     * Takes longitude before latitude, so arguments passed in the other order would be stored
     * swapped without any error.
     */
    public static void sendMessage(int type, String city, double longitude, double latitude) {
        MessageEvent event = new MessageEvent();
        event.setType(type);
        event.setLatitude(latitude);
        event.setLongitude(longitude);
        event.setCity(city);
        EventBus.getDefault().post(event);
    }

    public static void sendMessage(String status, String data) {
        MessageEvent event = new MessageEvent();
        event.setStatus(status);
        event.setData(data);
        EventBus.getDefault().post(event);
    }

}
