/*
 * Immutable holder of a single text label fixed at construction.
 */
package com.pro.module.model;

/**
 * An account type.
 */
public class JizhangModel {

    private String text;

    public JizhangModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
