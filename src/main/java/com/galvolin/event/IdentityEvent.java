package com.galvolin.event;

/** The identity screen's outcome: result 0 verified (with the age), 1 failed (with the message), 2 closed. */
public class IdentityEvent {
    private final int result;
    private final int age;
    private final String errorMessage;

    public IdentityEvent(int result, int age, String errorMessage) {
        this.result = result;
        this.age = age;
        this.errorMessage = errorMessage;
    }

    public int getResult() {
        return result;
    }

    public int getAge() {
        return age;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
