package app.push.model;

/**
 * A push command waiting in TaskQueue.
 */
public class PushCommand {
}
