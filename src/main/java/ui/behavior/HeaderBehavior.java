package ui.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Adds no behavior of its own; all behavior comes from CoordinatorLayout.Behavior.
 */
public final class HeaderBehavior extends CoordinatorLayout.Behavior<View> {
}
