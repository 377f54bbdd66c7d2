/*
 * Shows whether self-pay is enabled for a tenant and lets the user switch three item codes on and
 * off: inner_flight, hotel and train. initView reads the config and the relation list as JSON from
 * the intent, then renderUi and refreshCheckView set the status text and the three buttons from
 * that cache. A row tap flips one button, and startBatchUpdateConfig then sends the full set of
 * checked codes to the presenter. isRequesting blocks further taps until a callback runs:
 * onUpdateConfigSuccess writes the button states into the cache, and onUpdateConfigFail resets the
 * buttons from the unchanged cache.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BSettleSettingContract;
import com.sysafen.line.entitys.TenantConfigRelVO;
import com.sysafen.line.entitys.TenantSettleCompositeVO;
import com.sysafen.line.entitys.TenantSettleConfigVO;
import com.sysafen.line.entitys.TenantWalletVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BSettleSettingPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人现付设置页
 *
 * 1. 使用传入的 relVoList 同步 3 个选项的勾选状态
 * 2. 3 个选项为独立开关，点击整行区域切换勾选
 * 3. 任意切换后提交当前全部勾选项
 * 4. 请求失败调用 refreshCheckView 回滚UI
 */
public class SelfPaySettingActivity extends BaseMvpActivity<BSettleSettingPresenter> implements BSettleSettingContract.View {

    public static final int RESULT_DATA_CHANGE = 1001;
    /**
     * Matched against each entry's configType when the cache is read or written, and sent as
     * configType in the update request.
     */
    private static final String CONFIG_TYPE_SELF_PAY = "self_pay";

    // 3个固定选项编码
    private static final String ITEM_INNER_FLIGHT = "inner_flight";
    private static final String ITEM_HOTEL = "hotel";
    private static final String ITEM_TRAIN = "train";

    // 状态颜色
    private static final int COLOR_BLUE = Color.parseColor("#0b52d1");
    private static final int COLOR_GRAY = Color.parseColor("#bbbbbb");

    /**
     * True from the moment an update is sent until one of the two callbacks runs; both the row
     * listener and startBatchUpdateConfig check it.
     */
    private boolean isRequesting = false;

    // ===================== 绑定控件 =====================
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    // 选项行容器（整行点击用）
    @BindView(R.id.ll_item_flight)
    View llItemFlight;
    @BindView(R.id.ll_item_hotel)
    View llItemHotel;
    @BindView(R.id.ll_item_train)
    View llItemTrain;

    // 控件：多选复选框
    @BindView(R.id.cb_flight)
    RadioButton cbFlight;
    @BindView(R.id.cb_hotel)
    RadioButton cbHotel;
    @BindView(R.id.cb_train)
    RadioButton cbTrain;

    // 数据缓存
    private TenantSettleConfigVO settleConfigVO;
    /**
     * Parsed from the intent and stays null if the intent carried no list; after a successful save
     * its matching entries are changed in place, and refreshCheckView reads them back.
     */
    private List<TenantConfigRelVO> relVoList;

    // true=程序正在刷新UI勾选，忽略行点击
    // false=用户手动点击，正常触发请求
    private boolean mIsRefreshingView = false;

    // Status of items saved successfully that have no entry in relVoList
    private final Map<String, Boolean> extraItemStatus = new HashMap<>();

    // ===================== 行点击监听：切换对应选项并提交 =====================
    @Override
    public void initListener() {
        super.initListener();

        // One listener serves all three rows and picks the button by the clicked row's id; any id
        // other than the flight or hotel row maps to train.
        View.OnClickListener rowClickListener = v -> {
            // A tap while a request is in flight changes no button and sends nothing.
            if (mIsRefreshingView || isRequesting) {
                return;
            }

            RadioButton targetBtn;

            if (v.getId() == R.id.ll_item_flight) {
                targetBtn = cbFlight;
            } else if (v.getId() == R.id.ll_item_hotel) {
                targetBtn = cbHotel;
            } else {
                targetBtn = cbTrain;
            }

            // 只反转当前点击项的状态，其他选项不动
            boolean currentChecked = targetBtn.isChecked();
            // The button is flipped before the request so that collectAllEnableItemCode sees the
            // new state; on failure the cache, which is still unchanged, restores it.
            targetBtn.setChecked(!currentChecked);

            // 直接调用批量更新接口
            startBatchUpdateConfig();
        };

        llItemFlight.setOnClickListener(rowClickListener);
        llItemHotel.setOnClickListener(rowClickListener);
        llItemTrain.setOnClickListener(rowClickListener);
    }

