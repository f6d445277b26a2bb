package com.garlatro.mmmanager.model.normal;

/**
 * EventBus message addressed to one screen class: subscribers check getTarget() against their own
 * class, switch on the action code and cast the data.
 */
public class EventBusModel {

    private final Class<?> target;
    private final int action;
    private final Object data;

    public EventBusModel(Class<?> target, int action, Object data) {
        this.target = target;
        this.action = action;
        this.data = data;
    }

    public Class<?> getTarget() {
        return target;
    }

    public int getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
