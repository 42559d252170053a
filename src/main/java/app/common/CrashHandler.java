/*
 * Uncaught-exception handler that only prints the stack trace.
 */
package app.common;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

  public static CrashHandler instance;

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    e.printStackTrace();
  }
}
