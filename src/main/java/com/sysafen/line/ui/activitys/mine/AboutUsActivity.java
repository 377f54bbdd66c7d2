/*
 * Builds the 关于我们 page: name, version, and rows that open AboutActKt with an ABOUT_TYPE code per
 * row. The update row asks the server for the latest version and compares its versionCode with
 * this app's. Only a newer one brings up a dialog whose button opens the app market. A missing
 * market is reported with a toast instead of a crash.
 */
package com.sysafen.line.ui.activitys.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.sysafen.line.R;
import com.sysafen.line.databinding.ActivityAboutUsBinding;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.LatestEntity;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 关于我们: app name and version, the update check, and the agreement, privacy, SDK and
 * personal-data pages (shown by AboutActKt) and the ICP record site.
 */
public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsBinding binding;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        // This screen keeps the base title bar, shown here and titled from the string resource.
        findViewById(R.id.top_rel).setVisibility(View.VISIBLE);
        setTitleText(R.string.about_us);
        // The layout is the first child of the base content container, so the binding attaches to
        // that view.
        binding = ActivityAboutUsBinding.bind(((ViewGroup) findViewById(R.id.root_title_contentView)).getChildAt(0));
        binding.tvAppName.setText(R.string.app_name);
        // Version name with a "V" prefix, e.g. "1.2.0" is shown as "V1.2.0".
        binding.tvVersion.setText(String.format("V%s", getVersionName()));
        binding.rlUpdate.setOnClickListener(v -> checkUpdate());
        // Each row passes its own ABOUT_TYPE code, and AboutActKt picks the page from it. The ICP
        // record text uses the same route.
        binding.rlAgreement.setOnClickListener(v -> toAbout(4));
        binding.rlPolicy.setOnClickListener(v -> toAbout(3));
        binding.rlSdkShare.setOnClickListener(v -> toAbout(8));
        binding.rlPersonalShare.setOnClickListener(v -> toAbout(11));
        binding.tvRecord.setOnClickListener(v -> toAbout(10));
    }

    private void toAbout(int type) {
        Intent intent = new Intent(this, AboutActKt.class);
        intent.putExtra("ABOUT_TYPE", type);
        startActivity(intent);
    }

    /**
     * A newer version is offered through the app market.
     */
    private void checkUpdate() {
        // The loader is hidden on success and left to onErrorStr on failure.
        showLoading("检查中...");
        NetManager.getNet().requestLatest(getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<LatestEntity>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<LatestEntity> entity) {
                        hideLoading();
                        LatestEntity latest = entity.getData();
                        // A null result counts as up to date. Otherwise, e.g. server code 12
                        // against local 12 gives "已是最新版本", while 13 opens the dialog.
                        if (latest == null || latest.getVersionCode() <= getVersion(AboutUsActivity.this)) {
                            ToastUtil.showShortToast("已是最新版本");
                            return;
                        }
                        new AlertIOSDialog(AboutUsActivity.this).builder()
                                .setTitle(String.format("最新版本:V%s", latest.getVersionNo()))
                                .setMsg(latest.getRemark())
                                .setPoBtn("去更新", v -> {
                                    try {
                                        // The market: URI needs an app that handles it. Without
                                        // one startActivity throws, and the catch shows a toast
                                        // instead.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                                    } catch (Exception e) {
                                        ToastUtil.showShortToast("未找到应用市场");
                                    }
                                })
                                .setNeBtn("取消", v -> {
                                })
                                .show();
                    }

                    @Override
                    public void _onError(int code, String msg) {
                        onErrorStr(msg);
                    }
                });
    }
}
