/*
 * Shows one item as HTML. onCreate inflates a layout and requires a scroll view and a WebView in
 * it, then keeps the WebView in an IssueBinding. It uses the intent's "Title" extra as the
 * activity title and renders its "Content" extra in the WebView. A missing view ends in a
 * NullPointerException that names its resource.
 */
package br.com.telledor.android.liturgiadiaria;

import bindings.IssueBinding;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public final class IssueActivity extends Activity {
    public IssueBinding binding;

    @Override
    public final void onActivityResult(int requestCode, final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View localView = getLayoutInflater().inflate(2131427357, null, false);
        // Holds the id of the required view checked last, reported if it is missing.
        int missingId = 2131231154;
        if ((ScrollView) ViewBindings.findChildViewById(localView, 2131231154) != null) {
            missingId = 2131231282;
            // missingId was advanced just before this lookup, so a null WebView reports 2131231282
            // and not the scroll view's id.
            WebView foundWebView = (WebView) ViewBindings.findChildViewById(localView, 2131231282);
            if (foundWebView != null) {
                RelativeLayout localLayout = (RelativeLayout) localView;
                binding = new IssueBinding(localLayout, foundWebView);
                setContentView(localLayout);
                String title = getIntent().getStringExtra("Title");
                String content = getIntent().getStringExtra("Content");
                setTitle(title);
                IssueBinding issueBinding = binding;
                WebView webView = (WebView) issueBinding.webView;
                // The content is passed as UTF-8 HTML text, not as a URL to fetch. With a null
                // base URL, relative links and resources inside it have no site to resolve
                // against.
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                return;
            }
        }
        String resourceName = localView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
