/*
 * Holds one int code fixed at construction; the test's EventBus subscriber reads it back through
 * getCode.
 */
package com.example.framwork.bean;

public class EventMessage {

    private int code;

    public EventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
