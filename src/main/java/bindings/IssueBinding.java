package bindings;

import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * The Angelus and homily screen: a web view.
 */
public final class IssueBinding {

    public final RelativeLayout root;
    public final WebView webView;

    public IssueBinding(RelativeLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }
}
