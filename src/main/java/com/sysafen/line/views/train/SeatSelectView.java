package com.sysafen.line.views.train;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One passenger's seat choice in a high-speed train row: the seat letters between 窗 (window)
 * and 过道 (aisle). Layout 0 is second class (A B C | D F), 1 first class (A C | D F), 2 business
 * class (A C | F). One letter can be picked; picking it again clears it.
 */
public class SeatSelectView extends LinearLayout {

    private static final String[][] LAYOUTS = {{"ABC", "DF"}, {"AC", "DF"}, {"AC", "F"}};

    public interface OnSeatSelectListener {
        void onSeatSelect(String seat);
    }

    private String mSelected = "";
    private OnSeatSelectListener mListener;

    public SeatSelectView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setSeatLayout(0);
    }

    public void setSeatLayout(int type) {
        removeAllViews();
        mSelected = "";
        String[] sides = LAYOUTS[type < 0 || type >= LAYOUTS.length ? 0 : type];
        addLabel("窗");
        for (int side = 0; side < sides.length; side++) {
            if (side > 0) addLabel("过道");
            for (char letter : sides[side].toCharArray()) {
                TextView seat = addLabel(String.valueOf(letter));
                seat.setOnClickListener(v -> {
                    mSelected = mSelected.equals(seat.getText().toString()) ? "" : seat.getText().toString();
                    refresh();
                    if (mListener != null) mListener.onSeatSelect(mSelected);
                });
            }
        }
        addLabel("窗");
        refresh();
    }

    private TextView addLabel(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            boolean seat = view.hasOnClickListeners();
            boolean selected = seat && mSelected.equals(view.getText().toString());
            view.setTextColor(selected ? Color.WHITE : seat ? Color.parseColor("#238CFC") : Color.parseColor("#999999"));
            view.setBackgroundColor(selected ? Color.parseColor("#238CFC") : Color.TRANSPARENT);
        }
    }

    public void setOnSeatSelectListener(OnSeatSelectListener listener) {
        mListener = listener;
    }

    /**
     * The picked seat letter, or "" when none.
     */
    public String getSelectedSeat() {
        return mSelected;
    }

    public void clearSelected() {
        mSelected = "";
        refresh();
    }
}
