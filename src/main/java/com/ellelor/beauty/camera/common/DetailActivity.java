/*
 * Shows one bundled article in a web view under a top bar with a back button and banner ad slots.
 * initViews reads the ArticleModel passed by start2, sets the title from it, reads the HTML file
 * named by its filePath from assets and hands the text to loadArticleHtml. That method rewrites
 * the markup with Jsoup on a worker thread. It then posts the result, or an error tip, back to the
 * UI thread through topBar.post, where the loading indicator shown before the thread started is
 * hidden.
 */
package com.ellelor.beauty.camera.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ellelor.beauty.camera.ad.AdActivity;
import com.ellelor.beauty.camera.util.StickerAssets;
import com.ellelor.beauty.camera.model.ArticleModel;
import com.ellelor.beauty.camera.view.ProgressWebView;
import com.ellelor.camera.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DetailActivity extends AdActivity {

    /**
     * These fields are filled by DetailActivity_ViewBinding from the ids given here; they are null
     * before binding and after unbind.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initViews() {

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // Only start2 puts this extra; a launch without it leaves model null, and the next line
        // then throws NullPointerException.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);

        // The asset is read on the calling thread; if it cannot be opened the text is empty, and
        // an empty document is still parsed and shown.
        String html = StickerAssets.readAssetText(model.filePath);
        loadArticleHtml(html);

        // Both banner containers are passed; the second is looked up directly because it has no
        // bound field.
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    private void loadArticleHtml(final String html) {
        // The indicator is shown before the worker starts, and each outcome below hides it.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(html);

                    Elements elements = doc.getElementsByTag("img");
                    // Inline styles are dropped so a fixed size in CSS cannot override the
                    // attributes set next; width 100% with auto height fits each image to the view
                    // width and keeps its aspect ratio.
                    for (Element e : elements) {
                        e.removeAttr("style");
                        e.attr("width", "100%").attr("height", "auto");
                    }


                    // Without href, links stay as text, but tapping them no longer navigates away
                    // from the article.
                    elements = doc.getElementsByTag("a");
                    for (Element e : elements) {
                        e.removeAttr("href");  //这个步骤是去掉跳转
                    }
                    elements = doc.getElementsByClass("reply-read");
                    if (elements != null) {
                        elements.remove();
                    }

                    // Jsoup wraps the fragment in html, head and body, and the whole document is
                    // serialized so that only a final String crosses to the UI thread.
                    final String s = doc.html();
                    // WebView and loading calls must run on the main thread, so the result is
                    // posted through the view's queue and not used here.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                        }
                    });


                } catch (Exception e) {
                    // Any exception from parsing or rewriting lands here; the tip is also posted
                    // so it runs on the main thread.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }

            }
        }.start();

    }

    private void onBackClick(View v) {
        finish();
    }


    /**
     * This method supplies the "model" extra that initViews reads, so ArticleModel must be
     * Serializable for getSerializableExtra to return it.
     */
    public static void start2(Context context, ArticleModel model) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

}
