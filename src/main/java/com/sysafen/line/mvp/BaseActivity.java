/*
 * Base screen for the app's activities. onCreate colors the status and navigation bars, loads a
 * shared layout with a title bar, inflates the subclass layout from setContentViewResId into its
 * content frame, binds views with ButterKnife, then calls initData, initView and initListener in
 * that order. Helpers let subclasses set the title bar, open other screens, show or hide one
 * loading dialog, handle error codes and rotate an arrow icon. An ACTION_DOWN touch outside the
 * focused EditText hides the soft keyboard, and saveSearchRecord updates a short city history in
 * SharedPreferences off the main thread.
 */
package com.sysafen.line.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.internal.LinkedTreeMap;
import com.gyf.barlibrary.ImmersionBar;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.utils.CustomClickListener;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ToastUtil;

import cn.hutool.core.util.RandomUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public abstract class BaseActivity extends AppCompatActivity
        implements CustomClickListener.OnClickListener {

    private String TAG = this.getClass().getSimpleName();
    //通用Title布局
    protected Context mContext;
    protected ImmersionBar immersionBar;
    /**
     * Title bar views from activity_base, looked up in onCreate; they are null before it runs, so
     * the title setters work only after super.onCreate.
     */
    RelativeLayout rootTitleLayout;
    ImageView rootTitleLeftImageView;
    TextView rootTitleTextView;
    FrameLayout rootTitleContentView;
    RelativeLayout rootTitleRightRelativeLayout;
    ImageView rootTitleRightImageView;
    TextView rootTitleRightTextView;
    /**
     * At most one loading dialog exists at a time; hideLoading dismisses it and sets the field
     * back to null.
     */
    private LoadingDialog loadingDialog;
    protected CustomClickListener mCustomClickListener;
    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbind;


    /**
     * Layout resource that onCreate inflates into the content frame below the shared title bar.
     */
    public abstract int setContentViewResId();

    public abstract void initView();

    /**
     * Runs after views are bound but before initView; empty by default.
     */
    public void initData() {
    }

    /**
     * Subclasses that override this must call super, or mCustomClickListener stays null.
     */
    public void initListener() {
        mCustomClickListener = new CustomClickListener();
        mCustomClickListener.setOnClickListener(this);
    }

    /**
     * Receives clicks passed on by mCustomClickListener; empty here, so subclasses override it to
     * react.
     */
    @Override
    public void onClickListener(View view) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first finger-down checks the keyboard; super still runs, so the touch reaches
        // the views as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboard(ev, this.getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();

    }

    /**
     * Called in onCreate before setContentView, because window features must be requested before
     * the content is set.
     */
    public void setFeature() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 隐藏软键盘的方法
     *
     * @param ev        点击事件
     * @param mView     当前获取焦点的view
     * @param mActivity 上下文
     */
    public void hideKeyboard(MotionEvent ev, View mView, Activity mActivity) {
        try {
            // Only a focused EditText is checked; with any other focus, or none, the keyboard is
            // left alone.
            if (mView instanceof EditText) {
                // Bounds of the focused field: left and top come from getLocationInWindow, right
                // and bottom add width and height. For example, a 300x80 field at (40, 200) spans
                // x 40 to 340 and y 200 to 280.
                int[] location = {0, 0};
                mView.getLocationInWindow(location);
                int left = location[0], top = location[1], right = left + mView.getWidth(), bottom = top + mView.getHeight();
                // A touch outside those bounds hides the keyboard; HIDE_NOT_ALWAYS leaves it up if
                // it was shown with SHOW_FORCED.
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getY() < top || ev.getRawY() > bottom) {
                    IBinder token = mView.getWindowToken();
                    InputMethodManager im = (InputMethodManager) mActivity.getSystemService(INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, so a touch can never crash the screen here.
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so onDestroy can release it.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_white)
                .navigationBarColor(R.color.black)
                .init();

        // Must stay before setContentView, or requesting the feature throws.
        setFeature();
        setContentView(R.layout.activity_base);
        mContext = this;
        rootTitleTextView = findViewById(R.id.title_value);
        rootTitleLeftImageView = findViewById(R.id.back_value);
        rootTitleLayout = findViewById(R.id.top_rel);
        rootTitleContentView = findViewById(R.id.root_title_contentView);
        rootTitleRightRelativeLayout = findViewById(R.id.root_title_right_relativeLayout);
        rootTitleRightImageView = findViewById(R.id.root_title_right_imageView);
        rootTitleRightTextView = findViewById(R.id.root_title_right_textView);
        // The back arrow closes the screen through finish, so a subclass override of finish also
        // runs on this tap.
        rootTitleLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clears the frame so it holds only the subclass layout.
        rootTitleContentView.removeAllViews();
        // attachToRoot is true, so the inflated layout is added straight into the content frame.
        LayoutInflater.from(this).inflate(setContentViewResId(), rootTitleContentView, true);
        // Binds after inflation so ButterKnife finds the subclass's views in the hierarchy.
        unbind = ButterKnife.bind(this);
        initData();
        initView();
        initListener();
    }

    /**
     * GONE also frees the title bar's space, so the content moves up.
     */
    public void hideTitle() {
        rootTitleLayout.setVisibility(View.GONE);
    }

    /**
     * 设置标题文字
     *
     * @param resId 资源id
     */
    public void setTitleText(int resId) {
        rootTitleTextView.setText(resId);
    }

    public void setTitleText(CharSequence text) {
        rootTitleTextView.setText(text);
    }

    /**
     * 右侧文字按钮
     *
     * @param listener 监听器
     */
    public void setTitleRightText(CharSequence text, int textColor, View.OnClickListener listener) {
        // Shows the text and hides the icon; the listener goes on the whole right container,
        // replacing any set by setTitleRightImage.
        rootTitleRightImageView.setVisibility(View.GONE);
        rootTitleRightTextView.setVisibility(View.VISIBLE);
        rootTitleRightTextView.setText(text);
        rootTitleRightTextView.setTextColor(textColor);
        rootTitleRightRelativeLayout.setOnClickListener(listener);
    }

    /**
     * 右侧图标按钮
     *
     * @param resId    资源id
     * @param listener 监听器
     */
    public void setTitleRightImage(int resId, View.OnClickListener listener) {
        // Shows the icon and hides the text; the listener replaces any set by setTitleRightText.
        rootTitleRightImageView.setVisibility(View.VISIBLE);
        rootTitleRightTextView.setVisibility(View.GONE);
        rootTitleRightImageView.setImageResource(resId);
        rootTitleRightRelativeLayout.setOnClickListener(listener);
    }

    public void showToast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Dismisses a showing loading dialog before the activity is torn down.
        hideLoading();
        super.onDestroy();
        try {
            if (immersionBar != null) {
                immersionBar.destroy();
            }
            immersionBar = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        unbind.unbind();
    }

    /**
     * Opens clazz with no extras; with isfinish true this screen closes right after.
     */
    public void startActivity(Class clazz, boolean isfinish) {
        startActivity(new Intent(BaseActivity.this, clazz));
        if (isfinish) {
            finish();
        }
    }

    public void startActivity(Class clazz, Bundle bundle, String sKey, boolean isfinish) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        // The whole Bundle goes in as one extra under sKey, so the target reads it back with
        // getBundleExtra(sKey), not from its top-level extras.
        intent.putExtra(sKey, bundle);
        startActivity(intent);
        if (isfinish) {
            finish();
        }
    }


    public void toPage(Class<?> nextActivity) {
        Intent intent = new Intent(this, nextActivity);
        startActivity(intent);
    }

    public void toPage(Class<?> nextActivity, Bundle bundle) {
        Intent intent = new Intent(this, nextActivity);
        // putExtras copies the Bundle's keys into the Intent's own extras, unlike the
        // startActivity variant that nests it under one key.
        intent.putExtras(bundle);
        startActivity(intent);
    }


    public void toPage(Class<?> nextActivity, Serializable value) {
        Intent intent = new Intent(this, nextActivity);
        // The value goes under the key "bundle", which the target screen must use to read it.
        intent.putExtra("bundle", value);
        startActivity(intent);

    }


    public void toPageForResult(Class<?> nextActivity, Serializable value, int requestCode) {
        Intent intent = new Intent(this, nextActivity);
        intent.putExtra("bundle", value);
        // Same "bundle" key as toPage; the result comes back in onActivityResult with requestCode.
        startActivityForResult(intent, requestCode);

    }

    public void toPageForResult(Class<?> nextActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, nextActivity);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);

    }

    public void showLoading(String msg) {
        try {
            // hideLoading runs first and sets the field to null, so the check below always passes
            // and each call builds a fresh dialog with the new message.
            hideLoading();
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, msg);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showLoading(msg) but lets the caller decide whether a touch outside the dialog
     * closes it.
     */
    public void showLoading(String msg, boolean setCanceledOnTouchOutside) {
        try {

            hideLoading();

            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, msg);
                loadingDialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside);
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also sets whether the back key can close the dialog.
     */
    public void showLoading(String msg, boolean setCanceledOnTouchOutside, boolean setCancelable) {
        try {

            hideLoading();

            if (loadingDialog == null) {

                loadingDialog = new LoadingDialog(this, msg);
                loadingDialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside);
                loadingDialog.setCancelable(setCancelable);

            }
            loadingDialog.show();
        } catch (Exception e) {
            // Failures while showing, such as on a finishing activity, are only printed.
            e.printStackTrace();
        }
    }


    /**
     * Safe to call with no dialog showing; the field ends up null either way, which the
     * showLoading methods rely on.
     */
    public void hideLoading() {

        if (loadingDialog != null) {
            loadingDialog.hide();
            loadingDialog.dismiss();

        }

        loadingDialog = null;

    }

    public <T> void loginSuc(int key, T res) {

        // res must be a LinkedTreeMap, as Gson builds for JSON objects read as Object; any other
        // type throws ClassCastException.
        LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) res;

        // Only the "token" entry is read; a missing key gives null, which is stored as the token.
        String accessToken = (String) map.get("token");

        UserInfo userInfo = new UserInfo();
        userInfo.setToken(accessToken);

        ((App) getApplicationContext()).setUserInfo(userInfo);

        // Other screens learn of the login through the "login_suc" message.
        EventBusUtils.sendMessage("login_suc");
    }

    public String getSignKey() {
        // Returns a new random 10-character string on each call.
        return RandomUtil.randomString(10);
    }

    public long getTimeTamp() {
        // Milliseconds since the epoch at the moment of the call.
        return System.currentTimeMillis();

    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public int getVersion(Context context) {
        // Stays 0 if the package is not found, so callers get 0 instead of an exception.
        int version = 0;
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionCode;
            StringBuilder msg = new StringBuilder();
            msg.append("当前版本号：").append(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取App版本名
     *
     * @return 当前应用版本名
     */
    public String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Also stores the name in the static Constans.appVersion, so later reads there see it.
        Constans.appVersion = packageInfo.versionName;
        return Constans.appVersion;
    }

    /**
     * 根据错误码值判断是否跳转到主页
     *
     * @param code 返回数据的错误码
     * @param msg  错误时返回的信息
     */
    public void onErrorStr(int code, String msg, int loginType) {
        ToastUtil.showShortToast(msg);
        hideLoading();
        // Only code 302 opens MainActivity, passing loginType under "TYPE"; every code shows the
        // toast and hides the loading dialog first.
        if (Objects.equals(code, 302)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TYPE", loginType);
            startActivity(intent);
        }
    }

    private void revLogin() {
    }

    public void onErrorStr(String msg) {
        ToastUtil.showShortToast(msg);
        hideLoading();
    }

    /**
     * Pivot is the view's centre from its current size; before layout the size is 0, so the pivot
     * falls at the top-left corner.
     */
    public void rotateArrow(ImageView view, boolean rotate) {
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;

        float fromDegrees = 0f;
        float toDegrees = 0f;
        // true turns from 180 to 360 degrees and false from 0 to 180, so pairs of calls flip the
        // arrow and back. setFillAfter keeps the end angle.
        if (rotate) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        Animation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);

        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Moves depName and arrName to the front of the city list stored under key type, keeping at
     * most 6 entries, and stores just the pair under typeUsed.
     */
    public void saveSearchRecord(String depName, String arrName, String type, String typeUsed) {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    List<AirPortEntity> allAirports = new LinkedList<>();
                    String history = SPUtils.getString(App.getInstance(), type, "");
                    // With no saved history, the list is seeded from the hot_city array, each
                    // entry split on "-" into the two constructor arguments, and saved before the
                    // new pair is added.
                    if (!TextUtils.isEmpty(history)) {
                        allAirports = GsonUtil.stringToListObject(history, AirPortEntity.class);
                    } else {
                        List<AirPortEntity> allNewAirports = new LinkedList<>();
                        List<String> hotCitys = Arrays.asList(mContext.getResources().getStringArray(R.array.hot_city));
                        for (String s : hotCitys) {
                            String[] split = s.split("-");
                            AirPortEntity port = new AirPortEntity(split[0], split[1]);
                            allNewAirports.add(port);

                        }
                        SPUtils.putString(App.getInstance(), type, GsonUtil.objectToString(allNewAirports));
                        allAirports.addAll(allNewAirports);
                    }
                    List<AirPortEntity> newAirports = new LinkedList<>();

                    // Drops earlier entries with either name so each city appears once after the
                    // pair is put first.
                    Iterator<AirPortEntity> iterator = allAirports.iterator();
                    while (iterator.hasNext()) {
                        AirPortEntity airport = iterator.next();
                        if (airport.getCityName().equals(depName) || airport.getCityName().equals(arrName)) {
                            iterator.remove();
                        }
                    }

                    AirPortEntity dep = new AirPortEntity();
                    dep.setCityName(depName);
                    newAirports.add(dep);

                    AirPortEntity arr = new AirPortEntity();
                    arr.setCityName(arrName);
                    newAirports.add(arr);

                    // Example: saved [A, B, C, D, E, F] with dep C and arr G becomes [A, B, D, E,
                    // F], then [C, G, A, B, D, E, F].
                    allAirports.addAll(0, newAirports);

                    // 最多保留 6 条记录
                    for (int j = allAirports.size() - 1; j >= 6; j--) {
                        allAirports.remove(j);
                    }

                    SPUtils.putString(App.getInstance(), type, GsonUtil.objectToString(allAirports));
                    SPUtils.putString(App.getInstance(), typeUsed, GsonUtil.objectToString(newAirports));
                } catch (Exception e) {
                    // Any exception, such as an entry with a null city name, is only printed and
                    // neither preference is written.
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

}
