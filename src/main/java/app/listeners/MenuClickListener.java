/*
 * Forwards a click to one of four MainActivity button handlers, chosen by the index given at
 * construction: 0 is readings, 1 is Angelus, 2 is homilies, and any other value is news.
 */
package app.listeners;

import android.view.View;

import br.com.telledor.android.liturgiadiaria.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Fixed per instance, so one listener object serves one button.
     */
    public final int index;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null view throws from checkNotNull before any handler runs.
        switch (index) {
            case 0:
                Intrinsics.checkNotNull(view);
                activity.btnReadingsOnClick(view);
                break;
            case 1:
                Intrinsics.checkNotNull(view);
                activity.btnAngelusOnClick(view);
                break;
            case 2:
                Intrinsics.checkNotNull(view);
                activity.btnHomiliesOnClick(view);
                break;
            default:
                Intrinsics.checkNotNull(view);
                activity.btnNewsOnClick(view);
                break;
        }
    }
}
