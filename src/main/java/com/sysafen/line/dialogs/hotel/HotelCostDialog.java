/*
 * Shows a bottom sheet that breaks a hotel booking's cost into a per-date list and totals, parsed
 * from a JSON string of AvailProductModel. The caller passes setDataStr, setRoomNum and setDays
 * before the view is created, and initView must find the parsed model non-null.
 * onSaveInstanceState writes the raw JSON and both counts to the bundle, and onCreateView reads
 * them back when the model is missing, so a recreated dialog rebuilds the same view. Stored prices
 * are divided by 100 before display.
 */
package com.sysafen.line.dialogs.hotel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.hotel.AvailProductModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.widget.PriceView;

public class HotelCostDialog extends BaseDialogFragment {

    private ImageView iv_close;
    private TextView tv_room_num;
    private PriceView tv_amount;
    private PriceView tv_room_amount;
    private RecyclerView rv_amount;

    private ICallBackListener mListener;
    private int mRoomNum;
    private int mDays;
    private AvailProductModel mDataModel;
    /**
     * The raw JSON is kept alongside the parsed model so onSaveInstanceState can store it as a
     * plain string.
     */
    private String mDataStr;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Restores only when the model is missing. Values given to this instance through the
        // setters therefore take precedence over the bundle.
        if (savedInstanceState != null && mDataModel == null) {
            setDataStr(savedInstanceState.getString("dataStr"));
            mRoomNum = savedInstanceState.getInt("roomNum");
            mDays = savedInstanceState.getInt("days");
        }
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View rootView = inflater.inflate(R.layout.dialog_hotel_cost, container, false);
        initView(rootView);
        initListener();
        return rootView;
    }

    private void initView(View rootView) {
        iv_close = rootView.findViewById(R.id.iv_close);
        tv_room_num = rootView.findViewById(R.id.tv_room_num);
        tv_amount = rootView.findViewById(R.id.tv_amount);
        tv_room_amount = rootView.findViewById(R.id.tv_room_amount);
        rv_amount = rootView.findViewById(R.id.rv_amount);
        rv_amount.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<AvailProductModel.InclusivePriceBean, BaseViewHolder> adapter = new BaseQuickAdapter<AvailProductModel.InclusivePriceBean, BaseViewHolder>(R.layout.item_hotel_room_detail_amount) {

            @Override
            public void convert(BaseViewHolder helper, AvailProductModel.InclusivePriceBean item) {
                // Each row shows the date, then the room count times the scaled price. Example:
                // roomNum 2 and salePrice 35800 give 2 x 358.0 before formatRMBSymbol renders the
                // amount.
                helper.setText(R.id.tv_name, item.getDate())
                        .setText(R.id.tv_price, mRoomNum + " x " + StringUtils.formatRMBSymbol(BigDecimalUtils.divide(item.getSalePrice(), 100.0).doubleValue()));
            }
        };
        rv_amount.setAdapter(adapter);
        adapter.setNewData(mDataModel.getInclusivePrice());

        // Example: 2 rooms and 3 nights show "2间3晚".
        tv_room_num.setText(mRoomNum + "间" + mDays + "晚");
        // Without an order total, both price views keep whatever the layout gives them.
        if (mDataModel.getOrderTotalPriceVO() != null) {

            // totalSalePrice is treated as the amount for one room. Example: 71600 becomes 716.0,
            // times roomNum 2 gives 1432.0 for tv_amount, while tv_room_amount shows 716.0.
            double roomPrice = BigDecimalUtils.divide(mDataModel.getOrderTotalPriceVO().getTotalSalePrice(), 100.0).doubleValue();
            double totalRoomPrice = BigDecimalUtils.mul(roomPrice, mRoomNum).doubleValue();
            tv_amount.parsePrice(String.valueOf(totalRoomPrice)).showSymbol("¥").show();
            tv_room_amount.parsePrice(String.valueOf(roomPrice)).showSymbol("¥").show();
        }
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones read back in onCreateView.
        super.onSaveInstanceState(outState);
        outState.putString("dataStr", mDataStr);
        outState.putInt("roomNum", mRoomNum);
        outState.putInt("days", mDays);
    }


    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public interface ICallBackListener {
        void onSelect(String time, int position);
    }

    public void setRoomNum(int roomNum) {
        mRoomNum = roomNum;
    }

    public void setDays(int days) {
        mDays = days;
    }


    /**
     * A null or empty string is ignored, leaving any earlier JSON and model in place. Otherwise
     * both the string and the model are replaced by a fresh GsonUtil parse.
     */
    public void setDataStr(String detailModelStr) {
        if (!TextUtils.isEmpty(detailModelStr)) {
            mDataStr = detailModelStr;
            mDataModel = GsonUtil.stringToObject(detailModelStr, AvailProductModel.class);
        }
    }
}
