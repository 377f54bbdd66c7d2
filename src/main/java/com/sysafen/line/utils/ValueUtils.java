/*
 * Maps stored codes (cabin, credential, invoice title, logistics) to display text, checks airport
 * and airline codes against fixed lists, and builds Alipay and policy page URLs. Every method is
 * static and stateless, so calls can come in any order. Lookups that find no match return an empty
 * string or false rather than throwing. Credential and invoice labels come from the Constans
 * enums, and logistics pairs come from an Android string-array resource, so those need a Context.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class ValueUtils {
    public static String getAlipayStr(String qrcode) {
        String uri = "alipays://platformapi/startapp?saId=10000007&qrcode=";
        try {
            uri = uri + URLEncoder.encode(qrcode, "UTF-8");//记得编码
        } catch (UnsupportedEncodingException err) {
            err.printStackTrace();
        }
        return uri;
    }

    /**
     * Returns "" for a null, empty or unrecognized cabin type.
     */
    public static String getCabinStr(String cabinType) {
        String cabinStr = "";
        if (!TextUtils.isEmpty(cabinType)) {
            if (ConstantFlight.CabinType.ECONOMY.getType().equals(cabinType)) {
                cabinStr = "经济舱";
            } else if (ConstantFlight.CabinType.BUSINESS.getType().equals(cabinType)) {
                cabinStr = "商务舱";
            } else if (ConstantFlight.CabinType.FIRST.getType().equals(cabinType)) {
                cabinStr = "头等舱";
            } else if (ConstantFlight.CabinType.SUPER_ECONOMY.getType().equals(cabinType)) {
                cabinStr = "经济舱";
            }
        }
        return cabinStr;
    }

    /**
     * Compares the input against each IDType's code in turn and returns that enum's own name; with
     * no match or empty input the result is "".
     */
    public static String getIDTypeStr(String credentialType) {
        String credentialStr = "";
        if (!TextUtils.isEmpty(credentialType)) {
            if (Constans.IDType.IDCARD.getType().equals(credentialType)) {
                credentialStr = Constans.IDType.IDCARD.getName();
            } else if (Constans.IDType.PASSPORT.getType().equals(credentialType)) {
                credentialStr = Constans.IDType.PASSPORT.getName();
            } else if (Constans.IDType.HK_MACAU_PERMIT.getType().equals(credentialType)) {
                credentialStr = Constans.IDType.HK_MACAU_PERMIT.getName();
            } else if (Constans.IDType.TAIWAN_PERMIT.getType().equals(credentialType)) {
                credentialStr = Constans.IDType.TAIWAN_PERMIT.getName();
            } else if (Constans.IDType.HOMETOWN.getType().equals(credentialType)) {
                credentialStr = Constans.IDType.HOMETOWN.getName();
            } else if (Constans.IDType.TAIWAN.getType().equals(credentialType)) {
                credentialStr = Constans.IDType.TAIWAN.getName();
            } else if (Constans.IDType.HK_MACAU.getType().equals(credentialType)) {
                credentialStr = Constans.IDType.HK_MACAU.getName();
            } else if (Constans.IDType.FOREIGNER.getType().equals(credentialType)) {
                credentialStr = Constans.IDType.FOREIGNER.getName();
            }
        }
        return credentialStr;
    }

    /**
     * 获取发票类型
     *
     * @param type
     * @return
     */
    public static String getInvoiceTypeStr(int type) {
        String typeStr = "";

        if (Constans.InvoiceTitleType.COMPANY.getType() == type) {
            typeStr = Constans.InvoiceTitleType.COMPANY.getTypeStr();
        } else if (Constans.InvoiceTitleType.GOVERNMENT.getType() == type) {
            typeStr = Constans.InvoiceTitleType.GOVERNMENT.getTypeStr();
        } else if (Constans.InvoiceTitleType.PERSONAL.getType() == type) {
            typeStr = Constans.InvoiceTitleType.PERSONAL.getTypeStr();
        }

        return typeStr;
    }

    /**
     * 根据物流名称获取物流编码
     *
     * @param context
     * @param value
     * @return
     */
    public static String getLogisticsCode(Context context, String value) {
        // Each entry of array_logistics_value must have the form "name-code", such as
        // "NameA-CODE1". Only the first two split parts are used, and an entry without a '-' would
        // make codes[1] throw. The first entry whose name equals value wins.
        String logisticsCode = "";
        if (!TextUtils.isEmpty(value)) {
            String[] logisticstValue = context.getResources().getStringArray(Resourceutils.getArrayID(context, "array_logistics_value"));
            for (String s : logisticstValue) {
                String[] codes = s.split("-");
                if (TextUtils.equals(codes[0], value)) {
                    logisticsCode = codes[1];
                    break;
                }
            }
        }
        return logisticsCode;
    }

    /**
     * 根据物流编码获取物流名称
     *
     * @param context
     * @param value
     * @return
     */
    public static String getLogisticsName(Context context, String value) {
        // Reverse of getLogisticsCode over the same resource array: it matches the code part
        // (index 1) and returns the name part (index 0). It relies on the same "name-code" format.
        String logisticsName = "";
        if (!TextUtils.isEmpty(value)) {
            String[] logisticstValue = context.getResources().getStringArray(Resourceutils.getArrayID(context, "array_logistics_value"));
            for (String s : logisticstValue) {
                String[] names = s.split("-");
                if (TextUtils.equals(names[1], value)) {
                    logisticsName = names[0];
                    break;
                }
            }
        }
        return logisticsName;
    }

    /**
     * The input is uppercased with Locale.ROOT before comparison, so "hkg" matches "HKG". The loop
     * does not break on a match, which leaves the result unchanged and only scans the rest.
     */
    public static boolean isHMT(String airportCode) {
        boolean isChina = false;
        if (!TextUtils.isEmpty(airportCode)) {
            String[] airportCodes = "HKG/MFM/TPE/KHH/TSA/RMQ/TNN".split("/");
            for (int i = 0; i < airportCodes.length; i++) {
                if (TextUtils.equals(airportCodes[i], airportCode.toUpperCase(Locale.ROOT))) {
                    isChina = true;
                }
            }
        }
        return isChina;
    }

    /**
     * Checks a two-character airline code, case-insensitively, against a fixed slash-separated
     * list. Null or empty input returns false.
     */
    public static boolean isInnerAir(String airlineCode) {
        boolean isChina = false;
        if (!TextUtils.isEmpty(airlineCode)) {
            String[] airportCodes = ("CA/MU/FM/CZ/GY/HU/ZH/SC/MF" +
                    "/3U/8L/HO/PN/G5/JD/GS/JR/GJ/BK/KY/NS/TV/DR" +
                    "/EU/QW/DZ/UQ/GX/KN/CN/9C/FU/Y8/RY/9H/GT/LJ/9D").split("/");
            for (int i = 0; i < airportCodes.length; i++) {
                if (TextUtils.equals(airportCodes[i], airlineCode.toUpperCase(Locale.ROOT))) {
                    isChina = true;
                }
            }
        }
        return isChina;
    }

    public static String getPrivacyUrl() {
        // The policy page is chosen by the name from AppUtils.getAppName(). "公务行管家" keeps the V2 page it starts
        // with. Any unmatched name, including null, gets the HW page.
        String appName = AppUtils.getAppName();
        String privacyUrl = String.format("%s/static/PrivacyPolicy_etrip_V2.html", "https://gateway.app.example");
        if (TextUtils.equals("公务行管家", appName)) {
            privacyUrl = String.format("%s/static/PrivacyPolicy_etrip_V2.html", "https://gateway.app.example");
        } else if (TextUtils.equals("公务行", appName)) {
            privacyUrl = String.format("%s/static/PrivacyPolicy_etrip_GP.html", "https://gateway.app.example");
        } else if (TextUtils.equals("公务易行", appName)) {
            privacyUrl = String.format("%s/static/PrivacyPolicy_etrip_HW.html", "https://gateway.app.example");
        } else {
            privacyUrl = String.format("%s/static/PrivacyPolicy_etrip_HW.html", "https://gateway.app.example");
        }
        return privacyUrl;
    }

    /**
     * Only the app name "公务行" gets the SC agreement page. Every other name, including null, falls
     * to the V2 page that is also the initial value.
     */
    public static String getUserProxyUrl() {
        String appName = AppUtils.getAppName();
        String userProxyUrl = String.format("%s/static/UserServiceProtocol_etrip_V2.html", "https://gateway.app.example");
        if (TextUtils.equals("公务行", appName)) {
            userProxyUrl = String.format("%s/static/UserServiceProtocol_etrip_SC.html", "https://gateway.app.example");
        } else {
            userProxyUrl = String.format("%s/static/UserServiceProtocol_etrip_V2.html", "https://gateway.app.example");
        }
        return userProxyUrl;
    }
}
