package app.user.adapter;

import androidx.fragment.app.Fragment;

import e.l.a.i_2;
import e.l.a.p_2;

import java.util.List;

/**
 * Page count is the size of fragments; titles needs at least as many entries, or reading a title
 * throws ArrayIndexOutOfBoundsException.
 */
public class FragmentListPagerAdapter extends p_2 {
    public List<Fragment> fragments;
    public String[] titles;

    public FragmentListPagerAdapter(i_2 fm, List<Fragment> data, String[] titles) {
        super(fm);
        this.fragments = data;
        this.titles = titles;
    }

    @Override
    public Fragment g(int position) {
        return fragments.get(position);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence d(int position) {
        return titles[position];
    }
}
