/*
 * Renders a row of date tabs and a calendar button from its own layouts and reports the chosen
 * date to a single ICallBack. setNewData builds one tab per CalendarEntity, keeps the entity's
 * date string as the tag of tv_time and posts selection of mSelectPosition. The TabLayout
 * callbacks here restyle the tabs: the selected tab gets color_238cfc text on a v2 background, the
 * others white text on a blue v2 background. Tapping ll_calender shows a SelDateDialog, built on
 * first use and reused, whose pick goes to onSelectCalendar.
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
public class DateSelectViewV2 extends FrameLayout implements TabLayout.OnTabSelectedListener {

    private Context mContext;

    private TabLayout tb_date;
    private SelDateDialog mSelDateDialog;
    /**
     * Position chosen after each setNewData; starts at 0 and survives between calls when the
     * requested date is not found.
     */
    private int mSelectPosition;

    public DateSelectViewV2(@NonNull Context context) {
        super(context);
        initView(context);
    }



    /**
     * Every constructor calls this, so mContext and tb_date are set before any other method can
     * run.
     */
    private void initView(Context context) {
        mContext = context;
        // No parent is given, so the layout root's own params are lost and addView applies
        // FrameLayout's default match-parent params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_date_select_v2, null);
        LinearLayout ll_calender = view.findViewById(R.id.ll_calender);
        tb_date = (TabLayout) view.findViewById(R.id.tb_date);
        tb_date.addOnTabSelectedListener(this);

        ll_calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recomputed on every tap, but these dates reach the dialog only when it is first
                // built; later taps reopen it with the first tap's dates.
                String startDate = CalendarUtils.getCurrDate("yyyy-MM-dd");
                String defaultDate = CalendarUtils.getCurrDate("yyyy-MM-dd", 20);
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
     * Colours the new tab and sends its tag, the entity's date string rather than its displayed
     * time text, to onSelectDate.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        View customView = tab.getCustomView();
        TextView tv_week = customView.findViewById(R.id.tv_week);
        TextView tv_time = customView.findViewById(R.id.tv_time);
        tv_week.setTextColor(mContext.getResources().getColor(R.color.color_238cfc));
        tv_time.setTextColor(mContext.getResources().getColor(R.color.color_238cfc));
        customView.setBackgroundResource(R.drawable.shape_rectangle_main_5_v2);

        if (mCallBack != null) {
            mCallBack.onSelectDate((String) tv_time.getTag());
        }

    }

    /**
     * TabLayout calls this for the old tab before onTabSelected for the new one, so resetting all
     * tabs here cannot undo the new selection's style. The tab being left then gets white text on
     * a plain color_238cfc background instead of the blue shape.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        setDefaultStatus(tb_date);

        View customView = tab.getCustomView();
        TextView tv_week = customView.findViewById(R.id.tv_week);
        TextView tv_time = customView.findViewById(R.id.tv_time);
        tv_week.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_time.setTextColor(mContext.getResources().getColor(R.color.white));
        customView.setBackgroundResource(R.color.color_238cfc);
    }

    /**
     * A second tap on the current tab resets all tabs, restores the selected look and reports the
     * same date again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        setDefaultStatus(tb_date);

        View customView = tab.getCustomView();
        TextView tv_week = customView.findViewById(R.id.tv_week);
        TextView tv_time = customView.findViewById(R.id.tv_time);
        tv_week.setTextColor(mContext.getResources().getColor(R.color.color_238cfc));
        tv_time.setTextColor(mContext.getResources().getColor(R.color.color_238cfc));
        customView.setBackgroundResource(R.drawable.shape_rectangle_main_5_v2);

        if (mCallBack != null) {
            mCallBack.onSelectDate((String) tv_time.getTag());
        }
    }

    /**
     * Sets every tab to white text on the blue v2 shape. An exception on any tab, such as a
     * missing custom view, is printed and stops the loop there.
     */
    public void setDefaultStatus(TabLayout tb_date) {
        try {
            for (int i = 0, count = tb_date.getTabCount(); i < count; i++) {
                TabLayout.Tab tab = tb_date.getTabAt(i);
                View customView = tab.getCustomView();
                TextView tv_week = customView.findViewById(R.id.tv_week);
                TextView tv_time = customView.findViewById(R.id.tv_time);
                tv_week.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.white));
                customView.setBackgroundResource(R.drawable.shape_rectangle_blue_5_v2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setNewData(List<CalendarEntity> list) {
        // An empty date matches only an entry with an empty date string. Otherwise the stored
        // position is selected if still within the list, else 0; it is 0 on a fresh view.
        setNewData(list, "");
    }

    public void setNewData(List<CalendarEntity> list, String selectDate) {
        // A null or empty list returns at once and leaves the existing tabs and position as they
        // were.
        if (CollectionUtils.isNotEmpty(list)) {
            tb_date.removeAllTabs();
            for (int i = 0; i < list.size(); i++) {
                CalendarEntity calendarEntity = list.get(i);
                TabLayout.Tab newTab = tb_date.newTab();
                // Uses the v2 item layout, which must contain tv_week and tv_time because every
                // handler looks them up.
                View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_date_select_view_v2, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // These margins are raw pixels, so the gap does not scale with screen density.
                lp.setMargins(0, 5, 0, 5);//left,top,right,bottom
                tabView.setLayoutParams(lp);

                TextView tv_week = tabView.findViewById(R.id.tv_week);
                TextView tv_time = tabView.findViewById(R.id.tv_time);
                tv_week.setText(calendarEntity.getName());
                tv_time.setText(calendarEntity.getTimeStr());
                tv_time.setTag(calendarEntity.getDateStr());
                newTab.setCustomView(tabView);
                // Tabs are added unselected so no listener fires while the row is built.
                tb_date.addTab(newTab, false);

                // selectDate must be non-null here. The loop never breaks, so with duplicate dates
                // the last match wins.
                if (selectDate.equals(calendarEntity.getDateStr())) {
                    mSelectPosition = i;
                }
            }
            // For example, a leftover position of 5 and a 3-item list with no match gives 5 >= 3,
            // so the first tab is selected.
            if (mSelectPosition >= list.size()) {
                mSelectPosition = 0;
            }

            // The task reads mSelectPosition when it runs, so two setNewData calls before it runs
            // both select the later position. The select fires onTabSelected, which reports the
            // date.
            tb_date.post(new Runnable() {
                @Override
                public void run() {
                    tb_date.getTabAt(mSelectPosition).select();
                }
            });
        }
    }

    public interface ICallBack {
        void onSelectCalendar(DateInfo dateInfo);

        void onSelectDate(String date);
    }

    /**
     * A single listener; a newer one replaces it, and while it is null both kinds of event are
     * dropped.
     */
    private ICallBack mCallBack;

    public void setCallBackListener(ICallBack callback) {
        mCallBack = callback;
    }

    public DateSelectViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DateSelectViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
