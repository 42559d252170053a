package app.push.model;

/**
 * A message delivered by the push channel; handed to each ResultHandler.
 */
public class PushMessage {
}
