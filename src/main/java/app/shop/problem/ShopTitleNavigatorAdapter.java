/*
 * Builds the tab strip above a ViewPager: one text title per string in titles, plus a line
 * indicator under the selected title. Clicking a title sets the pager's current item to that
 * title's index, so the titles and the pager's pages must line up one to one.
 */
package app.shop.problem;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ShopTitleNavigatorAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public ViewPager viewPager;

    public ShopTitleNavigatorAdapter(List<String> titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }


    @Override
    public int getCount() {
        // A null list gives zero tabs, so getTitleView() is never asked for a title.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setLineHeight(7.0F);
        // The indicator uses the same color as a selected title, so the line matches the
        // highlighted text.
        indicator.setColors(Color.parseColor("#EC1D0A"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView view = new SimplePagerTitleView(context);
        view.setText(titles.get(index));
        view.setTextSize(18);
        view.setNormalColor(Color.parseColor("#292929"));
        view.setSelectedColor(Color.parseColor("#EC1D0A"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
            }
        });

        return view;
    }
}
