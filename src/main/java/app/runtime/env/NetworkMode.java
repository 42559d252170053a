package app.runtime.env;

/**
 * Server environment the network SDK talks to; ONLINE is the production one.
 */
public enum NetworkMode {
    ONLINE,
    PREPARE,
    TEST
}
