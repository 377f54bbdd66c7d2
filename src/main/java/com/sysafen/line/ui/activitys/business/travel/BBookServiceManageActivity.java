/*
 * Shows the company's four booking-service configurations (domestic flights, international
 * flights, hotels and trains) as read-only summaries, each with its own edit screen. On start the
 * presenter is asked for each configuration, and the onLoad callbacks cache the results in fields.
 * Each result is then rendered into that section's fixed key/value TextViews. Tapping a section
 * opens its edit screen for a result. When the edit screen returns RESULT_OK, only the affected
 * configuration is requested again, so the summary updates. Flight settings arrive as one list and
 * are split by flight type into the domestic and international caches.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BBookServiceManageContract;
import com.sysafen.line.entitys.FlightServiceConfigVO;
import com.sysafen.line.entitys.HotelServiceConfigVO;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.TrainServiceConfigVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BBookServiceManagePresenter;
import com.sysafen.line.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * B策略管理-预定服务管理（聚合国内机票/国际机票/酒店/火车4类服务配置+只读展示）
 */
public class BBookServiceManageActivity extends BaseMvpActivity<BBookServiceManagePresenter> implements BBookServiceManageContract.View {

    /**
     * These type codes are compared with getFlightType() in onLoadFlight. They are also sent to
     * the flight edit screen as the "id" extra, so the values must match what the backend and that
     * screen use.
     */
    private static final int FLIGHT_TYPE_DOMESTIC = 1;
    private static final int FLIGHT_TYPE_INTER = 2;

    /**
     * These request codes tell onActivityResult which configuration to reload. Both flight codes
     * reload the same flight request, because a single flight load returns both types.
     */
    private static final int REQ_EDIT_FLIGHT_DOMESTIC = 1001;
    private static final int REQ_EDIT_FLIGHT_INTER = 1002;
    private static final int REQ_EDIT_HOTEL = 1003;
    private static final int REQ_EDIT_TRAIN = 1004;

    /**
     * Raw ARGB ints with full alpha, passed directly to setTextColor rather than resolved as color
     * resources.
     */
    private static final int COLOR_BLUE = 0xFF0B52D1;
    private static final int COLOR_GRAY = 0xFF888888;

