/*
 * Shows a search screen with a text field and a grid of recent search terms kept in AppPrefs under
 * "search_set". initData loads the stored set into historyList, the list that backs the adapter.
 * The header's delete icon clears both that list and the stored set, and tapping a term copies it
 * into the field. The search button puts a new term at the front of the list, saves it and opens
 * GoodsListActivity with the keyword.
 */
package com.dalteto.uushop.features.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.home.adapter.SearchAdapter;

import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.tv_search)
    public RecyclerView rvSearch;

    public View headerView;
    public SearchAdapter historyAdapter;
    public TextView historyTitle;
    public ImageView deleteIcon;
    /**
     * Shared by the adapter, the delete handler, the item-click handler and the search button, so
     * every change to it is followed by notifyDataSetChanged.
     */
    public List<String> historyList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("搜索");
        // The stored set is copied into a new list, and that list alone is edited afterwards.
        Set<String> historyStrings = AppPrefs.getStringSet("search_set");
        historyList = new ArrayList<>();
        if(!historyStrings.isEmpty()) {
            historyList.addAll(historyStrings);
        }

        // The grid shows three terms per row; the header with the title and the delete icon is
        // added before the adapter is attached.
        rvSearch.setLayoutManager(new GridLayoutManager(this, 3));
        historyAdapter = new SearchAdapter(historyList);
        headerView = View.inflate(this, R.layout.item_head_search, null);
        historyTitle = headerView.findViewById(R.id.tv_history);
        deleteIcon = headerView.findViewById(R.id.iv_delete);
        historyTitle.setText("最近搜索");
        historyAdapter.addHeaderView(headerView);
        rvSearch.setAdapter(historyAdapter);
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyList.clear();
                // The in-memory list is cleared at once, while apply() writes the removal of the
                // key in the background.
                AppPrefs.prefs.edit().remove("search_set").apply();
                historyAdapter.notifyDataSetChanged();
            }
        });
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The term is only placed in the field; the user still has to tap search to run
                // it.
                searchEdit.setText(historyList.get(position));
            }
        });
    }


    @OnClick({R.id.iv_left, R.id.search_button})
    public void onViewClicked(View v) {
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.search_button:
                // The text is used exactly as typed, so an empty field is also recorded and
                // searched.
                String key = searchEdit.getText().toString();
                // A term already in the list is neither moved nor saved again. Example: history
                // [b, a] plus a search for c gives [c, b, a], and searching a afterwards leaves
                // the list unchanged.
                if(!historyList.contains(key)) {
                    historyList.add(0, key);
                    // A LinkedHashSet built from the list keeps its newest-first order at the
                    // moment of saving.
                    Set<String> searchSet = new LinkedHashSet<>(historyList);
                    AppPrefs.prefs.edit().putStringSet("search_set", searchSet).apply();
                    historyAdapter.notifyDataSetChanged();
                }
                // The goods list opens for every search, whether or not the term is new, with an
                // empty id.
                Intent intent = new Intent(this, GoodsListActivity.class);
                intent.putExtra("keyword", key);
                intent.putExtra("id", "");
                startActivity(intent);
                break;
        }
    }
}
