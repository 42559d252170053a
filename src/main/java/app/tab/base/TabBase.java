/*
 * Abstract TabState base with no members beyond a constructor taking a TabState.
 */
package app.tab.base;

import app.tab.api.TabState;

public abstract class TabBase implements app.tab.api.TabState {



  public TabBase(TabState tr) {
  }
}
