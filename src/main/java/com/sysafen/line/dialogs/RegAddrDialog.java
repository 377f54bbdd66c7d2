package com.sysafen.line.dialogs;

import android.app.Dialog;

/**
 * Address dialog of the old registration form. Its presenter only closes one that is showing;
 * addresses are picked with the AddressPicker.
 */
public class RegAddrDialog {

    private Dialog dialog;

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
