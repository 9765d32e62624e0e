package support;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import loader.LoaderCallbacks;

/**
 * androidx.loader's LoaderManager of an activity, starting its one loader.
 */
public final class LoaderManagers {

    public final LoaderManager loaderManager;

    private LoaderManagers(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    public static LoaderManagers getInstance(FragmentActivity activity) {
        return new LoaderManagers(LoaderManager.getInstance(activity));
    }

    public void initLoader(LoaderCallbacks callbacks) {
        loaderManager.initLoader(0, null, callbacks);
    }
}
