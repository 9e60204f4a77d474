/*
 * Single-method callback that returns a string and an int together.
 */
package com.pro.module.interfaces;

public interface Callback_string_int {
    void onCall(String s, int i);
}
