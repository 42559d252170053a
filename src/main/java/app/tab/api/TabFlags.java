/*
 * Write-only switches for a tab's active and visible status, set independently.
 */
package app.tab.api;

public interface TabFlags {
    void setActive(boolean active);
    void setVisible(boolean visible);
}
