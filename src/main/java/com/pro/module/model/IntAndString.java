/*
 * Immutable pair fixed at construction, used as an icon and caption, as in MainActivity's tool
 * row.
 */
package com.pro.module.model;

/**
 * An int (e.g. a drawable resource id) with a label.
 */
public class IntAndString {

    private int intValue;
    private String stringValue;

    public IntAndString(int intValue, String stringValue) {
        this.intValue = intValue;
        this.stringValue = stringValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
