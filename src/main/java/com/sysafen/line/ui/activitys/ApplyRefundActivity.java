/*
 * Runs the screen for asking a refund on a flight booking order. initView reads the order id from
 * the launching intent and asks the presenter for the order's flight details and for its
 * passengers. Each of the two callbacks fills its own views and switches between the content and
 * no-data layouts based only on its own result. Tapping a passenger chip toggles that passenger
 * and has the presenter recompute, which reports the chosen passenger ids back through
 * onTotalPrice. Submitting needs a reason picked from the reason dialog and at least one id, sends
 * them as JSON after a confirmation dialog, and on success posts an event and closes.
 */
package com.sysafen.line.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.ApplyRefundContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.RefundCaseDialog;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.RefundEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.ApplyRefundPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.NOMoveGridview;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

public class ApplyRefundActivity extends BaseMvpActivity<ApplyRefundPresenter> implements ApplyRefundContract.View {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.date_value)
    TextView dateValue;
    @BindView(R.id.week_value)
    TextView weekValue;
    @BindView(R.id.start_end_time_value)
    TextView startEndTimeValue;
    @BindView(R.id.air_name_no_value)
    TextView airNameNoValue;
    @BindView(R.id.start_en_addr_value)
    TextView startEnAddrValue;
    @BindView(R.id.optmal_value)
    TextView optmalValue;
    @BindView(R.id.price_value)
    TextView priceValue;
    @BindView(R.id.pasg_view)
    NOMoveGridview pasgView;
    @BindView(R.id.refund_value)
    TextView refundValue;
    @BindView(R.id.refund_img)
    ImageView refundImg;
    @BindView(R.id.zhengcai_icon_value)
    TextView zhengcaiIconValue;
    @BindView(R.id.refund_rel)
    LinearLayout refundRel;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.content_view)
    LinearLayout contentView;

    /**
     * Taken from the "OrderId" intent extra and reused for both detail requests and for the refund
     * submission.
     */
    private String orderId;
    /**
     * Stays null until onFlightsBookOrderDet receives a non-null entity, so a passenger tapped
     * before then is recalculated against null.
     */
    private FlightBookOrderEntity flightBookOrderEntity;
    private CommonAdapter<FlightPasgOrderEntity> adapter;
    /**
     * Backs the adapter by reference, so it is only ever changed in place (clear/addAll), never
     * reassigned.
     */
    private List<FlightPasgOrderEntity> flightPasgOrderEntities = new LinkedList<>();
    /**
     * Holds -1 until the presenter reports its first total through onTotalPrice.
     */
    private float totalPrice = -1;
    /**
     * Ids of the selected passengers as last reported by the presenter; replaced whole by
     * onTotalPrice, and an empty list blocks submission.
     */
    private List<String> longList = new LinkedList<>();

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_apply_refund;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // The window's own title is dropped because the screen draws its own title bar (see
        // hideTitle and titleBarValue in initView).
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public ApplyRefundPresenter bindPresenter() {
        return new ApplyRefundPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请退票");
        orderId = getIntent().getStringExtra("OrderId");
        adapter = new CommonAdapter<FlightPasgOrderEntity>(ApplyRefundActivity.this, flightPasgOrderEntities, R.layout.item_apply_refund) {
            @Override
            public void convert(ViewHolder holder, final FlightPasgOrderEntity item, int position) {
                TextView itemValue = holder.getView(R.id.text_value);
                itemValue.setText(item.getName());
                // Selection lives on the entity's own flag, so the chip's look is rebuilt from it
                // on every redraw.
                if (item.isSelect()) {
                    itemValue.setBackgroundResource(R.drawable.shape_passengers_flow);
                    itemValue.setTextColor(ApplyRefundActivity.this.mContext.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    itemValue.setBackgroundResource(R.drawable.shape_passengers_flow_normal);
                    itemValue.setTextColor(ApplyRefundActivity.this.mContext.getResources().getColor(R.color.color_ff666666));
                }
                itemValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag on the shared entity, redraws, then sends the whole list
                        // to the presenter, which works out the selected ids from those flags.
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                        mPresenter.calAppPelo(flightPasgOrderEntities,flightBookOrderEntity);
                    }
                });
            }
        };
        pasgView.setAdapter(adapter);
        // The two requests are independent; their callbacks may arrive in either order.
        mPresenter.requestFlightsBookOrderDet(orderId);
        mPresenter.requestFlightsPasgersOrderDet(orderId);
    }


    @OnClick({R.id.back_image_value, R.id.refund_rel, R.id.commit_btn_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.commit_btn_value:
                // The reason text is only ever filled by the reason dialog, so empty text means no
                // reason was chosen.
                String refundCase = refundValue.getText().toString();
                if (TextUtils.isEmpty(refundCase)) {
                    ToastUtil.showShortToast("请选择退票原因");
                    return;
                }
                // onTotalPrice stores whatever list the presenter hands over, so null is checked
                // as well as empty.
                if (longList == null || longList.size() == 0) {
                    ToastUtil.showShortToast("请选择退票人");
                    return;
                }
                RefundEntity entity = new RefundEntity();
                entity.setPassengerIds(longList);
                entity.setRefundReason(refundCase);
                // The JSON is built now but the request is only sent if the user presses 确定 in the
                // confirmation dialog.
                String json = GsonUtil.objectToString(entity);
                new AlertIOSDialog(ApplyRefundActivity.this).builder()
                        .setTitle("提醒")
                        .setMsg("本次退票操作将产生退票费，如有航班变动或其他特殊原因可联系客服提供相关凭证。")
                        .setMsgTextSize(14)
                        .setMsgColor("#ff666666")
                        .setPoBtn("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Submits the stored order id with the "APPLY_REFUND" action and
                                // the passenger/reason JSON.
                                mPresenter.requestReundTicket(orderId, "APPLY_REFUND", json);
                            }
                        }).show();
                break;
            case R.id.refund_rel:
                // Flips the arrow from 0° to 180° while the dialog is open; both dismissing and
                // picking a reason turn it back.
                rotateArrow(refundImg, false);
                new RefundCaseDialog(ApplyRefundActivity.this).builder()
                        .setRefundCase()
                        .setOnDismissListener(new RefundCaseDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                rotateArrow(refundImg, true);
                            }
                        })
                        .setOntemClickListener(new RefundCaseDialog.OntemClickListener() {
                            @Override
                            public void onClick(String type) {
                                refundValue.setText(type);
                                rotateArrow(refundImg, true);
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void onFlightsBookOrderDet(FlightBookOrderEntity entity) {
        // A null order hides the whole content area.
        if (entity == null) {
            contentView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            flightBookOrderEntity = entity;
            // Both the day and the weekday shown come from the arrival date.
            dateValue.setText(DateUtils.convertYYYYMMDD2MMDD(flightBookOrderEntity.getArrDate()));
            weekValue.setText(DateUtils.dateToWeek(flightBookOrderEntity.getArrDate()));
            startEndTimeValue.setText(String.format("%s  -  %s", flightBookOrderEntity.getDepTime(), flightBookOrderEntity.getArrTime()));
            airNameNoValue.setText(String.format("%s  %s", flightBookOrderEntity.getAirName(), flightBookOrderEntity.getFlightNo()));
            startEnAddrValue.setText(String.format("%s%s-%s%s",
                    flightBookOrderEntity.getDepAirportName(),
                    flightBookOrderEntity.getDepAirportCode(),
                    flightBookOrderEntity.getArrAirportName(),
                    flightBookOrderEntity.getArrAirportCode()));
            optmalValue.setVisibility(View.VISIBLE);
            optmalValue.setText(entity.getTitle());
            // Government orders show the civil price, others the public price; pattern "0" rounds
            // to a whole number, e.g. 1234.6 formats to "1235" and shows "¥1235".
            priceValue.setText("¥" + Integer.valueOf(String.format("%s", new DecimalFormat("0").format(flightBookOrderEntity.isGov() ? flightBookOrderEntity.getCivilPrice() : flightBookOrderEntity.getPubPrice()))));
            // The government badge follows the same flag that chose the price.
            zhengcaiIconValue.setVisibility(flightBookOrderEntity.isGov() ? View.VISIBLE : View.GONE);
            contentView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFlightsPassOrderDet(List<FlightPasgOrderEntity> list) {
        // Clearing first makes a repeated callback replace the passengers instead of appending to
        // them.
        flightPasgOrderEntities.clear();
        if (list != null && list.size() > 0) {
            flightPasgOrderEntities.addAll(list);
            contentView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
        // adapter is created in initView before the requests are sent, so this guard normally
        // passes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess() {
        // Tells listeners on the event bus that flight data changed, then leaves the screen.
        EventBusUtils.sendMessage(Constans.FLIGHT);
        finish();
    }


    @Override
    public void onTotalPrice(float totalPrice, List<String> longList) {
        this.totalPrice = totalPrice;
        this.longList = longList;
    }

    @Override
    public void rotateArrow(ImageView view, boolean switchNum) {
        // The pivot is the view's centre at the time of the call, so the arrow spins in place.
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;
        float fromDegrees = 180f;
        float toDegrees = 360f;
        // false turns 0°→180° (open), true turns 180°→360° (back to rest); both are half turns of
        // 500 ms.
        if (!switchNum) {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        // Keeps the final angle after the animation ends; without it the arrow would snap back to
        // its drawable's orientation.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
