// Stand-in for JazzyListView (com.twotoasters.jazzylistview.JazzyListView), which no registry here
// serves: a plain ListView under its name (the app calls only ListView's own members on it).
package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class JazzyListView extends ListView {
    public JazzyListView(Context context) {
        super(context);
    }

    public JazzyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
