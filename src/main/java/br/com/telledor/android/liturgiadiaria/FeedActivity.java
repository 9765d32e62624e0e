/*
 * Shows one feed entry. onCreate inflates a layout, checks that four required child views exist,
 * and wraps the three text views in a FeedBinding. It then fills those text views from the
 * "Title", "Date" and "Content" extras of the starting intent. If any required view is absent, the
 * nested checks fall through to a NullPointerException that names that view's resource.
 */
package br.com.telledor.android.liturgiadiaria;

import support.FeedBinding;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class FeedActivity extends Activity {
    public FeedBinding binding;

    @Override
    public final void onActivityResult(final int requestCode,
            final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View localView = getLayoutInflater().inflate(2131427356, null, false);
        // Holds the id of the required view checked last, reported if it is missing.
        int missingId = 2131230867;
        TextView firstTextView = (TextView) ViewBindings.findChildViewById(localView, 2131230867);
        if (firstTextView != null) {
            // Each step advances missingId before its lookup. If the first two views are found but
            // the third lookup returns null, missingId is 2131231248 when control reaches the
            // throw.
            missingId = 2131231154;
            // The scroll view is only checked for presence; it is not passed to the binding.
            if ((ScrollView) ViewBindings.findChildViewById(localView, 2131231154) != null) {
                missingId = 2131231248;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(localView, 2131231248);
                if (secondTextView != null) {
                    missingId = 2131231269;
                    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(localView, 2131231269);
                    if (thirdTextView != null) {
                        // The cast assumes the inflated root is a RelativeLayout; any other root
                        // type would throw ClassCastException here.
                        RelativeLayout localLayout = (RelativeLayout) localView;
                        this.binding = new FeedBinding(localLayout, firstTextView, secondTextView, thirdTextView);
                        setContentView(localLayout);

                        // getStringExtra returns null for an absent extra, and TextView shows null
                        // text as empty, so a caller that omits an extra gets a blank field rather
                        // than a crash.
                        String date = getIntent().getStringExtra("Date");
                        String title = getIntent().getStringExtra("Title");
                        String content = getIntent().getStringExtra("Content");

                        FeedBinding feedBinding1 = binding;
                        ((TextView) feedBinding1.tvFeedByMessage).setText(title);
                        ((TextView) binding.tvFeedByDate).setText(date);
                        ((TextView) binding.tvFeedByContent).setText(content);
                        // Returning here skips the throw below, which runs only when one of the
                        // nested checks fails.
                        return;
                    }
                }
            }
        }
        String resourceName = localView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
