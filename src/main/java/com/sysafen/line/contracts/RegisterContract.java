/*
 * Pairs the register screen's View, which regSuccess notifies, with a Presenter. The Presenter
 * sends the registration fields as separate Strings and drives the bank and address selectors. It
 * is given the row, text and tag views that those selectors update, and selectAddress also takes a
 * type.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.mvp.BaseContract;

public interface RegisterContract {
    interface View extends BaseContract.View {
        void regSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestRegister(String workUnit, String password, String depositBank, String city, String phone, String name, String idcNo);
        void selectBank(RelativeLayout bankRel, TextView bankName, ImageView bankTag);
        void selectAddress(RelativeLayout addrRel, TextView addr, ImageView addrTag, TextView tagName, int type);
    }
}
