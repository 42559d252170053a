// Stands in for MagicIndicator's ClipPagerTitleView (net.lucode.hackware.magicindicator), which no registry serves:
// a title in its text color, or in the clip color while its page is shown.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ClipPagerTitleView extends SimplePagerTitleView {

    public ClipPagerTitleView(Context context) {
        super(context);
    }

    public void setClipColor(int clipColor) {
        setSelectedColor(clipColor);
    }

    @Override
    public void setTextColor(int textColor) {
        setNormalColor(textColor);
        super.setTextColor(textColor);
    }
}
