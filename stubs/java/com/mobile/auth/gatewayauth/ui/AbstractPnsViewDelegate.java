// Stand-in for the Aliyun one-tap number authentication SDK's AbstractPnsViewDelegate: fills in a custom view
// of the auth page once it is inflated (the stand-in never shows that page).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
