// Stands in for Android-PickerView's WheelAdapter (com.contrarywind, wheelview), which no registry serves:
// the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    T getItem(int index);

    int getItemsCount();
}
