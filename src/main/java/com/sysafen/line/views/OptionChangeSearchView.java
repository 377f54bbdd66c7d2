/*
 * Bar with two sort options, price and time, each toggling between two directions. A click greys
 * out both options, highlights the clicked one, flips that option's direction, updates its label
 * and passes the new direction to ICallBack. Each direction is kept separately, so switching to
 * time and back to price continues price's own alternation.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.utils.CustomClickListener;

public class OptionChangeSearchView extends FrameLayout implements CustomClickListener.OnClickListener {

    private Context mContext;

    private TextView tv_price;
    private TextView tv_time;

    private ImageView iv_price;
    private ImageView iv_time;

    /**
     * Both start true; the first click on an option turns its flag false and shows the high-to-low
     * or late-to-early label, so false means descending in the callback.
     */
    private boolean mPriceSort = true;
    private boolean mTimeSort = true;

    private ICallBack mCallBack;

    public OptionChangeSearchView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public OptionChangeSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OptionChangeSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.view_option_change_search, null);

        LinearLayout mLlPrice = view.findViewById(R.id.ll_price);
        LinearLayout mLlTime = view.findViewById(R.id.ll_time);

        tv_price = view.findViewById(R.id.tv_price);
        tv_time = view.findViewById(R.id.tv_time);

        iv_price = view.findViewById(R.id.iv_price);
        iv_time = view.findViewById(R.id.iv_time);

        // One CustomClickListener, with this view as its target, serves both option rows.
        CustomClickListener listener = new CustomClickListener();
        listener.setOnClickListener(this);

        mLlPrice.setOnClickListener(listener);
        mLlTime.setOnClickListener(listener);

        addView(view);
    }

    /**
     * Puts both options into the inactive icon and grey text; the labels keep their last direction
     * text.
     */
    private void resetImage() {
        iv_price.setImageResource(R.drawable.icon_flight_option_price_1);
        iv_time.setImageResource(R.drawable.icon_flight_option_time_1);

        tv_price.setTextColor(Color.parseColor("#57576D"));
        tv_time.setTextColor(Color.parseColor("#57576D"));
    }

    @Override
    public void onClickListener(View view) {
        int id = view.getId();
        if (id == R.id.ll_price) {
            resetImage();
            iv_price.setImageResource(R.drawable.icon_flight_option_price_2);
            tv_price.setTextColor(mContext.getResources().getColor(R.color.color_238cfc));
            // Flip: true becomes false with the descending label, false becomes true with the
            // ascending label. The callback then gets the new value: first click sends false,
            // second sends true.
            if (mPriceSort) {
                tv_price.setText("价格高到低");
                mPriceSort = false;
            } else {
                tv_price.setText("价格低到高");
                mPriceSort = true;
            }

            if (mCallBack != null) {
                mCallBack.onSelectPrice(mPriceSort);
            }

        } else if (id == R.id.ll_time) {
            resetImage();
            iv_time.setImageResource(R.drawable.icon_flight_option_time_2);
            tv_time.setTextColor(mContext.getResources().getColor(R.color.color_238cfc));
            // Same toggle as price, using its own flag.
            if (mTimeSort) {
                tv_time.setText("时间晚到早");
                mTimeSort = false;
            } else {
                tv_time.setText("时间早到晚");
                mTimeSort = true;
            }

            if (mCallBack != null) {
                mCallBack.onSelectTime(mTimeSort);
            }
        }
    }

    public interface ICallBack {
        void onSelectPrice(boolean sort);

        void onSelectTime(boolean sort);
    }

    /**
     * A single callback is held; setting another replaces it, and with none set clicks only update
     * the bar.
     */
    public void setCallBackListener(ICallBack listener) {
        this.mCallBack = listener;
    }
}
