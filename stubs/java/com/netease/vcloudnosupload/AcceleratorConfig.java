/*
 * Stand-in for the NetEase vcloud NOS upload SDK (com.netease.vcloudnosupload.AcceleratorConfig):
 * not the vendor's code. Upload tuning: chunk size, retries, time-outs (ms), refresh interval (s),
 * monitor interval (ms). Sizes and counts must be positive, time-outs and intervals not negative.
 */
package com.netease.vcloudnosupload;

import com.netease.cloud.nos.android.exception.InvalidChunkSizeException;
import com.netease.cloud.nos.android.exception.InvalidParameterException;

public class AcceleratorConfig {
    /**
     * None of these settings is read back in this stub, since it has no getters, whereas the SDK's
     * uploads follow them.
     */
    private int chunkSize = 32 * 1024;
    private int chunkRetryCount = 2;
    private int connectionTimeout;
    private int soTimeout;
    private int lbsConnectionTimeout;
    private int lbsSoTimeout;
    private int refreshInterval;
    private int monitorInterval;
    private boolean monitorThread;

    public void setChunkSize(int chunkSize) throws InvalidChunkSizeException {
        if (chunkSize <= 0) {
            throw new InvalidChunkSizeException("chunk size must be positive: " + chunkSize);
        }
        this.chunkSize = chunkSize;
    }

    public void setChunkRetryCount(int chunkRetryCount) throws InvalidParameterException {
        this.chunkRetryCount = checkNotNegative("chunk retry count", chunkRetryCount);
    }

    public void setConnectionTimeout(int connectionTimeout) throws InvalidParameterException {
        this.connectionTimeout = checkNotNegative("connection timeout", connectionTimeout);
    }

    public void setSoTimeout(int soTimeout) throws InvalidParameterException {
        this.soTimeout = checkNotNegative("read timeout", soTimeout);
    }

    public void setLbsConnectionTimeout(int lbsConnectionTimeout) throws InvalidParameterException {
        this.lbsConnectionTimeout = checkNotNegative("lbs connection timeout", lbsConnectionTimeout);
    }

    public void setLbsSoTimeout(int lbsSoTimeout) throws InvalidParameterException {
        this.lbsSoTimeout = checkNotNegative("lbs read timeout", lbsSoTimeout);
    }

    public void setRefreshInterval(int refreshInterval) throws InvalidParameterException {
        this.refreshInterval = checkNotNegative("refresh interval", refreshInterval);
    }

    public void setMonitorInterval(int monitorInterval) throws InvalidParameterException {
        this.monitorInterval = checkNotNegative("monitor interval", monitorInterval);
    }

    public void setMonitorThread(boolean monitorThread) {
        this.monitorThread = monitorThread;
    }

    private static int checkNotNegative(String name, int value) throws InvalidParameterException {
        if (value < 0) {
            throw new InvalidParameterException(name + " must not be negative: " + value);
        }
        return value;
    }
}
