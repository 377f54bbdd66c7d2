/*
 * Shows a train-booking service screen with an on/off switch and two per-ticket fees, loaded and
 * saved through the presenter. initView asks for the config, and onLoadTrain stores it in
 * mConfigVo before fillUi pushes it into the switch and fee labels. Turning the switch on walks
 * through two confirm dialogs before enable=1 is sent, while turning it off sends enable=0 at
 * once. Every programmatic setState is wrapped in mUiRestoring so the switch listener ignores it
 * and only user toggles reach the presenter. A failed update requests the config again, and a
 * successful reload redraws the switch from the returned value.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BBookServiceManageContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.FlightServiceConfigVO;
import com.sysafen.line.entitys.HotelServiceConfigVO;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.TrainServiceConfigVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BBookServiceManagePresenter;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 火车票预订服务页：服务开关与费用说明。
 */
public class TrainBookingServiceActivity extends BaseMvpActivity<BBookServiceManagePresenter>
        implements BBookServiceManageContract.View {

    @BindView(R.id.back_image_value)
    ImageView backImageValue;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.switch_enable)
    SwitchButton switchEnable;

    @BindView(R.id.ll_station_scope_section)
    LinearLayout llStationScopeSection;

    @BindView(R.id.tv_train_fee)
    TextView tvTrainFee;

    @BindView(R.id.tv_eticket_fee)
    TextView tvEticketFee;

    /**
     * Last loaded config; null until the first onLoadTrain, and the switch listener refuses to act
     * while it is null. Its enable value is changed locally just before each update request.
     */
    private TrainServiceConfigVO mConfigVo;

    /**
     * True only while this class sets the switch state itself; the listener returns early while it
     * is set, so restoring the UI neither opens dialogs nor sends updates.
     */
    private boolean mUiRestoring = false;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_train_booking_service;
    }

    @Override
    public void initListener() {
        super.initListener();

        switchEnable.setOnCheckedChangeListener((v, isChecked) -> {
            if (mUiRestoring) {
                return;
            }
            // A toggle before the config arrives is undone by setting the opposite of isChecked:
            // turning on (true) restores CLOSE, turning off restores OPEN, with the guard raised
            // so the undo is not handled as a new toggle.
            if (mConfigVo == null) {
                ToastUtil.showShortToast("配置加载中，请稍后重试");
                mUiRestoring = true;
                switchEnable.setState(isChecked ? SwitchButton.State.CLOSE : SwitchButton.State.OPEN);
                mUiRestoring = false;
                return;
            }
            // Turning on only opens the first dialog; the request is sent from the second dialog's
            // confirm. Turning off sends enable=0 right away, on top of id and tenantId.
            if (isChecked) {
                showOpenPayDialog();
            } else {
                mConfigVo.setEnable(0);
                Map<String, Object> map = buildBaseMap();
                map.put("enable", 0);
                mPresenter.updateTrainService(map);
            }
        });
    }

    @Override
    public BBookServiceManagePresenter bindPresenter() {
        return new BBookServiceManagePresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("火车票预订服务");
        // The station scope section is always hidden on this page.
        llStationScopeSection.setVisibility(View.GONE);
        // The answer arrives in onLoadTrain, or in onLoadFail, which only shows a toast.
        mPresenter.requestTrainServiceConfig();
    }

    @OnClick({R.id.back_image_value})
    public void onClick(View view) {
        if (view.getId() == R.id.back_image_value) {
            // Back always reports RESULT_OK, whether or not anything changed.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Hotel, flight and insurance callbacks belong to the shared view contract; this page only
     * uses the train config.
     */
    @Override
    public void onLoadHotel(HotelServiceConfigVO hotelConfig) {
    }

    @Override
    public void onLoadFlight(List<FlightServiceConfigVO> list) {
    }

    @Override
    public void onLoadTrain(TrainServiceConfigVO config) {
        mConfigVo = config;
        fillUi();
    }

    @Override
    public void onLoadInsurances(List<InsuranceEntity> list) {
    }

    @Override
    public void onLoadFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onUpdateEnableSuccess() {
        ToastUtil.showShortToast("设置成功");
        // Sets the result but keeps the page open.
        setResult(RESULT_OK);
    }

    @Override
    public void onUpdateEnableFail(String msg) {
        ToastUtil.showShortToast(msg);
        // Reloads only when a config exists, so the switch is redrawn from the server value
        // instead of the optimistic local one.
        if (mConfigVo != null) {
            mPresenter.requestTrainServiceConfig();
        }
    }

    private void fillUi() {
        if (mConfigVo == null) {
            return;
        }
        mUiRestoring = true;
        // A null enable or any value other than 1 counts as off.
        boolean on = mConfigVo.getEnable() != null && mConfigVo.getEnable() == 1;
        switchEnable.setState(on ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        tvTrainFee.setText(feeText(mConfigVo.getTrainFee()));
        tvEticketFee.setText(feeText(mConfigVo.getEticketFee()));
        mUiRestoring = false;
    }

    /**
     * Null, zero or negative gives "0元/张". Whole values drop decimals: 5.00 gives 5.0 == 5, so
     * "5元/张". Other values strip trailing zeros: 2.50 fails that test and prints "2.5元/张".
     */
    private String feeText(BigDecimal fee) {
        if (fee == null || fee.compareTo(BigDecimal.ZERO) <= 0) {
            return "0元/张";
        }
        if (fee.doubleValue() == fee.longValue()) {
            return fee.longValue() + "元/张";
        }
        return fee.stripTrailingZeros().toPlainString() + "元/张";
    }

    /**
     * Always sets CLOSE. It is called only when one of the two opening dialogs is cancelled, and
     * those open only after a user turned the switch on.
     */
    private void rollbackSwitch() {
        mUiRestoring = true;
        switchEnable.setState(SwitchButton.State.CLOSE);
        mUiRestoring = false;
    }

    /** 打开开关时：提示先开通支付方式 */
    private void showOpenPayDialog() {
        // Confirm leaves the switch showing on and opens the fee dialog; cancel rolls the switch
        // back.
        new CommonAlertDialog().setTitle("开通支付方式")
                .setContent("您已完成单位认证。火车票仅支持预存款或月结结算，请开通后再开通本服务。")
                .setCancelStr("取消").setConfirmStr("去开通")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                        rollbackSwitch();
                    }

                    @Override
                    public void onConfirm() {
                        showOpenServiceDialog();
                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * 确认开通服务，提示：
     * 火车票技术服务费、电子客票技术服务费(半自动开票)，均从配置中读取
     * 注意事项：
     * 火车票订单下单后退订，仍按原订单收取服务费
     * 个别订单可能无法辅助获取铁路电子客票，仍需按实际出账账单支付费用
     */
    private void showOpenServiceDialog() {
        // Uses the same feeText as the labels. mConfigVo is non-null here because this dialog
        // opens only after the listener has checked it.
        String content = "费用说明\n\n"
                + "火车票技术服务费：" + feeText(mConfigVo.getTrainFee())
                + "\n电子客票技术服务费(半自动开票)：" + feeText(mConfigVo.getEticketFee())
                + "\n\n注意事项\n\n"
                + "火车票订单下单后退订，仍按原订单收取服务费\n"
                + "个别订单可能无法辅助获取铁路电子客票，仍需按实际出账账单支付费用";

        new CommonAlertDialog().setTitle("开通火车票预订服务")
                .setContent(content)
                .setCancelStr("取消").setConfirmStr("确认开通")
                .setContentGravity(Gravity.LEFT)
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                        rollbackSwitch();
                    }

                    @Override
                    public void onConfirm() {
                        // Only this confirm sends enable=1; until then the switch is on in the UI
                        // alone.
                        mConfigVo.setEnable(1);
                        Map<String, Object> map = buildBaseMap();
                        map.put("enable", 1);
                        mPresenter.updateTrainService(map);
                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * Holds id and tenantId from the config; it is empty when no config is loaded.
     */
    private Map<String, Object> buildBaseMap() {
        Map<String, Object> map = new HashMap<>();
        if (mConfigVo != null) {
            map.put("id", mConfigVo.getId());
            map.put("tenantId", mConfigVo.getTenantId());
        }
        return map;
    }
}
