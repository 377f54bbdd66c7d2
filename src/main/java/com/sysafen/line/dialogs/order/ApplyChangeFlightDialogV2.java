/*
 * Shows a bottom sheet where the user checks a flight change before confirming it. The host passes
 * flights, passengers, amounts, flags and the button text through the setters, then shows the
 * dialog. onCreateView inflates the layout, and initView reads those fields once to fill the
 * title, the header amount, the two fee rows from getDataList, the flight list and a two-column
 * passenger grid. Setter calls made after the view is created do not change what is shown.
 * onClickListener tells the close icon and the confirm button apart by id, and only confirm
 * reaches the ICallBack.
 */
package com.sysafen.line.dialogs.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ValueUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 改签确认 弹框
 */
public class ApplyChangeFlightDialogV2 extends BaseDialogFragment {

    private Button btn_confirm;
    private ImageView iv_close;
    RecyclerView rv_flight_info;
    RecyclerView rv_passenger_info;

    private BaseQuickAdapter  mAdapter ;
    private BaseQuickAdapter  mFlightAdapter ;

    /**
     * Both lists are set by their setters and bound once in initView; mPassengerList also supplies
     * the multiplier in getDataList.
     */
    private List<PassengersModel>  mPassengerList;
    private List<InternationFlightModel>  mFlightList;
    /**
     * Builds the two fee rows in display order: price difference first, change fee second. Both
     * rows read 待确认 unless mHasChange is false, mOperationType equals HAS_CONFIRM and mIsVoluntary
     * is true. In that case each row shows a per-person amount times the passenger count. Example:
     * mDiffAmount 200 with three passengers gives the formatted 200, then /人, a tab, x, a tab and
     * 3.
     */
    private List<CustomModel> getDataList(){
         // passengerNum stays 0 unless CollectionUtils.isNotEmpty(mPassengerList) returns true, so a shown amount can
         // read "x 0".
         int passengerNum = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            passengerNum =    mPassengerList.size();
        }

        List<CustomModel>  list  = new ArrayList<>() ;
        CustomModel  changeFeeModel = new CustomModel() ;
        changeFeeModel.setTitle("改签手续费(航司收取，若退票不返还)");


        CustomModel  diffModel = new CustomModel() ;
        diffModel.setTitle("机票差价");

        String changeFeeText  = "待确认" ;
        String diffText  = "待确认" ;
        if (mHasChange) {
        } else {
            if (TextUtils.equals(mOperationType,"HAS_CONFIRM")  && mIsVoluntary) {
                changeFeeText  =  StringUtils.formatRMBSymbol(mChangeAmount) +"/人"+"\t"+"x"+"\t"+passengerNum;
            }
            if (TextUtils.equals(mOperationType,"HAS_CONFIRM")&& mIsVoluntary) {
                diffText  =  StringUtils.formatRMBSymbol(mDiffAmount) +"/人"+"\t"+"x"+"\t"+passengerNum;
            }
        }
        // changeFeeText holds the change fee and belongs to changeFeeModel; diffText holds the price difference
        // and belongs to diffModel. Keep this pairing if either side is renamed.
        changeFeeModel.setContent(changeFeeText);
        diffModel.setContent(diffText);
        list.add(diffModel);
        list.add(changeFeeModel);

