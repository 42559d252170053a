/*
 * Callback for a tab change that receives the selected tab's position.
 */
package app.ui.callbacks;

public interface TabSelectionListener {
  void onTabSelected(int position);
}
