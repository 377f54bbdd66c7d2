/*
 * Fills each train row with times, stations, run time, day offset and lowest price, plus a seat
 * grid built from the price list. A tap on the row or on a seat calls book, which forwards the
 * train to the ICallBackListener. A row's stop list is shown only while its train is in mExpanded.
 * A tap on tv_stations closes an open list, reopens stops that are already loaded, or else asks
 * the OnItemExpandListener to load them. The caller then passes the reply to refreshStationData,
 * which stores the stops, marks the train expanded and redraws the row.
 */
package com.sysafen.line.adapters.train;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.PriceDto;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainStopRootDto;
import com.sysafen.line.views.NOMoveGridview;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The trains found for a route: times, stations, run time, lowest price and the seats left per
 * seat class. Tapping a train books it; tapping 经停站 opens its stops, which are loaded through
 * the expand listener and filled in with refreshStationData.
 */
public class TrainListAdapter extends BaseQuickAdapter<TrainEntityV2, BaseViewHolder> {

    /**
     * Holds the trains whose stop list is open. It is keyed by item rather than position, using
     * TrainEntityV2's equals and hashCode, so an entry still matches after rows shift.
     */
    private final Set<TrainEntityV2> mExpanded = new HashSet<>();
    private ICallBackListener mCallBackListener;
    private OnItemExpandListener mExpandListener;

    public TrainListAdapter() {
        super(R.layout.item_train_list);
    }

    public void setCallBackListener(ICallBackListener listener) {
        mCallBackListener = listener;
    }

    public void setOnItemExpandListener(OnItemExpandListener listener) {
        mExpandListener = listener;
    }

    /**
     * Shows the stops of the train at position.
     */
    public void refreshStationData(int position, TrainStopRootDto dto) {
        // Skips an out-of-range position and a reply without train detail, so a train is never
        // marked expanded without its stops being stored.
        if (position < 0 || position >= getData().size() || dto == null || dto.getData() == null
                || dto.getData().getTrainDetail() == null) {
            return;
        }
        TrainEntityV2 item = getData().get(position);
        item.setStationList(dto.getData().getTrainDetail().getStopTime());
        mExpanded.add(item);
        // Adapter positions count header views, so the data index is shifted by the header count;
        // for example, index 2 with one header redraws adapter row 3.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    public void convert(BaseViewHolder helper, TrainEntityV2 item) {
        // The day count is boxed, so it is checked for null before it is compared; 1 shows "+1天",
        // while 0 or null shows nothing.
        Integer days = item.getCrossingDays();
        helper.setText(R.id.start_time_value, item.getFromTime())
                .setText(R.id.start_addr_value, item.getFromStation())
                .setText(R.id.end_time_value, item.getToTime())
                .setText(R.id.end_addr_value, item.getToStation())
                .setText(R.id.train_no, item.getTrainNo())
                .setText(R.id.travel_time, formatLast(item.getLast()))
                .setText(R.id.day_value, days != null && days > 0 ? String.format("+%s天", days) : "")
                .setText(R.id.price_value, lowestPrice(item.getPriceDtoList()));

        NOMoveGridview seats = helper.getView(R.id.seat_view);
        // A transparent selector, so a tapped seat cell shows no highlight.
        seats.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // A new grid adapter is made on every bind, over this train's price list. A seat class
        // with an empty remaining count shows 无; otherwise it shows the count followed by 张.
        seats.setAdapter(new CommonAdapter<PriceDto>(mContext, item.getPriceDtoList(), R.layout.item_train_seats_type) {
            @Override
            public void convert(ViewHolder holder, PriceDto seat, int position) {
                holder.setText(R.id.business_sets_title_value, seat.getSeatName());
                holder.setText(R.id.business_sets_value, TextUtils.isEmpty(seat.getRemainingNum()) ? "无" : seat.getRemainingNum() + "张");
            }
        });
        // A seat tap and a row tap both book the whole train; which seat was tapped is not passed
        // on.
        seats.setOnItemClickListener((parent, view, position, id) -> book(item));
        helper.getConvertView().setOnClickListener(v -> book(item));

        // Recycled rows may still show another train's stops, so the list is rebuilt on every bind
        // when expanded and hidden otherwise.
        boolean expanded = mExpanded.contains(item);
        RecyclerView stations = helper.getView(R.id.rv_station);
        stations.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (expanded) {
            TrainStationAdapter stationAdapter = new TrainStationAdapter();
            stations.setLayoutManager(new LinearLayoutManager(mContext));
            stations.setAdapter(stationAdapter);
            stationAdapter.setNewData(item.getStationList());
        }
        helper.getView(R.id.tv_stations).setOnClickListener(v -> {
            // The position is looked up when the tap happens, not taken from the bind, because the
            // row may have moved since then.
            int position = getData().indexOf(item);
            // remove returns true only when the list was open, so that tap closes it. Stops that
            // are already loaded reopen without a request, and only a missing or empty stop list
            // asks the listener to load.
            if (mExpanded.remove(item)) {
                notifyItemChanged(position + getHeaderLayoutCount());
            } else if (item.getStationList() != null && !item.getStationList().isEmpty()) {
                mExpanded.add(item);
                notifyItemChanged(position + getHeaderLayoutCount());
            } else if (mExpandListener != null) {
                mExpandListener.onExpand(position, item);
            }
        });
    }

    private void book(TrainEntityV2 item) {
        if (mCallBackListener != null) {
            mCallBackListener.click(item);
        }
    }

    /**
     * "05:30" becomes "5时30分".
     */
    private static String formatLast(String last) {
        // Empty text, or text without a colon, is returned unchanged. "05:30" splits into 5 and 30
        // and gives 5时30分; a non-numeric part returns the input as it was.
        if (TextUtils.isEmpty(last) || !last.contains(":")) return last;
        String[] parts = last.split(":");
        try {
            return Integer.parseInt(parts[0]) + "时" + Integer.parseInt(parts[1]) + "分";
        } catch (NumberFormatException e) {
            return last;
        }
    }

    private static String lowestPrice(List<PriceDto> prices) {
        // Stays null until a price parses, so a list with no usable price, or a null list, gives
        // an empty string.
        Double lowest = null;
        if (prices != null) {
            for (PriceDto price : prices) {
                try {
                    // A null price string makes parseDouble throw NullPointerException, and so
                    // does a null entry; both are caught below together with unparsable text, so
                    // that seat class is skipped.
                    double value = Double.parseDouble(price.getPrice());
                    if (lowest == null || value < lowest) lowest = value;
                } catch (NumberFormatException | NullPointerException e) {
                    // a seat class without a price
                }
            }
        }
        // toString gives BigDecimal the shortest decimal form, and stripTrailingZeros then drops
        // the ".0". For prices "553.5" and "120.0", the lowest is 120.0, which becomes 1.2E+2 and
        // prints as ¥120起 through toPlainString.
        return lowest == null ? "" : String.format("¥%s起", new BigDecimal(lowest.toString()).stripTrailingZeros().toPlainString());
    }

    public interface ICallBackListener {
        void click(TrainEntityV2 item);
    }

    public interface OnItemExpandListener {
        void onExpand(int position, TrainEntityV2 item);
    }
}
