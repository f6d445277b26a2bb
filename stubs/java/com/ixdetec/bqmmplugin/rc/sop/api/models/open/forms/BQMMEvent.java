// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

/**
 * A usage event kept in the database until it is uploaded.
 */
public class BQMMEvent {
    private int id;
    private String event_type;
    private String event_title;
    private String event_param;
    private String timestamp;

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getEvent_param() {
        return event_param;
    }

    public void setEvent_param(String event_param) {
        this.event_param = event_param;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
