/*
 * Lazily created singleton holding a LinkedList of push commands. getInstance is synchronized so
 * that racing first calls share one queue.
 */
package app.push;

import java.util.LinkedList;

import app.push.model.PushCommand;

public class TaskQueue {
    public static TaskQueue instance;
    public LinkedList<PushCommand> queue = new LinkedList<PushCommand>();

    public static synchronized TaskQueue getInstance() {
        if (instance == null) {
            instance = new TaskQueue();
        }

        return instance;
    }

}
