package com.garlatro.mmmanager.jobabout.job.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Time filter of the job drop-down: ctime "today"/"week"/"month", duration_type "0" short or "1"
 * long. Sent inside the request's "w_arr", so the getters name the JSON fields.
 */
public class TimeSort extends BaseEntity {
    private String ctime;
    private String duration_type;

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getDuration_type() {
        return duration_type;
    }

    public void setDuration_type(String duration_type) {
        this.duration_type = duration_type;
    }
}
