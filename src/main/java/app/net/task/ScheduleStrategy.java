package app.net.task;

import android.content.Context;

/**
 * Schedules the channel's next wake-up triggerAtTime seconds from now; JobScheduleStrategy does
 * it with the JobScheduler.
 */
public abstract class ScheduleStrategy {
    public Context context;

    public ScheduleStrategy(Context context) {
        this.context = context;
    }

    public abstract void scheduleJob(int triggerAtTime);
}
