/*
 * Shows the word categories from DataUtils.getEnglishData as a three-column grid, with a search
 * entry above it. Tapping a category opens EnglishListActivity with the category name as "title"
 * and its item list, serialised by Gson, as "jsonText".
 */
package com.solmetro.english.ui.classify;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmetro.english.R;
import com.solmetro.english.adapter.Adapter_classify;
import com.solmetro.english.base.BaseFragment;
import com.solmetro.english.bean.ClassIfy;
import com.solmetro.english.tools.DataUtils;
import com.solmetro.english.ui.EnglishListActivity;
import com.solmetro.english.ui.SearchActivity;
import com.google.gson.Gson;

import java.util.List;

public class F_classify extends BaseFragment {
    private RecyclerView rv;
    private Adapter_classify adapter;

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        // Opens SearchActivity with no extras; no query is passed.
        findViewById(R.id.search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new Adapter_classify();
        rv.setAdapter(adapter);
        List<ClassIfy> englishData = DataUtils.getEnglishData(context);
        // The list is returned directly by DataUtils, so the grid is filled as soon as the view is
        // built.
        adapter.setNewData(englishData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter shadows the field, so the field is reached
                // through F_classify.this; position indexes its current data.
                ClassIfy bean = F_classify.this.adapter.getData().get(position);
                Intent intent = new Intent(context, EnglishListActivity.class);
                intent.putExtra("title", bean.getClassifyName());
                Gson gson = new Gson();
                // Sent as a JSON string, so the list needs no Parcelable or Serializable support;
                // a null list serialises to "null".
                String jsonText = gson.toJson(bean.getClassifyList());
                intent.putExtra("jsonText", jsonText);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_classify;
    }
}
