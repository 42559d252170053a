/*
 * Supplies the tab titles and the indicator for a MagicIndicator CommonNavigator bound to a
 * ViewPager. Each tab is a clipping title view inside a badge container, and clicking it switches
 * the pager to that tab's index. A single rounded line indicator is drawn almost as tall as the
 * tab, so it forms a pill. titles and pager are read each time views are built, so both must be
 * set before the navigator asks for views.
 */
package app.bussiness.tabs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalteto.uushop.R;

import app.util.RequestUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class BussinessTabAdapter extends CommonNavigatorAdapter {
    public List<String> titles;
    public ViewPager pager;

    public BussinessTabAdapter(List<String> titles, ViewPager pager) {
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        // A null titles list yields zero tabs instead of an exception.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Worked example: if dp_30 resolves to 60px and y to 2px, the line is 60 - 4 = 56px tall
        // with a 28px radius and is offset by 2px.
        float height = context.getResources().getDimension(R.dimen.dp_30);
        float y = RequestUtils.dp2px(context, 1.0);
        indicator.setLineHeight(height - y*2);
        // The radius is half the line height, so both ends of the line are full semicircles.
        indicator.setRoundRadius((height - y*2)/2);
        indicator.setYOffset(y);
        indicator.setColors(Color.parseColor("#EC1D0A"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BadgePagerTitleView titleContainer = new BadgePagerTitleView(context);

        ClipPagerTitleView colorTransitionPagerTitleView
                = new ClipPagerTitleView(context);
        // index must be below getCount(), since titles.get throws otherwise.
        colorTransitionPagerTitleView.setText(titles.get(index));
        colorTransitionPagerTitleView.setTextColor(Color.parseColor("#292929"));
        // The text shows in #292929 where the indicator is absent, and in white where the
        // indicator covers it.
        colorTransitionPagerTitleView.setClipColor(Color.WHITE);
        // The listener captures index, so each tab selects its own page when tapped.
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(index);
            }
        });

        // The clip view is returned inside the badge container, which has no badge set here.
        titleContainer.setInnerPagerTitleView(colorTransitionPagerTitleView);

        return titleContainer;
    }
}
