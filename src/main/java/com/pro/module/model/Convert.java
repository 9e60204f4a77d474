/*
 * Mutable bean with a no-argument constructor; both strings stay null until set, so readers must
 * allow for null.
 */
package com.pro.module.model;

/**
 * A unit name and its value.
 */
public class Convert {

    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
