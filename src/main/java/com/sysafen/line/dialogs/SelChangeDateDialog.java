/*
 * Shows a bottom-anchored dialog with a seven-column calendar grid for picking a new date while
 * keeping an original date marked. setData turns the month map from CalendarUtils into a flat list
 * of month headers and day entries in dateList. The SectionAdapter created in builder() displays
 * that same list. Taps and selectOne(DateInfo) change the isSelected and type flags on the shared
 * DateInfo objects, update selPosition and selDateInfo, and notify OnDateSelectedListener;
 * dismissal is forwarded to IOSDismissListener. setTitle, setCancelable, setType and selectOne use
 * the views, dialog and adapter that builder() creates, so builder() must run first.
 */
package com.sysafen.line.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.DisplayUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SelChangeDateDialog {

    private String TAG = getClass().getSimpleName();
    private Context context;
    private Dialog dialog;
    private LinearLayout dialogLayout;
    private TextView dialogTitle;
    private ImageView cancle;


    private boolean showTitle;
    private OnDateSelectedListener onDateSelectedListener;
    private Display display;
    private RecyclerView rv;
    private SelChangeDateDialog.IOSDismissListener listener;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private SectionAdapter mAdapter;
    /**
     * Flat list the adapter is built over: each month adds a header entry whose t is null, then
     * one entry per day, so setData refills it in place rather than replacing it.
     */
    private List<DateSection> dateList = new ArrayList<>();
    private DateInfo selDateInfo;
    /**
     * Adapter index of the chosen day; it stays 0 until a tap or selectOne(DateInfo) sets it, and
     * builder() scrolls to it.
     */
    private int selPosition;
    /**
     * Months keyed by a millisecond value that setData formats as header text; the LinkedHashMap's
     * iteration order sets the order of months in the grid.
     */
    private LinkedHashMap<Long, ArrayList<DateInfo>> monthMap;
    private DateInfo changeSelDateInfo;
    /**
     * Date string of the original date; the day whose getDate() equals it gets isSelected true and
     * type 3, so it stays highlighted as the original.
     */
    private String changeDateStr;


    /**
     * The context is cast to Activity to read the real screen size, so a non-Activity context
     * throws ClassCastException; that size later sets the dialog body.
     */
    public SelChangeDateDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        Activity activity = (Activity) this.context;
        screenWidth = DisplayUtils.getScreenRealWidth(activity);
        screenHeight = DisplayUtils.getScreenRealHeight(activity);
    }


    /**
     * Same as the one-argument constructor, plus the listener told about each accepted tap.
     */
    public SelChangeDateDialog(Context context, OnDateSelectedListener onDateSelectedListener) {
        this.context = context;
        this.onDateSelectedListener = onDateSelectedListener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        Activity activity = (Activity) this.context;
        screenWidth = DisplayUtils.getScreenRealWidth(activity);
        screenHeight = DisplayUtils.getScreenRealHeight(activity);
    }

    public SelChangeDateDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_sel_date, null);


        // 标题
        dialogTitle = (TextView) view.findViewById(R.id.alert_title);
        dialogTitle.setVisibility(View.VISIBLE);


        rv = view.findViewById(R.id.m_rv_dialog_calendar);
        dialogLayout = (LinearLayout) view.findViewById(R.id.ll_dialog_share_confirm);
        cancle = view.findViewById(R.id.m_tv_dialog_sel_date_cancel);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets puts the sheet flush against the bottom
        // edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // Body is full screen width and six sevenths of the height; the integer division runs
        // first, so a 2400-pixel height gives 2400 / 7 = 342, times 6 = 2052.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, screenHeight / 7 * 6);
        dialogLayout.setLayoutParams(layoutParams);

        mAdapter = new SectionAdapter(dateList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows carry no DateInfo, so a null t means a month title or the trailing
                // blank header was tapped, and the tap is ignored.
                SectionEntity itemData = mAdapter.getItem(position);
                if (itemData == null || itemData.t == null) {
                    return;
                }
                // A day flagged not selectable only shows a toast saying the date may not be
                // earlier than today; the selection and the listener are left untouched.
                if (!((DateInfo) itemData.t).canSelect) {
                    ToastUtil.showShortToast("选择日期不得小于当前日期");
                    return;
                }

                selPosition = position;
                // The highlight is updated before selDateInfo and the listener, so the listener
                // sees the new selection state.
                mAdapter.selectOne(position);
                selDateInfo = (DateInfo) itemData.t;

                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelect(selDateInfo);
                }
            }
        });
        rv.setLayoutManager(new GridLayoutManager(context, 7));
        mAdapter.bindToRecyclerView(rv);
        // Scrolls to selPosition, which is still 0 unless selectOne(DateInfo) ran before
        // builder().
        rv.smoothScrollToPosition(selPosition);
        return this;
    }


    /**
     * 设置dialog的标题
     *
     * @param tvTitle
     */
    public SelChangeDateDialog setTitle(String tvTitle) {
        showTitle = true;
        // A null title is shown as empty text; dialogTitle exists only after builder().
        if (tvTitle == null) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(tvTitle);
        }
        return this;
    }


    /**
     * Changes the window type only once builder() has created the dialog; before that the call
     * does nothing.
     */
    public void setType() {
        if (dialog != null) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * 设置dialog响应返回键事件
     *
     * @param flag
     */
    public SelChangeDateDialog setCancleAble(boolean flag) {
        // setCancleAble and setCancelable both pass the flag straight to the dialog and need
        // builder() to have run.
        dialog.setCancelable(flag);
        return this;
    }

    /**
     * 设置dialog响应返回键事件
     *
     * @param flag
     */
    public SelChangeDateDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }


    public void show() {
        if (dialog != null)
            dialog.show();
    }


    public void dismiss() {
        // A showing dialog is cancelled first, which also dismisses it and fires the forwarded
        // dismiss callback; dismiss() is then called on the dialog either way.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }


    /**
     * Receives the dialog's dismiss event through the listener installed in builder().
     */
    public interface IOSDismissListener {
        public abstract void onDismiss(final DialogInterface dialog);
    }


    public void setOnDismissListener(SelChangeDateDialog.IOSDismissListener listener) {
        this.listener = listener;
    }


    /**
     * Selection state lives on the DateInfo objects themselves, so each rebind reads it straight
     * from them.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter<DateSection, BaseViewHolder> {

        private int itemW;

        public SectionAdapter(List<DateSection> data) {
            super(R.layout.dialog_sel_change_date_item, R.layout.dialog_sel_date_title, data);
            // Cell size is screen width / 7, for example 1080 / 7 = 154 pixels; convert applies it
            // as both width and height, so the cells are square.
            itemW = DisplayUtils.getScreenWidth(context) / 7;
        }

        /**
         * Marks only the entry at position as selected, then marks the entry matching
         * changeDateStr as selected with type 3. The second step runs after the first, so a tap
         * elsewhere never clears the original date. With the original at index 12 and a tap on
         * index 20, both 12 and 20 end up selected.
         */
        public void selectOne(int position) {
            for (int i = 0; i < mData.size(); i++) {
                DateInfo dateInfo = mData.get(i).t;
                if (dateInfo != null) {
                    dateInfo.isSelected = position == i;
                }
                if (dateInfo!=null&&dateInfo.getDate().equals(changeDateStr)){
                    dateInfo.isSelected=true;
                    dateInfo.setType(3);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void convert(BaseViewHolder helper, DateSection item) {
            DateInfo info = item.t;
            TextView m_tv_dialog_sel_date = helper.getView(R.id.m_tv_dialog_sel_date);
            TextView m_tv_dialog_sel_date_title = helper.getView(R.id.m_tv_dialog_sel_date_title);
            LinearLayout m_ll_dialog_sel_date_item = helper.getView(R.id.m_ll_dialog_sel_date_item);

            m_tv_dialog_sel_date.setText(info.getDay());
            helper.itemView.setEnabled(true);

            // Selectable and selected days show white text with a label: a grey shape and 原航班 for
            // type 3, the normal selected shape and 新航班 otherwise; selectable but unselected days
            // show dark text on a clear background.
            if (info.canSelect) {
                if (info.isSelected) {
                    m_tv_dialog_sel_date_title.setVisibility(View.VISIBLE);
                    m_tv_dialog_sel_date.setTextColor(Color.WHITE);
                    m_tv_dialog_sel_date_title.setTextColor(Color.WHITE);
                    if (3 == info.getType()) {
                        m_tv_dialog_sel_date_title.setText("原航班");
                        m_ll_dialog_sel_date_item.setBackgroundResource(info.isSelected ? R.drawable.shape_calendar_selected_gray : R.color.trans);
                    } else {
                        m_tv_dialog_sel_date_title.setText("新航班");
                        m_ll_dialog_sel_date_item.setBackgroundResource(info.isSelected ? R.drawable.shape_calendar_selected : R.color.trans);
                    }
                } else {
                    m_tv_dialog_sel_date_title.setVisibility(View.GONE);
                    m_tv_dialog_sel_date.setTextColor(context.getResources().getColor(R.color.color_333333));
                    m_ll_dialog_sel_date_item.setBackgroundResource(R.color.trans);
                }
            } else {
                // 原航班日期不可选，但仍要标出
                if (3 == info.getType()) {
                    // The type 3 day keeps its white 原航班 label even when not selectable; its grey
                    // background appears only while isSelected is true.
                    m_tv_dialog_sel_date_title.setVisibility(View.VISIBLE);
                    m_tv_dialog_sel_date.setTextColor(Color.WHITE);
                    m_tv_dialog_sel_date_title.setTextColor(Color.WHITE);
                    m_tv_dialog_sel_date_title.setText("原航班");
                    m_ll_dialog_sel_date_item.setBackgroundResource(info.isSelected ? R.drawable.shape_calendar_selected_gray : R.color.trans);
                } else {
                    // Other days that are not selectable are greyed out with no label.
                    m_tv_dialog_sel_date.setTextColor(Color.parseColor("#999999"));
                    m_tv_dialog_sel_date_title.setVisibility(View.GONE);
                    m_ll_dialog_sel_date_item.setBackgroundResource(R.color.trans);
                }
            }
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            // Both dimensions come from itemW, so the row height follows the screen width.
            layoutParams.width = layoutParams.height = itemW;
        }

        @Override
        public void convertHead(BaseViewHolder helper, DateSection item) {
            // Header text is the formatted month, or empty for the trailing blank header.
            helper.setText(R.id.m_tv_dialog_sel_date_title, item.header);
        }
    }


    /**
     * A header section carries only its text; a day section wraps one DateInfo as t.
     */
    public class DateSection extends SectionEntity<DateInfo> {

        public DateSection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public DateSection(DateInfo dateInfo) {
            super(dateInfo);
        }
    }


    public interface OnDateSelectedListener {
        void onDateSelect(@NonNull DateInfo dateInfo);
    }


    /**
     * Holds the last day flagged selected by the two-argument setData, or the last accepted tap;
     * the four-argument setData leaves it unchanged.
     */
    public DateInfo getSelDateInfo() {
        return selDateInfo;
    }


    /**
     * Returns the map from the latest setData; the dialog wraps these same DateInfo objects, so
     * selection flags set here show up in it.
     */
    public LinkedHashMap<Long, ArrayList<DateInfo>> getChangeMonthMap() {
        return monthMap;
    }


    public SelChangeDateDialog setData(final String minDate, final String maxDate) {
        // Clearing an existing list notifies mAdapter, so a second call needs builder() to have
        // run.
        if (!dateList.isEmpty()) {
            dateList.clear();
            mAdapter.notifyDataSetChanged();
        }

        // Keeps the isSelected flags the map arrives with; if several days are flagged, the last
        // one in month order becomes selDateInfo.
        monthMap = CalendarUtils.getChangeMonthMap(minDate, maxDate);
        Set<Long> mKeySet = monthMap.keySet();
        for (Long mKey : mKeySet) {
            DateSection dateSection = new DateSection(true, CalendarUtils.getDateByMillisecond(mKey, "yyyy年MM月"));
            dateList.add(dateSection);
            ArrayList<DateInfo> dateInfos = monthMap.get(mKey);
            if (dateInfos != null) {
                for (DateInfo dateInfo : dateInfos) {
                    DateSection sectionItem = new DateSection(dateInfo);
                    dateList.add(sectionItem);

                    if (dateInfo.isSelected) {
                        selDateInfo = dateInfo;
                    }
                }
            }
        }

        DateSection emptySection = new DateSection(true, "");
        // Adds a header with empty text after the last month, so the list always ends with a
        // header row.
        dateList.add(emptySection);

        return this;
    }


    /**
     * Marks only the day whose getDate() equals changeDateStr, making it selected with type 3, and
     * clears every other day. The strings must match exactly, so changeDateStr must use the same
     * form that getDate() returns. selectedDate is parsed with the yyyy-MM-dd pattern.
     */
    public SelChangeDateDialog setData(final String minDate, final String maxDate, final String selectedDate, final String changeDateStr) {
        this.changeDateStr = changeDateStr;
        if (!dateList.isEmpty()) {
            dateList.clear();
            mAdapter.notifyDataSetChanged();
        }
        Calendar calendarMaxDate = Calendar.getInstance();
        Calendar calendarSelectedDate = Calendar.getInstance();
        final Date dateByString = DateUtils.stringToDate(selectedDate, "yyyy-MM-dd");
        calendarSelectedDate.setTime(dateByString);

        // The current time in calendarMaxDate is passed to the month-map builder together with
        // both bounds.
        monthMap = CalendarUtils.getChangeMonthMap(minDate, maxDate, calendarMaxDate);
        Set<Long> mKeySet = monthMap.keySet();
        for (Long mKey : mKeySet) {
            DateSection dateSection = new DateSection(true, CalendarUtils.getDateByMillisecond(mKey, "yyyy年MM月"));
            dateList.add(dateSection);
            ArrayList<DateInfo> dateInfos = monthMap.get(mKey);
            if (dateInfos != null) {
                for (DateInfo dateInfo : dateInfos) {
                    DateSection sectionItem = new DateSection(dateInfo);
                    dateList.add(sectionItem);
                    if (dateInfo.getDate().equals(this.changeDateStr)){
                        dateInfo.isSelected = true;
                        dateInfo.setType(3);
                        changeSelDateInfo=dateInfo;
                    }else {
                        dateInfo.isSelected = false;
                    }


                }
            }
        }

        DateSection emptySection = new DateSection(true, "");
        dateList.add(emptySection);

        return this;
    }


    /**
     * Selects every entry whose timestamp equals the given one, stores the index of the last match
     * in selPosition and scrolls there. If nothing matches, all days are cleared and selPosition
     * keeps its old value. Unlike the adapter's selectOne, it does not re-mark changeDateStr, so
     * the original date is cleared too. mAdapter must already exist.
     */
    public void selectOne(DateInfo dateInfo) {
        if (dateInfo == null||dateList==null) {
            return;
        }

        for (int i=0;i<dateList.size();i++) {
            DateInfo itemData = dateList.get(i).t;
            if (itemData!=null){
                itemData.isSelected = dateInfo.timestamp == itemData.timestamp;
                if (itemData.isSelected) {
                    selPosition = i;
                }
            }
        }

        mAdapter.notifyDataSetChanged();

        if (rv != null) {
            rv.smoothScrollToPosition(selPosition);
        }
    }
}
