/*
 * Shows and edits a hotel booking service config. initView asks the presenter for the config,
 * onLoadHotel stores it in mConfigVo, and fillUi sets the switch and three option groups from it.
 * Each user change edits mConfigVo, updates the controls, and sends the presenter a map holding
 * id, tenantId and only the changed field. Hotel types and invoice channels are comma-separated
 * strings toggled as sets, while the repeat-booking choice is a single integer. The mUiRestoring
 * flag is shared by every handler so that widget changes made by code are not sent as user input.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.sysafen.line.views.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelBookingServiceActivity extends BaseMvpActivity<BBookServiceManagePresenter>
        implements BBookServiceManageContract.View {

    /**
     * Tokens stored in the comma-separated hotelType and invoiceChannel strings; they are matched
     * exactly, including case and spacing.
     */
    private static final String HOTEL_TYPE_PREPAY = "PREPAY";
    private static final String HOTEL_TYPE_PAY = "POSTPAY";
    private static final String CHANNEL_PLATFORM = "PLATFORM";
    private static final String CHANNEL_HOTEL = "HOTEL";
    /**
     * Values of allowRepeatBook; fillUi shows a null value as REPEAT_ALLOW.
     */
    private static final int REPEAT_BLOCK = 0;
    private static final int REPEAT_ALLOW = 1;

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.switch_enable)
    SwitchButton switchEnable;
    @BindView(R.id.ll_hotel_type_prepay)
    LinearLayout llHotelTypePrepay;
    @BindView(R.id.rb_hotel_type_prepay)
    RadioButton rbHotelTypePrepay;
    @BindView(R.id.ll_hotel_type_pay)
    LinearLayout llHotelTypePay;
    @BindView(R.id.rb_hotel_type_pay)
    RadioButton rbHotelTypePay;
    @BindView(R.id.ll_channel_platform)
    LinearLayout llChannelPlatform;
    @BindView(R.id.rb_channel_platform)
    RadioButton rbChannelPlatform;
    @BindView(R.id.ll_channel_hotel)
    LinearLayout llChannelHotel;
    @BindView(R.id.rb_channel_hotel)
    RadioButton rbChannelHotel;
    @BindView(R.id.ll_repeat_block)
    LinearLayout llRepeatBlock;
    @BindView(R.id.rb_repeat_block)
    RadioButton rbRepeatBlock;
    @BindView(R.id.ll_repeat_allow)
    LinearLayout llRepeatAllow;
    @BindView(R.id.rb_repeat_allow)
    RadioButton rbRepeatAllow;

    /**
     * Last config received from the presenter, null until onLoadHotel runs; handlers change it in
     * place before the server answers.
     */
    private HotelServiceConfigVO mConfigVo;
    /**
     * True while code rather than the user is setting widget states, so listeners fired by those
     * calls return without sending an update.
     */
    private boolean mUiRestoring = false;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_hotel_booking_service;
    }

    @Override
    public BBookServiceManagePresenter bindPresenter() {
        return new BBookServiceManagePresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        // This listener can also fire when code changes the switch, which is why the mUiRestoring
        // check comes first.
        switchEnable.setOnCheckedChangeListener((button, checked) -> {
            if (mUiRestoring) return;
            // A tap before the config has loaded is undone by setting the switch back to the
            // opposite state, with the flag raised so any callback from that revert returns early.
            if (mConfigVo == null) {
                ToastUtil.showShortToast("配置加载中，请稍后重试");
                mUiRestoring = true;
                switchEnable.setState(checked ? SwitchButton.State.CLOSE : SwitchButton.State.OPEN);
                mUiRestoring = false;
                return;
            }
            // The enable flag is stored as 1 or 0 in mConfigVo before the request, so the local
            // copy runs ahead of the server until a reply comes.
            mConfigVo.setEnable(checked ? 1 : 0);
            Map<String, Object> params = buildBaseMap();
            params.put("enable", mConfigVo.getEnable());
            mPresenter.updateHotelService(params);
        });

        // The row and its radio button share one listener, so tapping either one flips that value
        // in or out of the set.
        View.OnClickListener prepayListener = view -> toggleHotelType(HOTEL_TYPE_PREPAY);
        llHotelTypePrepay.setOnClickListener(prepayListener);
        rbHotelTypePrepay.setOnClickListener(prepayListener);
        View.OnClickListener payListener = view -> toggleHotelType(HOTEL_TYPE_PAY);
        llHotelTypePay.setOnClickListener(payListener);
        rbHotelTypePay.setOnClickListener(payListener);
        View.OnClickListener platformListener = view -> toggleChannel(CHANNEL_PLATFORM);
        llChannelPlatform.setOnClickListener(platformListener);
        rbChannelPlatform.setOnClickListener(platformListener);
        View.OnClickListener hotelListener = view -> toggleChannel(CHANNEL_HOTEL);
        llChannelHotel.setOnClickListener(hotelListener);
        rbChannelHotel.setOnClickListener(hotelListener);
        // Repeat options pick one value instead of toggling.
        llRepeatBlock.setOnClickListener(view -> selectRepeat(REPEAT_BLOCK));
        rbRepeatBlock.setOnClickListener(view -> selectRepeat(REPEAT_BLOCK));
        llRepeatAllow.setOnClickListener(view -> selectRepeat(REPEAT_ALLOW));
        rbRepeatAllow.setOnClickListener(view -> selectRepeat(REPEAT_ALLOW));
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("酒店预订服务");
        // The switch and buttons stay inert until onLoadHotel delivers the config.
        mPresenter.requestHotelServiceConfig();
    }

    @OnClick({R.id.back_image_value})
    public void onClick(View view) {
        if (view.getId() == R.id.back_image_value) {
            // RESULT_OK is returned on every back tap, whether or not anything was changed.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onLoadFail(String msg) {
        showToast(msg);
    }

    /**
     * This screen only requests the hotel config, so the train, insurance and flight callbacks
     * have nothing to do.
     */
    @Override
    public void onLoadTrain(TrainServiceConfigVO vo) {
    }

    @Override
    public void onLoadInsurances(List<InsuranceEntity> result) {
    }

    @Override
    public void onLoadFlight(List<FlightServiceConfigVO> result) {
    }

    @Override
    public void onLoadHotel(HotelServiceConfigVO vo) {
        // Replaces any local edits with the received copy and repaints every control.
        mConfigVo = vo;
        fillUi();
    }

    @Override
    public void onUpdateEnableFail(String msg) {
        ToastUtil.showShortToast(msg);
        // After a failed update, mConfigVo still holds the rejected value, so the config is
        // fetched again and onLoadHotel repaints from it. Nothing is fetched if no config was ever
        // loaded.
        if (mConfigVo != null) {
            mPresenter.requestHotelServiceConfig();
        }
    }

    @Override
    public void onUpdateEnableSuccess() {
        ToastUtil.showShortToast("设置成功");
        setResult(RESULT_OK);
    }

    private void fillUi() {
        if (mConfigVo == null) return;
        // The flag stays raised for the whole repaint, so handlers ignore the state changes it
        // makes.
        mUiRestoring = true;
        // Only an enable value of exactly 1 opens the switch; null, 0 or any other number shows it
        // closed.
        boolean enable = mConfigVo.getEnable() != null && mConfigVo.getEnable() == 1;
        switchEnable.setState(enable ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        refreshHotelTypeUi();
        refreshChannelUi();
        // A null value defaults to allow; a value other than 0 or 1 leaves both buttons unchecked.
        int repeat = mConfigVo.getAllowRepeatBook() == null ? REPEAT_ALLOW : mConfigVo.getAllowRepeatBook();
        rbRepeatBlock.setChecked(repeat == REPEAT_BLOCK);
        rbRepeatAllow.setChecked(repeat == REPEAT_ALLOW);
        mUiRestoring = false;
    }

    /**
     * Each button is checked when its token is in the list, so both, one or neither can show
     * checked.
     */
    private void refreshHotelTypeUi() {
        if (mConfigVo == null) return;
        List<String> types = splitCsv(mConfigVo.getHotelType());
        rbHotelTypePrepay.setChecked(types.contains(HOTEL_TYPE_PREPAY));
        rbHotelTypePay.setChecked(types.contains(HOTEL_TYPE_PAY));
    }

    private void refreshChannelUi() {
        if (mConfigVo == null) return;
        List<String> channels = splitCsv(mConfigVo.getInvoiceChannel());
        rbChannelPlatform.setChecked(channels.contains(CHANNEL_PLATFORM));
        rbChannelHotel.setChecked(channels.contains(CHANNEL_HOTEL));
    }

    /**
     * Treats hotelType as a set. For example, "PREPAY" with POSTPAY toggled becomes
     * "PREPAY,POSTPAY", and toggling PREPAY then leaves "POSTPAY"; removing the last token gives
     * an empty string.
     */
    private void toggleHotelType(String value) {
        if (mConfigVo == null || mUiRestoring) return;
        List<String> types = splitCsv(mConfigVo.getHotelType());
        if (types.contains(value)) {
            types.remove(value);
        } else {
            types.add(value);
        }
        String v = joinCsv(types);
        mConfigVo.setHotelType(v);
        // A RadioButton does not uncheck itself on a second tap, so without this repaint a removed
        // type would still look selected.
        refreshHotelTypeUi();
        // The request carries the whole new list string, not just the toggled token.
        Map<String, Object> params = buildBaseMap();
        params.put("hotelType", v);
        mPresenter.updateHotelService(params);
    }

    /**
     * The same set toggle as toggleHotelType, applied to invoiceChannel and its two buttons.
     */
    private void toggleChannel(String value) {
        if (mConfigVo == null || mUiRestoring) return;
        List<String> channels = splitCsv(mConfigVo.getInvoiceChannel());
        if (channels.contains(value)) {
            channels.remove(value);
        } else {
            channels.add(value);
        }
        String v = joinCsv(channels);
        mConfigVo.setInvoiceChannel(v);
        refreshChannelUi();
        Map<String, Object> params = buildBaseMap();
        params.put("invoiceChannel", v);
        mPresenter.updateHotelService(params);
    }

    private void selectRepeat(int type) {
        if (mConfigVo == null || mUiRestoring) return;
        // Clicking the stored option sends nothing. When the stored value is null, any click is
        // sent, even one on allow, which fillUi showed as checked.
        if (mConfigVo.getAllowRepeatBook() != null && mConfigVo.getAllowRepeatBook() == type) return;
        // Both buttons are set explicitly so that exactly one shows checked.
        mUiRestoring = true;
        rbRepeatBlock.setChecked(type == REPEAT_BLOCK);
        rbRepeatAllow.setChecked(type == REPEAT_ALLOW);
        mUiRestoring = false;
        mConfigVo.setAllowRepeatBook(type);
        Map<String, Object> params = buildBaseMap();
        params.put("allowRepeatBook", type);
        mPresenter.updateHotelService(params);
    }

    /**
     * Every update map starts with the config's id and tenantId; without a loaded config the map
     * stays empty, but callers have already returned in that case.
     */
    private Map<String, Object> buildBaseMap() {
        Map<String, Object> map = new HashMap<>();
        if (mConfigVo != null) {
            map.put("id", mConfigVo.getId());
            map.put("tenantId", mConfigVo.getTenantId());
        }
        return map;
    }

    /**
     * Splits on commas without trimming, so "PREPAY,POSTPAY" gives two tokens, but "PREPAY,
     * POSTPAY" gives " POSTPAY", which matches no constant. Null or blank input gives an empty
     * list.
     */
    private List<String> splitCsv(String value) {
        List<String> list = new ArrayList<>();
        if (value != null && !value.trim().isEmpty()) {
            // Copied into an ArrayList because the toggles add and remove items, which the
            // fixed-size Arrays.asList list cannot do.
            list.addAll(Arrays.asList(value.split(",")));
        }
        return list;
    }

    /**
     * Reverses splitCsv, joining items with commas in list order; an empty or null list gives an
     * empty string.
     */
    private String joinCsv(List<String> items) {
        if (items == null || items.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String s : items) {
            if (sb.length() > 0) sb.append(",");
            sb.append(s);
        }
        return sb.toString();
    }
}
