/*
 * Lists insured people as vertical rows, one item_flight_instances_order layout per entry, built
 * by setDataView. Each call clears the old rows and rebuilds from the given list, so the view
 * always mirrors the latest list. Every row shows the name, the ID number and the policy number,
 * and every row except the last is followed by a visible divider.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.InstancesOrderEntity;

import java.util.List;

public class FlightInsatncesOrderView extends LinearLayout {

    private LayoutInflater layoutInflater;
    private Context context;

    public FlightInsatncesOrderView(Context context) {
        this(context, null);
    }

    public FlightInsatncesOrderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightInsatncesOrderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * removeAllViews runs first, so repeated calls never stack rows, and a null or empty list
     * leaves the view empty.
     */
    public void setDataView(List<InstancesOrderEntity> instancesOrderEntities){
        removeAllViews();
        if(instancesOrderEntities!=null&&instancesOrderEntities.size()>0){
            for (int i = 0; i < instancesOrderEntities.size(); i++) {
                InstancesOrderEntity item =instancesOrderEntities.get(i);
                // Inflating with a null root drops the row's XML layout_ attributes, so addView
                // applies this LinearLayout's default params.
                View subView=layoutInflater.inflate(R.layout.item_flight_instances_order,null);
                final TextView name_value=  subView.findViewById(R.id.name_value);
                final TextView id_value=  subView.findViewById(R.id.id_value);
                final TextView instances_value=  subView.findViewById(R.id.instances_value);
                final TextView instances_name_value=  subView.findViewById(R.id.instances_name_value);
                final View line =  subView.findViewById(R.id.line);

                name_value.setText(item.getInsuredName());
                id_value.setText(item.getInsuredIdcNo());
                instances_value.setText(item.getPolicyNo());
                // The value label is a fixed string, set on every row.
                instances_name_value.setText("保单号");

                // Only the last row hides its divider; for three items, rows 0 and 1 keep theirs.
                if(i==instancesOrderEntities.size()-1){
                    line.setVisibility(View.GONE);
                }else{
                    line.setVisibility(View.VISIBLE);
                }
                addView(subView);
            }
        }
    }
}
