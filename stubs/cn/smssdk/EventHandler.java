// Stands in for MobTech SMSSDK's EventHandler (cn.smssdk), which no registry serves: afterEvent is told the result
// of an SMSSDK call, on a background thread.
package cn.smssdk;

public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
