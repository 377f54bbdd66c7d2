/*
 * Shows the refund progress of one hotel order. initData parses the order from the JSON string in
 * the intent extra "bundle". initView shows the amounts, room, dates and payment text from that
 * order and builds a RecyclerView of four fixed refund steps. The order status decides which steps
 * are disabled and which one is selected. initView reads mHotelOrderModel, which only initData
 * assigns. Back clicks reach onClickListener through the shared mCustomClickListener and finish
 * the activity.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.widget.PriceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款进度
 */
public class HotelRefundProgressActivity extends BaseActivity {

    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;

    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.tv_amount)
    PriceView tv_amount;
    @BindView(R.id.tv_order_amount)
    PriceView tv_order_amount;
    @BindView(R.id.tv_room_info)
    TextView tv_room_info;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * This is the parsed order. It stays null when the extra is missing or empty, and initView
     * then fills none of the order views.
     */
    private HotelOrderListModel mHotelOrderModel;
    private BaseQuickAdapter mAdapter;

    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_refund_progress;
    }


    @Override
    public void initData() {
        super.initData();

        // The extra must be a String holding the order as JSON, because any other Serializable
        // value makes this cast throw ClassCastException.
        String json = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(json)) {
            mHotelOrderModel = GsonUtil.stringToObject(json, HotelOrderListModel.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        fl_back.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();

        // The status bar is made transparent in setContentViewResId, so a top margin of the status
        // bar height moves the title bar below it. The cast requires rl_title_bar's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();

        if (mHotelOrderModel!=null){
            tv_amount.parsePrice(String.valueOf(mHotelOrderModel.getRefundAmount())).showSymbol("¥");

            tv_order_amount.parsePrice(String.valueOf(mHotelOrderModel.getOrderAmount())).showSymbol("¥");

            // %s accepts any value type. For example, a room count of 2 gives "[2间，" followed by
            // the check-in text, "至", the check-out text and "]".
            String room_info = String.format("[%s间，%s至%s]",
                    mHotelOrderModel.getRoomCount(),
                    mHotelOrderModel.getCheckin(),
                    mHotelOrderModel.getCheckout());
            tv_room_info.setText(room_info);

            tv_pay_way.setText(mHotelOrderModel.getPayWayTxt());

            initProgress(mHotelOrderModel);
        }


    }

    /**
     * Status names are compared with the enum constant names. HAS_REFUND disables steps one to
     * three and selects step four. REFUNDING_AMT or REFUND_BOOKING disables steps one and two and
     * selects step three. Any other status, null included, marks no step and leaves tv_progress as
     * the layout set it.
     */
    private void initProgress(HotelOrderListModel model) {
        List<CustomModel> list = new ArrayList<>();
        CustomModel customModel1 = new CustomModel();
        customModel1.setTitle("提交取消申请");
        list.add(customModel1);

        CustomModel customModel2 = new CustomModel();
        customModel2.setTitle("申请已受理，审核中");
        list.add(customModel2);

        CustomModel customModel3 = new CustomModel();
        customModel3.setTitle("审核通过，操作退款中，请耐心等待");
        list.add(customModel3);

        CustomModel customModel4 = new CustomModel();
        customModel4.setTitle("退款至原支付渠道");
        list.add(customModel4);

        //订单状态：已退款
        if (TextUtils.equals(ConstantHotel.OrderStatus.HAS_REFUND.name(),
                model.getOrderStatus())) {
            customModel1.setDisabled(true);
            customModel2.setDisabled(true);
            customModel3.setDisabled(true);
            customModel4.setSelect(true);

            tv_progress.setText("退款至原支付渠道");
        } else if (TextUtils.equals(ConstantHotel.OrderStatus.REFUNDING_AMT.name(),
                model.getOrderStatus())
                ||
                TextUtils.equals(ConstantHotel.OrderStatus.REFUND_BOOKING.name(),
                        model.getOrderStatus())) {
            customModel1.setDisabled(true);
            customModel2.setDisabled(true);
            customModel3.setSelect(true);

            tv_progress.setText("操作退款中");
        }


        mRvList.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.view_hotel_refund_progress) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {

                TextView tv_index = helper.getView(R.id.tv_index);
                TextView tv_content = helper.getView(R.id.tv_content);

                View view_line = helper.getView(R.id.view_line);

                // Numbering follows adapter position, so position 0 shows "1".
                tv_index.setText(String.valueOf(helper.getAdapterPosition() + 1));
                tv_content.setText(item.getTitle());

                // Rows are recycled, so each bind first shows the number and hides the icon; the
                // disabled branch below may swap them again.
                tv_index.setVisibility(View.VISIBLE);
                helper.setGone(R.id.iv_index, false);

                // Position 3 is the last of the four steps and the only row without a connecting
                // line, so this index is tied to the list size.
                helper.setGone(R.id.view_line, helper.getAdapterPosition() != 3);

                // The line colour is reset on every bind, because only disabled rows override it
                // below.
                view_line.setBackgroundColor(getResources().getColor(R.color.color_stroke_line));

                // A disabled row takes this branch even if it is also selected, and shows the icon
                // instead of its number.
                if (item.isDisabled()) {
                    tv_content.setTextColor(Color.parseColor("#2C2C2C"));

                    tv_index.setVisibility(View.GONE);
                    helper.setGone(R.id.iv_index, true);

                    view_line.setBackgroundColor(getResources().getColor(R.color.color_main_blue_2));
                } else {
                    if (item.isSelect()) {
                        tv_index.setTextColor(Color.parseColor("#2C83FB"));
                        tv_content.setTextColor(Color.parseColor("#2C83FB"));
                    } else {
                        tv_index.setTextColor(Color.parseColor("#7C7C7C"));
                        tv_content.setTextColor(Color.parseColor("#7C7C7C"));
                    }
                }

            }
        };
        mRvList.setAdapter(mAdapter);
        mAdapter.setNewData(list);

    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
        }
    }


}
