/*
 * Inflates the list screens' layout and looks up its list view once.
 */
package support;

import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import br.com.telledor.android.liturgiadiaria.R;

/**
 * The list screens' layout: a list in a RelativeLayout.
 */
public final class ActionBarHost {

    public final RelativeLayout root;
    public final ListView list;

    private ActionBarHost(RelativeLayout root) {
        this.root = root;
        this.list = root.findViewById(R.id.list);
    }

    public static ActionBarHost inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and without parent layout params,
        // and whoever uses it has to attach it.
        return new ActionBarHost((RelativeLayout) inflater.inflate(R.layout.activity_list, null, false));
    }
}
