/*
 * Holds the chat login settings. The constructor is package-private, so code outside the package
 * gets a Config only through ConfigBuilder.build, and every field is final once built.
 */
package com.mimefen.config;

/**
 * What the chat connection logs in with: built by ConfigBuilder in BaseActivity.tryConnect and
 * handed to Bridge.connectWithConfig.
 */
public class Config {

    private final String domain;
    private final int port;
    private final String userId;
    private final String passKey;
    private final String userName;
    private final String userToken;

    /**
     * Takes the values in the same order ConfigBuilder.build passes them.
     */
    Config(String domain, int port, String userId, String passKey, String userName, String userToken) {
        this.domain = domain;
        this.port = port;
        this.userId = userId;
        this.passKey = passKey;
        this.userName = userName;
        this.userToken = userToken;
    }

    public String getDomain() {
        return domain;
    }

    public int getPort() {
        return port;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassKey() {
        return passKey;
    }
}
