/*
 * Contract for one tab: it reads flags, state and token, replaces state and token, saves to a
 * Bundle, and takes string commands with Bundle extras.
 */
package app.tab.api;

import android.os.Bundle;

public interface TabController {
  TabFlags getTabFlags();

  TabState getTabState();

  TabToken getTabToken();

  void setTabState(TabState tabState);

  void setTabToken(TabToken tabToken);

  Bundle saveState();

  Object sendCommand(String text, Bundle extras);

}
