/*
 * Single-method callback that hands one string result back to its caller.
 */
package com.pro.module.interfaces;

public interface Callback_string {
    void onCall(String s);
}
