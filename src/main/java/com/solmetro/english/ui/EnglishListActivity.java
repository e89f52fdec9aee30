/*
 * Shows the phrases of one category. The caller has already serialised them into the jsonText
 * extra, and this screen parses that JSON back with Gson into ClassIfy.Info objects. It then hands
 * them to Adapter_english_list in a vertical list under the title from the extra.
 */
package com.solmetro.english.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solmetro.english.R;
import com.solmetro.english.adapter.Adapter_english_list;
import com.solmetro.english.base.BaseTitleActivity;
import com.solmetro.english.bean.ClassIfy;

import java.util.List;

/**
 * The phrases of one category: extra "title" and extra "jsonText", the Gson JSON of its phrases.
 */
public class EnglishListActivity extends BaseTitleActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_english_list;
    }

    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void init() {
        // The TypeToken is needed for Gson to build Info objects rather than maps. A missing extra
        // makes fromJson return null, which then goes to the adapter.
        List<ClassIfy.Info> data = new Gson().fromJson(getIntent().getStringExtra("jsonText"),
                new TypeToken<List<ClassIfy.Info>>() {}.getType());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Adapter_english_list(data));
    }
}
