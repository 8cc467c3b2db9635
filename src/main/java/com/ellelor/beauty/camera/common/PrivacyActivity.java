/*
 * Shows either the privacy policy or the user agreement in a JavaScript-enabled web view, chosen
 * by the "type" extra that start puts in. initViews installs a WebViewClient first, then sets the
 * title and calls the matching load method. That method sends a request to api/getPolicyInfo and,
 * through a DisposableObserver, loads either the page from the reply or a bundled HTML asset. When
 * a page finishes loading, the client calls two JavaScript functions in it with the company name
 * and app name from string resources.
 */
package com.ellelor.beauty.camera.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ellelor.beauty.camera.base.BaseActivity;
import com.ellelor.beauty.camera.model.ChannelIdConfig;
import com.ellelor.beauty.camera.model.PolicyInfoModel;
import com.ellelor.camera.R;
import com.rxjava.rxlife.h_2;

import io.reactivex.rxjava3.observers.DisposableObserver;

import h.f.i.p;
import h.f.i.r;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        // getIntExtra falls back to 0 when the extra is absent, so a launch that skips start shows
        // the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The client is installed before either load starts, so onPageFinished fires for whichever
        // page, remote or bundled, is loaded later.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both scripts run after every finished page; a page must define setCompany and
                // textModify for the names to appear in it.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    // The returned value is ignored; the callback only satisfies
                    // evaluateJavascript's signature.
                    @Override
                    public void onReceiveValue(String value) {
                        //此处为 js 返回的结果
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //此处为 js 返回的结果
                    }
                });
            }
        });

        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * Asks api/getPolicyInfo for the privacy page by umengid "com.ellelor.camera". A code of 200
     * loads advert.example/m/ followed by pageUrl. Any other code, or onError, loads
     * privacy_policy.html from assets.
     */
    private void loadPrivacyPolicy() {
        // Each observer callback below hides this indicator again.
        showLoading("加载中...");
        r request = p.n("api/getPolicyInfo");
        request.q("umengid", "com.ellelor.camera");
        request.q("channelId", ChannelIdConfig.getValue());
        request.b(PolicyInfoModel.class)
                .g(h_2.c(this))
                .a(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel data) {
                        System.out.println("onNext: " + data);
                        hideLoading();
                        if (data.getCode() == 200) {
                            // pageUrl is appended as is, so a value of "p1" yields a URL ending in
                            // /m/p1.
                            webView.loadUrl("https://advert.example/m/" + data.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // This also runs after onNext, so hideLoading is called twice on success;
                        // it still clears the indicator when the stream completes without a value.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        // A failed request, for example with no network, still ends with the
                        // bundled copy shown.
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });

    }

    /**
     * Same flow as loadPrivacyPolicy, but with umengid "com.ellelor.camera.UserRule" and
     * user_agreement.html as the bundled fallback.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        r request = p.n("api/getPolicyInfo");
        // Only this key and the fallback asset differ from loadPrivacyPolicy; any change to one
        // method's reply handling has to be copied to the other.
        request.q("umengid", "com.ellelor.camera.UserRule");
        request.q("channelId", ChannelIdConfig.getValue());
        request.b(PolicyInfoModel.class)
                .g(h_2.c(this))
                .a(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel data) {
                        System.out.println("onNext: " + data);
                        hideLoading();
                        if (data.getCode() == 200) {
                            webView.loadUrl("https://advert.example/m/" + data.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        // Same fallback as for a non-200 code, so the user sees the bundled
                        // agreement whatever went wrong.
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });

    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * type 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
