/*
 * Builds the home tab from local DataUtils data: an auto-playing banner, three video thumbnails,
 * four word-category cards and four article cards. Cards are inflated from item layouts and filled
 * by initItem and initArticleItem, which also attach handlers that open EnglishListActivity or
 * ArticleActivity. Two links post EventMsg objects on the default EventBus instead of starting
 * screens. The remaining links open SearchActivity, VideoActivity or VideoListActivity. Everything
 * is built once in initView: the category and article lists must each hold at least four entries,
 * while the video row is skipped below three.
 */
package com.solmetro.english.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmetro.english.R;
import com.solmetro.english.base.BaseFragment;
import com.solmetro.english.bean.BannerData;
import com.solmetro.english.bean.ClassIfy;
import com.solmetro.english.bean.EventMsg;
import com.solmetro.english.bean.NewArticle;
import com.solmetro.english.bean.Video;
import com.solmetro.english.tools.DataUtils;
import com.solmetro.english.tools.DensityUtil;
import com.solmetro.english.tools.GlideImageLoader;
import com.solmetro.english.ui.ArticleActivity;
import com.solmetro.english.ui.EnglishListActivity;
import com.solmetro.english.ui.SearchActivity;
import com.solmetro.english.view.RadiusImageView;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class F_home extends BaseFragment {
    /**
     * Holds the four category cards added in initView.
     */
    private LinearLayout danciLayout;
    /**
     * Holds the four article cards added in initView.
     */
    private LinearLayout wenzhangLayout;
    /**
     * Bound to the first three videos; left without an image or click handler when fewer than
     * three exist.
     */
    private ImageView video_img1;
    private ImageView video_img2;
    private ImageView video_img3;

    @Override
    public void initView() {
        video_img1 = findViewById(R.id.video_img1);
        video_img2 = findViewById(R.id.video_img2);
        video_img3 = findViewById(R.id.video_img3);

        // 单词
        danciLayout = findViewById(R.id.danci_layout);
        // 文章
        wenzhangLayout = findViewById(R.id.wenzhang_layout);
        findViewById(R.id.search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.yingyu_rumen_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts an event rather than starting an activity; whichever subscriber is
                // registered on the default bus decides what the two values mean.
                EventMsg eventMsg = new EventMsg(0, 1);
                EventBus.getDefault().post(eventMsg);
            }
        });
        findViewById(R.id.wenzhagn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same event type as the link above with a different second value, so a subscriber
                // can tell the two links apart.
                EventMsg eventMsg = new EventMsg(0, 2);
                EventBus.getDefault().post(eventMsg);
            }
        });
        List<BannerData> bannerData = DataUtils.getBannerDate(context);
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Splits the banner entries into two parallel lists, so image i and title i come from the
        // same entry.
        for (int i = 0; i < bannerData.size(); i++) {
            BannerData data = bannerData.get(i);
            images.add(data.getImg());
            titles.add(data.getTitle());
        }

        Banner banner = findViewById(R.id.banner);
        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置标题集合
        banner.setBannerTitles(titles);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);

        banner.setBannerStyle(3);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        List<Video> videoList = DataUtils.getVideoData(context);
        // The thumbnails are hard-wired to indexes 0 to 2, so fewer than three videos skips the
        // whole block; further videos are reachable only through the more link.
        if (videoList.size() >= 3) {
            Glide.with(context).load(videoList.get(0).getImg()).into(video_img1);
            Glide.with(context).load(videoList.get(1).getImg()).into(video_img2);
            Glide.with(context).load(videoList.get(2).getImg()).into(video_img3);
            video_img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoActivity.class);
                    // videoList is captured by the listener, so the URL comes from the list loaded
                    // during initView.
                    intent.putExtra("url", videoList.get(0).getVideoUrl());
                    startActivity(intent);
                }
            });
            video_img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("url", videoList.get(1).getVideoUrl());
                    startActivity(intent);
                }
            });
            video_img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("url", videoList.get(2).getVideoUrl());
                    startActivity(intent);
                }
            });
        }
        findViewById(R.id.video_more_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoListActivity.class);
                startActivity(intent);
            }
        });
        // get(0) to get(3) below assume at least four categories; with fewer, get throws
        // IndexOutOfBoundsException and initView stops partway.
        List<ClassIfy> englishData = DataUtils.getEnglishData(context);
        // Inflated with a null parent, so the layout's root attributes are dropped. This first
        // card gets default LinearLayout params with no top margin, unlike the three below.
        View danciItem = LayoutInflater.from(context).inflate(R.layout.item_home, null);
        initItem(danciItem, englishData.get(0));
        danciLayout.addView(danciItem);

        View danciItem1 = LayoutInflater.from(context).inflate(R.layout.item_home, null);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12 dp passed through DensityUtil.dip2px gives the pixel gap between cards.
        params1.topMargin = DensityUtil.dip2px(context, 12f);
        danciItem1.setLayoutParams(params1);
        initItem(danciItem1, englishData.get(1));
        danciLayout.addView(danciItem1);

        View danciItem2 = LayoutInflater.from(context).inflate(R.layout.item_home, null);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.topMargin = DensityUtil.dip2px(context, 12f);
        danciItem2.setLayoutParams(params2);
        initItem(danciItem2, englishData.get(2));
        danciLayout.addView(danciItem2);

        View danciItem3 = LayoutInflater.from(context).inflate(R.layout.item_home, null);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.topMargin = DensityUtil.dip2px(context, 12f);
        danciItem3.setLayoutParams(params3);
        initItem(danciItem3, englishData.get(3));
        danciLayout.addView(danciItem3);

        // Same four-entry assumption as the categories; the article cards get no extra margin.
        List<NewArticle> articles = DataUtils.getArticles(getContext());
        View articleItem1 = LayoutInflater.from(context).inflate(R.layout.item_article, null);
        initArticleItem(articleItem1, articles.get(0));
        wenzhangLayout.addView(articleItem1);
        View articleItem2 = LayoutInflater.from(context).inflate(R.layout.item_article, null);
        initArticleItem(articleItem2, articles.get(1));
        wenzhangLayout.addView(articleItem2);
        View articleItem3 = LayoutInflater.from(context).inflate(R.layout.item_article, null);
        initArticleItem(articleItem3, articles.get(2));
        wenzhangLayout.addView(articleItem3);
        View articleItem4 = LayoutInflater.from(context).inflate(R.layout.item_article, null);
        initArticleItem(articleItem4, articles.get(3));
        wenzhangLayout.addView(articleItem4);
    }

    /**
     * Fills one category card and gives it the same extras the category grid sends: the name as
     * "title" and the Gson-serialised item list as "jsonText".
     */
    private void initItem(View view, ClassIfy bean) {
        RadiusImageView img = view.findViewById(R.id.img);
        TextView name_tv = view.findViewById(R.id.name_tv);
        TextView num_tv = view.findViewById(R.id.num_tv);
        TextView learn_num = view.findViewById(R.id.learn_num);
        // Falls back to the bundled english mipmap when the category has no image, instead of
        // asking Glide to load an empty path.
        if (TextUtils.isEmpty(bean.getImg())) {
            img.setImageResource(R.mipmap.english);
        } else {
            Glide.with(context).load(bean.getImg()).into(img);
        }
        name_tv.setText(bean.getClassifyName());
        // A null item list counts as zero entries rather than throwing.
        num_tv.setText(String.format("共%d篇", bean.getClassifyList() == null ? 0 : bean.getClassifyList().size()));
        learn_num.setText(String.format("有%d人学习", bean.getLearn()));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EnglishListActivity.class);
                intent.putExtra("title", bean.getClassifyName());
                Gson gson = new Gson();
                String jsonText = gson.toJson(bean.getClassifyList());
                intent.putExtra("jsonText", jsonText);
                startActivity(intent);
            }
        });
    }

    /**
     * Fills one article card and opens ArticleActivity with the same five values the community
     * list passes.
     */
    private void initArticleItem(View view, NewArticle bean) {
        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView name_tv = view.findViewById(R.id.name_tv);
        TextView date_tv = view.findViewById(R.id.date_tv);
        TextView tag_tv = view.findViewById(R.id.tag_tv);
        TextView desc_tv = view.findViewById(R.id.desc_tv);
        title_tv.setText(bean.getTitle());
        name_tv.setText(bean.getName());
        date_tv.setText(bean.getDate());
        tag_tv.setText(bean.getTag());
        desc_tv.setText(bean.getDesc());
        CircleImageView phone_iv = view.findViewById(R.id.phone_iv);
        Glide.with(context).load(bean.getImg()).into(phone_iv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleActivity.launch(context, bean.getName(), bean.getDate(), bean.getImg(), bean.getJsonName(), bean.getTitle());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_homoe;
    }
}
