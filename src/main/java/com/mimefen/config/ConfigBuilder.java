/*
 * Collects the chat login settings one by one, each setter returning the builder so calls can be
 * chained, and build turns them into a Config.
 */
package com.mimefen.config;

/**
 * Fluent builder of the chat connection's Config.
 */
public class ConfigBuilder {

    private String domain;
    private int port;
    private String userId;
    private String passKey;
    private String userName;
    private String userToken;

    public ConfigBuilder setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public ConfigBuilder setPort(int port) {
        this.port = port;
        return this;
    }

    public ConfigBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ConfigBuilder setPassKey(String passKey) {
        this.passKey = passKey;
        return this;
    }

    public ConfigBuilder setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public ConfigBuilder setUserToken(String userToken) {
        this.userToken = userToken;
        return this;
    }

    /**
     * A setter that was never called leaves its field at the Java default: null for the strings, 0
     * for the port. Each call makes a new Config from the current values.
     */
    public Config build() {
        return new Config(domain, port, userId, passKey, userName, userToken);
    }
}
