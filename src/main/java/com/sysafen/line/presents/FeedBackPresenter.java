/*
 * Backs the feedback form. initFeedContentInput keeps a counter label in step with the text box.
 * requestFeedBack sends the typed content, with a loading message shown until the view gets
 * onSuccess or onErrorStr.
 */
package com.sysafen.line.presents;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.sysafen.line.contracts.FeedBackContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Counts the characters of the feedback as it is typed and sends it.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    @Override
    public void initFeedContentInput(EditText input, final TextView count) {
        // The counter starts from the current text, so pre-filled content shows its length before
        // any edit, and an empty box shows 0.
        count.setText(String.valueOf(input.length()));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // length() counts UTF-16 chars, so "abc" shows 3 while one emoji outside the Basic
                // Multilingual Plane shows 2. afterTextChanged sees the final text after every
                // edit, including pastes and deletions.
                count.setText(String.valueOf(s.length()));
            }
        });
    }

    @Override
    public void requestFeedBack(String content) {
        try {
            if (mView != null) {
                mView.showLoading("提交中...");
            }
            // The content is sent exactly as given; no trimming or length check happens here.
            NetManager.getNet().requestFeedBack(content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building the request reach the view through the same
            // onErrorStr as a server error.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
