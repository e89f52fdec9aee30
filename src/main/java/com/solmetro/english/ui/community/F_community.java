/*
 * Lists the articles from DataUtils.getArticles in a vertical RecyclerView under a header whose
 * back icon is hidden and whose text is 社区. Tapping a row passes the article's name, date, image,
 * JSON name and title to ArticleActivity.launch.
 */
package com.solmetro.english.ui.community;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmetro.english.R;
import com.solmetro.english.adapter.Adapter_article;
import com.solmetro.english.base.BaseFragment;
import com.solmetro.english.bean.NewArticle;
import com.solmetro.english.tools.DataUtils;
import com.solmetro.english.ui.ArticleActivity;

import java.util.List;

public class F_community extends BaseFragment {
    private RecyclerView rv;
    private Adapter_article adapter;

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        // Hidden so the shared header shows no back icon on this page.
        findViewById(R.id.black_iv).setVisibility(View.GONE);
        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText("社区");
        adapter = new Adapter_article();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        List<NewArticle> newData = DataUtils.getArticles(getContext());
        adapter.setNewData(newData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read through F_community.this because the callback's adapter parameter shadows
                // the field.
                NewArticle bean = F_community.this.adapter.getData().get(position);
                ArticleActivity.launch(context, bean.getName(), bean.getDate(), bean.getImg(), bean.getJsonName(), bean.getTitle());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_community;
    }
}
