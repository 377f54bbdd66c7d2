/*
 * Pairs a fragment View that declares nothing of its own with a Presenter that fills a
 * NOMoveGridview menu.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.NOMoveGridview;

public interface MainFrgContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void initMenu(NOMoveGridview menuGrid);
    }
}
