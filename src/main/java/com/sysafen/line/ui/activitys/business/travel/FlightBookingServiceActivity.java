/*
 * A settings screen for the flight booking service, covering either domestic or international
 * flights according to the "id" intent extra. initView asks the presenter for the flight configs
 * and the FLIGHT insurances. onLoadFlight keeps the config whose flight type matches and fillUi
 * copies it into the widgets, while onLoadInsurances builds one row per insurance. Each user
 * choice first changes mConfigVo, then sends a partial update built on buildBaseMap through
 * updateServiceEnable, and a failed update reloads the config. The mUiRestoring flag is state
 * shared by every handler: it makes them ignore events while code is setting widgets.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BBookServiceManageContract;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.InsuranceDetDialog;
import com.sysafen.line.entitys.FlightServiceConfigVO;
import com.sysafen.line.entitys.HotelServiceConfigVO;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.TrainServiceConfigVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BBookServiceManagePresenter;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机票预定服务。
 */
public class FlightBookingServiceActivity extends BaseMvpActivity<BBookServiceManagePresenter> implements BBookServiceManageContract.View {

    /**
     * Compared against getFlightType() in onLoadFlight to choose the config, and sent as
     * "flightType" with every update.
     */
    public static final int FLIGHT_TYPE_DOMESTIC = 1;
    public static final int FLIGHT_TYPE_INTER = 2;

    /**
     * Airline scope codes stored in the config; fillUi treats a null scope as AIRLINE_ALL.
     */
    private static final int AIRLINE_ALL = 0;
    private static final int AIRLINE_NO_FOREIGN = 1;
    private static final int AIRLINE_DOMESTIC_FIRST = 2;
    /**
     * Timeout handling codes; a null value in the config is shown as TIMEOUT_AUTO_CANCEL.
     */
    private static final int TIMEOUT_AUTO_CANCEL = 1;
    private static final int TIMEOUT_KEEP_TO_ISSUE = 2;

    @BindView(R.id.back_image_value) ImageView backImageValue;
    @BindView(R.id.title_bar_value) TextView titleBarValue;

    @BindView(R.id.switch_enable) SwitchButton switchEnable;
    @BindView(R.id.ll_domestic_section) LinearLayout llDomesticSection;
    @BindView(R.id.ll_inter_section) LinearLayout llInterSection;
    @BindView(R.id.ll_transfer_row) LinearLayout llTransferRow;
    @BindView(R.id.rb_transfer) RadioButton rbTransfer;
    @BindView(R.id.ll_change_row) LinearLayout llChangeRow;
    @BindView(R.id.iv_change_tip) ImageView ivChangeTip;
    @BindView(R.id.rb_change) RadioButton rbChange;
    @BindView(R.id.tv_change_value) TextView tvChangeValue;
    @BindView(R.id.tv_transfer_value) TextView tvTransferValue;
    @BindView(R.id.iv_transfer_tip) ImageView ivTransferTip;

    @BindView(R.id.ll_airline_all) LinearLayout llAirlineAll;
    @BindView(R.id.rb_airline_all) RadioButton rbAirlineAll;
    @BindView(R.id.ll_airline_no_foreign) LinearLayout llAirlineNoForeign;
    @BindView(R.id.rb_airline_no_foreign) RadioButton rbAirlineNoForeign;
    @BindView(R.id.ll_airline_domestic_first) LinearLayout llAirlineDomesticFirst;
    @BindView(R.id.rb_airline_domestic_first) RadioButton rbAirlineDomesticFirst;

    /**
     * Holds one inflated row per insurance in list order; checkInsuranceRadio relies on child i
     * matching mInsuranceList index i.
     */
    @BindView(R.id.rg_insurance) LinearLayout llInsuranceContainer;

    @BindView(R.id.tv_timeout_tip_value) TextView tvTimeoutTipValue;
    @BindView(R.id.ll_timeout_cancel) LinearLayout llTimeoutCancel;
    @BindView(R.id.rb_timeout_cancel) RadioButton rbTimeoutCancel;
    @BindView(R.id.ll_timeout_keep) LinearLayout llTimeoutKeep;
    @BindView(R.id.rb_timeout_keep) RadioButton rbTimeoutKeep;

