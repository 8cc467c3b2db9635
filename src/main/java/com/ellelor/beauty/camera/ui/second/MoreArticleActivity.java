/*
 * Reads an int "type" extra. A value of 2 puts a TabFrament into fl_container under its own title.
 * Any other value, or no extra, builds a list of every article in code, and tapping a row opens
 * DetailActivity for that article. The top bar's back button finishes the page.
 */
package com.ellelor.beauty.camera.ui.second;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.beauty.camera.adapter.ArticleAdapter2;
import com.ellelor.beauty.camera.base.BaseActivity;
import com.ellelor.beauty.camera.common.DetailActivity;
import com.ellelor.beauty.camera.model.ArticleModel;
import com.ellelor.beauty.camera.ui.TabFrament;
import com.ellelor.camera.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The home page's "more" pages: type 1 lists every article, type 2 holds the tips by category.
 */
public class MoreArticleActivity extends BaseActivity {

    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, MoreArticleActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_article;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // A missing extra defaults to 1, the article list.
        if (getIntent().getIntExtra("type", 1) == 2) {
            topBar.setTitle("拍摄技巧");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new TabFrament()).commit();
            // Returns so the article list below is not added on top of the fragment.
            return;
        }
        topBar.setTitle("全部文章");
        ArticleAdapter2 adapter = new ArticleAdapter2(ArticleModel.getData());
        // Reads the tapped item by position from the adapter, which holds the list from
        // ArticleModel.getData().
        adapter.setOnItemClickListener((a, view, position) -> DetailActivity.start2(this, adapter.getItem(position)));
        // The RecyclerView is made in code and added to fl_container, so the layout needs no list
        // of its own.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((FrameLayout) findViewById(R.id.fl_container)).addView(list);
    }
}
