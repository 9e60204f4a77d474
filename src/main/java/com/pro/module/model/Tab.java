/*
 * Immutable holder of one tag name, set only by the constructor.
 */
package com.pro.module.model;

/**
 * A tag.
 */
public class Tab {

    private String name;

    public Tab(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
