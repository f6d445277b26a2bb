package com.garlatro.mmmanager.report.entity;

/**
 * One report cause of the report screen: type is its 1-based place in report_array (7 = other),
 * title its text, checked whether the user ticked it.
 */
public class ReportEntity {

    private int type;
    private String title;
    private boolean checked;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
