/*
 * Pager adapter that serves fragments from the list it was given and page titles from a parallel
 * array, both stored by reference.
 */
package app.user.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> data, String[] titles) {
        super(fm);
        this.fragments = data;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least getCount() entries; a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        return titles[position];
    }
}
