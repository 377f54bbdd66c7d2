/*
 * Sends app-store conversion events for order, pay and register, each with a channel-specific
 * conversion code. A public upload entry takes its code from MarketActionType according to
 * Constans.marketType and passes it to uploadMarket. uploadMarket gets the OAID from UMConfigure
 * asynchronously, stores it in ConstantRuntimeData.OAID, then calls the matching channel uploader,
 * which reads that field. Each uploader builds a parameter map and sends it through NetManager on
 * the RxJava IO scheduler, with the result observed on the Android main thread. Some uploaders add
 * a track id read from a store content provider, and uploadXMMarket adds a signed, XOR-encoded
 * payload. Each uploader catches its own exceptions.
 */
package com.sysafen.line.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantRuntimeData;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.hutool.core.codec.Base64;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 上报应用市场信息类
 */
public class AppMarketUtils {

    /**
     * Both providers are queried with this app's package name as the only selection argument, and
     * only the first row of the result is read.
     */
    private static final String HONOR_PROVIDER_URI = "content://com.hihonor.appmarket.commondata/item/wisepackage";
    private static final String HW_PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5";

    /**
     * Column positions in the first row of the HW_PROVIDER_URI cursor. getHWTrackId reads them
     * only when the cursor has more than four columns, because index 4 is the highest position
     * used.
     */
    private static final int HW_INDEX_ENTER_AG_TIME = 1;
    private static final int HW_INDEX_INSTALLED_FINISH_TIME = 2;
    private static final int HW_INDEX_START_DOWNLOAD_TIME = 3;
    private static final int HW_INDEX_TRACKID = 4;

    /**
     * Each constant holds an action name and the conversion code each store expects for it, in
     * constructor order action, HW, XIAOMI, VIVO, HONOR. For example, ORDER gives "18" for the HW
     * column and "10007" for HONOR. The upload entry points read one column of a constant to get
     * the code they forward.
     */
    public enum MarketActionType {
        PAY("pay", "4", "APP_PAY", "PAY", "10004"),
        REGISTER("register", "7", "APP_REGISTER", "REGISTER", "10002"),
        ORDER("order", "18", "APP_PURCHASE", "SUBMIT", "10007");

        MarketActionType(String action, String marketHW, String marketXIAOMI, String marketVIVO, String marketHONOR) {
            this.action = action;
            this.marketHW = marketHW;
            this.marketXIAOMI = marketXIAOMI;
            this.marketVIVO = marketVIVO;
            this.marketHONOR = marketHONOR;
        }

        private String action;  //注册,下订单,付费   //pay / register /order
        private String marketHW; //华为 渠道标识
        private String marketXIAOMI;  //小米 渠道标识
        private String marketVIVO; //VIVO 渠道标识
        private String marketHONOR; //荣耀 渠道标识

        public String getAction() {
            return action;
        }

        public String getMarketHONOR() {
            return marketHONOR;
        }

        public String getMarketHW() {
            return marketHW;
        }

        public String getMarketVIVO() {
            return marketVIVO;
        }

        public String getMarketXIAOMI() {
            return marketXIAOMI;
        }

        /**
         * Enum constants are single shared instances, so any of these setters changes the code
         * seen by every later upload in the process.
         */
        public void setAction(String action) {
            this.action = action;
        }

        public void setMarketHONOR(String marketHONOR) {
            this.marketHONOR = marketHONOR;
        }

        public void setMarketHW(String marketHW) {
            this.marketHW = marketHW;
        }

        public void setMarketVIVO(String marketVIVO) {
            this.marketVIVO = marketVIVO;
        }

        public void setMarketXIAOMI(String marketXIAOMI) {
            this.marketXIAOMI = marketXIAOMI;
        }
    }

