/*
 * Holds app-wide state for all screens. The signed-in user is kept as JSON under "user_info" in
 * SharedPreferences and cached in memory on first read. The pay ways are kept in memory only. The
 * company and employee records are parsed from SharedPreferences on each call. onCreate stores the
 * instance that getInstance returns, so getInstance gives null until the Application is created,
 * and a lifecycle callback keeps a list of live activities that finishActivity and
 * finishAllActivity walk to close screens.
 */
package com.sysafen.line.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.sysafen.line.entitys.LocationCityEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 应用：登录状态（存在 SharedPreferences 里，重启后仍在）、支付方式、企业与员工信息、打开的界面栈。
 */
public class App extends Application {

    private static App instance;

    private UserInfo userInfo;
    private List<String> payWyas;
    private LocationCityEntity locationCity;
    /**
     * Live activities in creation order: added in onActivityCreated and removed in
     * onActivityDestroyed, so it holds only activities not yet destroyed.
     */
    private final List<Activity> activityList = new LinkedList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }
        });
        // 同意隐私政策后才启动推送
        if (SPUtils.getBoolean(this, "IS_UPDATE_PRIVACY_SHOW", false)) {
            JPushInterface.init(this);
        }
    }

    /**
     * Lazy: the first call parses the stored JSON. If that yields null, a blank UserInfo is cached
     * but not written back, so this never returns null and the login checks then see empty tokens.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = GsonUtil.stringToObject(SPUtils.getString(this, "user_info", ""), UserInfo.class);
        }
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    /**
     * Updates the cache and the stored JSON together, so getUserInfo after a restart returns the
     * same user.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        SPUtils.putString(this, "user_info", GsonUtil.objectToString(userInfo));
    }

    public String getToken() {
        return getUserInfo().getToken();
    }

    /**
     * The personal side counts as logged in when the token is non-empty. isLoginForB checks the
     * separate business token, so the two answers can differ.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isLoginForB() {
        return !TextUtils.isEmpty(getUserInfo().getbToken());
    }

    public List<String> getPayWyas() {
        // Only set through setPayWyas and never persisted, so this is null after a restart until
        // something sets it again.
        return payWyas;
    }

    public void setPayWyas(List<String> payWyas) {
        this.payWyas = payWyas;
    }

    /**
     * Not cached: each call parses SharedPreferences again, so it reflects the latest save, and a
     * missing record gives an empty model rather than null.
     */
    public CompanyInfoModel getCompanyInfo() {
        CompanyInfoModel info = GsonUtil.stringToObject(SPUtils.getString(this, "b_company_info", ""), CompanyInfoModel.class);
        return info == null ? new CompanyInfoModel() : info;
    }

    /**
     * Reads the key that MainBusinessActivity.refreshEmployeeInfo saves under. When parsing yields
     * null, an empty model is returned.
     */
    public EmployeeInfoModel getEmployeeInfo() {
        EmployeeInfoModel info = GsonUtil.stringToObject(SPUtils.getString(this, "b_employee_info", ""), EmployeeInfoModel.class);
        return info == null ? new EmployeeInfoModel() : info;
    }

    public LocationCityEntity getLocationCity() {
        return locationCity;
    }

    /**
     * 关闭类名（getSimpleName）在 names 中的界面
     */
    public void finishActivity(String... names) {
        // Matching is by simple name without package, e.g. finishActivity("WebPayActivity") closes
        // every open instance of that class.
        List<String> nameList = Arrays.asList(names);
        // Loops over a copy, so removals from activityList by onActivityDestroyed cannot disturb
        // the iteration. finish only asks each activity to close.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (nameList.contains(activity.getClass().getSimpleName())) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
    }
}
