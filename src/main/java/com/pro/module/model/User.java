/*
 * Eager singleton created when the class loads; its id is fixed at "1" and has no setter.
 */
package com.pro.module.model;

/**
 * There is no sign-in service here: this is the one local user, whose id keys the user's stored
 * rows (timetables, steps).
 */
public class User {

    private static final User instance = new User();

    private String id = "1";

    public static User getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }
}