    /**
     * Cached configurations. Null means not loaded yet or absent from the last response. While a
     * field is null, the go*Page methods refuse to navigate and the render methods leave their
     * section as it was.
     */
    private FlightServiceConfigVO mDomesticAirVo;
    private FlightServiceConfigVO mInterAirVo;
    private HotelServiceConfigVO mHotelVo;
    private TrainServiceConfigVO mTrainVo;

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.ll_domestic_air)
    View llDomesticAir;
    @BindView(R.id.tv_domestic_air_status)
    TextView tvDomesticAirStatus;
    @BindView(R.id.tv_domestic_item1_key)
    TextView tvDomesticItem1Key;
    @BindView(R.id.tv_domestic_item1_val)
    TextView tvDomesticItem1Val;
    @BindView(R.id.tv_domestic_item2_key)
    TextView tvDomesticItem2Key;
    @BindView(R.id.tv_domestic_item2_val)
    TextView tvDomesticItem2Val;
    @BindView(R.id.tv_domestic_item3_key)
    TextView tvDomesticItem3Key;
    @BindView(R.id.tv_domestic_item3_val)
    TextView tvDomesticItem3Val;
    @BindView(R.id.tv_domestic_item4_key)
    TextView tvDomesticItem4Key;
    @BindView(R.id.tv_domestic_item4_val)
    TextView tvDomesticItem4Val;

    @BindView(R.id.ll_inter_air)
    View llInterAir;
    @BindView(R.id.tv_inter_air_status)
    TextView tvInterAirStatus;
    @BindView(R.id.tv_inter_item1_key)
    TextView tvInterItem1Key;
    @BindView(R.id.tv_inter_item1_val)
    TextView tvInterItem1Val;
    @BindView(R.id.tv_inter_item2_key)
    TextView tvInterItem2Key;
    @BindView(R.id.tv_inter_item2_val)
    TextView tvInterItem2Val;
    @BindView(R.id.tv_inter_item3_key)
    TextView tvInterItem3Key;
    @BindView(R.id.tv_inter_item3_val)
    TextView tvInterItem3Val;
    @BindView(R.id.tv_inter_item4_key)
    TextView tvInterItem4Key;
    @BindView(R.id.tv_inter_item4_val)
    TextView tvInterItem4Val;

    @BindView(R.id.ll_hotel)
    View llHotel;
    @BindView(R.id.tv_hotel_status)
    TextView tvHotelStatus;
    @BindView(R.id.tv_hotel_item1_key)
    TextView tvHotelItem1Key;
    @BindView(R.id.tv_hotel_item1_val)
    TextView tvHotelItem1Val;
    @BindView(R.id.tv_hotel_item2_key)
    TextView tvHotelItem2Key;
    @BindView(R.id.tv_hotel_item2_val)
    TextView tvHotelItem2Val;
    @BindView(R.id.tv_hotel_item3_key)
    TextView tvHotelItem3Key;
    @BindView(R.id.tv_hotel_item3_val)
    TextView tvHotelItem3Val;

    @BindView(R.id.ll_train)
    View llTrain;
    @BindView(R.id.tv_train_status)
    TextView tvTrainStatus;
    @BindView(R.id.tv_train_item1_key)
    TextView tvTrainItem1Key;
    @BindView(R.id.tv_train_item1_val)
    TextView tvTrainItem1Val;
    @BindView(R.id.tv_train_item2_key)
    TextView tvTrainItem2Key;
    @BindView(R.id.tv_train_item2_val)
    TextView tvTrainItem2Val;

    @Override
    public int setContentViewResId() {
        // Configures the system bars as a side effect before handing back the layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_b_book_service_manage;
    }

    @Override
    public BBookServiceManagePresenter bindPresenter() {
        return new BBookServiceManagePresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The click listener is attached to each whole section row, not to a single arrow or
        // button.
        llDomesticAir.setOnClickListener(v -> goFlightServicePage(FLIGHT_TYPE_DOMESTIC, REQ_EDIT_FLIGHT_DOMESTIC));
        llInterAir.setOnClickListener(v -> goFlightServicePage(FLIGHT_TYPE_INTER, REQ_EDIT_FLIGHT_INTER));
        llHotel.setOnClickListener(v -> goHotelServicePage());
        llTrain.setOnClickListener(v -> goTrainServicePage());
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("预定服务管理");
        // The three requests are independent and may complete in any order. Each callback renders
        // only its own section, so no ordering between them is needed.
        mPresenter.requestFlightServiceConfig();
        mPresenter.requestHotelServiceConfig();
        mPresenter.requestTrainServiceConfig();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unsuccessful edit skips the reload. The edit screens must therefore set
        // RESULT_OK for their changes to appear here.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQ_EDIT_FLIGHT_DOMESTIC || requestCode == REQ_EDIT_FLIGHT_INTER) {
            mPresenter.requestFlightServiceConfig();
        } else if (requestCode == REQ_EDIT_HOTEL) {
            mPresenter.requestHotelServiceConfig();
        } else if (requestCode == REQ_EDIT_TRAIN) {
            mPresenter.requestTrainServiceConfig();
        }
    }

    @Override
    public void onLoadFlight(List<FlightServiceConfigVO> list) {
        // Both caches are cleared first, so a flight type missing from the new list blocks
        // navigation for that type. The render method then leaves that section's views unchanged.
        mDomesticAirVo = null;
        mInterAirVo = null;
        if (list != null && !list.isEmpty()) {
            // Entries with a null type, or a type other than 1 or 2, are ignored. If a type
            // appears more than once, the later entry wins. For example, [1→A, 2→B, 1→C] leaves
            // domestic = C and international = B.
            for (FlightServiceConfigVO vo : list) {
                if (vo.getFlightType() == null) {
                    continue;
                }
                if (FLIGHT_TYPE_DOMESTIC == vo.getFlightType().intValue()) {
                    mDomesticAirVo = vo;
                } else if (FLIGHT_TYPE_INTER == vo.getFlightType().intValue()) {
                    mInterAirVo = vo;
                }
            }
        }
        renderDomesticAir();
        renderInterAir();
    }

    @Override
    public void onLoadHotel(HotelServiceConfigVO vo) {
        // vo may be null. In that case renderHotel returns early and the null cache keeps the
        // hotel row from opening its editor.
        mHotelVo = vo;
        renderHotel();
    }

    @Override
    public void onLoadTrain(TrainServiceConfigVO vo) {
        mTrainVo = vo;
        renderTrain();
    }

    @Override
    public void onLoadFail(String msg) {
        // One failure callback is shared by all three loads. It only toasts the message and leaves
        // every cache untouched.
        showToast(msg);
    }

    @Override
    public void onUpdateEnableSuccess() {
    }

    @Override
    public void onUpdateEnableFail(String msg) {
    }

    @Override
    public void onLoadInsurances(List<InsuranceEntity> list) {
    }

    private void goFlightServicePage(int flightType, int requestCode) {
        // && binds tighter than ||, so this reads as (domestic and no domestic data) or
        // (international and no international data). Each type is blocked only by its own cache.
        if (flightType == FLIGHT_TYPE_DOMESTIC && mDomesticAirVo == null
                || flightType == FLIGHT_TYPE_INTER && mInterAirVo == null) {
            ToastUtil.showShortToast("配置加载中，请稍后重试");
            return;
        }
        Intent intent = new Intent(this, FlightBookingServiceActivity.class);
        // The edit screen receives only the type code, not the cached object.
        intent.putExtra("id", flightType);
        startActivityForResult(intent, requestCode);
    }

    private void goHotelServicePage() {
        if (mHotelVo == null) {
            ToastUtil.showShortToast("配置加载中，请稍后重试");
            return;
        }
        // Unlike the flight screen, the hotel edit screen is started without extras.
        startActivityForResult(new Intent(this, HotelBookingServiceActivity.class), REQ_EDIT_HOTEL);
    }

    private void goTrainServicePage() {
        if (mTrainVo == null) {
            ToastUtil.showShortToast("配置加载中，请稍后重试");
            return;
        }
        startActivityForResult(new Intent(this, TrainBookingServiceActivity.class), REQ_EDIT_TRAIN);
    }

    private void renderDomesticAir() {
        if (mDomesticAirVo == null) {
            return;
        }
        // The labels are set on every render rather than in the layout, so the key and value texts
        // always change together.
        renderEnableStatus(tvDomesticAirStatus, mDomesticAirVo.getEnable());
        tvDomesticItem1Key.setText("中转航班");
        tvDomesticItem1Val.setText(transferDisplayText(mDomesticAirVo.getTransferDisplay()));
        tvDomesticItem2Key.setText("改签");
        tvDomesticItem2Val.setText(changeDisplayText(mDomesticAirVo.getChangeRuleDisplay()));
        tvDomesticItem3Key.setText("审批超时");
        tvDomesticItem3Val.setText(auditTimeoutText(mDomesticAirVo.getAuditTimeoutMin(), mDomesticAirVo.getTimeoutHandle()));
        tvDomesticItem4Key.setText("保险");
        tvDomesticItem4Val.setText(insuranceText(mDomesticAirVo.getInsurancePrice()));
    }

    private void renderInterAir() {
        if (mInterAirVo == null) {
            return;
        }
        renderEnableStatus(tvInterAirStatus, mInterAirVo.getEnable());
        tvInterItem1Key.setText("航司范围");
        tvInterItem1Val.setText(airlineScopeText(mInterAirVo.getAirlineScope()));
        tvInterItem2Key.setText("审批超时");
        tvInterItem2Val.setText(auditTimeoutText(mInterAirVo.getAuditTimeoutMin(), mInterAirVo.getTimeoutHandle()));
        tvInterItem3Key.setText("保险");
        tvInterItem3Val.setText(insuranceText(mInterAirVo.getInsurancePrice()));
        // The international section has only three items. The fourth key/value pair is blanked so
        // the shared four-row layout shows nothing there.
        tvInterItem4Key.setText("");
        tvInterItem4Val.setText("");
    }

    private void renderHotel() {
        if (mHotelVo == null) {
            return;
        }
        renderEnableStatus(tvHotelStatus, mHotelVo.getEnable());
        tvHotelItem1Key.setText("酒店类型");
        // Server-provided display strings are shown as they are, and null falls back to "-".
        tvHotelItem1Val.setText(mHotelVo.getHotelTypeStr() == null ? "-" : mHotelVo.getHotelTypeStr());
        tvHotelItem2Key.setText("开票渠道");
        tvHotelItem2Val.setText(mHotelVo.getInvoiceChannelStr() == null ? "-" : mHotelVo.getInvoiceChannelStr());
        tvHotelItem3Key.setText("重复预订");
        tvHotelItem3Val.setText(allowRepeatBookText(mHotelVo.getAllowRepeatBook()));
    }

    private void renderTrain() {
        if (mTrainVo == null) {
            return;
        }
        renderEnableStatus(tvTrainStatus, mTrainVo.getEnable());
        tvTrainItem1Key.setText("结算模式");
        tvTrainItem1Val.setText(mTrainVo.getSettleModeStr() == null ? "-" : mTrainVo.getSettleModeStr());
        tvTrainItem2Key.setText("服务费用");
        tvTrainItem2Val.setText(trainFeeText(mTrainVo.getTrainFee(), mTrainVo.getEticketFee()));
    }

    private void renderEnableStatus(TextView statusView, Integer enable) {
        // Only the exact value 1 counts as enabled. Null, 0 or any other number is shown as not
        // enabled in gray.
        if (enable != null && enable.intValue() == 1) {
            statusView.setText("已启用");
            statusView.setTextColor(COLOR_BLUE);
        } else {
            statusView.setText("未启用");
            statusView.setTextColor(COLOR_GRAY);
        }
    }

    private String transferDisplayText(Integer transferDisplay) {
        if (transferDisplay == null) {
            return "-";
        }
        // Null shows "-". Only 1 means shown, and any other non-null number means not shown.
        return transferDisplay.intValue() == 1 ? "展示" : "不展示";
    }

    private String changeDisplayText(Integer changeRuleDisplay) {
        if (changeRuleDisplay == null) {
            return "-";
        }
        // 1=买新退旧
        if (changeRuleDisplay.intValue() == 1) {
            return "买新退旧";
        }
        // Every non-null value other than 1, including unknown future codes, is shown as
        // unsupported.
        return "不支持";
    }

    private String airlineScopeText(Integer airlineScope) {
        if (airlineScope == null) {
            // Null and any code other than 1 or 2 both fall back to the show-all-airlines text. 1
            // hides foreign carriers, and 2 prefers domestic carriers.
            return "显示所有航司";
        }
        if (airlineScope.intValue() == 1) {
            return "不显示外航";
        }
        if (airlineScope.intValue() == 2) {
            return "国内优先";
        }
        return "显示所有航司";
    }

    private String auditTimeoutText(Integer auditTimeoutMin, Integer timeoutHandle) {
        // A null, zero or negative timeout shows "-" regardless of the handling code.
        if (auditTimeoutMin == null || auditTimeoutMin.intValue() <= 0) {
            return "-";
        }
        // Only handling code 1 means auto-cancel. Null or any other value reads as
        // keep-on-timeout. For example, (30, 1) gives "30 分钟" followed directly by the cancel text
        // with no separator, and (30, null) gives "30 分钟" followed by the keep text.
        String handleName = (timeoutHandle != null && timeoutHandle.intValue() == 1)
                ? "未审批自动取消" : "超时保留";
        return auditTimeoutMin + " 分钟" + handleName;
    }

    private String insuranceText(BigDecimal price) {
        // Zero or negative prices count as not configured. compareTo is used instead of equals, so
        // 0.00 and 0 are treated alike.
        if (price == null || price.compareTo(BigDecimal.ZERO) <= 0) {
            return "未配置";
        }
        // BigDecimal's string form keeps the scale, so 20.00 displays as "¥20.00 /人（默认）" and not
        // "¥20".
        return "¥" + price + " /人（默认）";
    }

    private String allowRepeatBookText(Integer allowRepeatBook) {
        if (allowRepeatBook == null) {
            return "-";
        }
        return allowRepeatBook.intValue() == 1 ? "允许" : "不允许";
    }

    /**
     * Builds the text from whichever fees are present, with zero fees still shown. For example,
     * (5, null) gives only the train-fee part. (5, 2) joins both parts with a full-width comma.
     * (null, null) gives "-".
     */
    private String trainFeeText(BigDecimal trainFee, BigDecimal eticketFee) {
        StringBuilder sb = new StringBuilder();
        if (trainFee != null) {
            sb.append("火车票服务费：¥").append(trainFee);
        }
        if (eticketFee != null) {
            // The comma is added only when the train-fee part was already written, so a lone
            // e-ticket fee has no leading separator.
            if (sb.length() > 0) {
                sb.append("，");
            }
            sb.append("电子客票服务费：¥").append(eticketFee);
        }
        if (sb.length() == 0) {
            return "-";
        }
        return sb.toString();
    }

    /**
     * Only the back icon is bound here. The section rows use the listeners set in initListener.
     */
    @OnClick({R.id.back_image_value})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_image_value) {
            finish();
        }
    }
}
