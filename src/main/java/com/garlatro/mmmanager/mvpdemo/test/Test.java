package com.garlatro.mmmanager.mvpdemo.test;

/**
 * Demo entity of the MVP sample; its table only holds row ids.
 */
public class Test {
    private Long id;

    public Test(Long id) {
        this.id = id;
    }

    public Test() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
