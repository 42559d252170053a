/*
 * Empty marker interface that TabController exposes through getTabToken and setTabToken.
 */
package app.tab.api;

public interface TabToken {
}
