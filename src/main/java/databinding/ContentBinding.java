package databinding;

import androidx.appcompat.widget.Toolbar;

/**
 * The home screen's content: its buttons and its toolbar.
 */
public final class ContentBinding {

    public final ButtonsBinding buttons;
    public final Toolbar toolbar;

    public ContentBinding(ButtonsBinding buttons, Toolbar toolbar) {
        this.buttons = buttons;
        this.toolbar = toolbar;
    }
}
