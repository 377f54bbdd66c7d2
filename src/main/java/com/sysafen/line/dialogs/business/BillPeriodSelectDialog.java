/*
 * Shows a dialog fragment, anchored at the bottom by default, for choosing a billing date range as
 * two yyyy-MM-dd strings, which the confirm button hands to an IBillPeriodListener. The range
 * comes from setCurrentDateRange, from one of four preset tabs, or from year, month and day wheels
 * that edit whichever of start or end is active. After the view is created, initView,
 * initDefaultData and initListener run in that order, and the wheels are filled lazily the first
 * time syncWheelToEditingDate runs. Programmatic wheel moves set mIsSyncingWheel so the wheel
 * listeners ignore them. User scrolls flow through mWheelYear, mWheelMonth and mWheelDay into the
 * active date.
 */
package com.sysafen.line.dialogs.business;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.views.WheelColumnView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BillPeriodSelectDialog extends BaseDialogFragment {

    /**
     * Receives the range on confirm: the dialog's current start and end, normally yyyy-MM-dd but
     * possibly whatever text setCurrentDateRange supplied.
     */
    public interface IBillPeriodListener {
        void onSelect(String startDate, String endDate);
    }

    private TextView tv_cancel;
    private TextView tv_confirm;
    private TextView tv_tab_current;
    private TextView tv_tab_last;
    private TextView tv_tab_near3;
    private TextView tv_tab_year;
    private TextView tv_bill_period_tip;
    private TextView tv_start_date;
    private TextView tv_end_date;

    private WheelColumnView wheelYear;
    private WheelColumnView wheelMonth;
    private WheelColumnView wheelDay;

    /**
     * Range passed in through setCurrentDateRange; initDefaultData reads it once and uses it only
     * when both ends are non-null.
     */
    private String mCurrentStartDate;
    private String mCurrentEndDate;
    /**
     * Working range shown in the two date fields and sent on confirm; presets and wheel scrolls
     * overwrite it.
     */
    private String mSelectStart;
    private String mSelectEnd;

    // true：正在编辑开始日期；false：正在编辑结束日期
    private boolean isEditingStart = true;

    private IBillPeriodListener mListener;

    /**
     * Year, 1-based month and day last read from the active date or from a wheel; applyWheelToDate
     * formats them back into a date string.
     */
    private int mWheelYear;
    private int mWheelMonth;
    private int mWheelDay;

    // 年份候选（例如 2020~今年+1）
    private final List<String> mYearValues = new ArrayList<>();
    // 标记：是否正在同步滚轮，避免程序触发 setSelectedIndex 时触发回调导致循环
    private boolean mIsSyncingWheel = false;

    public BillPeriodSelectDialog() {
        // Bottom unless setDialogGravity chooses another gravity before the dialog is shown.
        mGravity = Gravity.BOTTOM;
    }

    /**
     * Stores the range and listener on a new instance before show, so initDefaultData finds them
     * when the view is created.
     */
    public static void showWRDialog(FragmentManager manager, String start, String end, IBillPeriodListener listener) {
        BillPeriodSelectDialog dialog = new BillPeriodSelectDialog();
        dialog.setCurrentDateRange(start, end);
        dialog.setListener(listener);
        dialog.show(manager, "BillPeriodSelectDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full app screen width and the popup animation style are written to
        // BaseDialogFragment fields here, before the view is created.
        mDefaultWidth = ScreenUtils.getAppScreenWidth();
        mDefaultWindowAnim = R.style.popupWindow_animation;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getDialog() != null) {
            // The title is removed here, before the inflated layout is returned as the dialog's
            // content.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.dialog_bill_period_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views must be bound before initDefaultData writes text to them and syncs
        // the wheels, and listeners are attached last.
        initView(view);
        initDefaultData();
        initListener();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Each branch returns so one click runs one action; a preset tab also moves the tab
        // highlight to its own index.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
            return;
        }
        if (v.getId() == R.id.tv_confirm) {
            if (mListener != null) {
                // Sends the working range as it stands, including any wheel edits made after a
                // preset was picked.
                mListener.onSelect(mSelectStart, mSelectEnd);
            }
            dismiss();
            return;
        }
        if (v.getId() == R.id.tv_start_date) {
            switchEditTarget(true);
            return;
        }
        if (v.getId() == R.id.tv_end_date) {
            switchEditTarget(false);
            return;
        }
        if (v.getId() == R.id.tv_tab_current) {
            selectCurrentPeriod();
            refreshTabStyle(0);
            return;
        }
        if (v.getId() == R.id.tv_tab_last) {
            selectLastPeriod();
            refreshTabStyle(1);
            return;
        }
        if (v.getId() == R.id.tv_tab_near3) {
            selectNear3Period();
            refreshTabStyle(2);
            return;
        }
        if (v.getId() == R.id.tv_tab_year) {
            selectThisYear();
            refreshTabStyle(3);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no dialog there is no window to style, so the method stops.
        Window w = getDialog() == null ? null : getDialog().getWindow();
        if (w == null) {
            return;
        }
        // Transparent background and zero decor padding let the layout reach the window edges.
        // Gravity is the one mGravity holds, bottom unless setDialogGravity changed it.
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = w.getAttributes();
        p.gravity = mGravity;
        w.setAttributes(p);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * These builder-style setters return this; the range only matters if set before the view is
     * created, since initDefaultData reads it once.
     */
    public BillPeriodSelectDialog setCurrentDateRange(String start, String end) {
        mCurrentStartDate = start;
        mCurrentEndDate = end;
        return this;
    }

    public BillPeriodSelectDialog setListener(IBillPeriodListener listener) {
        mListener = listener;
        return this;
    }

    public BillPeriodSelectDialog setDialogGravity(int gravity) {
        // Takes effect when set before the dialog is shown.
        mGravity = gravity;
        return this;
    }

    private void initView(View view) {
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_tab_current = view.findViewById(R.id.tv_tab_current);
        tv_tab_last = view.findViewById(R.id.tv_tab_last);
        tv_tab_near3 = view.findViewById(R.id.tv_tab_near3);
        tv_tab_year = view.findViewById(R.id.tv_tab_year);
        tv_bill_period_tip = view.findViewById(R.id.tv_bill_period_tip);
        tv_start_date = view.findViewById(R.id.tv_start_date);
        tv_end_date = view.findViewById(R.id.tv_end_date);

        wheelYear = view.findViewById(R.id.wheel_year);
        wheelMonth = view.findViewById(R.id.wheel_month);
        wheelDay = view.findViewById(R.id.wheel_day);
    }

    private void initDefaultData() {
        // A supplied range is used only when both ends are non-null; otherwise start is the first
        // of the current month, e.g. 2024-03-01, and end comes from DateUtils.getLastDayOfMonth
        // with the same pattern.
        if (mCurrentStartDate != null && mCurrentEndDate != null) {
            mSelectStart = mCurrentStartDate;
            mSelectEnd = mCurrentEndDate;
        } else {
            Calendar calendar = Calendar.getInstance();
            mSelectStart = calendar.get(Calendar.YEAR) + "-"
                    + String.format(Locale.CHINA, "%02d", calendar.get(Calendar.MONTH) + 1) + "-01";
            mSelectEnd = DateUtils.getLastDayOfMonth("yyyy-MM-dd");
        }
        refreshDateUi();
        // Start is the first active field, so this call also builds the wheels on first use and
        // moves them to the start date.
        switchEditTarget(true);
        // Tab 0 is highlighted even when the range came from setCurrentDateRange.
        refreshTabStyle(0);
        // Without a range from setCurrentDateRange, the dialog opens on the current month with
        // tab 0.
        if (mCurrentStartDate == null || mCurrentEndDate == null) {
            // Repeats the current-month computation above, this time also filling the tip text,
            // then resyncs the wheels.
            selectCurrentPeriod();
        }
    }

    private void initListener() {
        tv_cancel.setOnClickListener(mCustomClickListener);
        tv_confirm.setOnClickListener(mCustomClickListener);
        tv_start_date.setOnClickListener(mCustomClickListener);
        tv_end_date.setOnClickListener(mCustomClickListener);
        tv_tab_current.setOnClickListener(mCustomClickListener);
        tv_tab_last.setOnClickListener(mCustomClickListener);
        tv_tab_near3.setOnClickListener(mCustomClickListener);
        tv_tab_year.setOnClickListener(mCustomClickListener);
    }

    private void refreshDateUi() {
        tv_start_date.setText(formatDisplayDate(mSelectStart));
        tv_end_date.setText(formatDisplayDate(mSelectEnd));
    }

    private String formatDisplayDate(String dateText) {
        // Turns yyyy-MM-dd into the display form, e.g. 2024-03-01 becomes 2024年03月01日; null or
        // blank gives an empty string, and text with fewer than three dash-separated parts is
        // shown unchanged.
        if (dateText == null || dateText.trim().isEmpty()) {
            return "";
        }
        String[] arr = dateText.split("-");
        if (arr.length < 3) {
            return dateText;
        }
        return arr[0] + "年" + arr[1] + "月" + arr[2] + "日";
    }

    private void switchEditTarget(boolean editStart) {
        // The active field gets the highlight colour pair and the other the plain pair; the wheels
        // then jump to the active field's date, so tapping a field both selects it and shows its
        // value on the wheels.
        isEditingStart = editStart;
        if (editStart) {
            tv_start_date.setBackgroundColor(0xFF0B52D1);
            tv_start_date.setTextColor(0xFFFFFFFF);
            tv_end_date.setBackgroundColor(0xFFF5F6F7);
            tv_end_date.setTextColor(0xFF222222);
        } else {
            tv_end_date.setBackgroundColor(0xFF0B52D1);
            tv_end_date.setTextColor(0xFFFFFFFF);
            tv_start_date.setBackgroundColor(0xFFF5F6F7);
            tv_start_date.setTextColor(0xFF222222);
        }

        syncWheelToEditingDate();
    }

    private void selectCurrentPeriod() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1, and the month is zero-padded, so March
        // gives 03.
        mSelectStart = calendar.get(Calendar.YEAR) + "-"
                + String.format(Locale.CHINA, "%02d", calendar.get(Calendar.MONTH) + 1) + "-01";
        mSelectEnd = DateUtils.getLastDayOfMonth("yyyy-MM-dd");
        tv_bill_period_tip.setText(String.format("本期账期：%s 至 %s (账单日1日)", mSelectStart, mSelectEnd));
        refreshDateUi();
        // Presets change both dates, so the wheels are resynced to whichever one is being edited.
        syncWheelToEditingDate();
    }

    private void selectLastPeriod() {
        Calendar calendar = Calendar.getInstance();
        // Stepping back one month, e.g. from 2024-03-15 to 2024-02-15, then setting the month's
        // actual maximum day gives 2024-02-01 to 2024-02-29; in January the year rolls back and
        // the range is the previous December.
        calendar.add(Calendar.MONTH, -1);
        String start = String.format(Locale.CHINA, "%04d-%02d-01",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String end = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        mSelectStart = start;
        mSelectEnd = end;
        tv_bill_period_tip.setText(String.format("上期账期：%s 至 %s (账单日1日)", mSelectStart, mSelectEnd));
        refreshDateUi();
        syncWheelToEditingDate();
    }

    private void selectNear3Period() {
        Calendar calendar = Calendar.getInstance();
        // End is the last day of this month; stepping back two months and setting day 1 gives the
        // start, so on 2024-03-15 the range is 2024-01-01 to 2024-03-31, three calendar months.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String end = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        calendar.add(Calendar.MONTH, -2);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String start = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        mSelectStart = start;
        mSelectEnd = end;
        tv_bill_period_tip.setText(String.format("近3期账期：%s 至 %s (账单日1日)", mSelectStart, mSelectEnd));
        refreshDateUi();
        syncWheelToEditingDate();
    }

    private void selectThisYear() {
        Calendar calendar = Calendar.getInstance();
        // Covers the whole calendar year as fixed strings, e.g. 2024-01-01 to 2024-12-31.
        mSelectStart = calendar.get(Calendar.YEAR) + "-01-01";
        mSelectEnd = calendar.get(Calendar.YEAR) + "-12-31";
        tv_bill_period_tip.setText(String.format("本年账期：%s 至 %s (账单日1日)", mSelectStart, mSelectEnd));
        refreshDateUi();
        syncWheelToEditingDate();
    }

    private void refreshTabStyle(int type) {
        // All four tabs are cleared first, so exactly one is selected for 0 to 3 and none for any
        // other value.
        tv_tab_current.setSelected(false);
        tv_tab_last.setSelected(false);
        tv_tab_near3.setSelected(false);
        tv_tab_year.setSelected(false);
        switch (type) {
            case 0:
                tv_tab_current.setSelected(true);
                break;
            case 1:
                tv_tab_last.setSelected(true);
                break;
            case 2:
                tv_tab_near3.setSelected(true);
                break;
            case 3:
                tv_tab_year.setSelected(true);
                break;
            default:
                break;
        }
    }

    //底部滚轮日期选择回调时，应更新当前编辑日期，并刷新UI展示
    public void setSelectDateByWheel(String date) {
        // Only the active end changes, and only the date text is refreshed; the tip text and tab
        // highlight stay as they were.
        if (isEditingStart) {
            mSelectStart = date;
        } else {
            mSelectEnd = date;
        }
        refreshDateUi();
    }

    /**
     * 初始化年月日滚轮：
     * 1) 给 year/month 两个 WheelColumnView 填充数据
     * 2) 设置默认滑动位置（索引）
     * 3) 注册 OnItemSelectedListener，实现联动与回写
     */
    private void initWheel() {
        // Year entries run from 2020 to next year, e.g. 2020年 to 2025年 when the current year is
        // 2024; months are 01月 to 12月, so month index i means month i+1.
        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);

        // 构造数据
        mYearValues.clear();
        for (int i = 2020; i <= currentYear + 1; i++) {
            mYearValues.add(i + "年");
        }
        List<String> monthValues = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthValues.add(String.format(Locale.CHINA, "%02d月", i));
        }

        // 默认滑到第一项
        mIsSyncingWheel = true;
        wheelYear.setValues(mYearValues, 0);
        wheelMonth.setValues(monthValues, 0);
        mIsSyncingWheel = false;

        // 监听年月滚动：更新基础值，并重建 day
        wheelYear.setOnItemSelectedListener((index, value) -> {
            if (mIsSyncingWheel) return;
            // The year is parsed from the label text, not the index, e.g. 2026年 gives 2026; month
            // and day use index + 1 instead.
            mWheelYear = parseLeadingInt(value);
            // The day wheel is rebuilt before the write-back so that a clamped day, e.g. 31 after
            // moving to February, is the one that gets formatted.
            rebuildDayWheel(); // 重建day
            applyWheelToDate();
        });

        wheelMonth.setOnItemSelectedListener((index, value) -> {
            if (mIsSyncingWheel) return;
            mWheelMonth = index + 1;
            rebuildDayWheel();     // 重建day：要考虑大小月/闰年
            applyWheelToDate();
        });
        wheelDay.setOnItemSelectedListener((index, value) -> {
            if (mIsSyncingWheel) return;
            mWheelDay = index + 1;
            applyWheelToDate();
        });
    }


    private int parseLeadingInt(String s) {
        // Reads digits up to the first non-digit; null, a string with no leading digits (parseInt
        // on an empty string) or a number too large for int all yield 0.
        if (s == null) return 0;
        StringBuilder digits = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            } else {
                break; // 遇到非数字就停止（例如 "2026年" 会停在 '年' 前）
            }
        }
        try {
            return Integer.parseInt(digits.toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 重建日滚轮：
     * 1) 根据 (mWheelYear, mWheelMonth) 计算当月最大天数
     * 2) 若你“之前选中日期”超过最大天数（例如 31日 -> 2月），将 mWheelDay 自动夹到最大值
     * 3) setValues 会主动刷新，因此 UI 会立刻变化
     */
    private void rebuildDayWheel() {
        // 重建时，暂时禁止处理回调，避免 setValues 后 day 触发 item selected 回来再改数据
        mIsSyncingWheel = true;
        // The wrapper holds the sync flag around the rebuild; syncWheelToEditingDate calls the
        // internal form directly because it already holds the flag and must not have it cleared
        // early.
        rebuildDayWheelInternal();
        mIsSyncingWheel = false;
    }

    // 真正执行重建的逻辑
    private void rebuildDayWheelInternal() {
        // For example, year 2023 and month 2 give 28, so a stored day of 31 becomes 28 and the
        // wheel is placed on index 27.
        int maxDay = getMaxDayOfMonth(mWheelYear, mWheelMonth);

        // 夹紧：若原来 day 超过了新的最大天数，自动改为最大值
        if (mWheelDay > maxDay) mWheelDay = maxDay;

        List<String> dayValues = new ArrayList<>();
        for (int i = 1; i <= maxDay; i++) {
            dayValues.add(String.format(Locale.CHINA, "%02d日", i));
        }

        // 用新数据填充日滚轮，并把刚重建的滚轮定位到当前 day（mWheelDay - 1）
        wheelDay.setValues(dayValues, mWheelDay - 1);
    }

    /** 将当前滚轮选择结果写回到开始/结束日期 */
    private void applyWheelToDate() {
        // 例如：2026-02-05
        String selected = String.format(
                java.util.Locale.CHINA,
                "%04d-%02d-%02d",
                mWheelYear, mWheelMonth, mWheelDay
        );

        // Fields are zero-padded to yyyy-MM-dd, the layout syncWheelToEditingDate parses, so a
        // date survives a trip through the wheels.
        setSelectDateByWheel(selected);
    }

    private int getMaxDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear(); // 把时间全部清零，避免 Calendar 脏字段
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);   // 传入的 month 是 1~12，而 Calendar 是 0~11
        // Only year and month are set after clear, so the result is that month's length: year
        // 2024, month 2 gives 29.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 根据“当前编辑目标（开始/结束）”取出对应日期，
     * 并把 year/month/day 同步到三个滚轮的新索引位置。
     * 注意：这里不会触发回调（mIsSyncingWheel = true）
     */
    private void syncWheelToEditingDate() {
        // 防空：如果 view 还没 inflate 完成，滚轮可能未初始化
        if (wheelYear == null || wheelMonth == null || wheelDay == null) return;

        // 若数据源还没建立，先建立
        if (mYearValues.isEmpty()) {
            initWheel();
        }

        // A date shorter than 10 characters is skipped and the wheels keep their current position.
        String date = isEditingStart ? mSelectStart : mSelectEnd;
        if (date == null || date.length() < 10) return;

        // date 格式要求 yyyy-MM-dd
        try {
            // The fixed offsets assume yyyy-MM-dd: 2024-02-29 gives 2024, 2 and 29.
            mWheelYear = Integer.parseInt(date.substring(0, 4));
            mWheelMonth = Integer.parseInt(date.substring(5, 7));
            mWheelDay = Integer.parseInt(date.substring(8, 10));
        } catch (Exception e) {
            // 日期格式异常时直接忽略，避免崩溃
            return;
        }

        // 同步 UI 不要触发回调
        mIsSyncingWheel = true;

        // 计算年索引：在 mYearValues 里找到对应的 “xxxx年”
        wheelYear.setSelectedIndex(indexOfYear(mWheelYear), true);
        // Month index is month − 1, matching the 01月 to 12月 order; the year index falls back to 0
        // when the year is not in the list.
        wheelMonth.setSelectedIndex(mWheelMonth - 1, true);

        // day 跟着 month/year 变，所以要重建
        rebuildDayWheelInternal();

        // The flag is cleared only after all three wheels are placed, so none of their callbacks
        // feed half-updated values back into the dates.
        mIsSyncingWheel = false;
    }

    /** 在 mYearValues（形如 2020年.., 2021年..）里找到年份索引 */
    private int indexOfYear(int year) {
        // Linear search over the year labels; a year outside 2020 to next year yields index 0, the
        // first entry.
        for (int i = 0; i < mYearValues.size(); i++) {
            // 提取出字符串开头的数字（例如 "2026年" → 2026）
            int y = parseLeadingInt(mYearValues.get(i));
            if (y == year) return i;
        }
        return 0;
    }

}
