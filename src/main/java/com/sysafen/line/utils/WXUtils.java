/*
 * Starts WeChat features through the Tencent OpenSDK: customer-service chat, mini-program pages
 * for waybill tracing and payment, and sharing a mini-program card or a web page into a chat. Each
 * method builds a new IWXAPI from the App instance and WX_APPID, fills one request object and
 * hands it to sendReq. Except for shareMp, each first checks that WeChat is installed and shows a
 * toast instead of sending when it is not. No state is kept between calls.
 */
package com.sysafen.line.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.sysafen.line.R;
import com.sysafen.line.ui.App;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WXUtils {

    /**
     * Identifiers that every request here depends on: the app id passed to createWXAPI, the corp
     * id and kf URL for customer service, and the mini-program user name used by launch and share
     * requests.
     */
    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String WX_COMPANY_ID = "YOUR_WX_CORP_ID";
    public static final String WX_SERVICE_URL = "https://work.weixin.qq.com/kfid/YOUR_KFID";
    public static final String WX_MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";

    /**
     * 打开微信客服
     */
    public static void openService() {

        final IWXAPI api = WXAPIFactory.createWXAPI(App.getInstance(), WX_APPID);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("微信未安装！");
            return;
        }
        int supportApi = api.getWXAppSupportAPI();
        //微信APP内部打开客服功能的API版本
        final int WXSafeJumpVersion = 0x2800073A;
        // When the installed WeChat reports a lower supported API level, nothing is sent and no
        // message is shown.
        if (supportApi >= WXSafeJumpVersion) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = WX_COMPANY_ID;
            req.url = WX_SERVICE_URL;
            api.sendReq(req);
        }
    }

    /**
     * 打开微信小程序物流查询
     */
    public static void openWXLogistics() {

        // The app token is placed into the page path with a "Bearer " prefix and no URL encoding.
        // For token "abc" the path ends "?token=Bearer abc".
        final String token = App.getInstance().getToken();
        final IWXAPI api = WXAPIFactory.createWXAPI(App.getInstance(), WX_APPID);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("微信未安装！");
            return;
        }
        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = WX_MINI_PROGRAM_ID;
        //小程序页面路径，可拼接参数，多参数用"&"
        launchMiniProgramReq.path = "pages-user/user-waybill-trace/user-waybill-trace?token="
                + String.format("Bearer %s", token);
        api.sendReq(launchMiniProgramReq);
    }

    public static void openWXMPPay(String deToken, String payOrderNo) {
        // Delegates with payType 1.
        openWXMPPay(deToken, payOrderNo, 1);
    }

    public static void openWXMPPay(String deToken, String payOrderNo, int payType) {
        final IWXAPI api = WXAPIFactory.createWXAPI(App.getInstance(), WX_APPID);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("微信未安装！");
            return;
        }
        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = WX_MINI_PROGRAM_ID;
        //小程序页面路径，可拼接参数，多参数用"&"
        launchMiniProgramReq.path = "pages-common/common-app-pay/common-app-pay?"
                + "deToken=" + deToken
                + "&payOrderNo=" + payOrderNo
                + "&type=" + payType;

        api.sendReq(launchMiniProgramReq);
    }

    /**
     * 分享微信小程序
     */
    public static void shareMp(String title, String description, String inviteCode) {

        // Unlike the other methods, this one sends without checking whether WeChat is installed.
        IWXAPI api = WXAPIFactory.createWXAPI(App.getInstance(), WX_APPID); //微信appid

        //小程序消息对象
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // The webpageUrl is the page used by WeChat clients that cannot open mini-programs, and
        // miniprogramType 0 selects the release build.
        miniProgramObj.webpageUrl = "https://www.app.example/";
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = WX_MINI_PROGRAM_ID;
        if (!TextUtils.isEmpty(inviteCode)) {
            // An invite code is passed as shareAccount, for example "X1" gives
            // "/pages/index/index?shareAccount=X1"; otherwise the plain index path is used.
            miniProgramObj.path = "/pages/index/index?shareAccount=" + inviteCode;
        } else {
            miniProgramObj.path = "/pages/index/index";
        }

        //小程序消息封装
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = description;

        // 缩略图
        Bitmap bitmap = BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.logo_2);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The whole logo is encoded as-is
        // into thumbData.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();

        //分享消息对象封装
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id that WeChat echoes back in
        // its response.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession targets a chat conversation rather than Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 微信分享页面
     *
     * @param url
     */
    public static void shareWebPageMessage(String url, String title, String description) {

        final IWXAPI api = WXAPIFactory.createWXAPI(App.getInstance(), WX_APPID);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("微信未安装！");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        // The url is used unchanged as the shared link. Title, description and logo thumbnail are
        // built the same way as in shareMp.
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // 缩略图
        Bitmap bitmap = BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.logo_2);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
