/*
 * Response wrapper carrying a single JobInfo under the apply_info field name.
 */
package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

public class JobInfoEntity extends BaseEntity {
    private JobInfo apply_info;

    public JobInfo getApply_info() {
        return apply_info;
    }

    public void setApply_info(JobInfo apply_info) {
        this.apply_info = apply_info;
    }
}
