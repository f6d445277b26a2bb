// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

/**
 * A tag of an emoji or package.
 */
public class Tags {
    private String guid;
    private String label;

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
