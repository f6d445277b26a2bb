/*
 * The name-only constructor leaves the boxed id null for a new keyword, while the two-argument one
 * sets both fields.
 */
package com.garlatro.mmmanager.dao.bean;

/**
 * One search keyword kept in the local search history.
 */
public class HistoryBean {
    private Long id;
    private String name;

    public HistoryBean(String name) {
        this.name = name;
    }

    public HistoryBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public HistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
