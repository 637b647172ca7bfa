package com.briralin.sdk.message.event;

/**
 * An EventBus message between screens: tag names what happened, object carries its data.
 */
public class RoomBoxMessageEvent {

    private String tag;

    private Object object;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
