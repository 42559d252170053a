package app.runtime;

import app.report.model.ModuleRequest;

/**
 * A request being sent: its statistics record and where its address came from (null when not
 * known).
 */
public class NetRequest {
    public ModuleRequest moduleRequest;
    public String source;
}
