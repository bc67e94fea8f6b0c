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

    public MessageEvent(int messageCode, String value, String param1) {
        this(messageCode, value);
        this.param1 = param1;
    }
}
