/*
 * A plain holder for the model list; each Sub carries one model's car_id and name as strings.
 */
package com.garlatro.mmmanager.device.entity;

import java.util.List;

/**
 * 机型列表 (getmodellist): the models of one brand in one category.
 */
public class CarNameResponse {
    /**
     * Stays null until setModelList runs, and getModelList returns that same list object.
     */
    private List<Sub> modelList;

    public List<Sub> getModelList() {
        return modelList;
    }

    public void setModelList(List<Sub> modelList) {
        this.modelList = modelList;
    }

    public static class Sub {
        /**
         * Accessors keep the underscore form: getCar_id and setCar_id.
         */
        private String car_id;
        private String name;

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
