// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

import java.util.List;

/**
 * A category of packages as the service answers it.
 */
public class PackageCategory {
    private List<EmoticonPackage> packages;

    public void setPackages(List<EmoticonPackage> packages) {
        this.packages = packages;
    }

    public List<EmoticonPackage> getPackages() {
        return packages;
    }
}
