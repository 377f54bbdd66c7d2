/*
 * Search bar with a filter entry and two sort toggles, price and time. A click resets every option
 * to its inactive look and then highlights the clicked one; price and time flip their own
 * direction flag and report it through ICallBack, while filter only notifies. The sort directions
 * are kept per option, so the filter and the other option do not change them.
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

public class OptionSearchView extends FrameLayout implements CustomClickListener.OnClickListener {

    private Context mContext;

    private TextView tv_filter;
    private TextView tv_price;
    private TextView tv_time;

    private ImageView iv_filter;
    private ImageView iv_price;
    private ImageView iv_time;

    /**
     * Both start true; the first click on an option turns its flag false and shows the descending
     * label ("从高到低" or "从晚到早"), so false means descending in the callback.
     */
    private boolean mPriceSort = true;
    private boolean mTimeSort = true;

    private ICallBack mCallBack;

    public OptionSearchView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public OptionSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OptionSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.view_option_search, null);

        LinearLayout mLlFilter = view.findViewById(R.id.ll_filter);
        LinearLayout mLlPrice = view.findViewById(R.id.ll_price);
        LinearLayout mLlTime = view.findViewById(R.id.ll_time);

        tv_filter = view.findViewById(R.id.tv_filter);
        tv_price = view.findViewById(R.id.tv_price);
        tv_time = view.findViewById(R.id.tv_time);

        iv_filter = view.findViewById(R.id.iv_filter);
        iv_price = view.findViewById(R.id.iv_price);
        iv_time = view.findViewById(R.id.iv_time);

        // One CustomClickListener, with this view as its target, serves all three option rows.
        CustomClickListener listener = new CustomClickListener();
        listener.setOnClickListener(this);

        mLlFilter.setOnClickListener(listener);
        mLlPrice.setOnClickListener(listener);
        mLlTime.setOnClickListener(listener);

        addView(view);
    }

    /**
     * Puts all three options into the inactive icon and grey text; the price and time labels keep
     * their last direction text.
     */
    private void resetImage() {
        iv_filter.setImageResource(R.drawable.icon_flight_option);

        iv_price.setImageResource(R.drawable.icon_flight_option_price_1);
        iv_time.setImageResource(R.drawable.icon_flight_option_time_1);

        tv_filter.setTextColor(Color.parseColor("#57576D"));
        tv_price.setTextColor(Color.parseColor("#57576D"));
        tv_time.setTextColor(Color.parseColor("#57576D"));
    }

    @Override
    public void onClickListener(View view) {
        int id = view.getId();
        // A filter click clears any price or time highlight and leaves both sort flags as they
        // were; the callback carries no value.
        if (id == R.id.ll_filter) {
            resetImage();
            iv_filter.setImageResource(R.drawable.icon_flight_option);
            if (mCallBack != null) {
                mCallBack.onSelectFilter();
            }
        } else if (id == R.id.ll_price) {
            resetImage();
            iv_price.setImageResource(R.drawable.icon_flight_option_price_2);
            tv_price.setTextColor(mContext.getResources().getColor(R.color.color_main_blue));
            // Flip: true becomes false with the descending label, false becomes true with the
            // ascending label. The callback then gets the new value: first click sends false,
            // second sends true.
            if (mPriceSort) {
                tv_price.setText("从高到低");
                mPriceSort = false;
            } else {
                tv_price.setText("从低到高");
                mPriceSort = true;
            }

            if (mCallBack != null) {
                mCallBack.onSelectPrice(mPriceSort);
            }

        } else if (id == R.id.ll_time) {
            resetImage();
            iv_time.setImageResource(R.drawable.icon_flight_option_time_2);
            tv_time.setTextColor(mContext.getResources().getColor(R.color.color_main_blue));
            // Same toggle as price, using its own flag, so price and time can point in different
            // directions.
            if (mTimeSort) {
                tv_time.setText("从晚到早");
                mTimeSort = false;
            } else {
                tv_time.setText("从早到晚");
                mTimeSort = true;
            }

            if (mCallBack != null) {
                mCallBack.onSelectTime(mTimeSort);
            }
        }
    }

    public interface ICallBack {
        void onSelectFilter();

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
