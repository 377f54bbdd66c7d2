// Stand-in for the Aliyun one-tap number authentication SDK's AuthUIConfig: the look of the auth page. The
// stand-in never shows that page, so the builder takes the settings the app makes and keeps none.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/**
 * Every setter ignores its value and create() returns an empty config, unlike the SDK, whose
 * builder stores each setting to style the auth page.
 */
public class AuthUIConfig {

    public static class Builder {

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
        public Builder setStatusBarColor(int value) { return this; }
        public Builder setLightColor(boolean value) { return this; }
        public Builder setNavHidden(boolean value) { return this; }
        public Builder setLogoImgDrawable(Drawable value) { return this; }
        public Builder setLogoOffsetY(int value) { return this; }
        public Builder setSloganHidden(boolean value) { return this; }
        public Builder setNumberSizeDp(int value) { return this; }
        public Builder setNumFieldOffsetY(int value) { return this; }
        public Builder setLogBtnText(String value) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setLogBtnTextSizeDp(int value) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setSwitchAccText(String value) { return this; }
        public Builder setSwitchAccTextSizeDp(int value) { return this; }
        public Builder setSwitchOffsetY(int value) { return this; }
        public Builder setSwitchAccTextColor(int value) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyOneColor(int value) { return this; }
        public Builder setPrivacyTwoColor(int value) { return this; }
        public Builder setPrivacyOperatorColor(int value) { return this; }
        public Builder setUncheckedImgDrawable(Drawable value) { return this; }
        public Builder setCheckedImgDrawable(Drawable value) { return this; }
        public Builder setPrivacyTextSizeDp(int value) { return this; }
        public Builder setProtocolLayoutGravity(int value) { return this; }
        public Builder setProtocolGravity(int value) { return this; }
        public Builder setVendorPrivacyPrefix(String value) { return this; }
        public Builder setVendorPrivacySuffix(String value) { return this; }
        public Builder setPrivacyBefore(String value) { return this; }
        public Builder setPrivacyAlertIsNeedShow(boolean value) { return this; }
        public Builder setLogBtnToastHidden(boolean value) { return this; }
        public Builder setPrivacyAlertCloseBtnShow(boolean value) { return this; }
        public Builder setPrivacyAlertCornerRadiusArray(int[] value) { return this; }
        public Builder setPrivacyAlertAlignment(int value) { return this; }
        public Builder setPrivacyAlertTitleTextSize(int value) { return this; }
        public Builder setPrivacyAlertContentTextSize(int value) { return this; }
        public Builder setPrivacyAlertContentAlignment(int value) { return this; }
        public Builder setPrivacyAlertContentHorizontalMargin(int value) { return this; }
        public Builder setPrivacyAlertWidth(int value) { return this; }
        public Builder setPrivacyAlertHeight(int value) { return this; }
        public Builder setPrivacyAlertContentColor(int value) { return this; }
        public Builder setPrivacyAlertBtnWidth(int value) { return this; }
        public Builder setPrivacyAlertBtnHeigth(int value) { return this; }
        public Builder setPrivacyAlertBtnGrivaty(int[] value) { return this; }
        public Builder setPrivacyAlertBtnHorizontalMargin(int value) { return this; }
        public Builder setPrivacyAlertBtnVerticalMargin(int value) { return this; }
        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable value) { return this; }
        public Builder setPrivacyAlertBtnTextColor(int value) { return this; }
        public Builder setPrivacyAlertBtnTextSize(int value) { return this; }
        public Builder setPrivacyAlertEntryAnimation(String value) { return this; }
        public Builder setPrivacyAlertTitleContent(String value) { return this; }
        public Builder setPrivacyAlertBefore(String value) { return this; }
        public Builder setPrivacyAlertEnd(String value) { return this; }
        public Builder setPrivacyAlertOneColor(int value) { return this; }
        public Builder setPrivacyAlertTwoColor(int value) { return this; }
        public Builder setPrivacyAlertOperatorColor(int value) { return this; }
        public Builder setWebViewStatusBarColor(int value) { return this; }
        public Builder setWebNavColor(int value) { return this; }
        public Builder setWebNavTextColor(int value) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
