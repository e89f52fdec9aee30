package com.solmetro.english.bean;

/**
 * EventBus message: type 0 asks the main screen to show the tab at index.
 */
public class EventMsg {

    private final int type;
    private final int index;

    public EventMsg(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }
}
