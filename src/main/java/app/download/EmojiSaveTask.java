/*
 * Runnable that opens the full-size file for one guid and package (variant 2 of getEmojiFilePath)
 * and passes the stream to EmojiImporter. Any IOException, including a missing file, is printed
 * and dropped, so the caller gets no failure signal.
 */
package app.download;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.core.EmojiImporter;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import bqmm.emoji.EmojiManager;
import common.FileUtils;

public class EmojiSaveTask implements Runnable {
    private String guid;
    private String packageId;

    public EmojiSaveTask(String guid, String packageId) {
        this.guid = guid;
        this.packageId = packageId;
    }

    private void saveEmojiFile() {
        EmojiImporter importer = new EmojiImporter(EmojiManager.getInstance().getContext2());
        try {
            // A missing file raises FileNotFoundException here. The outer IOException handler
            // catches it before any import is attempted.
            InputStream stream = new FileInputStream(FileUtils.getEmojiFilePath(EmojiManager.getInstance().getContext2(), packageId, guid, 2));
            try {
                importer.importEmojis(stream, guid, packageId);
            } finally {
                // The stream is closed whether the import returns normally or throws.
                stream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        saveEmojiFile();
    }
}
