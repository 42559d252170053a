package app.runtime.task;

import app.runtime.resolve.ResolveResult;

/**
 * A connection task: the host and port to reach, the kind of request, how the host was resolved
 * and the connection strategy chosen.
 */
public class TaskInfo {
    public String host;
    public int port;
    public int requestType;
    public ResolveResult resolveResult;
    public Strategy strategy;

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public Strategy getStrategy() {
        return this.strategy;
    }

    /**
     * A connection strategy; protocol names the protocol to connect with, such as "http".
     */
    public static class Strategy {
        public String protocol;
    }
}
