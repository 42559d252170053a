/*
 * One shared switch, volatile so every thread sees the latest write.
 */
package app.runtime;

public class GlobalFlags {
    public static volatile boolean enabled;
}
