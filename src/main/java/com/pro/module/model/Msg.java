/*
 * Mutable EventBus payload: code is fixed at construction, while arr, intValue and stringValue are
 * optional extras that stay null or 0 unless set.
 */
package com.pro.module.model;

/**
 * An EventBus message: its code tells subscribers what it is. The setters return the Msg, so a
 * message is built in one expression.
 */
public class Msg {

    private String code;
    private String[] arr;
    private int intValue;
    private String stringValue;

    public Msg(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String[] getArr() {
        return arr;
    }

    /**
     * The array is stored without copying, so the sender and every subscriber share the same
     * array.
     */
    public Msg setArr(String[] arr) {
        this.arr = arr;
        return this;
    }

    public int getIntValue() {
        return intValue;
    }

    public Msg setIntValue(int intValue) {
        this.intValue = intValue;
        return this;
    }

    public String getStringValue() {
        return stringValue;
    }

    public Msg setStringValue(String stringValue) {
        this.stringValue = stringValue;
        return this;
    }
}
