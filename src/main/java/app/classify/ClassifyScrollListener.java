/*
 * Keeps the category side list in step with the goods grid while it scrolls. For the first visible
 * grid item, it reads that item's entry in the fragment's rightList, and when the entry names a
 * category index other than -1, it selects that category and scrolls the side list so the category
 * sits in the middle.
 */
package app.classify;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.features.classify.ClassfityFragment;

import app.rx.RxUtils;

public class ClassifyScrollListener extends RecyclerView.OnScrollListener {
    public final ClassfityFragment fragment;

    public ClassifyScrollListener(ClassfityFragment fragment) {
        this.fragment = fragment;
    }

    // keeps the type list in step with the first visible goods section
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With no visible item the result is NO_POSITION (-1) and nothing changes.
        int firstVisible = ((GridLayoutManager) this.fragment.recyclerViewGoods.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstVisible == RecyclerView.NO_POSITION) {
            return;
        }
        // rightList is indexed by grid position, so it needs one entry per grid item. An entry
        // whose position is -1 leaves the side list as it is.
        if (this.fragment.rightList.get(firstVisible).position != -1) {
            RxUtils.scrollToMiddle(this.fragment.recyclerViewType, this.fragment.rightList.get(firstVisible).position);
            ClassfityFragment classfityFragment = this.fragment;
            int position = classfityFragment.rightList.get(firstVisible).position;
            // selectLeftItem takes the same category index that scrollToMiddle uses for
            // recyclerViewType.
            classfityFragment.selectLeftItem(position);
            RxUtils.scrollToMiddle(classfityFragment.recyclerViewType, position);
        }
    }
}