    // ===================== 辅助方法：收集当前所有勾选的编码（构造批量全量参数）=====================
    private List<String> collectAllEnableItemCode() {
        // The order is always flight, hotel, train, and an empty list is sent when nothing is
        // checked; with only hotel checked the result is ["hotel"].
        List<String> list = new ArrayList<>();
        if (cbFlight.isChecked()) {
            list.add(ITEM_INNER_FLIGHT);
        }
        if (cbHotel.isChecked()) {
            list.add(ITEM_HOTEL);
        }
        if (cbTrain.isChecked()) {
            list.add(ITEM_TRAIN);
        }
        return list;
    }

    // ===================== 辅助方法：从接口返回List获取单个选项状态 =====================
    private boolean getItemEnableStatus(String itemCode) {
        // If the list is missing or has no matching entry, the status saved in extraItemStatus
        // decides, else the item shows unchecked. The first matching entry decides.
        if (relVoList == null || relVoList.isEmpty()) {
            return Boolean.TRUE.equals(extraItemStatus.get(itemCode));
        }
        for (TenantConfigRelVO vo : relVoList) {
            if (CONFIG_TYPE_SELF_PAY.equals(vo.getConfigType()) && itemCode.equals(vo.getItemCode())) {
                // A null enable or any value other than 1 counts as unchecked, so enable values of
                // 0 and 2 both show unchecked.
                return vo.getEnable() != null && vo.getEnable() == 1;
            }
        }
        // Example: the list holds only a self_pay hotel entry with enable 1. Hotel then reads
        // true, and flight reads true only if an earlier successful save put flight=true into
        // extraItemStatus.
        return Boolean.TRUE.equals(extraItemStatus.get(itemCode));
    }

    // ===================== 初始化数据 =====================
    @Override
    public void initView() {
        hideTitle();

        // 标题文字
        titleBarValue.setText("个人现付设置");

        // 接收路由数据
        Intent intent = getIntent();
        String configJson = intent.getStringExtra("settleConfigJson");
        String relJson = intent.getStringExtra("relVoListJson");

        // Missing or empty extras leave both fields null; renderUi then shows the not-open status
        // with all three buttons unchecked, because extraItemStatus starts empty.
        if (!TextUtils.isEmpty(configJson)) {
            settleConfigVO = GsonUtil.stringToObject(configJson, TenantSettleConfigVO.class);
        }
        if (!TextUtils.isEmpty(relJson)) {
            relVoList = GsonUtil.stringToListObject(relJson, TenantConfigRelVO.class);
        }

        // 初始化全部UI状态
        renderUi();
    }

    // ===================== 渲染UI：3个选项独立同步回显 =====================
    private void renderUi() {
        // 顶部开通状态
        if (settleConfigVO != null && settleConfigVO.getSelfPayOpen() == 1) {
            tvStatus.setText("已启用");
            tvStatus.setTextColor(COLOR_BLUE);
        } else {
            tvStatus.setText("未开通");
            tvStatus.setTextColor(COLOR_GRAY);
        }

        // 复用公共方法，同步多选框状态
        refreshCheckView();
    }

