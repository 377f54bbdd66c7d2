/*
 * Shows a train order passed in as JSON and lets the user choose which of its passengers to refund
 * and pick a refund reason, then submits the refund through the presenter. initView parses the
 * intent extra, fills the header texts, builds the passenger grid adapter over the shared
 * trainPasgerEntities list and asks the presenter for the order's passengers. onTrainPasgers
 * refills that list and switches between the content view and the empty view. Tapping a passenger
 * flips its select flag and passes the whole list to the presenter. The view callback
 * CalculatePassengers stores the chosen ids in passengerIds, which the commit button reads.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.ApplyTrainRefundContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.RefundCaseDialog;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.ApplyTrainRefundPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.NOMoveGridview;

import java.util.LinkedList;
import java.util.List;

public class ApplyTrainRefundActivity extends BaseMvpActivity<ApplyTrainRefundPresenter> implements ApplyTrainRefundContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.star_end_station_value)
    TextView starEndStationValue;
    @BindView(R.id.star_end_time_value)
    TextView starEndTimeValue;
    @BindView(R.id.train_no_type_value)
    TextView trainNoTypeValue;
    @BindView(R.id.price_value)
    TextView priceValue;
    @BindView(R.id.pasg_view)
    NOMoveGridview pasgView;
    @BindView(R.id.refund_value)
    TextView refundValue;
    @BindView(R.id.refund_img)
    ImageView refundImg;
    @BindView(R.id.refund_rel)
    LinearLayout refundRel;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    /**
     * Backing list shared with the grid adapter; it is cleared and refilled in place so the
     * adapter keeps working on the same reference.
     */
    private List<TrainPasgerEntity> trainPasgerEntities = new LinkedList<>();
    private CommonAdapter<TrainPasgerEntity> adapter;
    private String orderId;
    /**
     * Ids chosen for refund, set only by the CalculatePassengers callback; it stays null until the
     * first callback, and the commit handler treats null like an empty selection.
     */
    private List<String> passengerIds;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请退票");
        // The caller must pass the order as JSON under the "Json" extra; the orderId read here is
        // reused for both the passenger request and the refund submission.
        TrainOrderEntity.RecordsBean recordsBean = GsonUtil.stringToObject(getIntent().getStringExtra("Json"), TrainOrderEntity.RecordsBean.class);
        orderId = recordsBean.getId();
        starEndStationValue.setText(String.format("%s-%s", recordsBean.getDepStation(), recordsBean.getArrStation()));
        starEndTimeValue.setText(String.format("%s %s", recordsBean.getDepDate(), recordsBean.getArrDate()));
        trainNoTypeValue.setText(String.format("%s %s", recordsBean.getTrainNum(), recordsBean.getSeatName()));
        priceValue.setText(String.format("￥%s", recordsBean.getSeatPrice()));
        // Each cell's colours follow item.isSelect(), so a redraw after a toggle is what updates
        // the highlight.
        adapter = new CommonAdapter<TrainPasgerEntity>(this, trainPasgerEntities, R.layout.item_apply_refund) {
            @Override
            public void convert(ViewHolder holder, TrainPasgerEntity item, int i) {
                TextView text_value = (TextView) holder.getView(R.id.text_value);
                text_value.setText(item.getName());
                if (item.isSelect()) {
                    text_value.setBackgroundResource(R.drawable.shape_passengers_flow);
                    text_value.setTextColor(ApplyTrainRefundActivity.this.mContext.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    text_value.setBackgroundResource(R.drawable.shape_passengers_flow_normal);
                    text_value.setTextColor(ApplyTrainRefundActivity.this.mContext.getResources().getColor(R.color.color_ff666666));
                }

                // A new listener is attached on every bind and captures this cell's item; it flips
                // the flag, redraws all cells, then hands the full list, not just the changed
                // item, to the presenter to recompute the selection.
                text_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                        if (mPresenter != null) {
                            mPresenter.CalculatePassengers(trainPasgerEntities);
                        }
                    }
                });
            }
        };
        pasgView.setAdapter(adapter);
        // Sent after the adapter is attached, so the reply in onTrainPasgers always has an adapter
        // to notify.
        mPresenter.requestTrainPassagers(orderId);
    }

    @Override
    public int setContentViewResId() {
        // Status bar and navigation bar styling is applied here because this hook runs while the
        // layout is being chosen, before the content is shown.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_train_apply_refund;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public ApplyTrainRefundPresenter bindPresenter() {
        return new ApplyTrainRefundPresenter();
    }


    @OnClick({R.id.no_data_layout, R.id.commit_btn_value, R.id.back_image_value, R.id.refund_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.refund_rel:
                // The arrow is turned while the dialog is open and turned back both when the
                // dialog is dismissed and when a reason is picked.
                rotateArrow(refundImg, false);
                new RefundCaseDialog(ApplyTrainRefundActivity.this).builder()
                        .setRefundCase()
                        .setOnDismissListener(new RefundCaseDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                rotateArrow(refundImg, true);
                            }
                        })
                        .setOntemClickListener(new RefundCaseDialog.OntemClickListener() {
                            @Override
                            public void onClick(String f) {
                                // The picked reason is only displayed in refundValue.
                                refundValue.setText(f);
                                rotateArrow(refundImg, true);
                            }
                        })
                        .show();
                break;
            case R.id.commit_btn_value:
                // Covers both cases: no callback has arrived yet (null), or the last callback
                // returned an empty list.
                if (passengerIds == null || passengerIds.size() == 0) {
                    ToastUtil.showShortToast("请选择退票人");
                    return;
                }
                // The ids are serialized before the dialog opens, so what is sent is the selection
                // at the moment commit was tapped.
                String json = GsonUtil.objectToString(passengerIds);
                new AlertIOSDialog(this).builder().setTitle("提醒")
                        .setMsg("本次退票操作将产生退票费，提交订单审核后等待退票完成。")
                        .setMsgTextSize(14)
                        .setMsgColor("#ff666666")
                        .setPoBtn("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mPresenter != null) {
                                    // orderId, the action string and the JSON id list go out
                                    // together; success comes back through onReundTrain.
                                    mPresenter.requestReundTrain(orderId, "APPLY_REFUND", json);
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void CalculatePassengers(List<String> passengerIds) {
        this.passengerIds = passengerIds;
    }

    @Override
    public void onReundTrain() {
        // Posts Constans.TRAIN on the event bus before this screen closes, so any subscriber to
        // that message is notified.
        EventBusUtils.sendMessage(Constans.TRAIN);
        ToastUtil.showShortToast("退票成功");
        finish();
    }

    @Override
    public void onTrainPasgers(List<TrainPasgerEntity> trainPasgerEntities) {
        // Cleared first, so a null or empty reply leaves no stale passengers and shows the empty
        // layout instead of the content.
        this.trainPasgerEntities.clear();
        if (trainPasgerEntities != null && trainPasgerEntities.size() > 0) {
            this.trainPasgerEntities.addAll(trainPasgerEntities);
            contentView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
        // Guards the case where this runs before initView has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
