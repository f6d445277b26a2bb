/*
 * Holds a list of LiveListEntity items, read and written through getThisList and setThisList, on
 * top of what BaseEntity defines.
 */
package com.garlatro.mmmanager.video.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class LiveResponse extends BaseEntity {

        private List<LiveListEntity> thisList;

        public List<LiveListEntity> getThisList() {
            return thisList;
        }

        public void setThisList(List<LiveListEntity> thisList) {
            this.thisList = thisList;
        }

}
