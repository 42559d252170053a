package accs.service;

import accs.util.LogUtil;

/**
 * Answers a probe of the message service: reports that the service bound to it is alive.
 */
public class ProbeRunnable implements Runnable {
    public final MessageServiceImpl service;

    public ProbeRunnable(MessageServiceImpl service) {
        this.service = service;
    }

    @Override
    public void run() {
        LogUtil.i("ServiceImpl", "probe: message service alive in " + this.service.context.getPackageName());
    }
}
