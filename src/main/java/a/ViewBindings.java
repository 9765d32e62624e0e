package a;

import android.view.View;

/**
 * androidx.viewbinding's findChildViewById under the short name MainActivity calls.
 */
public class ViewBindings {

    public static View o(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
