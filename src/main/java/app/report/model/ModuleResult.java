/*
 * Plain holder for the success or failure of one module point, with an error code string and a
 * readable toString.
 */
package app.report.model;

import app.util.strings.StringHelper;

public class ModuleResult {
    public boolean success;
    public String arg;
    public String errorCode;
    public String module;
    public String modulePoint;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(64);
        builder.append("[module:");
        builder.append(this.module);
        builder.append(" modulePoint:");
        builder.append(this.modulePoint);
        builder.append(" arg:");
        builder.append(this.arg);
        builder.append(" isSuccess:");
        builder.append(this.success);
        builder.append(" errorCode:");
        return StringHelper.appendTwo(builder, this.errorCode, "]");
    }

    public ModuleResult() {
    }
}