    /**
     * 将明文与密钥逐字符异或后编码
     */
    private static String encrypt(String plaintext, String secretKey) {
        try {
            // If either input is null or empty, the result is an empty string and no exception is
            // raised.
            if (TextUtils.isEmpty(plaintext) || TextUtils.isEmpty(secretKey)) {
                return "";
            }
            char[] chars = plaintext.toCharArray();
            char[] pwd = secretKey.toCharArray();
            byte[] bytes = new byte[chars.length];
            // Each character is XORed with the key character at index i modulo the key length, so
            // the key repeats: a 5-character text with a 2-character key uses key positions
            // 0,1,0,1,0. Only the low 8 bits of each result are kept, so characters above 0xFF
            // lose their high bits before encoding.
            for (int i = 0; i < chars.length; i++) {
                bytes[i] = (byte) (((int) chars[i] ^ (int) pwd[i % pwd.length]) & 0xff);
            }
            // Base64 here is hutool's codec, which writes the standard alphabet.
            return Base64.encode(bytes);
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Returns the track column of the first row from the HW store provider, or an empty string
     * when the cursor is null or has too few columns. If an exception is thrown before trackID is
     * reassigned, it returns the initial marker value. The cursor is closed in finally in every
     * case.
     */
    private static String getHWTrackId(Activity context) {
        Cursor cursor = null;
        // Unlike the no-data results, this value is non-empty, so after an exception
        // uploadHWMarket does not return early. It goes on to parse the value as JSON inside its
        // own try block.
        String trackID = "Exception";
        try {
            cursor = context.getContentResolver().query(Uri.parse(HW_PROVIDER_URI), null, null, new String[]{AppUtils.getAppPackageName()}, null);
            if (cursor != null) {
                // The boolean from moveToFirst is ignored. With an empty cursor the following
                // getString throws, and the catch keeps the initial value.
                cursor.moveToFirst();
                if (cursor.getColumnCount() > 4) {
                    String enterAgTime = cursor.getString(HW_INDEX_ENTER_AG_TIME);
                    String installedFinishTime = cursor.getString(HW_INDEX_INSTALLED_FINISH_TIME);
                    String startDownloadTime = cursor.getString(HW_INDEX_START_DOWNLOAD_TIME);
                    String trackId = cursor.getString(HW_INDEX_TRACKID);
                    trackID = cursor.getString(HW_INDEX_TRACKID);
                } else {
                    trackID = "";
                }
            } else {
                trackID = "";
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return trackID;
    }

    /**
     * Reads column 3 of the first row from the HONOR store provider. A null cursor or any
     * exception yields an empty string, and finally closes the cursor.
     */
    private static String getHonorTrackId(Activity context) {
        Cursor cursor = null;
        String trackID = "";
        try {
            cursor = context.getContentResolver().query(Uri.parse(HONOR_PROVIDER_URI), null, null, new String[]{AppUtils.getAppPackageName()}, null);
            if (cursor != null) {
                cursor.moveToFirst();
                String trackId = cursor.getString(3);
                trackID = trackId;
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return trackID;

    }



    /**
     * Hashes the UTF-8 bytes of message and wraps the digest as a BigInteger. Signum 1 keeps a
     * digest with its top bit set from being read as negative. Any exception, including one from a
     * null message or an unavailable algorithm, is caught and an empty string is returned.
     */
    public static String getMd5Digest(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            md.update(message.getBytes("UTF-8"));
            BigInteger i = new BigInteger(1, md.digest());
            return String.format("", i);
        } catch (Exception e) {
        }
        return "";
    }

    //下单上报
    public static void uploadActionOrder(Activity activity) {
        // Constans.marketType picks which column of ORDER is passed on. The branches are tried top
        // to bottom, and a label matching none of them sends nothing.
        if (TextUtils.equals("", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.ORDER.getMarketHW());
        } else if (TextUtils.equals("", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.ORDER.getMarketXIAOMI());
        } else if (TextUtils.equals("VIVO_YX", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.ORDER.getMarketVIVO());
        } else if (TextUtils.equals("HONOR_YX", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.ORDER.getMarketHONOR());
        }
    }

    //充值上报
    public static void uploadActionPay(Activity activity) {
        // Same market-label dispatch as uploadActionOrder, forwarding a column of PAY.
        if (TextUtils.equals("", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.PAY.getMarketHW());
        } else if (TextUtils.equals("", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.PAY.getMarketXIAOMI());
        } else if (TextUtils.equals("VIVO_YX", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.PAY.getMarketVIVO());
        } else if (TextUtils.equals("HONOR_YX", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.PAY.getMarketHONOR());
        }
    }

    //激活注册上报
    public static void uploadActionRegister(Activity activity) {
        // Same market-label dispatch as uploadActionOrder, forwarding a column of REGISTER.
        if (TextUtils.equals("", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.REGISTER.getMarketHW());
        } else if (TextUtils.equals("", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.REGISTER.getMarketXIAOMI());
        } else if (TextUtils.equals("VIVO_YX", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.REGISTER.getMarketVIVO());
        } else if (TextUtils.equals("HONOR_YX", Constans.marketType)) {
            uploadMarket(activity, MarketActionType.REGISTER.getMarketHONOR());
        }
    }

    //华为
    public static void uploadHWMarket(Activity activity,String actionType) {
        try {
            // With no track id the upload is skipped. A non-empty track id must be a JSON object
            // with a callback field; otherwise building or reading the JSONObject throws, and the
            // catch prints the trace without sending.
            String trackId = AppMarketUtils.getHWTrackId(activity);
            if (TextUtils.isEmpty(trackId)) {
                return;
            }

            Map<String, Object> params = new HashMap<>();
            params.put("appId", "");
            params.put("deviceIdType", "OAID");
            // uploadMarket fills ConstantRuntimeData.OAID before it calls this method. A direct
            // caller gets whatever value was stored last.
            params.put("deviceId", ConstantRuntimeData.OAID);
            params.put("actionTime", System.currentTimeMillis());
            params.put("actionType",actionType);
            JSONObject jsonObject = new JSONObject(trackId);
            params.put("callBack", jsonObject.get("callback"));
            // The request runs on the IO scheduler and its result arrives on the main thread. The
            // subscriber only defers to ConsumerMy's success handling.
            NetManager.getNet().requestSendHuawei(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                        }
                    });
        } catch (Exception e) {
            //  非华为应用市场渠道，参数值可能为空
            e.printStackTrace();
        }
    }

    /**
     * 荣耀
     */
    public static void uploadHonorOMarket(Activity activity,String conversionId) {
        try {
            // Unlike the HW path, this request is sent even without a track id.
            String trackId = AppMarketUtils.getHonorTrackId(activity);
            Map<String, Object> params = new HashMap<>();
            params.put("trackId", "");
            params.put("conversionId", conversionId);
            params.put("conversionTime", System.currentTimeMillis());
            params.put("advertiserId", "");
            params.put("oaid", ConstantRuntimeData.OAID);
            // When no track id was found, wiseParams is left out of the map instead of being sent
            // empty.
            if (!TextUtils.isEmpty(trackId)) {
                params.put("wiseParams", trackId);
            }

            NetManager.getNet().requestSendHONOR(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取 OAID 后按渠道上报转化行为
     */
    public static void uploadMarket(Activity context, String convType) {
        // The OAID arrives through a callback, so this method can return before any upload has
        // started.
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // The OAID is stored before the empty check, so an empty result overwrites any
                // earlier value and then stops the upload.
                ConstantRuntimeData.OAID = oaid;
                if (TextUtils.isEmpty(oaid)) {
                    return;
                }
                // Same market-label dispatch as the upload entry points, but here it chooses the
                // channel uploader; convType is already the channel-specific code.
                if (TextUtils.equals("", Constans.marketType)) {
                    uploadHWMarket(context,convType);
                } else if (TextUtils.equals("", Constans.marketType)) {
                    uploadXMMarket(context,convType);
                }else if (TextUtils.equals("VIVO_YX", Constans.marketType)) {
                    uploadVIVOMarket(context,convType);
                } else if (TextUtils.equals("HONOR_YX", Constans.marketType)) {
                    uploadHonorOMarket(context,convType);
                }
            }
        });
    }

    // VIVO
    public static void uploadVIVOMarket(Activity context,String convType) {
        try {
            // One epoch-millisecond timestamp string fills both the top-level cvTime and the
            // dataList item, so both report the same moment.
            String cvTime = String.valueOf(System.currentTimeMillis()) ;

            Map<String, Object> map = new HashMap<>();
            map.put("srcType", "APP");
            String packageName = AppUtils.getAppPackageName();
            map.put("pkgName", packageName);
            String srcId = "";
            map.put("srcId", srcId);
            String userIdType = "OAID";
            map.put("userIdType", userIdType);
            map.put("userId", ConstantRuntimeData.OAID);
            map.put("cvType", convType);
            map.put("cvTime", cvTime);


            // The conversion fields are also sent inside a one-element dataList, next to the
            // top-level copies.
            List<Object> dataList = new ArrayList<>();
            Map<String, String> dataItem = new HashMap<>();
            dataItem.put("cvTime", cvTime);
            dataItem.put("cvType", convType);
            dataItem.put("userId", ConstantRuntimeData.OAID);
            dataItem.put("userIdType", userIdType);
            dataList.add(dataItem);

            map.put("dataList", dataList);

            NetManager.getNet().requestSendVIVO(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //小米
    public static void uploadXMMarket(Activity activity,String convType) {
        try {
            String signKey = "";
            String encryptKey = "";
            // The sign and encryption keys are chosen by comparing convType with the XIAOMI codes
            // of REGISTER and PAY. Any other code, including ORDER's, takes the last branch.
            if (TextUtils.equals(MarketActionType.REGISTER.getMarketXIAOMI(), convType)) {
                signKey = "";
                encryptKey = "";
            } else if (TextUtils.equals(MarketActionType.PAY.getMarketXIAOMI(), convType)) {
                signKey = "";
                encryptKey = "";
            } else {
                signKey = "";
                encryptKey = "";
            }


            // URLEncoder.encode throws NullPointerException for a null OAID, and the outer catch
            // then prints the trace without sending a request.
            String oaid = ConstantRuntimeData.OAID;
            String convTime = String.valueOf(System.currentTimeMillis()) ;
            String clientIp = "";

            //拼接queryString
            String queryString = "oaid=" + URLEncoder.encode(oaid, "UTF-8")
                    + "&conv_time=" + URLEncoder.encode(convTime, "UTF-8")
                    + "&client_ip=" + URLEncoder.encode(clientIp, "UTF-8");

            //签名
            String property = signKey + "&" + URLEncoder.encode(queryString, "UTF-8");
            // The signature input is signKey, an ampersand, then queryString URL-encoded a second
            // time. So '=' and '&' appear as %3D and %26, and the earlier %-escapes become %25
            // sequences.
            String signature = getMd5Digest(property);

            //拼接baseData
            String baseData = queryString + "&sign=" + URLEncoder.encode(signature, "UTF-8");

            //加密
            String finalUrl = encrypt(baseData, encryptKey);


            // Along with finalUrl, the map carries every intermediate value and both keys, so the
            // request holds the raw fields as well as the encoded payload.
            Map<String, Object> map = new HashMap<>();
            map.put("oaid", oaid);
            map.put("convTime", convTime);
            map.put("appId", "");
            map.put("customerId", "");
            map.put("convType", convType);
            map.put("signKey", signKey);
            map.put("encryptKey", encryptKey);

            map.put("finalUrl", finalUrl);
            map.put("queryString", queryString);
            map.put("property", property);
            map.put("baseData", baseData);
            map.put("signature", signature);

            NetManager.getNet().requestSendXIAOMI(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
