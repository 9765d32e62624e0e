/*
 * Holds the readings screen's views so the code can fill in each reading's title and text. Only
 * the second reading and the reflection expose their cards, along with contentLayout, the layout
 * that holds the cards. The first reading and the gospel expose only their texts. The psalm has a
 * title, verses and a response. The constructor stores its fifteen arguments as given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The readings screen: the removable cards, the layout holding them and the reading texts.
 */
public final class ReadingsBinding {

    public final RelativeLayout root;
    public final CardView secondReadingCard;
    public final CardView reflectionCard;
    public final LinearLayout contentLayout;
    public final TextView firstReadingTitle;
    public final TextView firstReadingText;
    public final TextView gospelTitle;
    public final TextView gospelText;
    public final TextView secondReadingTitle;
    public final TextView secondReadingText;
    public final TextView reflectionTitle;
    public final TextView reflectionText;
    public final TextView psalmTitle;
    public final TextView psalmVerses;
    public final TextView psalmResponse;

    /**
     * Eleven TextView parameters follow one another, so the call has to pass them in exactly the
     * fields' order; the compiler will not catch a swap.
     */
    public ReadingsBinding(RelativeLayout root, CardView secondReadingCard, CardView reflectionCard, LinearLayout contentLayout,
            TextView firstReadingTitle, TextView firstReadingText, TextView gospelTitle, TextView gospelText,
            TextView secondReadingTitle, TextView secondReadingText, TextView reflectionTitle, TextView reflectionText,
            TextView psalmTitle, TextView psalmVerses, TextView psalmResponse) {
        this.root = root;
        this.secondReadingCard = secondReadingCard;
        this.reflectionCard = reflectionCard;
        this.contentLayout = contentLayout;
        this.firstReadingTitle = firstReadingTitle;
        this.firstReadingText = firstReadingText;
        this.gospelTitle = gospelTitle;
        this.gospelText = gospelText;
        this.secondReadingTitle = secondReadingTitle;
        this.secondReadingText = secondReadingText;
        this.reflectionTitle = reflectionTitle;
        this.reflectionText = reflectionText;
        this.psalmTitle = psalmTitle;
        this.psalmVerses = psalmVerses;
        this.psalmResponse = psalmResponse;
    }
}
