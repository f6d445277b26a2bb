/*
 * Carries three independent MessageBean summaries, one per message-centre section.
 * MessageCenterFragment copies them into its first three rows in the order system, push, follow.
 * Any of them is null when the answer omits it, and the fragment then leaves that row unchanged.
 */
package com.garlatro.mmmanager.im.eneity;

/**
 * Answer of app/v1/notice/center: the latest system notice, recommendation push and follow
 * (interaction) notice, each with its read state.
 */
public class MessageCenterResponse {
    private MessageBean system;
    private MessageBean push;
    private MessageBean follow;

    public MessageBean getSystem() {
        return system;
    }

    public void setSystem(MessageBean system) {
        this.system = system;
    }

    public MessageBean getPush() {
        return push;
    }

    public void setPush(MessageBean push) {
        this.push = push;
    }

    public MessageBean getFollow() {
        return follow;
    }

    public void setFollow(MessageBean follow) {
        this.follow = follow;
    }

    public static class MessageBean {
        private String content;
        /** "1" = read. */
        private String readState;
        private String updateTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReadState() {
            return readState;
        }

        public void setReadState(String readState) {
            this.readState = readState;
        }

        /**
         * updateTime is epoch seconds as a string. MessageCenterFragment multiplies it by 1000,
         * and uses 0 when it is missing or not a number.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
