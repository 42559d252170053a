/*
 * Empty marker interface that TabBase implements and TabController gets and sets.
 */
package app.tab.api;

public interface TabState {
}
