package app.shop.core.common;

/**
 * Told the position of the entry the user picked.
 */
public interface SelectListener {
    void onSelected(int position);
}