    // ===================== 拼装全量勾选参数并提交 =====================
    private void startBatchUpdateConfig() {
        // Resets the buttons from the cache and sends nothing, which undoes the flip made by the
        // row listener.
        if (isRequesting) {
            refreshCheckView();
            return;
        }
        // Returns before isRequesting is set, so later taps are still accepted.
        if (settleConfigVO == null || TextUtils.isEmpty(settleConfigVO.getTenantId())) {
            ToastUtil.showShortToast("租户信息异常");
            return;
        }

        // Set before calling the presenter. Any later tap is ignored until a callback clears it.
        isRequesting = true;
        List<String> allCodeList = collectAllEnableItemCode();
        // The list holds every checked code, not only the one that changed, so each request
        // carries the full set.
        Map<String, Object> params = new HashMap<>();
        params.put("tenantId", settleConfigVO.getTenantId());
        params.put("configType", CONFIG_TYPE_SELF_PAY);
        params.put("enableItemCodeList", allCodeList);
        mPresenter.updateSelfPayItemConfig(params);
    }

    // ===================== 【公共方法】勾选状态回显刷新 =====================
    private void refreshCheckView() {
        // 1. 标记正在刷新，期间忽略行点击
        mIsRefreshingView = true;

        // 2. 按缓存数据设置勾选状态
        cbFlight.setChecked(getItemEnableStatus(ITEM_INNER_FLIGHT));
        cbHotel.setChecked(getItemEnableStatus(ITEM_HOTEL));
        cbTrain.setChecked(getItemEnableStatus(ITEM_TRAIN));

        // 3. 刷新完毕，恢复响应用户点击
        mIsRefreshingView = false;
    }

    // ===================== 多选网络回调 =====================
    @Override
    public void onUpdateConfigSuccess() {
        // Cleared before anything else so that the next row tap is accepted.
        isRequesting = false;
        ToastUtil.showShortToast("设置成功");
        // Writes the submitted states into the cache, so a later failed request reverts to them
        // rather than to the intent's original data.
        updateLocalCacheFromCheckStatus();
        // Sets RESULT_OK for the screen that started this one, and does so on every successful
        // save.
        setResult(RESULT_OK);
    }

    @Override
    public void onUpdateConfigFail(String msg) {
        isRequesting = false;
        ToastUtil.showShortToast(msg);
        // The cache still holds the last saved states, so this undoes the flip the user made.
        refreshCheckView();
    }

    // ===================== 【公共方法】根据勾选状态更新本地relVoList缓存 =====================
    private void updateLocalCacheFromCheckStatus() {
        updateCacheItemStatus(ITEM_INNER_FLIGHT, cbFlight.isChecked());
        updateCacheItemStatus(ITEM_HOTEL, cbHotel.isChecked());
        updateCacheItemStatus(ITEM_TRAIN, cbTrain.isChecked());
    }

    // ===================== 辅助方法：修改list中指定项状态 =====================
    private void updateCacheItemStatus(String itemCode, boolean isEnable) {
        // Existing entries are changed in place. A code with no entry is kept in extraItemStatus,
        // so the next refresh still shows its saved state.
        if (relVoList == null) {
            // With no list at all, every saved state goes to extraItemStatus, which
            // getItemEnableStatus reads when the list is null or empty.
            extraItemStatus.put(itemCode, isEnable);
            return;
        }
        for (TenantConfigRelVO vo : relVoList) {
            if (CONFIG_TYPE_SELF_PAY.equals(vo.getConfigType()) && itemCode.equals(vo.getItemCode())) {
                // Only the first matching entry is updated, which is the same entry that
                // getItemEnableStatus reads.
                vo.setEnable(isEnable ? 1 : 0);
                return;
            }
        }
        // Example: saving flight as checked when the list has no self_pay flight entry stores
        // flight=true here.
        extraItemStatus.put(itemCode, isEnable);
    }

    @Override
    public void onLoadSettleConfig(TenantSettleCompositeVO configVO) {
    }

    @Override
    public void onLoadWalletDetail(TenantWalletVO walletVO) {
    }

    @OnClick({R.id.back_image_value})
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the back image is bound to this handler; the rows use the listener set up in
        // initListener.
        if (viewId == R.id.back_image_value) {
            finish();
        }
    }

    @Override
    public BSettleSettingPresenter bindPresenter() {
        return new BSettleSettingPresenter();
    }

    @Override
    public int setContentViewResId() {
        // Configures the status bar and navigation bar styling as a side effect before returning
        // the layout resource.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_self_pay_setting;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window title bar; the screen shows its own title text in title_bar_value
        // instead.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