    private int mFlightType;
    /**
     * Stays null until onLoadFlight finds an entry of the matching type, and every change handler
     * returns early while it is null. User choices are written into it before the server confirms
     * them.
     */
    private FlightServiceConfigVO mConfigVo;
    private List<InsuranceEntity> mInsuranceList;
    /**
     * True while code sets widgets, so that listeners fired by those programmatic changes do
     * nothing and send no request.
     */
    private boolean mUiRestoring = false;
    /**
     * Only the most recent tip dialog is kept, so opening a new one can dismiss the previous one.
     */
    private CommonCustomViewDialogV2 mTipDialog;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_flight_booking_service;
    }

    @Override
    public void initView() {
        hideTitle();

        // A value of 2 selects the international section, and any other value shows the domestic
        // one.
        mFlightType = getIntent().getIntExtra("id", FLIGHT_TYPE_DOMESTIC);

        if (mFlightType == FLIGHT_TYPE_INTER) {
            titleBarValue.setText("国际机票预定服务");
            llDomesticSection.setVisibility(View.GONE);
            llInterSection.setVisibility(View.VISIBLE);
        } else {
            titleBarValue.setText("国内机票预定服务");
            llDomesticSection.setVisibility(View.VISIBLE);
            llInterSection.setVisibility(View.GONE);
        }

        // The two requests are answered independently and in either order, so the insurance check
        // state is refreshed from both fillUi and renderInsuranceList.
        mPresenter.requestFlightServiceConfig();
        mPresenter.requestInsurances("FLIGHT", null);
    }

    @Override
    public BBookServiceManagePresenter bindPresenter() {
        return new BBookServiceManagePresenter();
    }

    @Override
    public void initListener() {
        super.initListener();

        switchEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mUiRestoring) {
                return;
            }
            // Before the config arrives there is nothing to update, so the switch is flipped back
            // to its previous state. mUiRestoring is raised around setState so that, if the revert
            // reports a change, this listener returns at once instead of looping.
            if (mConfigVo == null) {
                ToastUtil.showShortToast("配置加载中，请稍后重试");
                // 配置未加载时把开关恢复原状
                mUiRestoring = true;
                switchEnable.setState(isChecked ? SwitchButton.State.CLOSE : SwitchButton.State.OPEN);
                mUiRestoring = false;
                return;
            }
            // The switch maps to 1 or 0 in the config, and the request carries only the id fields,
            // flightType and "enable".
            mConfigVo.setEnable(isChecked ? 1 : 0);
            Map<String, Object> params = buildBaseMap();
            params.put("enable", mConfigVo.getEnable());
            mPresenter.updateServiceEnable(params);
        });

        View.OnClickListener transferClick = v -> {
            if (mConfigVo == null || mUiRestoring) {
                return;
            }
            // Toggles the flag: a stored 1 becomes 0, and null or any other value becomes 1. For
            // example, a null transferDisplay is sent as 1 and the radio ends up checked.
            int value = (mConfigVo.getTransferDisplay() != null && mConfigVo.getTransferDisplay() == 1) ? 0 : 1;
            mConfigVo.setTransferDisplay(value);
            // The radio is set explicitly because tapping a RadioButton can only check it, never
            // uncheck it. Without this line, switching the option off would leave it drawn as on.
            rbTransfer.setChecked(value == 1);
            Map<String, Object> params = buildBaseMap();
            params.put("transferDisplay", mConfigVo.getTransferDisplay());
            mPresenter.updateServiceEnable(params);
        };
        // The row and the radio share one listener, so a tap on either toggles the value once.
        llTransferRow.setOnClickListener(transferClick);
        rbTransfer.setOnClickListener(transferClick);

        View.OnClickListener changeClick = v -> {
            if (mConfigVo == null || mUiRestoring) {
                return;
            }
            // Uses the same toggle rule as the transfer option, applied to changeRuleDisplay.
            int value = (mConfigVo.getChangeRuleDisplay() != null && mConfigVo.getChangeRuleDisplay() == 1) ? 0 : 1;
            mConfigVo.setChangeRuleDisplay(value);
            rbChange.setChecked(value == 1);
            Map<String, Object> params = buildBaseMap();
            params.put("changeRuleDisplay", mConfigVo.getChangeRuleDisplay());
            mPresenter.updateServiceEnable(params);
        };
        llChangeRow.setOnClickListener(changeClick);
        rbChange.setOnClickListener(changeClick);

        // The row and the radio of each airline option lead to the same handler;
        // selectAirlineScope ignores a repeat of the current value.
        llAirlineAll.setOnClickListener(v -> selectAirlineScope(AIRLINE_ALL));
        rbAirlineAll.setOnClickListener(v -> selectAirlineScope(AIRLINE_ALL));

        llAirlineNoForeign.setOnClickListener(v -> selectAirlineScope(AIRLINE_NO_FOREIGN));
        rbAirlineNoForeign.setOnClickListener(v -> selectAirlineScope(AIRLINE_NO_FOREIGN));

        llAirlineDomesticFirst.setOnClickListener(v -> selectAirlineScope(AIRLINE_DOMESTIC_FIRST));
        rbAirlineDomesticFirst.setOnClickListener(v -> selectAirlineScope(AIRLINE_DOMESTIC_FIRST));

        // Timeout options follow the same pattern as the airline options, through selectTimeout.
        llTimeoutCancel.setOnClickListener(v -> selectTimeout(TIMEOUT_AUTO_CANCEL));
        rbTimeoutCancel.setOnClickListener(v -> selectTimeout(TIMEOUT_AUTO_CANCEL));

        llTimeoutKeep.setOnClickListener(v -> selectTimeout(TIMEOUT_KEEP_TO_ISSUE));
        rbTimeoutKeep.setOnClickListener(v -> selectTimeout(TIMEOUT_KEEP_TO_ISSUE));

        ivTransferTip.setOnClickListener(v -> showTransferTipDialog());
        ivChangeTip.setOnClickListener(v -> showChangeTipDialog());

        findViewById(R.id.iv_timeout_tip).setOnClickListener(v -> showTimeoutTipDialog());
        findViewById(R.id.iv_airline_tip).setOnClickListener(v -> showAirlineScopeTipDialog());
    }

    private void fillUi() {
        if (mConfigVo == null) {
            return;
        }

        // Every widget is set while the flag is up, so restoring the server state never fires
        // update requests.
        mUiRestoring = true;

        boolean enabled = mConfigVo.getEnable() != null && mConfigVo.getEnable() == 1;
        switchEnable.setState(enabled ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);

        // Transfer and change rules are filled only for domestic configs, and airline scope only
        // for the other type, matching the section made visible in initView.
        if (mFlightType == FLIGHT_TYPE_DOMESTIC) {
            boolean transfer = mConfigVo.getTransferDisplay() != null && mConfigVo.getTransferDisplay() == 1;
            rbTransfer.setChecked(transfer);
            boolean change = mConfigVo.getChangeRuleDisplay() != null && mConfigVo.getChangeRuleDisplay() == 1;
            rbChange.setChecked(change);
        } else {
            int airlineScope = mConfigVo.getAirlineScope() == null ? AIRLINE_ALL : mConfigVo.getAirlineScope();
            rbAirlineAll.setChecked(airlineScope == AIRLINE_ALL);
            rbAirlineNoForeign.setChecked(airlineScope == AIRLINE_NO_FOREIGN);
            rbAirlineDomesticFirst.setChecked(airlineScope == AIRLINE_DOMESTIC_FIRST);
        }

        // The hint text is replaced only for a positive minute count. For 30 it reads
        // "若30分钟内未审批通过…", and otherwise the layout's own text stays.
        if (mConfigVo.getAuditTimeoutMin() != null && mConfigVo.getAuditTimeoutMin() > 0) {
            tvTimeoutTipValue.setText(String.format("若%s分钟内未审批通过，将按以下方式自动处理", mConfigVo.getAuditTimeoutMin()));
        }

        int timeoutHandle = mConfigVo.getTimeoutHandle() == null ? TIMEOUT_AUTO_CANCEL : mConfigVo.getTimeoutHandle();
        rbTimeoutCancel.setChecked(timeoutHandle == TIMEOUT_AUTO_CANCEL);
        rbTimeoutKeep.setChecked(timeoutHandle == TIMEOUT_KEEP_TO_ISSUE);

        refreshInsuranceCheckState();

        mUiRestoring = false;
    }

    /**
     * Needs both the insurance rows and the config, since the checked row is the one whose id
     * equals the config's insuranceId.
     */
    private void refreshInsuranceCheckState() {
        if (mInsuranceList == null || mInsuranceList.isEmpty()) {
            return;
        }
        if (mConfigVo != null) {
            checkInsuranceRadio(mConfigVo.getInsuranceId());
        }
    }

    /**
     * Choosing the scope that is already stored returns without a request. For example, with scope
     * 1 stored, tapping "no foreign" does nothing, while tapping "all" checks only the first radio
     * and sends airlineScope 0.
     */
    private void selectAirlineScope(int airlineScope) {
        if (mConfigVo == null || mUiRestoring) {
            return;
        }
        if (mConfigVo.getAirlineScope() != null && mConfigVo.getAirlineScope() == airlineScope) {
            return;
        }

        // Each radio is set to whether it matches, so exactly one option appears checked; the flag
        // keeps these changes from re-entering the handlers.
        mUiRestoring = true;
        rbAirlineAll.setChecked(airlineScope == AIRLINE_ALL);
        rbAirlineNoForeign.setChecked(airlineScope == AIRLINE_NO_FOREIGN);
        rbAirlineDomesticFirst.setChecked(airlineScope == AIRLINE_DOMESTIC_FIRST);
        mUiRestoring = false;

        mConfigVo.setAirlineScope(airlineScope);
        Map<String, Object> params = buildBaseMap();
        params.put("airlineScope", airlineScope);
        mPresenter.updateServiceEnable(params);
    }

    /**
     * Same flow as selectAirlineScope for the timeout choice: a repeat value is ignored, the
     * radios are updated under the flag, and then the new value is sent as "timeoutHandle".
     */
    private void selectTimeout(int timeoutHandle) {
        if (mConfigVo == null || mUiRestoring) {
            return;
        }
        if (mConfigVo.getTimeoutHandle() != null && mConfigVo.getTimeoutHandle() == timeoutHandle) {
            return;
        }

        mUiRestoring = true;
        rbTimeoutCancel.setChecked(timeoutHandle == TIMEOUT_AUTO_CANCEL);
        rbTimeoutKeep.setChecked(timeoutHandle == TIMEOUT_KEEP_TO_ISSUE);
        mUiRestoring = false;

        mConfigVo.setTimeoutHandle(timeoutHandle);
        Map<String, Object> params = buildBaseMap();
        params.put("timeoutHandle", timeoutHandle);
        mPresenter.updateServiceEnable(params);
    }

    private void showTransferTipDialog() {
        showTipDialog(
                "展示中转航班说明",
                "开启后：则在没有直达航班（含经停航班）的情况下，展示可通过换乘方式抵达的航班组合。\n\n关闭后：则仅展示直达航班（含经停航班）"
        );
    }

    private void showChangeTipDialog() {
        showTipDialog(
                "买新退旧说明",
                "开启后，员工进行机票改签时将展示\"买新退旧\"方案，不受航空公司改签规则限制。\n\n买新退旧：计算机会按规则放弃现有航班，购买一张新票并支付，原订单客票将按各航司自行规则退票处理。"
        );
    }

    /**
     * Rebuilds the container from scratch each time the list arrives, so repeated loads never
     * leave duplicate rows, and an empty or null list leaves the container empty.
     */
    private void renderInsuranceList() {
        if (mInsuranceList == null || mInsuranceList.isEmpty()) {
            llInsuranceContainer.removeAllViews();
            return;
        }

        llInsuranceContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < mInsuranceList.size(); i++) {
            InsuranceEntity entity = mInsuranceList.get(i);
            // Inflating with the container as parent but not attaching gives the item LinearLayout
            // params, which the cast below depends on.
            View item = inflater.inflate(R.layout.item_flight_insurance, llInsuranceContainer, false);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item.getLayoutParams();
            lp.topMargin = dp2px(12);
            item.setLayoutParams(lp);

            TextView tvName = item.findViewById(R.id.tv_name);
            // An empty or null name falls back to the generic label "保险".
            tvName.setText(entity.getName() != null && !entity.getName().isEmpty() ? entity.getName() : "保险");

            TextView tvPrice = item.findViewById(R.id.tv_price);
            // stripZero drops a zero fraction: a price of 30.0 shows "¥ 30/人", while 12.5 shows "¥
            // 12.5/人".
            tvPrice.setText("¥ " + stripZero(entity.getPrice()) + "/人");

            TextView tvTag = item.findViewById(R.id.tv_tag);
            // Only isDefault == 1 gets the filled "默认" tag; null or any other value gets the
            // outlined "升级保障" tag.
            if (entity.getIsDefault() != null && entity.getIsDefault() == 1) {
                tvTag.setText("默认");
                tvTag.setBackgroundResource(R.drawable.bg_tag_blue_deep);
                tvTag.setTextColor(0xFFFFFFFF);
            } else {
                tvTag.setText("升级保障");
                tvTag.setBackgroundResource(R.drawable.shape_tag_blue_stroke);
                tvTag.setTextColor(mContext.getResources().getColor(R.color.color_blue_b));
            }

            TextView tvDesc = item.findViewById(R.id.tv_desc);
            tvDesc.setText(buildInsuranceDesc(entity));

            TextView tvNotice = item.findViewById(R.id.tv_insurance_notice);
            tvNotice.setOnClickListener(v -> showDialog(entity));

            RadioButton rb = item.findViewById(R.id.rb_check);
            // The radio is tagged with the insurance id; the checked state itself is set by
            // position in checkInsuranceRadio.
            rb.setTag(entity.getId());

            item.setOnClickListener(v -> selectInsurance(entity));
            rb.setOnClickListener(v -> selectInsurance(entity));

            llInsuranceContainer.addView(item);
        }

        // The check state is applied after all rows exist, and only if the config has already
        // loaded; otherwise fillUi applies it later.
        refreshInsuranceCheckState();
    }

    /**
     * An entity without an id, or a tap on the insurance already chosen, sends nothing. A new
     * choice sends both "insuranceId" and "insurancePrice".
     */
    private void selectInsurance(InsuranceEntity entity) {
        if (mConfigVo == null || mUiRestoring || entity == null || entity.getId() == null) {
            return;
        }
        String currentId = mConfigVo.getInsuranceId();
        if (entity.getId().equals(currentId)) {
            return;
        }

        mUiRestoring = true;
        checkInsuranceRadio(entity.getId());
        mUiRestoring = false;

        mConfigVo.setInsuranceId(entity.getId());
        Map<String, Object> params = buildBaseMap();
        params.put("insuranceId", entity.getId());
        params.put("insurancePrice", entity.getPrice());
        mPresenter.updateServiceEnable(params);
    }

    /**
     * Pairs rows with entities by index and checks only the row whose entity id equals
     * insuranceId, so a null id leaves every row unchecked. Missing children or radios are
     * skipped, not treated as errors.
     */
    private void checkInsuranceRadio(String insuranceId) {
        if (mInsuranceList == null) {
            return;
        }
        for (int i = 0; i < mInsuranceList.size(); i++) {
            View child = llInsuranceContainer.getChildAt(i);
            if (child == null) {
                continue;
            }
            RadioButton rb = child.findViewById(R.id.rb_check);
            if (rb == null) {
                continue;
            }
            InsuranceEntity entity = mInsuranceList.get(i);
            rb.setChecked(insuranceId != null && insuranceId.equals(entity.getId()));
        }
    }

    private void showTimeoutTipDialog() {
        showTipDialog(
                "机票订单审批超时处理",
                "由于机票价格实时变动和库存有限，若订单提交后长时间未审批，可能导致机票变化、座位售卖或票量不足等状况。\n\n因此，30分钟内未审批通过或座位售罄的机票订单，将按选中的方式自动处理。"
        );
    }

    private void showAirlineScopeTipDialog() {
        showTipDialog(
                "航司范围说明",
                "默认显示所有航司：展示全部可用航班\n\n不显示外航航班：仅展示国内航司航班\n\n国内优先，无国内航司时显示外航：优先展示国内航司航班，无国内航司航班时展示外航航班"
        );
    }

    /**
     * A dialog that is still added is dismissed first, so at most one tip shows. Content taller
     * than 420dp is capped by the dialog's max height.
     */
    private void showTipDialog(String title, String content) {
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_rule_tip, null, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);

        mTipDialog = new CommonCustomViewDialogV2();
        mTipDialog.setTitle(title);
        mTipDialog.setCustomView(view);
        mTipDialog.setMaxHeightDp(420);
        mTipDialog.show(getSupportFragmentManager(), "FlightTipDialog");
    }

    /**
     * Shows the insurance details read-only: the select control is hidden, and both callbacks are
     * left empty, so closing the dialog changes nothing.
     */
    private void showDialog(InsuranceEntity entity) {
        if (entity == null) {
            return;
        }
        new InsuranceDetDialog(this)
                .builder()
                .setCanceledOnTouchOutside(true)
                .setTitle(entity.getName())
                .setContentValue(entity.getContent())
                .showSelectInsurance(false)
                .isSelectInsurance(entity.isSelect())
                .setPrice(entity.getPrice())
                .setOntemClickListener(new InsuranceDetDialog.OntemClickListener() {
                    @Override
                    public void onClick(int index, Object item, View layout) {
                    }

                    @Override
                    public void onSelectInsurance() {
                    }
                })
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a tip dialog that is still attached when the activity is destroyed.
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }

    @Override
    public void onLoadFlight(List<FlightServiceConfigVO> data) {
        // An empty or null result leaves any previous config and UI untouched.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Takes the first entry whose flightType equals mFlightType. If none matches, mConfigVo
        // keeps its old value, which is null on the first load, so fillUi does nothing.
        for (FlightServiceConfigVO item : data) {
            if (item.getFlightType() != null && item.getFlightType() == mFlightType) {
                mConfigVo = item;
                break;
            }
        }
        fillUi();
    }

    @Override
    public void onLoadHotel(HotelServiceConfigVO data) {
    }

    @Override
    public void onLoadTrain(TrainServiceConfigVO data) {
    }

    @Override
    public void onLoadInsurances(List<InsuranceEntity> data) {
        // Stores the list as given, and renderInsuranceList rebuilds the rows from it.
        mInsuranceList = data;
        renderInsuranceList();
    }

    @Override
    public void onUpdateEnableSuccess() {
        ToastUtil.showShortToast("设置成功");
        // RESULT_OK tells the caller that a setting was saved.
        setResult(RESULT_OK);
    }

    @Override
    public void onUpdateEnableFail(String msg) {
        ToastUtil.showShortToast(msg);
        // mConfigVo already holds the rejected value, so the config is requested again.
        // onLoadFlight then replaces the object and fillUi redraws the server state.
        if (mConfigVo != null) {
            mPresenter.requestFlightServiceConfig();
        }
    }

    @Override
    public void onLoadFail(String msg) {
        showToast(msg);
    }

    @OnClick({
            R.id.back_image_value,
    })
    public void onClick(View view) {
        if (view.getId() == R.id.back_image_value) {
            // Leaving by the back icon also returns RESULT_OK, whether or not anything changed.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Every update carries the record id, tenantId and flightType, and each caller adds the single
     * field that changed. Before the config loads, only flightType is present.
     */
    private Map<String, Object> buildBaseMap() {
        Map<String, Object> map = new HashMap<>();
        if (mConfigVo != null) {
            map.put("id", mConfigVo.getId());
            map.put("tenantId", mConfigVo.getTenantId());
        }
        map.put("flightType", mFlightType);
        return map;
    }

    /**
     * Prefers introList, trimming each line, skipping blank ones and joining the rest with
     * newlines. Otherwise it splits content on full-width or ASCII commas and semicolons, so
     * "A，B;C" becomes "A\nB\nC", and missing content gives an empty description.
     */
    private CharSequence buildInsuranceDesc(InsuranceEntity entity) {
        List<String> intro = entity.getIntroList();
        if (intro != null && !intro.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String line : intro) {
                if (line == null || line.trim().isEmpty()) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(line.trim());
            }
            if (sb.length() > 0) {
                return sb.toString();
            }
        }
        String content = entity.getContent();
        if (content == null || content.trim().isEmpty()) {
            return "";
        }
        return content
                .replace("，", "\n")
                .replace(",", "\n")
                .replace("；", "\n")
                .replace(";", "\n");
    }

    private int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 12dp at density
        // 2.625 gives 31.5 + 0.5 = 32.0, which is 32px.
        return (int) (dp * density + 0.5f);
    }

    private String stripZero(double value) {
        long longValue = (long) value;
        // A whole number prints without a fraction (30.0 becomes "30"), and any other value uses
        // Double's own string form (12.5 stays "12.5").
        if (value == longValue) {
            return String.valueOf(longValue);
        }
        return String.valueOf(value);
    }
}
