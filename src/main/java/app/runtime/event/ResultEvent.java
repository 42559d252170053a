package app.runtime.event;

/**
 * A state change of a network request, handed to ResponseListener.onStateChanged.
 */
public class ResultEvent {
}
