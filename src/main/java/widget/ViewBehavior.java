package widget;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout behavior with the defaults.
 */
public class ViewBehavior extends CoordinatorLayout.Behavior<View> {
}
