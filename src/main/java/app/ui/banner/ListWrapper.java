package app.ui.banner;

import java.util.List;

import i.e.a.a;

/**
 * Exposes a list by position. Out-of-range lookups return an empty string instead of throwing.
 */
public class ListWrapper<T> implements a {

  public List<T> items;

  public ListWrapper(List<T> items) {
    this.items = items;
  }

  public Object a(int position) {
    if (0 <= position && position < items.size()) {
      return items.get(position);
    }
    // For example, with three items, positions -1 and 3 both land here.
    return "";
  }

  public int b() {
    return items.size();
  }

}
