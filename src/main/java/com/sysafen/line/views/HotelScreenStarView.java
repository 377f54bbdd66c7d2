/*
 * Presents a multi-select grid of star-rating tags, parsed from a JSON string resource, in a
 * drop-down popup. Each tap updates the selection flags on the adapter's entity list through
 * changeStatus, and nothing is reported while the popup stays open. When the popup closes,
 * onDismiss gathers the values of the selected tags as integers and passes them to the
 * StarListener. initStar can mark stored ratings as selected once the adapter exists.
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

import java.util.LinkedList;
import java.util.List;

/**
 * 酒店的星级筛选
 */
public class HotelScreenStarView extends PartShadowPopupView {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private CommonAdapter<HotelScreenEntity> adapter;
    private LayoutInflater layoutInflater;
    private NOMoveGridview gridValue;

    private StarListener starListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.view_hotel_screen_star_pop_view;
    }

    @Override
    public void init() {
        super.init();
    }

    public HotelScreenStarView(@NonNull Context context) {
        super(context);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        gridValue = findViewById(R.id.grid_value);
        String stringJson = context.getResources().getString(R.string.hotel_screen_star);
        List<HotelScreenEntity> list = GsonUtil.stringToListObject(stringJson, HotelScreenEntity.class);
        adapter = new CommonAdapter<HotelScreenEntity>(context, list, R.layout.view_hotel_screen_price_tag) {
            @Override
            public void convert(ViewHolder helper, final HotelScreenEntity item, int position) {

                RelativeLayout rootView = helper.getView(R.id.root_view);
                TextView titleValue = helper.getView(R.id.title_value);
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
                        // Taps here only change flags; the chosen ratings are delivered to the
                        // listener from onDismiss.
                        changeStatus(rootView);
                    }
                });
            }
        };
        gridValue.setAdapter(adapter);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

        // Runs on each dismiss, so the listener receives the list even when the selection is
        // unchanged, and receives an empty list when no tag is selected. Values are collected in
        // the adapter's list order, so selected tags with values "3" and "5" give [3, 5].
        try {
            if (adapter != null && starListener != null) {
                List<HotelScreenEntity> list = adapter.getDatas();
                List<Integer> starList = new LinkedList<>();
                for (HotelScreenEntity entity : list) {
                    if (!entity.isSelected()) {
                        continue;
                    }
                    // A non-numeric value throws NumberFormatException here. The catch below logs
                    // it, and the listener is then not called at all.
                    int star = Integer.parseInt(entity.getValue());
                    starList.add(star);

                }
                starListener.onStarListener(starList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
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
                // Entries whose value is "0" take a separate path. Any other tag just flips its
                // own flag, so several ratings can be selected together.
                if("0".equals(data.getValue())){
                    data.setSelected(true);
                    //不限
                    List<HotelScreenEntity> list = adapter.getDatas();
                    for (HotelScreenEntity entity : list) {
                        entity.setSelected(false);
                    }
                }else{
                    data.setSelected(!data.isSelected());
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStarListener(StarListener starListener) {
        this.starListener = starListener;
    }

    /**
     * Only adds selections: entries already selected stay selected even when their value is not in
     * stars. A null or empty list, or a call before onCreate builds the adapter, leaves everything
     * unchanged. Matching is by text, so 4 selects the entry whose value is "4".
     */
    public void initStar(List<Integer> stars) {

        if (stars == null || stars.size() <= 0) {
            return;

        }

        if (adapter == null) {
            return;
        }
        List<HotelScreenEntity> list = adapter.getDatas();
        for (Integer value : stars) {

            for (HotelScreenEntity entity : list) {

                if (String.valueOf(value).equals(entity.getValue())) {
                    entity.setSelected(true);

                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public interface StarListener {
        public void onStarListener(List<Integer> starList);
    }


}
