package com.garrilix.calrovan.customer.bean;

/**
 * An EventBus event between screens: the event type names it, the object carries its data
 * (null for most types).
 */
public class EventBusMessage {

    public String eventType;
    public Object eventObj;

    public EventBusMessage(String type, Object obj) {
        this.eventType = type;
        this.eventObj = obj;
    }

    public String getEventType() {
        return eventType;
    }

    public Object getEventObj() {
        return eventObj;
    }
}
