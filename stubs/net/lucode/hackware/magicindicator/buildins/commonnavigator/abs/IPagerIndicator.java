// Stands in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// a view drawn behind the titles that marks the current page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {

    /** titles holds one title view per page, laid out in this indicator's coordinates. */
    void onPositionDataProvide(ViewGroup titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
