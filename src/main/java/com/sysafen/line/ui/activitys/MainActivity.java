/*
 * Hosts the app's three-tab main screen and drives an in-app upgrade. initView builds the tab
 * fragments into a pager and asks the presenter for permissions; permissionSuc then asks the
 * presenter to check for a newer build. onCheckUpdate shows an upgrade dialog, checkPermission
 * secures storage access and downLoadApk starts the download, whose progress, success and failure
 * come back through the download listener methods. downLoadSuccess and installAPK then hand the
 * APK to the system installer. The fields dialog, file and latestEntity carry state between these
 * steps, and the permission and activity-result callbacks resume the flow by request code.
 */
package com.sysafen.line.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.sysafen.line.R;
import com.sysafen.line.adapters.MainPagerAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.MainContract;
import com.sysafen.line.dialogs.UpgradeDialog;
import com.sysafen.line.entitys.LatestEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.MainPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.fragments.IndexFragment;
import com.sysafen.line.ui.fragments.IndexGJFragment;
import com.sysafen.line.ui.fragments.MineFragment;
import com.sysafen.line.ui.fragments.OrderFragment;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.AppDownLoadManager;
import com.sysafen.line.views.NoSlideViewPager;
import com.taobao.sophix.SophixManager;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, ViewPager.OnPageChangeListener, AppDownLoadManager.AppDownloadManagerListener {

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.view_pager)
    NoSlideViewPager viewPager;

    @BindView(R.id.main_icon)
    ImageView mainIcon;
    @BindView(R.id.main_text)
    TextView mainText;
    @BindView(R.id.order_icon)
    ImageView orderIcon;
    @BindView(R.id.order_text)
    TextView orderText;
    @BindView(R.id.mine_icon)
    ImageView mineIcon;
    @BindView(R.id.mine_text)
    TextView mineText;
    /**
     * Filled once in initView in menu order; its index is the pager position used by
     * onPageSelected, onClick and the event handlers.
     */
    private LinkedList<Fragment> fragmentList;

    private MainPagerAdapter adapter;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    /**
     * The one upgrade dialog currently on screen, or null; every new dialog is created only after
     * dismiss() has closed and cleared the previous one.
     */
    private UpgradeDialog dialog;
    /**
     * Downloaded APK, set in onSuccess and reused when an install must be retried after a
     * permission or settings screen returns.
     */
    private File file;
    /**
     * Request codes 9 to 12 are distinct so onActivityResult and onRequestPermissionsResult can
     * route each callback to the right step.
     */
    public final int GET_UNKNOWN_APP_SOURCES = 12;
    public final int INSTALL_APK_REQUESTCODE = 11;//安装应用的requestCode
    public final int EXTERNAL_STORAGE_REQ_CODE = 10;
    public final int EXTERNAL_STORAGE_CODE = 9;

    /**
     * Latest update info from onCheckUpdate, kept so the storage permission callbacks can restart
     * the download without the dialog's captured data.
     */
    private LatestEntity latestEntity;

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().statusBarDarkFont(true).init();
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter bindPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        hideTitle();
        // The menu_name array decides how many pages exist; each name after index 0 is also passed
        // to its page's fragment.
        String[] names = getResources().getStringArray(Resourceutils.getArrayID(this, "menu_name"));
        fragmentList = new LinkedList<>();
        for (int i = 0; i < names.length; i++) {
            // Index 0 is the home tab, index 1 the order tab and every later index a mine page.
            if (i == 0) {
                if (TextUtils.equals("com.sysafen.line.gj", "com.sysafen.line.gj")) {
                    fragmentList.add(new IndexGJFragment());
                } else {
                    fragmentList.add(new IndexFragment());
                }
            } else {
                if (i == 1) {
                    fragmentList.add(OrderFragment.newInstance(i, names[i]));
                } else {
                    fragmentList.add(MineFragment.newInstance(i, names[i]));
                }
            }
        }

        adapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);

        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side alive, so switching tabs does not recreate the
        // fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);

        // Starts the permission request; a successful result arrives in permissionSuc, which
        // begins the update check.
        mPresenter.requestPermission();

        if (TextUtils.equals("release", "release")) {
            // The flag defaults to false, so the patch, analytics and phone-auth SDKs below start
            // only after the privacy prompt has stored true.
            String show_privacy = SPUtils.getBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false) ? "1" : "0";
            if (TextUtils.equals(show_privacy, "1")) {//弹出隐私政策后
                SophixManager.getInstance().queryAndLoadNewPatch();
                //友盟初始化
                UMConfigure.init(this, 1, "");

                // 获取授权认证请求服务
                PhoneNumberAuthHelper phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, null);
                //授权页面初始化资源
                phoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
                //加速授权页面
                phoneNumberAuthHelper.accelerateLoginPage(3000, null);
            }
        }

        //注册极光broadcast
        registerReceiver(jpushReceiver, new IntentFilter("com.jiguang.demo.message"));
        // Reads the push registration ID synchronously; it can be empty before the push service
        // has registered.
        String id = JPushInterface.getRegistrationID(getApplicationContext());
        if (!TextUtils.isEmpty(id)) {
            String.format("同步获取registrationID=%s", id);
        }
    }

    /**
     * 接受极光广播
     */
    private final BroadcastReceiver jpushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered for this action only, so the check filters nothing else
            // out here; it only reads the rid extra.
            if ("com.jiguang.demo.message".equals(intent.getAction())) {
                String rid = intent.getStringExtra("rid");
                if (!TextUtils.isEmpty(rid)) {

                    String.format("消息附带rid=%s", rid);
                }
            }
        }
    };

    /**
     * 安装下载的APK
     *
     * @param context  上下文
     * @param filePath 安装包文件
     */
    public void installAPK(Context context, File filePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority string must match the FileProvider declared for the app, otherwise
            // getUriForFile throws and the catch below swallows it, so no installer opens.
            Uri uri = FileProvider.getUriForFile(context, "com.sysafen.line.fileprovider", filePath);
            // Lets the installer read the content URI, which it could not open without this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any open upgrade dialog is closed first, whichever screen returned.
        dismiss();
        String.format("requestCode=%s , resultCode=%s , Path=%s", requestCode, resultCode, file != null ? file.getAbsolutePath() : "");
        switch (requestCode) {
            // Returning from the unknown-sources settings screen retries the install without
            // checking the result code.
            case GET_UNKNOWN_APP_SOURCES: {
                if (file != null) {
                    installAPK(this, file);
                }
                break;
            }

            //申请安装权限
            case INSTALL_APK_REQUESTCODE: {
                if (resultCode == Activity.RESULT_OK) {
                    if (file != null) {
                        installAPK(this, file);
                    }
                } else {
                    // On refusal, only a forced upgrade re-offers installation; the dialog cannot
                    // be cancelled and its button runs downLoadSuccess again, which can request
                    // the permission anew.
                    if (file != null && latestEntity != null && latestEntity.isForceUpgrade()) {
                        new UpgradeDialog(mContext)
                                .builder()
                                .setTitle(String.format("最新版本:V%s", latestEntity.getVersionNo()))
                                .setMsg(latestEntity.getRemark())
                                .setCancleAble(!latestEntity.isForceUpgrade())
                                .setMsgSize(14)
                                .setPoBtn("安装", v -> downLoadSuccess(file.getAbsolutePath()))
                                .show();
                    }
                }
                break;
            }

            // Return from the all-files-access screen; below Android 11 this branch does nothing,
            // because there the runtime permission path in onRequestPermissionsResult is used
            // instead.
            case EXTERNAL_STORAGE_CODE: {
                //申请存储权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        downLoadApk(latestEntity);
                    } else {
                        ToastUtil.showShortToast("获取存储权限失败");
                    }
                }
            }
            break;

        }

    }

    @Override
    public void permissionSuc() {
        if (mPresenter != null) {
            // Sends the installed version name; the presenter answers through onCheckUpdate.
            mPresenter.checkUpdate(getVersionName());
        }
    }

    @Override
    public void onCheckUpdate(final LatestEntity data) {
        //根据更新信息进行更新操作
        latestEntity = data;
        // Compares numeric codes, not names: for example a remote code of 12 against an installed
        // 11 shows the dialog, while equal codes or a null result show nothing.
        if (data != null && data.getVersionCode() > getVersion(this)) {
            try {
                dismiss();
                dialog = new UpgradeDialog(mContext)
                        .builder()
                        .setTitle(String.format("最新版本:V%s", data.getVersionNo()))
                        .setMsg(data.getRemark())
                        .setCancleAble(false)
                        .setMsgSize(14)
                        .setCanceledOnTouchOutside(false)
                        .setMarketListener(v -> {
                            // Opens the store page for this package; if no app handles the market
                            // scheme, startActivity throws and the exception is ignored.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getAppPackageName()));
                            try {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        })
                        .setNeBtn("暂不升级", v -> {
                            dismiss();
                        })
                        .setPoBtn("在线升级", false, v -> checkPermission(data))
                        .setForceUpgrade(data.isForceUpgrade(), false);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void checkPermission(LatestEntity data) {
        // From Android 11 on, storage access is the all-files-access setting, granted on a system
        // screen whose result comes back in onActivityResult with EXTERNAL_STORAGE_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  // Android 11
            if (Environment.isExternalStorageManager()) {
                downLoadApk(data);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, EXTERNAL_STORAGE_CODE);
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downLoadApk(data);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_CODE
            );
        }
    }

    private void downLoadApk(LatestEntity data) {
        // Replaces the upgrade dialog with a progress dialog that onProgress updates in place.
        dismiss();
        dialog = new UpgradeDialog(mContext)
                .builder()
                .setTitle(String.format("最新版本:V%s", data.getVersionNo()))
                .setMsg(data.getRemark())
                .setCancleAble(false)
                .setMsgSize(14)
                .setCanceledOnTouchOutside(false)
                .setNeBtn("后台下载", v -> {
                    // On a forced upgrade the background button keeps the dialog open, so the user
                    // cannot leave the download screen.
                    if (!data.isForceUpgrade()) dismiss();
                })
                .setNeBtnColor("#FF0000")
                .setPoBtn("正在下载", false, v -> {
                })
                .setPoBtnClick(false);
        dialog.show();

        // Starts the download before registering the listener; progress, success and failure come
        // back through onProgress, onSuccess and onFailed.
        AppDownLoadManager.getInstance(this)
                .setDownUrl(data.getUrl())
                .startDown()
                .setListener(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus to match the registration in initView, so no events reach this
        // activity after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        App app = (App) getApplicationContext();
        // Two presses within 2000 ms exit: a press at 10000 ms followed by one at 11500 ms
        // finishes every activity, while one at 12500 ms only shows the hint again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.showShortToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            app.finishAllActivity();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //未选中样式更改
        mainIcon.setImageResource(R.drawable.icon_tab_index_2);
        mainText.setTextColor(getResources().getColor(R.color.color_4e4e4e));

        orderIcon.setImageResource(R.drawable.icon_tab_order_2);
        orderText.setTextColor(getResources().getColor(R.color.color_4e4e4e));

        mineIcon.setImageResource(R.drawable.icon_tab_mine_2);
        mineText.setTextColor(getResources().getColor(R.color.color_4e4e4e));

        switch (position) {
            case 0: {
                //主页
                mainIcon.setImageResource(R.drawable.icon_tab_index_1);
                mainText.setTextColor(getResources().getColor(R.color.color_main_blue));
                // Home and mine use a transparent status bar with light icons; the order tab uses
                // a white bar with dark icons.
                immersionBar.transparentStatusBar().statusBarDarkFont(false).init();
                break;
            }
            case 1: {
                orderIcon.setImageResource(R.drawable.icon_tab_order_1);
                orderText.setTextColor(getResources().getColor(R.color.color_main_blue));
                // Tells subscribers that the order tab has been opened.
                EventBusUtils.sendMessage(Constans.FLIGHT);
                immersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
                break;
            }
            case 2: {
                mineIcon.setImageResource(R.drawable.icon_tab_mine_1);
                mineText.setTextColor(getResources().getColor(R.color.color_main_blue));
                immersionBar.transparentStatusBar().statusBarDarkFont(false).init();
                break;
            }
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.main_rel, R.id.order_rel, R.id.mine_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_rel: {
                // Switching without animation still calls onPageSelected, which restyles the tab
                // bar.
                viewPager.setCurrentItem(0, false);
                break;
            }

            case R.id.order_rel: {
                viewPager.setCurrentItem(1, false);
                break;
            }

            case R.id.mine_rel: {
                viewPager.setCurrentItem(2, false);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 400 opens login with TYPE 400, clears the stored user, closes every activity and
        // then this one.
        if (400 == event.getType()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("TYPE", 400);
            startActivity(intent);
            App app = (App) getApplicationContext();
            app.setUserInfo(new UserInfo());
            app.finishAllActivity();
            finish();
        } else if (Constans.HOME_INDEX_ORDER == event.getType()) {
            viewPager.setCurrentItem(1, false);

        } else if (Constans.HOME_INDEX_MINE == event.getType()) {
            viewPager.setCurrentItem(2, false);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing TYPE extra gives -1, which matches none of the branches below, so nothing
        // happens.
        int type = intent.getIntExtra("TYPE", -1);
        String.format("Type=%s", type);
        if (type == Constans.PLANE_TYPE) {
            //机票模块

            startActivity(new Intent(this, PlaneTicketActivity.class));

        } else if (type == Constans.TRAIN_TYPE) {
            //火车票模块

            startActivity(new Intent(this, TrainSearchActivity.class));

        } else if (type == 100) {

            // Type 100 opens the order tab and maps POSITION to an event: 1 sends 4, 2 sends 6, 3
            // sends 5, 4 sends 7, 5 sends 8, 6 sends 9; any other position sends nothing.
            viewPager.setCurrentItem(1);
            int position = intent.getIntExtra("POSITION", 0);
            if (position == 1) {
                EventBusUtils.sendMessage(4);
            } else if (position == 2) {
                EventBusUtils.sendMessage(6);
            } else if (position == 3) {
                EventBusUtils.sendMessage(5);
            } else if (position == 4) {
                EventBusUtils.sendMessage(7);
            } else if (position == 5) {
                EventBusUtils.sendMessage(8);
            } else if (position == 6) {
                EventBusUtils.sendMessage(9);
            }

        } else if (type == 304) {
            // Type 304 clears the user and opens login through the base class helper.
            App app = (App) getApplicationContext();
            app.setUserInfo(new UserInfo());
            startActivity(LoginActivity.class, true);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        App app = (App) getApplicationContext();
        // Payment methods are fetched again on each resume while the user is logged in and the
        // cached list is still empty.
        if (app.isLogin() && CollectionUtils.isEmpty(app.getPayWyas())) {
            mPresenter.requestPayWays();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Clears the field even when there is no dialog, so later checks of dialog see null until a
     * new one is shown.
     */
    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onProgress(long size, long total) {
        // Download callbacks may arrive off the main thread, so the dialog is updated on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Percent of bytes received: size 512 of total 2048 gives 25.00; with a total of 0
                // the double division gives NaN or infinity instead of throwing.
                double res = size * 1.0 / (total * 1.0) * 100;
                String result = String.format("%.2f", res) ;
                if (dialog != null && dialog.isShow()) {
                    dialog.setMsg("当前已下载:" + result + "%");
                }

                // The progress dialog closes once the percentage reaches 100, before onSuccess is
                // called.
                if (res >= 100.0) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onSuccess(String Path) {
        dismiss();
        try {
            if (!TextUtils.isEmpty(Path)) {
                // The path is kept in file so a later permission or settings callback can retry
                // the install.
                file = new File(Path);
            }
            Toast.makeText(this, "下载成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        downLoadSuccess(Path);
    }

    private void downLoadSuccess(String Path) {
        // From Android O on, installing from this app needs the unknown-sources permission; if it
        // is missing, a request goes out and the result arrives under INSTALL_APK_REQUESTCODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                installAPK(this, new File(Path));
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_APK_REQUESTCODE);
            }
        } else {
            installAPK(this, new File(Path));
        }
    }

    @Override
    public void onFailed(String msg) {
        // Closes the progress dialog and reports the failure; no retry is started.
        dismiss();
        Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case EXTERNAL_STORAGE_CODE: {
                // The grant arrays are not read here; both permissions are checked again directly
                // before the download restarts with the stored latestEntity.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    downLoadApk(latestEntity);
                } else {
                    ToastUtil.showShortToast("存储权限获取失败");
                }
                break;
            }

            case EXTERNAL_STORAGE_REQ_CODE: {
                // Only the first entry of grantResults is checked; an empty array, as on an
                // interrupted request, counts as refused.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.checkUpdate(getVersionName());
                } else {
                    Toast.makeText(this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case INSTALL_APK_REQUESTCODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (file != null) {
                        installAPK(this, file);
                    }
                } else {
                    // If install permission is refused, the unknown-sources settings screen opens,
                    // and its return is handled under GET_UNKNOWN_APP_SOURCES in onActivityResult.
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
                break;
            }
            case GET_UNKNOWN_APP_SOURCES: {
                // This code is sent through startActivityForResult, so the install retry normally
                // comes from onActivityResult; this branch covers a permission result with the
                // same code.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (file != null) {
                        installAPK(this, file);
                    }
                }
                break;
            }
        }
    }


}
