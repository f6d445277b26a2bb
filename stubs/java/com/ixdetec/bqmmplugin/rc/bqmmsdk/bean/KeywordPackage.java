// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

/**
 * Keyword-to-emoji list answered by the keyword service.
 */
public class KeywordPackage {
    private String update;
    private String dataList;
    private String baseUrl;

    public String getUpdate() {
        return update;
    }

    public String getDataList() {
        return dataList;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
