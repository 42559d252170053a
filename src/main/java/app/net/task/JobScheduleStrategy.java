/*
 * Schedules a one-shot wakeup through the Android JobScheduler, aimed at AccsJobService under job
 * id 2050 and allowed on any network.
 */
package app.net.task;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.taobao.accs.internal.AccsJobService;

public class JobScheduleStrategy extends ScheduleStrategy {

    public JobScheduleStrategy(Context ctx) {
        super(ctx);
    }

    @Override
    public void scheduleJob(int triggerAtTime) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
        ComponentName cm = new ComponentName(context.getPackageName(), AccsJobService.class.getName());

        // triggerAtTime is in seconds, and equal minimum latency and deadline pin the run time, so
        // 30 gives 30000 ms for both.
        JobInfo jobInfo = new JobInfo.Builder(2050, cm)
                .setMinimumLatency(triggerAtTime * 1000)
                .setOverrideDeadline(triggerAtTime * 1000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();

        scheduler.schedule(jobInfo);
    }
}
