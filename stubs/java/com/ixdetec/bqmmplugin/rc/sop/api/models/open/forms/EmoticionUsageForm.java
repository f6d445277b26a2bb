// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

import java.util.List;

/**
 * Body of a usage upload.
 */
public class EmoticionUsageForm {
    private List<EmoticionUsage> usages;

    public void setUsages(List<EmoticionUsage> usages) {
        this.usages = usages;
    }
}
