package com.galvolin.engine;

/** Holds the active user, null while nobody is signed in. */
public class UserSession {
    private User activeUser;

    public User getActiveUser() {
        return activeUser;
    }

    public void setActiveUser(User activeUser) {
        this.activeUser = activeUser;
    }
}
