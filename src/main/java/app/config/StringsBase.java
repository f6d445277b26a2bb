package app.config;

/**
 * Texts of the emoji keyboard and store; ChineseStrings and EnglishStrings fill every field for their
 * locale, StringsProvider.current holds the one in use.
 */
public abstract class StringsBase {
    public String loadFailedMessage;
    public String reloadButton;
    public String refreshButton;
    public String packageFetchFailed;
    public String keyboardInitFailed;
    public String emptyDataMessage;
    public String loading;
    public String checkNetwork;
    public String download;
    public String progressZero;
    public String downloadComplete;
    public String downloaded;
    public String downloadedStickers;
    public String favoredStickers;
    public String downloadList;
    public String delete;
    public String longPressPreview;
    public String copyright;
    public String serviceTerms;
    public String stickerStore;
    public String myStickers;
    public String stickerCloud;
    public String sort;
    public String done;
    public String dragSortHint;
    public String deleting;
    public String noDownloadedStickers;
}
