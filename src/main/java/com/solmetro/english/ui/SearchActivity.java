/*
 * init flattens the phrases of every category into one list, once. Each later edit of the search
 * field reruns search on the trimmed text and replaces the adapter's data with the matches.
 */
package com.solmetro.english.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetro.english.R;
import com.solmetro.english.adapter.Adapter_english_list;
import com.solmetro.english.base.BaseTitleActivity;
import com.solmetro.english.bean.ClassIfy;
import com.solmetro.english.tools.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the phrases of all categories whose English or Chinese contains the typed text.
 */
public class SearchActivity extends BaseTitleActivity {

    /**
     * Filled once in init and scanned in full on every keystroke.
     */
    private final List<ClassIfy.Info> phrases = new ArrayList<>();
    private Adapter_english_list adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public String getTitleText() {
        return "搜索";
    }

    @Override
    public void init() {
        for (ClassIfy classIfy : DataUtils.getEnglishData(this)) {
            phrases.addAll(classIfy.getClassifyList());
        }
        // The adapter begins without data. The first edit gives it a list.
        adapter = new Adapter_english_list(null);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        EditText searchEt = findViewById(R.id.search_et);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a lone space count as empty, so the list is cleared, as
                // ClassifyTest checks with " ".
                search(s.toString().trim());
            }
        });
    }

    private void search(String key) {
        List<ClassIfy.Info> result = new ArrayList<>();
        // An empty key yields no rows, not every phrase.
        if (!key.isEmpty()) {
            for (ClassIfy.Info info : phrases) {
                // English is lowercased on both sides, so "Tomorrow" and "tomorrow" find the same
                // phrases. Chinese is compared as typed, since case does not apply to it.
                if (info.getEn().toLowerCase().contains(key.toLowerCase()) || info.getZh().contains(key)) {
                    result.add(info);
                }
            }
        }
        // A new list each time, so results never pile up across keystrokes.
        adapter.setNewData(result);
    }
}
