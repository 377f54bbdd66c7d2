/*
 * MVP contract for feedback: the presenter sends the text and links an input field to a count
 * view, and the view gets onSuccess.
 */
package com.sysafen.line.contracts;

import android.widget.EditText;
import android.widget.TextView;

import com.sysafen.line.mvp.BaseContract;

public interface FeedBackContract {
    interface View extends BaseContract.View {
        void onSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestFeedBack(String content);
        void initFeedContentInput(EditText input, TextView count);
    }
}
