/*
 * Builds a vertical list of passenger rows from flight or train passenger lists, using one of two
 * row layouts. setDataView and setTrianDataView use item_flight_passengers_order, which has a
 * contact line, an ID line and a phone row that is always hidden. setDataView_ and
 * setTrianDataView_ use the compact item_flight_instances_order row, with a name, an ID and one
 * labelled value. Each builder clears all earlier rows before adding new ones, so only the list
 * from the last call is shown. Every row except the last keeps its divider.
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
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;

import java.util.List;

public class FlightPassgerOrderView extends LinearLayout {

    private LayoutInflater layoutInflater;
    /**
     * Used only to read the train passenger title from string resources.
     */
    private Context context;

    public FlightPassgerOrderView(Context context) {
        this(context, null);
    }

    public FlightPassgerOrderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightPassgerOrderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Flight passengers in the full layout; a null or empty list leaves the view empty after the
     * clear.
     */
    public void setDataView(List<FlightPasgOrderEntity> flightPasgOrderEntities){
        removeAllViews();
        if(flightPasgOrderEntities!=null&&flightPasgOrderEntities.size()>0){
            for (int i = 0; i < flightPasgOrderEntities.size(); i++) {
                FlightPasgOrderEntity item =flightPasgOrderEntities.get(i);
                View subView=layoutInflater.inflate(R.layout.item_flight_passengers_order,null);
                final TextView contact_value=  subView.findViewById(R.id.contact_value);
                final TextView id_value=  subView.findViewById(R.id.id_value);
                final TextView phone_value=  subView.findViewById(R.id.phone_value);
                final View phone_rel=  subView.findViewById(R.id.phone_rel);
                // The phone row is hidden for every passenger, so the phone text set below is
                // never displayed.
                phone_rel.setVisibility(View.GONE);
                final View line =  subView.findViewById(R.id.line);

                // For name "N" and ticket "T1" the contact line reads "N  T1", with two spaces
                // between them.
                contact_value.setText(String.format("%s  %s"
                        , item.getName()
                        ,item.getTicketNo()));

                id_value.setText(item.getIdcNo());
                phone_value.setVisibility(View.GONE);
                phone_value.setText(item.getPhone());
                // The divider is hidden only under the final row, so no separator ends the list.
                if(i==flightPasgOrderEntities.size()-1){
                    line.setVisibility(View.GONE);
                }else{
                    line.setVisibility(View.VISIBLE);
                }
                addView(subView);
            }
        }
    }

    /**
     * Flight passengers in the compact layout, showing the PNR as the labelled value.
     */
    public void setDataView_(List<FlightPasgOrderEntity> flightPasgOrderEntities){
        removeAllViews();
        if(flightPasgOrderEntities!=null&&flightPasgOrderEntities.size()>0){
            for (int i = 0; i < flightPasgOrderEntities.size(); i++) {
                FlightPasgOrderEntity item =flightPasgOrderEntities.get(i);
                View subView=layoutInflater.inflate(R.layout.item_flight_instances_order,null);
                final TextView name_value=  subView.findViewById(R.id.name_value);
                final TextView id_value=  subView.findViewById(R.id.id_value);
                final TextView instances_value=  subView.findViewById(R.id.instances_value);
                final TextView instances_name_value=  subView.findViewById(R.id.instances_name_value);
                final View line =  subView.findViewById(R.id.line);

                name_value.setText(item.getName());
                id_value.setText(item.getIdcNo());

                // The PNR value is paired with the fixed label text set on the next line.
                instances_value.setText(item.getPnr());
                instances_name_value.setText("票号");

                if(i==flightPasgOrderEntities.size()-1){
                    line.setVisibility(View.GONE);
                }else{
                    line.setVisibility(View.VISIBLE);
                }
                addView(subView);
            }
        }
    }

    /**
     * Train passengers in the full layout; each row's title is replaced with the train passenger
     * string resource.
     */
    public void setTrianDataView(List<TrainPasgerEntity> trainPasgerEntities){
        removeAllViews();
        if(trainPasgerEntities!=null&&trainPasgerEntities.size()>0){
            for (int i = 0; i < trainPasgerEntities.size(); i++) {
                TrainPasgerEntity item =trainPasgerEntities.get(i);
                View subView=layoutInflater.inflate(R.layout.item_flight_passengers_order,null);
                final TextView title = subView.findViewById(R.id.title);
                title.setText(context.getResources().getString(R.string.train_passenger_str));
                final TextView contact_value=  subView.findViewById(R.id.contact_value);
                final TextView id_value=  subView.findViewById(R.id.id_value);
                final TextView phone_value=  subView.findViewById(R.id.phone_value);
                final View phone_rel=  subView.findViewById(R.id.phone_rel);
                phone_rel.setVisibility(View.GONE);
                final View line =  subView.findViewById(R.id.line);

                // Single spaces join name, car and seat, so "N", "5", "12A" becomes "N 5 12A".
                contact_value.setText(String.format("%s %s %s"
                        , item.getName()
                        ,item.getCatNo()
                        ,item.getSeatNo()));

                id_value.setText(item.getIdcNo());
                phone_value.setVisibility(View.GONE);
                phone_value.setText(item.getPhone());
                if(i==trainPasgerEntities.size()-1){
                    line.setVisibility(View.GONE);
                }else{
                    line.setVisibility(View.VISIBLE);
                }
                addView(subView);
            }
        }
    }

    /**
     * Train passengers in the compact layout; car and seat are joined with a space to form the
     * labelled value.
     */
    public void setTrianDataView_(List<TrainPasgerEntity> trainPasgerEntities){
        removeAllViews();
        if(trainPasgerEntities!=null&&trainPasgerEntities.size()>0){
            for (int i = 0; i < trainPasgerEntities.size(); i++) {
                TrainPasgerEntity item =trainPasgerEntities.get(i);
                View subView=layoutInflater.inflate(R.layout.item_flight_instances_order,null);
                final TextView name_value=  subView.findViewById(R.id.name_value);
                final TextView id_value=  subView.findViewById(R.id.id_value);
                final TextView instances_value=  subView.findViewById(R.id.instances_value);
                final TextView instances_name_value=  subView.findViewById(R.id.instances_name_value);
                final View line =  subView.findViewById(R.id.line);

                name_value.setText(item.getName());
                id_value.setText(item.getIdcNo());

                instances_value.setText(String.format("%s %s", item.getCatNo(), item.getSeatNo()));
                instances_name_value.setText("票号");

                if(i==trainPasgerEntities.size()-1){
                    line.setVisibility(View.GONE);
                }else{
                    line.setVisibility(View.VISIBLE);
                }
                addView(subView);
            }
        }
    }

}
