/*
 * Fills the inherited StringsBase text fields with English wording. StringsProvider returns this
 * class only when SdkConfig reports the region as exactly "English"; every other value falls back
 * to Chinese.
 */
package app.config;

/**
 * String constants for English locale.
 */
public class EnglishStrings extends StringsBase {
    public EnglishStrings() {
        loadFailedMessage = "Loading failed, please check your network and connect later";
        reloadButton = "Reload";
        refreshButton = "Try Again";
        packageFetchFailed = "Failed to get sticker pack";
        keyboardInitFailed = "Initialize failed, please check your network and connect later";
        emptyDataMessage = "Oops, no data. Touch to retry.";
        // Unlike the Chinese text, this loading label has no trailing ellipsis.
        loading = "Loading";
        checkNetwork = "Please check your network and connect later";
        download = "Download";
        progressZero = "0 %";
        downloadComplete = "Download Completed";
        downloaded = "Downloaded";
        downloadedStickers = "Downloaded Stickers";
        favoredStickers = "Favored Stickers";
        // downloadList and downloadedStickers hold the same text here, whereas the Chinese version
        // gives them different wording.
        downloadList = "Downloaded Stickers";
        delete = "Delete";
        longPressPreview = "Long Press to Preview";
        copyright = "Copyright © Grinbox";
        serviceTerms = "Service Terms";
        stickerStore = "Sticker Store";
        myStickers = "My Stickers";
        stickerCloud = "Sticker Cloud";
        sort = "Sort";
        done = "Done";
        dragSortHint = "Hold and drag to sort";
        deleting = "deleting...";
        noDownloadedStickers = "No Downloaded Stickers";
    }
}
