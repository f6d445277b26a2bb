/*
 * Runnable that extracts <packageId>.zip from targetDir into that same directory using ZipHelper;
 * for packageId "42" it reads targetDir/42.zip. It posts to the Handler only on failure, sending
 * MSG_DOWNLOAD_FAILED (15) with the archive File as obj. A successful extraction posts nothing.
 */
package app.download;

import android.os.Handler;
import android.os.Message;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ZipHelper;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

import app.config.AppConstants;
import util.LogUtils;

public class ZipExtractTask implements Runnable {

    private Handler handler;
    private File targetDir;
    private String packageId;

    public ZipExtractTask(Handler handler, File targetDir, String packageId) {
        this.handler = handler;
        this.targetDir = targetDir;
        this.packageId = packageId;
    }

    private void unzipPackage() {
        File file = new File(targetDir, packageId + ".zip");

        try {
            new ZipHelper().extract(file, targetDir.getAbsolutePath());
        } catch (ZipException e) {
            sendResult(file, AppConstants.MSG_DOWNLOAD_FAILED);
            LogUtils.error("ZipException when Download Emoji");
        } catch (IOException e) {
            sendResult(file, AppConstants.MSG_DOWNLOAD_FAILED);
            LogUtils.error("IOException when Download Emoji");
        } catch (ArrayIndexOutOfBoundsException ee) {
            sendResult(file, AppConstants.MSG_DOWNLOAD_FAILED);
            LogUtils.error("ArrayIndexOutOfBoundsException when Download Emoji");
        }
    }

    private void sendResult(File file, int status) {
        final Message msg = handler.obtainMessage();
        msg.what = status;
        msg.obj = file;
        handler.sendMessage(msg);
    }

    @Override
    public void run() {
        unzipPackage();
    }
}
