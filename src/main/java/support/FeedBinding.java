/*
 * Holds the news item screen's root and its three text views. The constructor stores them as
 * given, so the three TextView arguments must be passed in the fields' order.
 */
package support;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The news item screen: its content, date and title texts.
 */
public final class FeedBinding {

    public final RelativeLayout root;
    public final TextView tvFeedByContent;
    public final TextView tvFeedByDate;
    public final TextView tvFeedByMessage;

    public FeedBinding(RelativeLayout root, TextView tvFeedByContent, TextView tvFeedByDate, TextView tvFeedByMessage) {
        this.root = root;
        this.tvFeedByContent = tvFeedByContent;
        this.tvFeedByDate = tvFeedByDate;
        this.tvFeedByMessage = tvFeedByMessage;
    }
}
