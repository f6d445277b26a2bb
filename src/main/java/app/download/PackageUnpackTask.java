/*
 * Runnable that unpacks a named package into targetDir with packageKey through
 * PackageUtils.unpack, then reports the outcome to a Handler. On success it runs each callback in
 * list order on its own thread and posts MSG_DOWNLOAD_SUCCESS (8). On a null name or a failed
 * unpack it posts MSG_TYPE_FAILURE (9). setCallbacks must be called before run, because the
 * success path iterates the list.
 */
package app.download;

import android.os.Handler;
import android.os.Message;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.core.PackageUtils;

import java.io.File;
import java.util.List;

import app.config.AppConstants;

public class PackageUnpackTask implements Runnable {

    private Handler handler;
    private String packageName;
    private File targetDir;
    private String packageKey;
    private List<Runnable> callbacks;

    public PackageUnpackTask(Handler handler, String packageName, File targetDir, String packageKey) {
        this.handler = handler;
        this.packageName = packageName;
        this.targetDir = targetDir;
        this.packageKey = packageKey;
    }

    public void setCallbacks(List<Runnable> callbacks) {
        this.callbacks = callbacks;
    }

    private boolean verifyPackage() {
        if (packageName == null) {
            return false;
        }
        return PackageUtils.unpack(packageName, targetDir, packageKey);
    }

    @Override
    public void run() {
        if (verifyPackage()) {
            for (int i = 0; i < this.callbacks.size(); i++) {
                this.callbacks.get(i).run();
            }
            sendStatus(AppConstants.MSG_DOWNLOAD_SUCCESS);
        } else {
            sendStatus(AppConstants.MSG_TYPE_FAILURE);
        }
    }

    private void sendStatus(int status) {
        // No obj is attached to the message, so the receiver learns only the status code.
        final Message msg = handler.obtainMessage();
        msg.what = status;
        handler.sendMessage(msg);
    }

}
