package com.garlatro.mmmanager.model.response;

/**
 * Answer of the token check when the token was taken over by a login elsewhere: logs tells when
 * (logtime, in seconds) and on which system that login happened.
 */
public class CheckTokenResponse {
    private LogsBean logs;

    public LogsBean getLogs() {
        return logs;
    }

    public void setLogs(LogsBean logs) {
        this.logs = logs;
    }

    public static class LogsBean {
        private String logtime;
        private String system;

        public String getLogtime() {
            return logtime;
        }

        public void setLogtime(String logtime) {
            this.logtime = logtime;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }
    }
}
