// Stand-in for AndRatingBar (per.wsj.library.AndRatingBar), which no registry here serves: a plain
// RatingBar under its name (the app calls only RatingBar's own members on it).
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {
    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
