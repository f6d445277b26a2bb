package com.garlatro.mmmanager.homepage.home.entity;

import java.io.Serializable;

/**
 * One news headline of the home index (newsList); the carousel shows its title.
 */
public class NewsEntity implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
