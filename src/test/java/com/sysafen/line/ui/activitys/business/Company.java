package com.sysafen.line.ui.activitys.business;

import com.sysafen.line.Screens;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The business side's sign-in for the tests, with the company and employee that the screens read kept. */
public final class Company {

    /** 王星, the company's admin (seed). */
    public static final String ADMIN = "13900000001";
    /** 李雷, an employee who books (seed). */
    public static final String STAFF = "13900000002";

    private Company() {
    }

    /**
     * Signs in on the business side and keeps the user id, the employee and the company as the app does: the employee as
     * BPersonalInfoActivity stores it under "b_employee_info", the company under "b_company_info" (which
     * SettingActivity clears), both fetched from the backend.
     */
    public static void signIn(String phone) {
        Screens.signInBusiness(phone);
        App app = (App) RuntimeEnvironment.getApplication();
        Map<String, Object> params = new HashMap<>();
        // the user id as LoginPasswordActivity keeps it after the sign-in
        UserInfo user = app.getUserInfo();
        user.setUserId(NetManager.getNet().requestMine(params).blockingFirst().getData().getUserId());
        app.setUserInfo(user);
        params.put("id", user.getUserId());
        SPUtils.saveObject(NetManager.getBNet().requestEmployeeInfo(params).blockingFirst().getData(), "b_employee_info");
        SPUtils.saveObject(NetManager.getBNet().requestCompanyInfo().blockingFirst().getData(), "b_company_info");
    }
}
