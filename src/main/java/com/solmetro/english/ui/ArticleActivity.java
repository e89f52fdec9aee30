/*
 * launch packs five strings into extras, and the rest of the class reads them back. getTitleText
 * feeds the title extra to the base title bar. init fills the author, date and image views, then
 * loads the lines of the jsonName asset into Adapter_wenzhang. Every value comes from the intent,
 * so the extra keys in launch and in the readers have to match.
 */
package com.solmetro.english.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmetro.english.R;
import com.solmetro.english.adapter.Adapter_wenzhang;
import com.solmetro.english.base.BaseTitleActivity;
import com.solmetro.english.tools.DataUtils;

/**
 * One article: title, author, date, avatar and the paragraphs of the asset file jsonName.
 */
public class ArticleActivity extends BaseTitleActivity {

    /**
     * The key strings here are the ones getTitleText and init look up, so renaming one side alone
     * leaves that view empty.
     */
    public static void launch(Context context, String name, String date, String img, String jsonName, String title) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("date", date);
        intent.putExtra("img", img);
        intent.putExtra("jsonName", jsonName);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        TextView nameTv = findViewById(R.id.name_tv);
        nameTv.setText(intent.getStringExtra("name"));
        TextView dateTv = findViewById(R.id.date_tv);
        dateTv.setText(intent.getStringExtra("date"));
        ImageView phoneIv = findViewById(R.id.phone_iv);
        // The img extra goes to Glide as a string and loads asynchronously into the view.
        Glide.with(this).load(intent.getStringExtra("img")).into(phoneIv);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        Adapter_wenzhang adapter = new Adapter_wenzhang();
        rv.setAdapter(adapter);
        // readLines keeps blank lines, so a blank line between paragraphs becomes its own row.
        // CommunityTest expects seven rows with an empty one at index 1.
        adapter.setNewData(DataUtils.readLines(this, intent.getStringExtra("jsonName")));
    }
}
