/*
 * Renders a row of five flight-booking filter buttons (sort, direct-first, airline, airport and
 * the 转多 option) and forwards each tap to the matching ICallBack method. The view keeps no
 * selection state: onClickListener only dispatches, and the caller decides what each button means.
 * The one visual state, the highlighted direct button, is set from outside through
 * setDirectBackground.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.utils.CustomClickListener;

/**
 * @Description: 机票预订的筛选界面
 */
public class OptionTopSearchViewV2 extends FrameLayout implements CustomClickListener.OnClickListener {
    private Context mContext;
    private TextView tv_filter;
    private TextView tv_direct;
    private TextView tv_air_name;
    private TextView tv_airport;
    /**
     * Kept as a field, unlike the other rows, because setDirectBackground restyles it after setup.
     */
    private LinearLayout ll_direct;

    /**
     * Null until setCallBackListener runs; every case checks it, so taps made earlier are dropped
     * without error.
     */
    private ICallBack mCallBack;

    public OptionTopSearchViewV2(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public interface ICallBack {
        // 筛选（排序）
        void onSelectFilter();

        // 直飞优先
        void onSelectDirect();

        // 航空公司
        void onSelectAirName();

        // 机场
        void onSelectAirport();

        // 转多
        void onSelectConnect();
    }

    private void initView(Context context) {
        this.mContext = context;
        // Inflated without a parent, so the XML root's layout attributes are not applied; addView
        // gives it FrameLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.view_top_option_search_v2, null);
        LinearLayout ll_filter = view.findViewById(R.id.ll_filter);
        ll_direct = view.findViewById(R.id.ll_direct);
        LinearLayout ll_air_name = view.findViewById(R.id.ll_air_name);
        LinearLayout ll_airport = view.findViewById(R.id.ll_airport);
        LinearLayout ll_connect = view.findViewById(R.id.ll_connect);
        tv_filter = view.findViewById(R.id.tv_filter);
        tv_direct = view.findViewById(R.id.tv_direct);
        tv_air_name = view.findViewById(R.id.tv_air_name);
        tv_airport = view.findViewById(R.id.tv_airport);
         // One listener instance is shared by all five rows and passes each click back to
         // onClickListener, where the view id selects the callback.
         CustomClickListener customClickListener = new CustomClickListener();
        customClickListener.setOnClickListener(this);
        ll_filter.setOnClickListener(customClickListener);
        ll_direct.setOnClickListener(customClickListener);
        ll_air_name.setOnClickListener(customClickListener);
        ll_airport.setOnClickListener(customClickListener);
        ll_connect.setOnClickListener(customClickListener);
        addView(view);
    }

    @Override
    public void onClickListener(View v) {
        // Ids outside the five cases do nothing; each case is a plain notify without arguments, so
        // any toggled state, such as whether direct-first is on, must be tracked by the receiver.
        switch (v.getId()) {
            case R.id.ll_filter:
                if (null != mCallBack) {
                    mCallBack.onSelectFilter();
                }
                break;
            case R.id.ll_direct:
                if (null != mCallBack) {
                    mCallBack.onSelectDirect();
                }
                break;
            case R.id.ll_air_name:
                if (null != mCallBack) {
                    mCallBack.onSelectAirName();
                }
                break;
            case R.id.ll_airport:
                if (null != mCallBack) {
                    mCallBack.onSelectAirport();
                }
                break;
            case R.id.ll_connect:
                if (null != mCallBack) {
                    mCallBack.onSelectConnect();
                }
                break;
        }
    }

    public void setCallBackListener(ICallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 是否设置背景蓝色,选中直飞优先时
     */
    public void setDirectBackground(boolean isEnable) {
        // true draws the blue-stroked white background with 238cfc text; false returns to the grey
        // background and normal text colour. It relies on ll_direct and tv_direct from initView,
        // which every constructor runs first.
        if(isEnable) {
            ll_direct.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_blue);
            tv_direct.setTextColor(getResources().getColor(R.color.color_238cfc));
        } else {
            ll_direct.setBackgroundResource(R.drawable.shape_rectangle_gray_5);
            tv_direct.setTextColor(getResources().getColor(R.color.text_normal));
        }
    }
    /**
     * Each constructor runs initView once, so the layout is inflated and all five rows wired
     * whether the view comes from code or XML.
     */
    public OptionTopSearchViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OptionTopSearchViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
