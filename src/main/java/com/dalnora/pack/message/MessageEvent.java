/*
 * Holds a code and up to two strings, with each constructor chaining to the shorter one. Fields
 * left unset stay null. No constructor sets fromType, so it stays 0 unless assigned afterwards.
 */
package com.dalnora.pack.message;

/**
 * The app's bus message: a code saying what happened and the values it carries.
 */
public class MessageEvent {
    public int messageCode;
    public String value;
    public String param1;
    public int fromType;

    public MessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }

    public MessageEvent(int messageCode, String value) {
        this(messageCode);
        this.value = value;
    }

    /** Code 28 (the player's back): param1 is the drama id the theater matches, value its red count. */
    public MessageEvent(int messageCode, String param1, String value) {
        // param1 comes first in the arguments but value goes through the two-argument constructor,
        // so swapping the two arguments silently swaps the fields.
        this(messageCode, value);
        this.param1 = param1;
    }
}
