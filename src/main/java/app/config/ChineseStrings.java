/*
 * Fills the inherited StringsBase text fields with Chinese wording at construction.
 * StringsProvider picks this class when the region is "Chinese" and also for any region other than
 * "English".
 */
package app.config;

/**
 * String constants for Chinese locale.
 */
public class ChineseStrings extends StringsBase {
    public ChineseStrings() {
        loadFailedMessage = "页面加载失败，请检查网络后重试";
        reloadButton = "重新加载";
        refreshButton = "点击刷新";
        packageFetchFailed = "获取表情包信息失败";
        keyboardInitFailed = "表情键盘初始化失败，请检查网络后重试";
        emptyDataMessage = "糟糕，取不到数据勒，点击重试下吧~";
        loading = "加载中…";
        checkNetwork = "请检查您的网络连接";
        download = "下载";
        // The zero-progress label keeps a space before the percent sign, as the English version
        // does.
        progressZero = "0 %";
        downloadComplete = "下载完成";
        downloaded = "已下载";
        downloadedStickers = "已下载表情";
        favoredStickers = "我收藏的表情";
        downloadList = "表情下载列表";
        delete = "移除";
        longPressPreview = "长按表情可预览";
        copyright = "Copyright © Grinbox";
        serviceTerms = "服务声明";
        stickerStore = "表情商店";
        myStickers = "我的表情";
        stickerCloud = "Grinbox";
        sort = "排序";
        done = "完成";
        dragSortHint = "拖动调整表情在键盘中的顺序";
        deleting = "删除中...";
        noDownloadedStickers = "未下载表情";
    }
}