        return list ;
    }

    private boolean mIsVoluntary;
    private boolean mIsSameAirLine;
    private String mSubmitButtonStr;
    private RecyclerView rv_product;
    private TextView tv_expense_type;
    private TextView tv_hint;
    private ICallBack mListener;
    /**
     * Per-person change fee as an int, formatted by StringUtils.formatRMBSymbol in the change-fee
     * row.
     */
    private int mChangeAmount;
    private int mDiffAmount;
    /**
     * When true, both fee rows read 待确认, and for a voluntary change the header amount does too,
     * whatever mOperationType holds.
     */
    private boolean mHasChange;
    /**
     * Compared with HAS_CONFIRM through TextUtils.equals, so any other value, null included, keeps
     * the amounts at 待确认.
     */
    private String mOperationType;
    private TextView tv_title;
    /**
     * Shown in the header only for a voluntary change when mHasChange is false and mOperationType
     * is HAS_CONFIRM.
     */
    private int mCalcTotalAmount;
    private int mCalcTotalChangeAmount;
    private int mCalcTotalDiffAmount;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The dialog is anchored to the bottom, uses popupWindow_animation, and takes its width
        // from ScreenUtils.getScreenWidth(). These values are set before the view is inflated.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;

        // initView has to run before initListener, because initListener uses the iv_close and
        // btn_confirm fields that initView assigns.
        View view = inflater.inflate(R.layout.dialog_apply_change_flight_v2, container, false);
        initView(view);
        initListener();
        return view;
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_expense_type = (TextView) view.findViewById(R.id.tv_expense_type);
        tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        rv_product = (RecyclerView) view.findViewById(R.id.rv_product);
        rv_flight_info = view.findViewById(R.id.rv_flight_info);
        rv_passenger_info = view.findViewById(R.id.rv_passenger_info);
        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        // mSubmitButtonStr is read only here, so setSubmitButtonStr must be called before the view
        // is created.
        btn_confirm.setText(mSubmitButtonStr);


        // Header amount: an involuntary change always shows 申请免改. A voluntary one shows
        // mCalcTotalAmount formatted only when mHasChange is false and mOperationType is
        // HAS_CONFIRM, and 待确认 otherwise. Every branch sets the same title text.
        if (mIsVoluntary) {
            if (mIsSameAirLine) {
                tv_title.setText("核对改签信息");
            } else {
                tv_title.setText("核对改签信息");
            }

            if (mHasChange) {
                tv_expense_type.setText("待确认");
            } else {
                if (TextUtils.equals(mOperationType,"HAS_CONFIRM")) {
                    tv_expense_type.setText(StringUtils.formatRMBSymbol(mCalcTotalAmount));
                } else {
                    tv_expense_type.setText("待确认");
                }
            }

        } else {
            tv_title.setText("核对改签信息");
            tv_expense_type.setText("申请免改");
        }

        rv_product.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fee rows from getDataList, with title and content both drawn in color_6C6C6C.
        BaseQuickAdapter adapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {

            @Override
            public void convert(BaseViewHolder holder, CustomModel item) {
                ((TextView) holder.getView(R.id.tv_title)).setTextColor(getResources().getColor(R.color.color_6C6C6C));
                ((TextView) holder.getView(R.id.tv_content)).setTextColor(getResources().getColor(R.color.color_6C6C6C));
                holder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
            }
        };
        rv_product.setAdapter(adapter);
        adapter.setNewData(getDataList());

        rv_flight_info.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each flight item is drawn either as a connecting itinerary on two lines or as a single
        // flight on one.
        mFlightAdapter = new BaseQuickAdapter<InternationFlightModel, BaseViewHolder>(R.layout.item_apply_change_flight_info_v2) {

            @Override
            public void convert(BaseViewHolder holder, InternationFlightModel item) {
                TextView tv_name = holder.getView(R.id.tv_name);
                tv_name.setTypeface(null, Typeface.BOLD );
                TextView  tv_name_connect = holder.getView(R.id.tv_name_connect);
                tv_name_connect.setTypeface(null, Typeface.BOLD );
                TextView tv_air_name = (TextView) holder.getView(R.id.tv_air_name);
                TextView tv_air_name_connect = (TextView) holder.getView(R.id.tv_air_name_connect);
                TextView tv_cabin_type = (TextView) holder.getView(R.id.tv_cabin_type);

                // More than one connecting segment selects two-line mode. Legs 0 and 1 fill the
                // main and connect views, dates are reformatted from yyyy-MM-dd to MM-dd, and the
                // cabin view holds only baggage text. Segments after the second are not shown. A
                // null list or one with a single segment falls to the branch that uses the item's
                // own fields.
                if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
                    tv_name.setText(item.getConnectFlight().get(0).getDepCityName() + "-" +
                            item.getConnectFlight().get(0).getArrCityName() + "\t" +
                            DateUtils.stringToDateFormat(item.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t" +
                            item.getConnectFlight().get(0).getDepTime() + "起飞"
                    );
                    tv_air_name.setText(item.getConnectFlight().get(0).getAirName() + item.getConnectFlight().get(0).getFlightNo());

                    tv_name_connect.setText(item.getConnectFlight().get(1).getDepCityName() + "-" +
                            item.getConnectFlight().get(1).getArrCityName() + "\t" +
                            DateUtils.stringToDateFormat(item.getConnectFlight().get(1).getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t" +
                            item.getConnectFlight().get(1).getDepTime() + "起飞");
                    tv_name_connect.setVisibility(View.VISIBLE);

                    tv_air_name_connect.setText(item.getConnectFlight().get(1).getAirName() + item.getConnectFlight().get(1).getFlightNo());
                    tv_air_name_connect.setVisibility(View.VISIBLE);
                    InternationFlightModel.BaggageInfoBean baggageInfoBean = item.getBaggageInfo();
                    // Baggage text is built from pieces, then weight. Example: 2 pieces and weight
                    // 23 with unit kg give a tab, |, a tab, 每人托运2件, then x23kg. With 0 pieces only
                    // x23kg is added. Zero or negative values add nothing.
                    String baggageInfo = "";
                    if (baggageInfoBean != null) {
                        int allowedPieces = baggageInfoBean.getAllowedPieces();
                        if (allowedPieces > 0) {
                            baggageInfo = ("\t" + "|" + "\t" + "每人托运" + allowedPieces + "件"); // 配额不为0，展示
                        }
                        int allowedWeight = baggageInfoBean.getAllowedWeight();
                        if (allowedWeight > 0) {
                            baggageInfo += ("x" + allowedWeight + baggageInfoBean.getAllowedWeightUnit());
                        }
                    }
                    tv_cabin_type.setText(baggageInfo);
                } else {
                    tv_name.setText(item.getDepCity() + "-" + item.getArrCity() + "\t" + DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd") +
                            "\t" + item.getDepTime() + "起飞");
                    tv_air_name.setText(item.getAirName() + item.getFlightNo());
                    // Cabin text starts from ValueUtils.getCabinStr and appends the discount with
                    // 折 only when it parses below 10. For example, 8.5 gives 8.5折, while 10 adds
                    // nothing. Baggage text is then appended the same way as in the connecting
                    // branch.
                    String cabinInfo = ValueUtils.getCabinStr(item.getCabinType());
                    if (!TextUtils.isEmpty(item.getDiscount()) && Double.parseDouble(item.getDiscount()) < 10) {
                        cabinInfo += (item.getDiscount() + "折");
                    }
                    InternationFlightModel.BaggageInfoBean baggageInfoBean = item.getBaggageInfo();
                    if (baggageInfoBean != null) {
                        int allowedPieces = baggageInfoBean.getAllowedPieces();
                        if (allowedPieces > 0) {
                            cabinInfo += ("\t" + "|" + "\t" + "每人托运" + allowedPieces + "件"); // 配额不为0，展示
                        }
                        int allowedWeight = baggageInfoBean.getAllowedWeight();
                        if (allowedWeight > 0) {
                            cabinInfo += ("x" + allowedWeight + baggageInfoBean.getAllowedWeightUnit());
                        }
                    }

                    tv_cabin_type.setText(cabinInfo);
                }
            }
        };
        // With an empty list, the adapter shows view_empty in place of rows.
        mFlightAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_flight_info.setAdapter(mFlightAdapter);
        mFlightAdapter.setNewData(mFlightList);


        // Passengers are laid out two per row.
        rv_passenger_info.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration gridRecyclerViewDecoration = new GridRecyclerViewDecoration(2, 0, false);
        rv_passenger_info.addItemDecoration(gridRecyclerViewDecoration);
        mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger_v2) {

            @Override
            public void convert(BaseViewHolder holder, PassengersModel item) {
                TextView tv_name = holder.getView(R.id.tv_name);
                tv_name.setTypeface(null, Typeface.BOLD );
                CheckBox  cb_item = holder.getView(R.id.cb_passenger);
                // The item layout has a checkbox, hidden here so each cell shows only the bold
                // passenger name.
                cb_item.setVisibility(View.GONE);
                tv_name.setText(item.getName());
            }
        };
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));

        rv_passenger_info.setAdapter(mAdapter);
        mAdapter.setNewData(mPassengerList);

    }

    @Override
    public void onClickListener(View view) {
        int id = view.getId();
        if (id ==R.id.iv_close) {
            dismiss();
        } else  if (id ==R.id.btn_confirm) {
            // Without a listener, confirm does nothing and the dialog stays open. With one, the
            // dialog is dismissed first, allowing state loss, and onConfirmListener runs after
            // that.
            if (mListener != null) {
                dismissAllowingStateLoss();
                mListener.onConfirmListener();
            }
        }
    }

    /**
     * Bound in initView, so it must be set before the view is created.
     */
    public void setFlightList(List<InternationFlightModel> flightList) {
        mFlightList = flightList;
    }

    public void setPassengerList(List<PassengersModel> passengerList) {
        // Feeds both the passenger grid and the count in the fee rows; it must be set before the
        // view is created.
        mPassengerList = passengerList;
    }

    public interface ICallBack {
        void onConfirmListener();
    }

    public void setListener(ICallBack listener) {
        mListener = listener;
    }

    public void setSubmitButtonStr(String submitButtonStr) {
        mSubmitButtonStr = submitButtonStr;
    }

    /**
     * @param isVoluntary   是否是自愿改签
     */
    public void setVoluntary(boolean isVoluntary) {
        // Decides the header text and whether the fee rows can show amounts at all.
        mIsVoluntary = isVoluntary;
    }

    /**
     *
     * @param isSameAirLine   是否同航线
     */
    public void setSameAirline(boolean isSameAirLine) {
        mIsSameAirLine = isSameAirLine;
    }

    /**  改签费  */
    public void setChangeAmount(int changeAmount) {
        mChangeAmount = changeAmount;
    }

    /**  差价  */
    public void setDiffAmount(int diffAmount) {
        mDiffAmount = diffAmount;
    }

    /**  改签费 总计的 */
    public void setTotalChangeAmount(int totalChangeAmount) {
        mCalcTotalChangeAmount = totalChangeAmount;
    }

    /**  差价  总计的 */
    public void setTotalDiffAmount(int totalDiffAmount) {
        mCalcTotalDiffAmount = totalDiffAmount;
    }

    /**  总费用 */
    public void setTotalAmount(int totalAmount) {
        mCalcTotalAmount = totalAmount;
    }

    public void setHasChange(boolean hasChange) {
        mHasChange = hasChange;
    }

    /**
     * Only the value HAS_CONFIRM lets amounts replace 待确认.
     */
    public void setOperationType(String   operationType) {
        mOperationType = operationType;
    }
}
