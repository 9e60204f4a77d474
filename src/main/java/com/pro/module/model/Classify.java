/*
 * Immutable value object: both fields are fixed by the constructor and exposed only through
 * getters, with no setters.
 */
package com.pro.module.model;

/**
 * A category: a background resource for its point, and its text.
 */
public class Classify {

    private int point;
    private String text;

    public Classify(int point, String text) {
        this.point = point;
        this.text = text;
    }

    public int getPoint() {
        return point;
    }

    public String getText() {
        return text;
    }
}
