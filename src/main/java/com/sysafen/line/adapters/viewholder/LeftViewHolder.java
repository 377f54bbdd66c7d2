/*
 * Fills one entry of a left-hand option list from a FlightOptionModelV2, showing its title and
 * styling it by selection state. The selected entry gets main-blue bold text on a white
 * background; the others get normal-weight text color on a gray background.
 */
package com.sysafen.line.adapters.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sysafen.line.R;
import com.sysafen.line.adapters.base.SimpleRecyclerAdapter;
import com.sysafen.line.adapters.base.SimpleViewHolder;
import com.sysafen.line.model.flight.FlightOptionModelV2;

public class LeftViewHolder extends SimpleViewHolder<FlightOptionModelV2> {
    /**
     * Both color fields are resolved once per holder from the item's context, when the holder is
     * constructed, before the constructor body runs.
     */
    int yellowColor = ContextCompat.getColor(getContext(), R.color.color_orange);
    int blackColor = ContextCompat.getColor(getContext(), R.color.black);
    private final TextView tv_content;
    private final FrameLayout fl_content;

    public LeftViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<FlightOptionModelV2> adapter) {
        super(itemView, adapter);
        tv_content = itemView.findViewById(R.id.tv_content);
        fl_content = itemView.findViewById(R.id.fl_content);
    }

    @Override
    public void refreshView(FlightOptionModelV2 bean) {
        tv_content.setText(bean.getTitle());
        // Both branches set text color, typeface and background together, so a recycled holder
        // switches fully between the selected and unselected looks whichever state it last had.
        if (bean.isSelected()) {
            tv_content.setTextColor(getContext().getResources().getColor(R.color.color_main_blue));
            tv_content.setTypeface(null, Typeface.BOLD);
            fl_content.setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
        } else {
            tv_content.setTextColor(getContext().getResources().getColor(R.color.color_text));
            tv_content.setTypeface(null, Typeface.NORMAL);
            fl_content.setBackgroundColor(getContext().getResources().getColor(R.color.color_gray_bg));
        }
    }
}
