/*
 * Event object extending FormType that carries an integer action code. HOME is a constant with the
 * value 6. The nested UpdateFollowEvent is a separate holder pairing a uId with a followType
 * string, both set by its constructor and changeable through setters.
 */
package com.garlatro.mmmanager.model.normal;

import com.garlatro.mmmanager.form.FormType;

public class InfoUpdateEvent extends FormType{
    public static final int HOME = 6;
    int action ;

    public int getAction() {
        return action;
    }

    /**
     * Returns this so creation and assignment can chain in one expression, e.g. new
     * InfoUpdateEvent().setAction(HOME).
     */
    public InfoUpdateEvent setAction(int action) {
        this.action = action;
        return this;
    }

    public static class UpdateFollowEvent {
        String uId;
        String followType;

        public String getuId() {
            return uId;
        }

        public void setuId(String uId) {
            this.uId = uId;
        }

        public String getFollowType() {
            return followType;
        }

        public void setFollowType(String followType) {
            this.followType = followType;
        }

        public UpdateFollowEvent(String uId, String followType) {
            this.uId = uId;
            this.followType = followType;
        }
    }
}
