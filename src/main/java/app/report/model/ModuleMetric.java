/*
 * Plain holder for one numeric metric under a module and point, printable through toString.
 */
package app.report.model;

public class ModuleMetric {
    public String arg;
    public double value;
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
        builder.append(" value:");
        builder.append(this.value);
        builder.append("]");
        return builder.toString();
    }

    public ModuleMetric() {
    }
}
