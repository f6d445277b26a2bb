package com.garlatro.mmmanager.model.response;

import java.util.List;

/**
 * The steps a repair order went through, in order.
 */
public class OrderFixProgressResponse {
    private List<Sub> repair_process;

    public List<Sub> getRepair_process() {
        return repair_process;
    }

    public void setRepair_process(List<Sub> repair_process) {
        this.repair_process = repair_process;
    }

    /**
     * One step: what happened (content) and when (ctime, in seconds).
     */
    public static class Sub {
        private String content;
        private String ctime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }
    }
}
