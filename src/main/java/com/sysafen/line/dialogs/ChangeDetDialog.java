/*
 * Builds a plain Dialog that summarises a ticket change: the original trip, the new trip and the
 * selected passengers. It serves flights through setDatas and trains through setTrainDatas. The
 * call order is: construct with an Activity, call builder() to inflate the view and create the
 * Dialog, fill data and options, then show(). setCancelable, setCanceledOnTouchOutside and show do
 * nothing while the Dialog is null, that is before builder() or after dismiss(). The fill methods
 * need builder() first, because otherwise they fail on the unset views inside their catch and show
 * nothing. The confirm button dismisses the dialog and then notifies OntemClickListener.
 */
package com.sysafen.line.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.utils.DisplayUtils;

import java.util.List;

/**
 * 显示改签详情：原行程、新行程及所选乘客
 */
public class ChangeDetDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private LinearLayout dialogLayout;
    private Button btnValue;
    private TextView passValue;
    private TextView orignTitleValue;
    private TextView changeParamsValue;
    private TextView flightParamsValue;
    private TextView passgersParamsValue;
    private TextView todayTitleValue;
    /**
     * Called after the confirm button has already dismissed the dialog.
     */
    private OntemClickListener listener;
    /**
     * Notified on every dismissal of the Dialog, whether by the button, back, or an outside touch.
     */
    private OnDismissListener onDismissListener;
    /**
     * Two thirds of the real screen width, used as the fixed content width in builder().
     */
    private int screenWidth = 0;

    public ChangeDetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // The context is cast to Activity, so building this dialog from a non-Activity context
        // throws ClassCastException.
        int screenRealWidth = DisplayUtils.getScreenRealWidth((Activity) context);
        // Float math and then truncation: 1080 gives 720, and 1000 gives 666.66 then 666.
        screenWidth = (int) (screenRealWidth / 3.0f * 2);
    }

    /**
     * 构建View和Dialog
     *
     * @return
     */
    @SuppressLint("InflateParams")
    public ChangeDetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_change_det, null);
        dialogLayout = view.findViewById(R.id.dialog_alert_layout);
        btnValue = view.findViewById(R.id.alert_right_btn);
        flightParamsValue = view.findViewById(R.id.flight_params_value);
        changeParamsValue = view.findViewById(R.id.change_params_value);
        passgersParamsValue = view.findViewById(R.id.passgers_params_value);
        passValue = view.findViewById(R.id.pass_value);
        todayTitleValue = view.findViewById(R.id.today_title_value);
        orignTitleValue = view.findViewById(R.id.orign_title_value);
        btnValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so when the listener runs the dialog is closed and
                // its field is already null.
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Hooks the platform dismiss event, so onDismissListener fires for any route that closes
        // the Dialog, not just the button.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        dialog.setContentView(view);
        // Gives the content a fixed width of two thirds of the screen, with the height wrapping
        // its content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogLayout.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * 隐藏
     */
    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clears the reference even when the dialog was not showing, so builder() must run again
        // before this instance can show.
        dialog = null;
    }

    /**
     * 是否显示
     *
     * @return
     */
    public boolean isShow() {
        if (null != dialog) {
            return dialog.isShowing();
        }
        return false;
    }

    public ChangeDetDialog setCancelable(boolean cancel) {
        if (null != dialog) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    public ChangeDetDialog setCanceledOnTouchOutside(boolean cancel) {
        if (null != dialog) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    /**
     * 填充数据
     *
     * @param datas
     * @return
     */
    public ChangeDetDialog setDatas(List<FlightPasgOrderEntity> datas, FlightBookOrderEntity orignEntity, TicketOrderEntity changeEntity) {
        // Any exception is caught and printed, so a failure partway through leaves earlier fields
        // filled and later ones unchanged.
        try {
            if (orignEntity != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // Produces two lines: airline and flight number separated by two spaces, then
                // departure date and time separated by one space.
                stringBuilder.append(String.format("%s  %s\n", orignEntity.getAirName(), orignEntity.getFlightNo()));
                stringBuilder.append(String.format("%s %s", orignEntity.getDepDate(), orignEntity.getDepTime()));
                flightParamsValue.setText(stringBuilder.toString());
            }
            if (changeEntity != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(String.format("%s  %s\n", changeEntity.getAirName(), changeEntity.getFlightNo()));
                stringBuilder.append(String.format("%s %s", changeEntity.getDepDate(), changeEntity.getDepTime()));
                changeParamsValue.setText(stringBuilder.toString());
            }
            // A null or empty list leaves the passenger text as it was. A non-empty list with no
            // selected entries sets it to an empty string.
            if (datas != null && datas.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (FlightPasgOrderEntity entity : datas) {
                    if (entity.isSelect()) {
                        // Only selected passengers are listed, each followed by two spaces, so the
                        // text ends with a trailing gap.
                        stringBuilder.append(entity.getName()).append("  ");
                    }
                }
                passgersParamsValue.setText(stringBuilder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ChangeDetDialog setOnDismissListener(OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
        return this;
    }

    public ChangeDetDialog setOntemClickListener(OntemClickListener itemClickListener) {
        this.listener = itemClickListener;
        return this;
    }

    /**
     * 设置火车票数据
     *
     * @param trainPasgerEntityList
     * @param trainNumParams
     * @param recordsBean
     * @param chooseNewTrain
     * @param chooseNewSeat
     * @return
     */
    public ChangeDetDialog setTrainDatas(List<TrainPasgerEntity> trainPasgerEntityList, String trainNumParams, TrainOrderEntity.RecordsBean recordsBean, TrainEntity chooseNewTrain,TrainEntity.SeatsBean chooseNewSeat) {
        try {
            // Relabels the captions for trains. The flight path keeps whatever labels the layout
            // provides.
            passValue.setText("旅客: ");
            orignTitleValue.setText("原车次: ");
            if (recordsBean != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The original trip shows train number and seat name on the first line, then
                // departure date and time.
                stringBuilder.append(String.format("%s  %s\n", recordsBean.getTrainNum(), recordsBean.getSeatName()));
                stringBuilder.append(String.format("%s %s", recordsBean.getDepDate(), recordsBean.getDepTime()));
                flightParamsValue.setText(stringBuilder.toString());
            }
            // The new-trip text is written only when both a train and a seat are given. Its date
            // part comes from trainNumParams rather than from the train entity.
            if (chooseNewTrain != null && chooseNewSeat != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(String.format("%s  %s\n", chooseNewTrain.getTrainNum(), chooseNewSeat.getSeatName()));
                stringBuilder.append(String.format("%s %s", trainNumParams, chooseNewTrain.getStartTime()));
                changeParamsValue.setText(stringBuilder.toString());
            }
            if (trainPasgerEntityList != null && trainPasgerEntityList.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (TrainPasgerEntity e : trainPasgerEntityList) {
                    if (e.isSelect()) {
                        stringBuilder.append(e.getName()).append("  ");
                    }
                }
                passgersParamsValue.setText(stringBuilder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Does nothing unless builder() has run since the last dismiss().
     */
    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OntemClickListener {
        void onClick();
    }

    public class SheetItem {
        public SheetItemColor color;
        public OnSheetItemClickListener listener;
        public String name;

        public SheetItem(String name, OnSheetItemClickListener listener, SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.name = name;
        }
    }

    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(View view, int position);
    }
}
