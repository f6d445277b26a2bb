/*
 * A plain holder for the brand list, where each Sub carries one brand's id and name as strings.
 */
package com.garlatro.mmmanager.device.entity;

import java.util.List;

/**
 * 品牌列表 (getbrandlist): one entry per brand.
 */
public class CarBrandResponse {
    /**
     * Null until setBrandList runs; the getter returns the stored list itself, not a copy.
     */
    private List<Sub> brandList;

    public List<Sub> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<Sub> brandList) {
        this.brandList = brandList;
    }

    public static class Sub {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
