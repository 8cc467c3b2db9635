/*
 * Article list built from fixed arrays. getData() makes a new list with one ArticleModel per
 * title, numbers the HTML paths from 1, and reuses the covers in turn. It is Serializable, so an
 * article can be put in a Bundle.
 */
package com.ellelor.beauty.camera.model;

import com.ellelor.camera.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An article: its title, its HTML file under assets/article and its cover.
 */
public class ArticleModel implements Serializable {

    private static final String[] TITLES = {"用好自然光", "三分法构图", "手机人像模式", "夜景不糊的窍门",
            "逆光也能拍好", "拍美食的角度", "旅行照片少带杂物", "让照片更干净",
            "自拍找好侧脸", "合影排队形", "拍出长腿的秘诀", "雨天也好拍",
            "日出日落的色彩", "剪影的拍法", "修图先调曝光", "滤镜别加太重"};
    private static final int[] COVERS = {R.mipmap.ic_cover1, R.mipmap.ic_cover2, R.mipmap.ic_cover3,
            R.mipmap.ic_cover4};

    public String title;
    public String filePath;
    public int cover;

    public ArticleModel(String title, String filePath, int cover) {
        this.title = title;
        this.filePath = filePath;
        this.cover = cover;
    }

    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            // Example: i = 5 gives "article/6.html" and COVERS[5 % 4], the second cover; across
            // the 16 titles, each of the 4 covers is used four times.
            list.add(new ArticleModel(TITLES[i], "article/" + (i + 1) + ".html", COVERS[i % COVERS.length]));
        }
        return list;
    }
}
