/*
 * Opens DetailActivity with an ArticleModel extra and reads back the HTML passed to its web view
 * through loadDataWithBaseURL. It checks both the bundled first article and a model whose file
 * does not exist.
 */
package com.ellelor.beauty.camera.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ellelor.beauty.camera.model.ArticleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** Opens the page for the model and waits for the parsed HTML to reach the web view. */
    private static String open(ArticleModel model) throws InterruptedException {
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("model", model)).setup().get();
        ShadowWebView web = shadowOf(page.webView);
        // The HTML arrives after background work, so this polls up to 100 times at 50 ms, about 5
        // s. The main looper is idled on each round so posted results reach the web view. If
        // nothing arrives, the data read below is null and throws.
        for (int i = 0; i < 100 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(model.title, page.topBar.getTopBar().getTitle().toString());
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void articleLosesLinksAndReadMoreAndImagesFillTheWidth() throws InterruptedException {
        String html = open(ArticleModel.getData().get(0));
        assertTrue(html.contains("拍照最好的光"));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("reply-read"));
        // The expected img tag shows that images point at the mipmap resource and are stretched to
        // the full width.
        assertTrue(html.contains("<img src=\"file:///android_res/mipmap/ic_cover1.png\" width=\"100%\" height=\"auto\">"));
    }

    @Test
    public void missingArticleFileStillOpensThePage() throws InterruptedException {
        String html = open(new ArticleModel("无此文章", "article/none.html", 0));
        // Whitespace is stripped first, so the check holds however the empty body is laid out.
        assertTrue(html.replaceAll("\\s", "").contains("<body></body>"));
    }
}
