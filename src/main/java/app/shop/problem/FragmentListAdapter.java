package app.shop.problem;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import e.l.a.i_2;
import e.l.a.p_2;

import java.util.List;

/**
 * Pages are the fragments of the given list, in list order. The list is held by reference, so
 * later changes to it change the pages.
 */
public class FragmentListAdapter extends p_2 {

    public List<Fragment> fragments;

    public FragmentListAdapter(i_2 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public void e(ViewGroup container, int position, Object object) {
        super.e(container, position, object);
    }

    @Override
    public Fragment g(int position) {
        // Position must lie within the list, or get throws.
        return fragments.get(position);
    }
}
