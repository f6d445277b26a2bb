package com.garlatro.mmmanager.im.eneity;

import java.util.List;

/**
 * Answer of app/v1/notice/index: the system notices of the logged-in user.
 */
public class SystemMessageResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /** regist, activity, update, prove, live, sell, lease or exchange. */
        private String messageType;
        private String title;
        private String content;
        /** Seconds since the epoch. */
        private String updateTime;
        /** Cause shown under the content, e.g. why a verification failed. */
        private String data;
        /** Verification result of a "prove" notice, "0" = refused. */
        private String result;
        /** Target of the notice: an item id, "videoId|flag" or a JSON object. */
        private String args;

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getArgs() {
            return args;
        }

        public void setArgs(String args) {
            this.args = args;
        }
    }
}
