package ui.behavior;

import widget.ViewBehavior;

/**
 * Adds no behavior of its own; all behavior comes from ViewBehavior.
 */
public final class FooterBehavior extends ViewBehavior {
}
