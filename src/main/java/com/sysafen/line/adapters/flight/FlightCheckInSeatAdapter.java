/*
 * Draws the check-in seat map as a list of rows, where the layout for each row is chosen by its
 * row type. Seat rows and column-header rows each hold a nested grid with one column per entry,
 * after one blank edge cell is trimmed from each end. Exit and aisle rows only inflate their own
 * layouts. A tap on a seat in a nested grid is passed up to the registered listener together with
 * both the row position and the seat position.
 */
package com.sysafen.line.adapters.flight;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.model.flight.FlightCheckInSeatRowModel;

import java.util.List;

/**
 * 值机——>飞机座位图
 */

public class FlightCheckInSeatAdapter extends BaseMultiItemQuickAdapter<FlightCheckInSeatRowModel, BaseViewHolder> {
    /**
     * Optional receiver for seat taps; seat clicks are silently dropped while it is null.
     */
    private ICallBackListener mListener;

    /**
     * Every row type must be registered before binding. Column rows reuse the seat-row layout
     * because both hold a nested grid in the view rv_row.
     */
    public FlightCheckInSeatAdapter(List<FlightCheckInSeatRowModel> data) {
        super(data);
        addItemType(ConstantFlight.SeatRowTypeEnum.EXIT.getType(), R.layout.item_seat_row_type_exit);
        addItemType(ConstantFlight.SeatRowTypeEnum.AISLE.getType(), R.layout.item_seat_row_type_aisle);
        addItemType(ConstantFlight.SeatRowTypeEnum.SEAT.getType(), R.layout.item_seat_row);
        addItemType(ConstantFlight.SeatRowTypeEnum.COL.getType(), R.layout.item_seat_row);
    }

    /**
     * Removes at most one leading and one trailing BLANK entry. For [BLANK, SEAT, SEAT, BLANK] it
     * returns the middle two seats, and for [SEAT, SEAT] it returns the list unchanged. A null or
     * empty list is returned as is.
     */
    private List<FlightCheckInSeatRowModel.SeatsBean> filterData(List<FlightCheckInSeatRowModel.SeatsBean> seatsList) {
        if (CollectionUtils.isNotEmpty(seatsList)) {
            int blankBegin = 0;
            int blankEnd = 0;
            int length = seatsList.size();
            FlightCheckInSeatRowModel.SeatsBean seatsBean = seatsList.get(0);
            if (ConstantFlight.SeatTypeEnum.BLANK.getType() == seatsBean.getType()) {
                blankBegin = 1;
            }
            FlightCheckInSeatRowModel.SeatsBean seatsEnd = seatsList.get(seatsList.size() - 1);
            if (ConstantFlight.SeatTypeEnum.BLANK.getType() == seatsEnd.getType()) {
                blankEnd = 1;
            }
            // subList returns a view backed by the row's own seat list, so the nested adapter
            // works on the model's entries rather than on copies.
            seatsList = seatsList.subList(blankBegin, length - blankEnd);
        }
        return seatsList;
    }

    public void setListener(ICallBackListener listener) {
        this.mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, FlightCheckInSeatRowModel item) {
        int type = helper.getItemViewType();
        if (type == ConstantFlight.SeatRowTypeEnum.SEAT.getType()) {
            List<FlightCheckInSeatRowModel.SeatsBean> seatsList = filterData(item.getSeats());
            RecyclerView rvRow = helper.getView(R.id.rv_row);
            // The span count equals the trimmed seat count, so every seat of the row fits on one
            // grid line. Four seats give four equal columns.
            rvRow.setLayoutManager(new GridLayoutManager(mContext, seatsList.size()));
            // A new nested adapter and layout manager are created on every bind, so recycled rows
            // never keep another row's seats.
            FlightSeatTypeSeatAdapter mSeatTypeSeatsAdapter = new FlightSeatTypeSeatAdapter();
            rvRow.setAdapter(mSeatTypeSeatsAdapter);
            mSeatTypeSeatsAdapter.setNewData(seatsList);

            mSeatTypeSeatsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    FlightCheckInSeatRowModel.SeatsBean seatsBean = (FlightCheckInSeatRowModel.SeatsBean) adapter.getItem(position);
                    if (mListener != null) {
                        // The row index is read at click time from the outer holder, while the
                        // seat index is the position in the trimmed list, not in the unfiltered
                        // seat list.
                        mListener.onClickSeat(seatsBean, helper.getAdapterPosition(), position);
                    }
                }
            });

        } else if (type == ConstantFlight.SeatRowTypeEnum.EXIT.getType()) {

        } else if (type == ConstantFlight.SeatRowTypeEnum.AISLE.getType()) {

        } else if (type == ConstantFlight.SeatRowTypeEnum.COL.getType()) {
            // Column-header rows are trimmed the same way as seat rows, so their labels line up
            // with the seats below them.
            List<FlightCheckInSeatRowModel.SeatsBean> seatsList = filterData(item.getSeats());
            RecyclerView rvRow = helper.getView(R.id.rv_row);
            rvRow.setLayoutManager(new GridLayoutManager(mContext, seatsList.size()));
            FlightSeatTypeColAdapter mSeatTypeColAdapter = new FlightSeatTypeColAdapter();
            rvRow.setAdapter(mSeatTypeColAdapter);
            mSeatTypeColAdapter.setNewData(seatsList);
        }

    }

    /**
     * Implemented by the host screen to react to a seat tap, given the seat record, its row
     * position in this adapter and its index within the trimmed row.
     */
    public interface ICallBackListener {
        void onClickSeat(FlightCheckInSeatRowModel.SeatsBean record, int rowPosition, int seatPosition);
    }

}
