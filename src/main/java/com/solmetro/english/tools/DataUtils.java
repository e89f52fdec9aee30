/*
 * Each getter parses one fixed asset JSON file into a list through Gson, while readLines returns
 * the raw lines. Both paths open the asset as UTF-8 through open and close it with
 * try-with-resources. An IOException is rethrown as an IllegalStateException carrying the file
 * name, so a missing asset fails at the caller.
 */
package com.solmetro.english.tools;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solmetro.english.bean.BannerData;
import com.solmetro.english.bean.ClassIfy;
import com.solmetro.english.bean.NewArticle;
import com.solmetro.english.bean.Video;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app's data, shipped as files in assets.
 */
public class DataUtils {

    /**
     * The anonymous TypeToken keeps the element type List<BannerData>, which List.class alone
     * would lose. Without it Gson would build plain maps.
     */
    public static List<BannerData> getBannerDate(Context context) {
        return fromJson(context, "banner.json", new TypeToken<List<BannerData>>() {}.getType());
    }

    public static List<Video> getVideoData(Context context) {
        return fromJson(context, "video.json", new TypeToken<List<Video>>() {}.getType());
    }

    public static List<ClassIfy> getEnglishData(Context context) {
        return fromJson(context, "english.json", new TypeToken<List<ClassIfy>>() {}.getType());
    }

    public static List<NewArticle> getArticles(Context context) {
        return fromJson(context, "article.json", new TypeToken<List<NewArticle>>() {}.getType());
    }

    /**
     * The lines of an asset text file, blank ones kept.
     */
    public static List<String> readLines(Context context, String fileName) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = open(context, fileName)) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        } catch (IOException e) {
            // Unchecked, so screens such as ArticleActivity can call this without a try block.
            throw new IllegalStateException(fileName, e);
        }
        return lines;
    }

    private static <T> T fromJson(Context context, String fileName, Type type) {
        try (BufferedReader reader = open(context, fileName)) {
            // Gson returns null rather than an empty list when the file is empty.
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException(fileName, e);
        }
    }

    private static BufferedReader open(Context context, String fileName) throws IOException {
        // UTF-8 is fixed so the Chinese text decodes the same whatever the platform default
        // charset.
        return new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8));
    }
}
