/*
 * Shows a drop-down popup with a grid of distance tags, parsed from a JSON string resource into
 * HotelScreenEntity items. onCreate builds the adapter over that list. Each tag's click marks the
 * tag through changeStatus, sends the tag's numeric value to the DistanceListener and closes the
 * popup. initDistance preselects the tag whose value matches a given range. The selection flags on
 * the adapter's entity list are the only state, and the adapter renders them.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.HotelScreenEntity;
import com.sysafen.line.utils.GsonUtil;

import java.util.List;

/**
 * 酒店的距离
 */
public class HotelScreenDistanceView extends PartShadowPopupView {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    /**
     * Created in onCreate, so it stays null until the popup has been created. changeStatus and
     * initDistance skip their work while it is null.
     */
    private CommonAdapter<HotelScreenEntity> adapter;
    private LayoutInflater layoutInflater;
    private NOMoveGridview gridValue;

    private DistanceListener distanceListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.view_hotel_screen_distance_pop_view;
    }

    @Override
    public void init() {
        super.init();
    }

    public HotelScreenDistanceView(@NonNull Context context) {
        super(context);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        gridValue = findViewById(R.id.grid_value);
        String stringJson = context.getResources().getString(R.string.hotel_screen_distance);
        List<HotelScreenEntity> list = GsonUtil.stringToListObject(stringJson, HotelScreenEntity.class);
        adapter = new CommonAdapter<HotelScreenEntity>(context, list, R.layout.view_hotel_screen_price_tag) {
            @Override
            public void convert(ViewHolder helper, final HotelScreenEntity item, int position) {

                RelativeLayout rootView = helper.getView(R.id.root_view);
                TextView titleValue = helper.getView(R.id.title_value);
                // The entity is stored as the title's tag so changeStatus can tell which item a
                // clicked row stands for.
                titleValue.setTag(item);
                if (item.isSelected()) {
                    titleValue.setBackgroundResource(R.drawable.shape_hotel_screen_tag_selected);
                    titleValue.setTextColor(getResources().getColor(R.color.color_11c6de));
                } else {
                    titleValue.setBackgroundResource(R.drawable.shape_hotel_screen_tag_normal);
                    titleValue.setTextColor(getResources().getColor(R.color.ff2222));
                }
                titleValue.setText(item.getName());
                rootView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is updated before the callback and dismiss, so the adapter
                        // state matches the value sent out. The value goes through
                        // Integer.parseInt, so a non-numeric value throws from this click handler
                        // instead of being reported.
                        changeStatus(rootView);
                        if (distanceListener != null) {
                            distanceListener.onDistanceListener(Integer.parseInt(item.getValue()));
                        }
                        dismiss();
                    }
                });
            }
        };
        gridValue.setAdapter(adapter);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    private void changeStatus(View view) {
        try {
            if (adapter != null) {
                TextView titleValue = view.findViewById(R.id.title_value);
                HotelScreenEntity data = (HotelScreenEntity) titleValue.getTag();
                List<HotelScreenEntity> list = adapter.getDatas();
                for (HotelScreenEntity entity : list) {
                    // Entities are compared by reference, so only the exact entity bound to the
                    // clicked row is toggled and every other one is cleared. At most one tag stays
                    // selected, and tapping the selected tag again clears it.
                    if (data == entity) {
                        data.setSelected(!data.isSelected());
                    } else {
                        entity.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDistanceListener(DistanceListener distanceListener) {
        this.distanceListener = distanceListener;
    }

    /**
     * Matches by text. For example, range 3 selects the entry whose value is "3" and clears all
     * others. If no entry matches, nothing ends up selected. Does nothing before onCreate, because
     * the adapter is still null then.
     */
    public void initDistance(int range) {
        try {
            if (adapter != null) {
                List<HotelScreenEntity> list = adapter.getDatas();
                for (HotelScreenEntity entity : list) {
                    if (String.valueOf(range).equals(entity.getValue())) {
                        entity.setSelected(true);
                    } else {
                        entity.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DistanceListener {
        public void onDistanceListener(int distance);
    }
}
