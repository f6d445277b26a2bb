// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

import java.util.List;

/**
 * Body of an event upload.
 */
public class BQMMEventForm {
    private String type;
    private List<BQMMEvent> events;

    public void setType(String type) {
        this.type = type;
    }

    public void setEvents(List<BQMMEvent> events) {
        this.events = events;
    }
}
