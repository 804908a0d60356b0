/*
 * Shows the page named by the "url" intent extra in a WebView with JavaScript, DOM storage and
 * caching turned on. The page title is copied into tvH5Title and load progress drives mProgress.
 * The back key walks back through the WebView's history before leaving, while the back image
 * closes the screen at once. onDestroy destroys the WebView after the activity's own teardown.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;

public class WebViewActivity extends AppCompatActivity {
    @BindView(R.id.frm_h5)
    WebView mWv;
    @BindView(R.id.progress_h5)
    ProgressBar mProgress;
    @BindView(R.id.tv_h5_title)
    TextView tvH5Title;
    @BindView(R.id.iv_h5_back)
    ImageView ivH5Back;

    String url;
    /**
     * Limited to API 21 and up because setMixedContentMode, called below, exists only from that
     * level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Must follow setContentView, since binding looks up views in the layout that call
        // inflates.
        ButterKnife.bind(this);
        // Read once per creation. The page is loaded only at the end of onCreate, after every
        // setting and client is in place.
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = this.mWv.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        mWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        this.mWv.setWebViewClient(new WebViewClient());
        this.mWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Copies every title the page reports into the header, so it follows in-page
                // navigation too.
                WebViewActivity.this.tvH5Title.setText(title);
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value below 100 shows the bar at that value, and 100 hides it. For example,
                // 40 shows the bar at 40, and a later 100 removes it until the next load restarts
                // progress.
                if (newProgress != 100) { //加载中
                    WebViewActivity.this.mProgress.setProgress(newProgress);
                    mProgress.setVisibility(View.VISIBLE);
                } else { //结束
                    WebViewActivity.this.mProgress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        mWv.loadUrl(url);
    }

    @OnClick(R.id.iv_h5_back)
    public void OnClick() {
        WebViewActivity.this.finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key pops one WebView history entry and consumes the event. With no history, or
        // for any other key, the default handling runs, which for back closes the activity.
        if (this.mWv.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            this.mWv.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the WebView's resources once the activity is torn down; the field is then cleared.
        this.mWv.destroy();
        this.mWv = null;
    }

}
