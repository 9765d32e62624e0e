/*
 * Holds the home screen's views once they are built; the constructor only stores them. The content
 * and its buttons are reached through the nested ContentBinding.
 */
package databinding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * The home screen: its drawer (also the root), content and navigation view.
 */
public final class ActivityMainBinding {

    public final DrawerLayout root;
    /**
     * Use content.buttons to reach the four section buttons.
     */
    public final ContentBinding content;
    public final DrawerLayout drawer;
    public final NavigationView navigation;

    public ActivityMainBinding(DrawerLayout root, ContentBinding content, DrawerLayout drawer, NavigationView navigation) {
        this.root = root;
        this.content = content;
        this.drawer = drawer;
        this.navigation = navigation;
    }
}
