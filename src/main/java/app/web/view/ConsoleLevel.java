/*
 * Five console message levels in declared order, so ordinal() runs from TIP at 0 to DEBUG at 4.
 */
package app.web.view;

public enum ConsoleLevel {
  TIP,
  LOG,
  WARNING,
  ERROR,
  DEBUG;

}
