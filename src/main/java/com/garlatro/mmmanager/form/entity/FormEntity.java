package com.garlatro.mmmanager.form.entity;

import java.io.Serializable;

/**
 * One row of a publish form as the backend's getform answer describes it: what the row shows
 * (title, hint, displayType picks the holder), how it is edited (operationType picks the selector,
 * checkNumber caps a multi choice), what it sends (field, fieldValue), whether it must be filled
 * (isOptional == 1) and what was chosen (content shown, contentId sent). showTop / showBottom are
 * worked out on the client from topGreyBar. Serializable so the form can be deep-copied.
 */
public class FormEntity implements Serializable {
    private String title;
    private String field;
    private String fieldValue;
    private int displayType;
    private int operationType;
    private int isOptional;
    private String hint;
    private int checkNumber;
    private int topGreyBar;
    private String pendingLeft;
    private String pendingRight;
    private String contrastId;
    private String content;
    private String contentId;
    private boolean showTop;
    private boolean showBottom;

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getOperationType() {
        return operationType;
    }

    public int isIsOptional() {
        return isOptional;
    }

    public String getHint() {
        return hint;
    }

    public int getCheckNumber() {
        return checkNumber;
    }

    public int getTopGreyBar() {
        return topGreyBar;
    }

    public String getPendingLeft() {
        return pendingLeft;
    }

    public void setPendingLeft(String pendingLeft) {
        this.pendingLeft = pendingLeft;
    }

    public String getPendingRight() {
        return pendingRight;
    }

    public void setPendingRight(String pendingRight) {
        this.pendingRight = pendingRight;
    }

    public String getContrastId() {
        return contrastId;
    }

    public void setContrastId(String contrastId) {
        this.contrastId = contrastId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public boolean isShowTop() {
        return showTop;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }
}
