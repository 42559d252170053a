/*
 * Adapts a list to the wheel picker's adapter interface, so the picker reads the item count and
 * items by index from it.
 */
package app.ui.banner;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class ListWrapper<T> implements WheelAdapter {

  public List<T> items;

  public ListWrapper(List<T> items) {
    this.items = items;
  }

  /**
   * Out-of-range positions yield an empty string instead of throwing.
   */
  public Object getItem(int position) {
    if (0 <= position && position < items.size()) {
      return items.get(position);
    }
    return "";
  }

  public int getItemsCount() {
    return items.size();
  }

}
