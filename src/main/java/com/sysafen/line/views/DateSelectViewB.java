/*
 * Displays a row of date tabs and a calendar button and forwards the chosen date to one ICallBack.
 * setNewData rebuilds the tabs from CalendarEntity items, tags each tv_time with the entity's date
 * string and posts selection of mSelectPosition. TabLayout then drives the three tab handlers
 * here, which restyle tabs and pass the tag to onSelectDate. Tapping ll_calender shows a
 * SelDateDialog, created on first use and kept, whose pick goes to onSelectCalendar.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.utils.CalendarUtils;

import java.util.List;

/**
 * Description: 日期选择控件
 */
public class DateSelectViewB extends FrameLayout implements TabLayout.OnTabSelectedListener {

    private Context mContext;

    private TabLayout tb_date;
    private SelDateDialog mSelDateDialog;
    /**
     * Index selected after setNewData; it starts at 0 and carries over between calls when no entry
     * matches the requested date.
     */
    private int mSelectPosition;

    public DateSelectViewB(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DateSelectViewB(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DateSelectViewB(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_date_select, null);
        LinearLayout ll_calender = view.findViewById(R.id.ll_calender);
        tb_date = (TabLayout) view.findViewById(R.id.tb_date);
        // The handlers below assume each tab has a custom view containing tv_week and tv_time,
        // which holds for tabs built by setNewData.
        tb_date.addOnTabSelectedListener(this);

        ll_calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String startDate = CalendarUtils.getCurrDate("yyyy-MM-dd");
                String defaultDate = CalendarUtils.getCurrDate("yyyy-MM-dd", 20);
                // The dialog is created only once and reused, and its listener forwards the pick
                // before dismissing it, so the callback sees the date while the dialog is still
                // showing.
                if (mSelDateDialog == null) {
                    mSelDateDialog = new SelDateDialog(context, new SelDateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelect(@NonNull DateInfo dateInfo) {
                            if (mCallBack != null) {
                                mCallBack.onSelectCalendar(dateInfo);
                            }
                            mSelDateDialog.dismiss();
                        }
                    }).builder().setData(startDate, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), defaultDate);
                }
                mSelDateDialog.show();
            }
        });
        addView(view);
    }


    /**
     * The tag read here is the entity's getDateStr value, while the visible text is getTimeStr, so
     * the callback receives the date string rather than the shown text.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        View customView = tab.getCustomView();
        TextView tv_week = customView.findViewById(R.id.tv_week);
        TextView tv_time = customView.findViewById(R.id.tv_time);
        tv_week.setTextColor(mContext.getResources().getColor(R.color.color_white));
        tv_time.setTextColor(mContext.getResources().getColor(R.color.color_white));
        customView.setBackgroundResource(R.drawable.shape_rectangle_main_5_b);

        if (mCallBack != null) {
            mCallBack.onSelectDate((String) tv_time.getTag());
        }
    }

    /**
     * Runs before onTabSelected for the new tab, so resetting every tab here happens first and the
     * new selection's style survives. The tab being left then gets gray week text and regular time
     * text.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        setDefaultStatus(tb_date);

        View customView = tab.getCustomView();
        TextView tv_week = customView.findViewById(R.id.tv_week);
        TextView tv_time = customView.findViewById(R.id.tv_time);
        tv_week.setTextColor(mContext.getResources().getColor(R.color.color_gray_6B6B6B));
        tv_time.setTextColor(mContext.getResources().getColor(R.color.color_text));
        customView.setBackgroundResource(R.drawable.shape_rectangle_white_5);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        setDefaultStatus(tb_date);

        View customView = tab.getCustomView();
        TextView tv_week = customView.findViewById(R.id.tv_week);
        TextView tv_time = customView.findViewById(R.id.tv_time);
        tv_week.setTextColor(mContext.getResources().getColor(R.color.color_white));
        tv_time.setTextColor(mContext.getResources().getColor(R.color.color_white));
        customView.setBackgroundResource(R.drawable.shape_rectangle_main_5);

        if (mCallBack != null) {
            mCallBack.onSelectDate((String) tv_time.getTag());
        }
    }

    /**
     * Paints every tab gray on white. An exception such as a missing custom view is only printed,
     * and the loop stops at that tab.
     */
    public void setDefaultStatus(TabLayout tb_date) {
        try {
            for (int i = 0, count = tb_date.getTabCount(); i < count; i++) {
                TabLayout.Tab tab = tb_date.getTabAt(i);
                View customView = tab.getCustomView();
                TextView tv_week = customView.findViewById(R.id.tv_week);
                TextView tv_time = customView.findViewById(R.id.tv_time);
                tv_week.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                customView.setBackgroundResource(R.drawable.shape_rectangle_white_5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses an empty date, so only an entry with an empty date string can change the position;
     * otherwise the previous position is kept if it still lies inside the list.
     */
    public void setNewData(List<CalendarEntity> list) {
        setNewData(list, "");
    }

    public void setNewData(List<CalendarEntity> list, String selectDate) {
        if (CollectionUtils.isNotEmpty(list)) {
            tb_date.removeAllTabs();
            for (int i = 0; i < list.size(); i++) {
                CalendarEntity calendarEntity = list.get(i);
                TabLayout.Tab newTab = tb_date.newTab();
                View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_date_select_view, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // setMargins takes raw pixels, so this 5-pixel gap is not scaled by screen
                // density.
                lp.setMargins(0, 5, 0, 5);//left,top,right,bottom
                tabView.setLayoutParams(lp);

                TextView tv_week = tabView.findViewById(R.id.tv_week);
                TextView tv_time = tabView.findViewById(R.id.tv_time);
                tv_week.setText(calendarEntity.getName());
                tv_time.setText(calendarEntity.getTimeStr());
                tv_time.setTag(calendarEntity.getDateStr());
                newTab.setCustomView(tabView);
                tb_date.addTab(newTab, false);

                // A null selectDate throws here once the list is non-empty. If several entries
                // share a date the last one is chosen, and with no match the old position is kept.
                if (selectDate.equals(calendarEntity.getDateStr())) {
                    mSelectPosition = i;
                }
            }
            // For example, a leftover position of 4 and a 2-item list with no match gives 4 >= 2,
            // so the first tab is used instead.
            if (mSelectPosition >= list.size()) {
                mSelectPosition = 0;
            }

            // Deferred through the view's message queue. The value of mSelectPosition is read when
            // the task runs, and the select fires onTabSelected, which reports that tab's date.
            tb_date.post(new Runnable() {
                @Override
                public void run() {
                    tb_date.getTabAt(mSelectPosition).select();
                }
            });
        }
    }

    /**
     * onSelectCalendar carries the dialog's pick; onSelectDate carries the selected tab's date
     * string.
     */
    public interface ICallBack {
        void onSelectCalendar(DateInfo dateInfo);

        void onSelectDate(String date);
    }

    private ICallBack mCallBack;

    public void setCallBackListener(ICallBack callback) {
        mCallBack = callback;
    }


}
