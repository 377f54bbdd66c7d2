/*
 * Shows a three-option sort bar for a flight list: a direct-versus-combined toggle, a price option
 * and a departure-versus-arrival time toggle. Each tap lands in onClickListener, which flips the
 * matching boolean, rewrites that row's label where it has one, and reports through ICallBack. All
 * three flags start true, so the first tap on any row moves it to false. setUnConnectList works
 * apart from the taps and only ever greys the connect label.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.utils.CustomClickListener;

import java.util.List;

/**
 * @Description: 机票预订筛选type接口
 */
public class OptionSearchViewV2 extends FrameLayout implements CustomClickListener.OnClickListener {
    private Context mContext;
    private TextView tv_filter;
    private TextView tv_price;
    private TextView tv_time;
    // 是否根据价格升序
    private boolean mPriceSort = true;
    // 是否根据时间升序
    private boolean mTimeSort = true;
    // 是否根据转多排序
    private boolean mConnectSort = true;

    /**
     * Null until setCallBackListener runs; every notify is null-checked, so earlier taps still
     * flip flags and labels but reach no receiver.
     */
    private ICallBack mCallBack;

    public OptionSearchViewV2(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public interface ICallBack {
        // 筛选
        void onSelectFilter();

        // 直飞优先或合并排序
        void onSelectConnect(boolean sort);

        // 按照时间排序
        void onSelectTime(boolean sort);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        // Inflated without a parent, so root layout attributes from the XML are not applied;
        // addView then gives it FrameLayout's default parameters.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_option_search_v2, null);
        LinearLayout ll_filter = inflate.findViewById(R.id.ll_filter);
        LinearLayout ll_price = inflate.findViewById(R.id.ll_price);
        LinearLayout ll_time = inflate.findViewById(R.id.ll_time);
        tv_filter = inflate.findViewById(R.id.tv_filter);
        tv_price = inflate.findViewById(R.id.tv_price);
        tv_time = inflate.findViewById(R.id.tv_time);
         // One listener instance serves all three rows and hands each click back to
         // onClickListener, which tells them apart by view id.
         CustomClickListener customClickListener = new CustomClickListener();
        customClickListener.setOnClickListener(this);
        ll_filter.setOnClickListener(customClickListener);
        ll_price.setOnClickListener(customClickListener);
        ll_time.setOnClickListener(customClickListener);
        addView(inflate);
    }

    private void resetImage() {
    }

    @Override
    public void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.ll_filter) {
            // The flag flips before reporting, so the callback gets the new state: from the
            // initial true, one tap gives false, the label 合并排序 and onSelectConnect(false).
            mConnectSort = !mConnectSort;
            // 是否合并排序,false-合并排序;true-直飞优先
            if (mConnectSort) {
                tv_filter.setText("直飞优先");
            } else {
                tv_filter.setText("合并排序");
            }
            if (null != mCallBack) {
                mCallBack.onSelectConnect(mConnectSort);
            }
        } else if (id == R.id.ll_price) {
            resetImage();
            // 取反
            mPriceSort = !mPriceSort;
            if (null != mCallBack) {
                mCallBack.onSelectFilter();
            }
        } else if (id == R.id.ll_time) {
            resetImage();
            // 取反
            mTimeSort = !mTimeSort;
            // true labels the row as departure time early to late, false as arrival time early to
            // late; onSelectTime receives the same value.
            if (mTimeSort) {
                tv_time.setText("起飞早到晚");
            } else {
                tv_time.setText("到达早到晚");
            }
            if (null != mCallBack) {
                mCallBack.onSelectTime(mTimeSort);
            }
        }
    }

    public void setCallBackListener(ICallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 假如无直飞航线则设置灰色
     */
    public void setUnConnectList(List<InternationFlightModel> datas) {
        // Acts only on a null or empty list; a non-empty list changes nothing here, whatever the
        // label currently shows.
        if(datas == null || datas.size() == 0) {
            tv_filter.setTextColor(Color.parseColor("#57576D"));
            tv_filter.setText("当日无直飞航班");
        }
    }

    public OptionSearchViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OptionSearchViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
