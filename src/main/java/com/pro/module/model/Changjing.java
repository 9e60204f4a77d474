/*
 * Immutable holder of one name, set only in the constructor.
 */
package com.pro.module.model;

/**
 * A scene.
 */
public class Changjing {

    private String name;

    public Changjing(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
