/*
 * An immutable pair of user id and token, fixed at construction and read through the two getters.
 */
package com.galvolin.engine;

/** A signed-in user of the SDK's platform. */
public class User {
    private final String userId;
    private final String token;

    public User(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
