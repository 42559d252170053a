/*
 * Report model that collects log text from throwables into one lazily created buffer.
 */
package app.report.model;

public class ModuleLogger extends ModuleBase {
    public int level;
    public StringBuilder log;

    public ModuleLogger(int level) {
    }

    /**
     * tr must be non-null because its message is read at once; a null message is appended as
     * "null".
     */
    public void appendLog(String tag, Throwable tr) {
        String msg = tr.getMessage();
        // The buffer is created on first use, so a new logger holds no StringBuilder.
        if (this.log == null) {
            this.log = new StringBuilder();
        }
        StringBuilder sb = this.log;
        sb.append('[');
        sb.append(tag);
        sb.append(']');
        sb.append(tag);
        sb.append(' ');
        sb.append(msg);
        sb.append('\n');
    }
}
