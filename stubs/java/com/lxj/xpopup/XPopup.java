// Stand-in for XPopup 2.x (com.lxj.xpopup.XPopup), which no registry here serves: the builder that
// sets where a custom popup opens and who hears of it. Only the members that the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private PopupPosition position;
        private SimpleCallback callback;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            position = popupPosition;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback popupCallback) {
            callback = popupCallback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setup(atView, position, callback, dismissOnTouchOutside);
            return popupView;
        }
    }
}
