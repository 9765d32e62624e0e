/*
 * Keeps references to the home screen's four section buttons and to the card that holds its web
 * view; the constructor stores them as given.
 */
package databinding;

import android.widget.Button;

import androidx.cardview.widget.CardView;

/**
 * The home screen's section buttons and its content card.
 */
public final class ButtonsBinding {

    public final Button buttonAngelus;
    public final Button buttonHomilies;
    public final Button buttonNews;
    public final Button buttonReadings;
    public final CardView contentWebviewContainer;

    /**
     * The four Button parameters come one after another, so swapping two of them still compiles
     * but wires the wrong section.
     */
    public ButtonsBinding(Button buttonAngelus, Button buttonHomilies, Button buttonNews, Button buttonReadings, CardView contentWebviewContainer) {
        this.buttonAngelus = buttonAngelus;
        this.buttonHomilies = buttonHomilies;
        this.buttonNews = buttonNews;
        this.buttonReadings = buttonReadings;
        this.contentWebviewContainer = contentWebviewContainer;
    }
}
