package com.google.firebase.iid;

/**
 * Stand-in for the result of Firebase's token request (the messaging server is not rebuilt).
 */
public class InstanceIdResult {
    private final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
