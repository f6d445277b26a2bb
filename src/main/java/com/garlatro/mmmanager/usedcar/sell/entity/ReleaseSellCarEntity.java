/*
 * Carries a listing of cars offered for sale: the owner, a page number, the cars on that page, a
 * details object and three audit counters. It has no logic of its own; each field has a plain
 * getter and setter pair, and an unset field reads as null, or 0 for page.
 */
package com.garlatro.mmmanager.usedcar.sell.entity;

import java.io.Serializable;
import java.util.List;

public class ReleaseSellCarEntity implements Serializable{

    private ReleaseSellCarDetailsAuthorInfo author;//车主信息
    private int page;//page数
    private List<ReleaseSellCarInfoEntity> thisList;//车辆列表

    private ReleaseSellCarDetailsInfo details;
    /**
     * The three audit counters are held as strings, so callers must parse them before doing any
     * arithmetic, and each reads as null until it is set.
     */
    private String auditingNum;
    private String auditTureNum;
    private String auditFalseNum;

    public ReleaseSellCarDetailsAuthorInfo getAuthor() {
        return author;
    }

    public void setAuthor(ReleaseSellCarDetailsAuthorInfo author) {
        this.author = author;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<ReleaseSellCarInfoEntity> getThisList() {
        return thisList;
    }

    public void setThisList(List<ReleaseSellCarInfoEntity> thisList) {
        this.thisList = thisList;
    }

    public ReleaseSellCarDetailsInfo getDetails() {
        return details;
    }

    public void setDetails(ReleaseSellCarDetailsInfo details) {
        this.details = details;
    }

    public String getAuditingNum() {
        return auditingNum;
    }

    public void setAuditingNum(String auditingNum) {
        this.auditingNum = auditingNum;
    }

    public String getAuditTureNum() {
        return auditTureNum;
    }

    public void setAuditTureNum(String auditTureNum) {
        this.auditTureNum = auditTureNum;
    }

    public String getAuditFalseNum() {
        return auditFalseNum;
    }

    public void setAuditFalseNum(String auditFalseNum) {
        this.auditFalseNum = auditFalseNum;
    }
}
