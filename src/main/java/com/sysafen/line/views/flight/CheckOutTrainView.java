/*
 * Shows a train trip as a station-to-station line and a departure-time line, filled from either a
 * booking plan or a train order.
 */
package com.sysafen.line.views.flight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BodyInfoBookPlain;
import com.sysafen.line.model.train.TrainOrderDto;

public class CheckOutTrainView extends FrameLayout {

    private TextView tv_go_date;
    private TextView tv_go;

    public CheckOutTrainView(@NonNull Context context) {
        this(context, null);
    }

    public CheckOutTrainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckOutTrainView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }


    /**
     * The root is inflated without a parent and added with FrameLayout default params; both fields
     * are set here, before any setData call can use them.
     */
    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_check_out_train, null);
        tv_go_date = rootView.findViewById(R.id.tv_go_date);
        tv_go = rootView.findViewById(R.id.tv_go);
        addView(rootView);
    }

    public void setData(BodyInfoBookPlain bookPlain) {
        // Station names are joined with a hyphen, and the date and time are printed as received
        // after the 发车时间 label, with no reformatting.
        tv_go.setText(bookPlain.getFromStation() + "-" + bookPlain.getToStation());
        tv_go_date.setText(String.format("发车时间：%s %s",bookPlain.getTravelDate(),bookPlain.getFromTime()));
    }

    /**
     * Same two rows as the booking overload, read from the order's departure and arrival station
     * getters.
     */
    public void setData(TrainOrderDto trainOrderDto) {
        tv_go.setText(trainOrderDto.getDepStation() + "-" + trainOrderDto.getArrStation());
        tv_go_date.setText(String.format("发车时间：%s %s",trainOrderDto.getDepDate(),trainOrderDto.getDepTime()));
    }
}
