/*
 * Bottom-sheet filter for approval records: the user picks one status, one business type, and
 * either a quick time range or explicit start and end dates. On confirm, the choice is packed into
 * a FilterParam and handed to the OnFilterListener. Selection state lives in mStatusIndex,
 * mTypeIndex and mTimeSelected, while picked dates live in the date views' tags. setInitParam must
 * be called before the view is created, because initView calls restoreSelection, which reads
 * mInitParam to pre-select tags and dates. Every click arrives in onClickListener, which updates
 * the state and restyles the tags through highlight and highlightTime.
 */
package com.sysafen.line.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.utils.DateUtils;

import java.util.ArrayList;

/**
 * 审批单筛选弹窗（单选标签 + 起止日期）
 * 使用方式：
 * new ApprovalFilterDialog()
 * .setOnFilterListener(params -> { ... })
 * .show(getSupportFragmentManager(), ApprovalFilterDialog.TAG);
 */
public class ApprovalFilterDialog extends BaseDialogFragment {

    /**
     * Fragment tag to pass to show(), as in the class comment.
     */
    public static final String TAG = "ApprovalFilterDialog";

    /** 审批状态："" 表示全部 */
    private static final String[] STATUS_VALUES = {"", "PENDING", "APPROVED", "REJECTED", "CANCELED"};

    /** 申请类型：全部、机票、酒店、火车、申请 */
    private static final String[] TYPE_VALUES = {"", "FLIGHT", "HOTEL", "TRAIN", "APPLY"};

    /** 时间范围快捷 */
    private static final String TIME_1D = "1";
    private static final String TIME_3D = "3";
    /**
     * Marks that a date was picked in the wheel picker; highlightTime then keeps the date fields
     * instead of clearing them.
     */
    private static final String TIME_OTHER = "other";

    /**
     * Selection to restore when the view is built; it may stay null, in which case every group
     * starts at its "all" entry.
     */
    private FilterParam mInitParam;
    /**
     * Receives the result on confirm; it is cleared in onDismiss, so a dismissed dialog no longer
     * calls it.
     */
    private OnFilterListener mListener;

    /** 状态标签列表（点击后高亮） */
    private TextView[] mStatusTags;
    /** 申请类型标签列表 */
    private TextView[] mTypeTags;

    /**
     * Index into both mStatusTags and STATUS_VALUES, so the two arrays must keep the same order; 0
     * means all statuses and adds nothing to the result.
     */
    private int mStatusIndex = 0;
    /**
     * Index into mTypeTags and TYPE_VALUES, with the same ordering rule; 0 leaves bizType empty.
     */
    private int mTypeIndex = 0;
    /** null=全部时间；"1"=1天; "3"=3天; "other"=自定义选择 */
    private String mTimeSelected = null;

    /** 时间选择控件 */
    private TextView tvTimeAll, tvTime1d, tvTime3d;
    /** 起止日期 */
    private TextView tvStart, tvEnd;
    /**
     * Placeholder texts that clearDateText restores; the shown text is never read back, because
     * submitParams reads the views' tags instead.
     */
    private static final String HINT_START = "开始日期";
    private static final String HINT_END = "结束日期";
    private Button btnReset, btnConfirm;
    private ImageView ivClose;

    /**
     * Sets the width, bottom gravity and animation before inflating; initView must come before
     * initListener, because the listener loops walk the tag arrays that initView fills.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_approval_filter, container, false);
        initView(view);
        initListener();
        return view;
    }

    /**
     * 初始化控件
     */
    private void initView(View view) {
        // This order matches STATUS_VALUES: position 2, for instance, is the approved tag and maps
        // to "APPROVED".
        mStatusTags = new TextView[]{
                view.findViewById(R.id.tv_status_all),
                view.findViewById(R.id.tv_status_pending),
                view.findViewById(R.id.tv_status_approved),
                view.findViewById(R.id.tv_status_rejected),
                view.findViewById(R.id.tv_status_canceled)
        };

        // This order matches TYPE_VALUES, so the tag at position i submits TYPE_VALUES[i].
        mTypeTags = new TextView[]{
                view.findViewById(R.id.tv_type_all),
                view.findViewById(R.id.tv_type_flight),
                view.findViewById(R.id.tv_type_hotel),
                view.findViewById(R.id.tv_type_train),
                view.findViewById(R.id.tv_type_apply)
        };
        tvTimeAll = view.findViewById(R.id.tv_time_all);
        tvTime1d = view.findViewById(R.id.tv_time_1d);
        tvTime3d = view.findViewById(R.id.tv_time_3d);
        tvStart = view.findViewById(R.id.tv_start_date);
        tvEnd = view.findViewById(R.id.tv_end_date);
        btnReset = view.findViewById(R.id.btn_reset);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        ivClose = view.findViewById(R.id.iv_close);

        // 根据传入参数恢复已选状态
        restoreSelection();
    }

    /**
     * 点击事件
     */
    private void initListener() {
        // Status, type, time, date, reset, confirm and close views all share mCustomClickListener;
        // onClickListener tells them apart by view id.
        for (TextView tag : mStatusTags) {
            tag.setOnClickListener(mCustomClickListener);
        }
        for (TextView tag : mTypeTags) {
            tag.setOnClickListener(mCustomClickListener);
        }
        tvTimeAll.setOnClickListener(mCustomClickListener);
        tvTime1d.setOnClickListener(mCustomClickListener);
        tvTime3d.setOnClickListener(mCustomClickListener);
        tvStart.setOnClickListener(mCustomClickListener);
        tvEnd.setOnClickListener(mCustomClickListener);

        btnReset.setOnClickListener(mCustomClickListener);
        btnConfirm.setOnClickListener(mCustomClickListener);
        ivClose.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View view) {
        int vid = view.getId();

        // 状态单选
        for (int i = 0; i < mStatusTags.length; i++) {
            // A match updates the index, restyles only this group and returns, so the switch below
            // is reached only for the time, date and button views.
            if (vid == mStatusTags[i].getId()) {
                mStatusIndex = i;
                highlight(mStatusTags, i);
                return;
            }
        }

        // 类型单选
        for (int i = 0; i < mTypeTags.length; i++) {
            // Same handling for type tags; for example, tapping the hotel tag sets mTypeIndex to
            // 2.
            if (vid == mTypeTags[i].getId()) {
                mTypeIndex = i;
                highlight(mTypeTags, i);
                return;
            }
        }

        switch (vid) {
            case R.id.tv_time_all:
                // null means no time limit; with no picked dates, submitParams then leaves both
                // dates empty.
                mTimeSelected = null;
                highlightTime();
                clearDateText(); // 选全部时间时清除日期选择
                break;
            case R.id.tv_time_1d:
                mTimeSelected = TIME_1D;
                highlightTime();
                clearDateText(); // 选近1天时清除日期选择
                break;
            case R.id.tv_time_3d:
                mTimeSelected = TIME_3D;
                highlightTime();
                clearDateText(); // 选近3天时清除日期选择
                break;
            // Picking a date is what moves the time state to the custom range; see selectDate.
            case R.id.tv_start_date:
                selectDate(tvStart);
                break;
            case R.id.tv_end_date:
                selectDate(tvEnd);
                break;
            case R.id.btn_reset:
                resetSelection();
                break;
            case R.id.btn_confirm:
                submitParams();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * 选择日期
     */
    private void selectDate(TextView dateTextView) {
        // 显示日期选择器，隐藏时间选择器
        DatimePicker picker = new DatimePicker(getActivity());
        // The time wheels are hidden so only the year, month and day can be chosen.
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);

        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // A picked date switches to the custom range, so highlightTime highlights both
                // date fields and leaves the other date as it was, since it only clears dates for
                // non-custom ranges.
                mTimeSelected = TIME_OTHER;
                highlightTime();
                // Month and day are not zero-padded here; for example, month 2 and day 3 give
                // "year-2-3". The string is then re-formatted by DateUtils.stringToDateFormat with
                // yyyy-MM-dd as both the input and output pattern.
                String date = String.format("%s-%s-%s", year, month, day);
                date = DateUtils.stringToDateFormat(date, "yyyy-MM-dd", "yyyy-MM-dd");
                dateTextView.setText(date);
                // The tag carries the value that submitParams reads; the text is only what the
                // user sees.
                dateTextView.setTag(date);
                dateTextView.setTextColor(getActivity().getResources().getColor(R.color.color_blue));
            }
        });
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setVisibleItemCount(5);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_main_blue));
        wheelLayout.setSelectedTextBold(true);
        // 年月日模式，不显示时间
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(-1);
        wheelLayout.setRange(DatimeEntity.yearOnFuture(-50), DatimeEntity.yearOnFuture(50));
        wheelLayout.setDefaultValue(DatimeEntity.now());
        wheelLayout.setDateLabel("年","月", "日");
        picker.show();
    }

    /**
     * 清除日期控件
     * */
    private void clearDateText() {

        // Both dates are reset to their hints and their tags are emptied, so a switch to a quick
        // range drops any picked date.
        tvStart.setText(HINT_START);
        // An empty tag, not the hint text, is what submitParams treats as no date.
        tvStart.setTag("");
        tvStart.setTextColor(getActivity().getResources().getColor(R.color.color_text));

        tvEnd.setText(HINT_END);
        tvEnd.setTag("");
        tvEnd.setTextColor(getActivity().getResources().getColor(R.color.color_text));

    }

    /**
     * 高亮选中的标签（状态和类型）
     */
    private void highlight(TextView[] tags, int selectedIndex) {
        // Restyles every tag in the group so that only the one at selectedIndex looks selected; an
        // index outside the array leaves all of them unselected.
        int blueColor = getResources().getColor(R.color.color_blue);
        int normalColor = getResources().getColor(R.color.color_text);

        Drawable selectedBackground = getResources().getDrawable(R.drawable.shape_rectangle_white_5_stroke_blue);
        Drawable normalBackground = getResources().getDrawable(R.drawable.shape_rectangle_gray_5);

        for (int i = 0; i < tags.length; i++) {
            boolean isSelected = i == selectedIndex;
            setTagStyle(tags[i], isSelected, blueColor, normalColor, selectedBackground, normalBackground);
        }
    }

    /**
     * 高亮时间选中的标签
     */
    private void highlightTime() {
        // The quick-range tags and both date fields are restyled from mTimeSelected; the date
        // fields count as selected only in the custom state.
        boolean isTime_1d = TextUtils.equals(mTimeSelected, TIME_1D);
        boolean isTime_3d = TextUtils.equals(mTimeSelected, TIME_3D);
        boolean isTime_other = TextUtils.equals(mTimeSelected, TIME_OTHER);

        int blueColor = getActivity().getResources().getColor(R.color.color_blue);
        int normalColor = getActivity().getResources().getColor(R.color.color_text);

        Drawable selectedBackground = getResources().getDrawable(R.drawable.shape_rectangle_white_5_stroke_blue);
        Drawable normalBackground = getResources().getDrawable(R.drawable.shape_rectangle_gray_5);

        setTagStyle(tvTimeAll, false, blueColor, normalColor, selectedBackground, normalBackground);
        setTagStyle(tvTime1d, isTime_1d, blueColor, normalColor, selectedBackground, normalBackground);
        setTagStyle(tvTime3d, isTime_3d, blueColor, normalColor, selectedBackground, normalBackground);

        setTagStyle(tvStart, isTime_other, blueColor, normalColor, selectedBackground, normalBackground);
        setTagStyle(tvEnd, isTime_other, blueColor, normalColor, selectedBackground, normalBackground);

        // 如果不是自定义时间，清除日期选择
        if (!isTime_other) {
            clearDateText();
        }
    }

    /**
     * 设置标签样式
     */
    private void setTagStyle(TextView tag, boolean isSelected, int selectedTextColor, int normalTextColor,
                             Drawable selectedBg, Drawable normalBg) {
        tag.setTextColor(isSelected ? selectedTextColor : normalTextColor);
        tag.setBackground(isSelected ? selectedBg : normalBg);
    }

    /**
     * 提交参数
     */
    private void submitParams() {

        // Without a listener there is nowhere to deliver the result, so confirm just closes the
        // dialog.
        if (mListener == null) {
            dismiss();
            return;
        }

        FilterParam param = new FilterParam();

        // 状态
        if (mStatusIndex > 0) {
            // statusList holds at most one value; for example, index 3 gives ["REJECTED"], while
            // index 0 leaves it empty for all statuses.
            param.statusList.add(STATUS_VALUES[mStatusIndex]);
        }

        // 类型
        if (mTypeIndex > 0) {
            // bizType keeps its default empty string for index 0.
            param.bizType = TYPE_VALUES[mTypeIndex];
        }

        // 日期：优先使用手动选择的开始/结束日期，否则根据快捷时间选择计算
        String dateS = (String) tvStart.getTag();
        // Tags are "" after clearDateText and can still be null when restoreSelection set only one
        // date; TextUtils.isEmpty treats both as no date.
        String dateE = (String) tvEnd.getTag();

        if (TextUtils.isEmpty(dateS) && TextUtils.isEmpty(dateE)) {
            // 没有手动选择日期，根据快捷时间选择计算
            if (TextUtils.equals(mTimeSelected, TIME_1D)) {
                // Quick ranges are computed from DateUtils at confirm time, not when the tag was
                // tapped; with mTimeSelected null, both dates stay empty.
                param.endDate = DateUtils.getToday();
                param.startDate = DateUtils.getBeforeDate(1);
            } else if (TextUtils.equals(mTimeSelected, TIME_3D)) {
                param.endDate = DateUtils.getToday();
                param.startDate = DateUtils.getBeforeDate(3);
            }
        } else {
            // 使用手动选择的日期
            param.startDate = TextUtils.isEmpty(dateS)? "" : dateS;
            // If only one date was picked, the other is sent as an empty string.
            param.endDate = TextUtils.isEmpty(dateE) ? "" :dateE;
        }

        // The listener runs before dismiss, because dismissing leads to onDismiss, which clears
        // mListener.
        mListener.onFilter(param);
        dismiss();
    }

    /**
     * 重置
     */
    private void resetSelection() {
        // Resets state only; nothing reaches the listener until confirm.
        mStatusIndex = 0;
        mTypeIndex = 0;
        mTimeSelected = null;
        highlight(mStatusTags, 0);
        highlight(mTypeTags, 0);
        // highlightTime clears both dates through clearDateText. Both date fields are also reset
        // explicitly below.
        highlightTime();

        // 重置为默认值
        tvStart.setText("开始日期");
        tvStart.setTag("");

        tvEnd.setText("结束日期");
        tvEnd.setTag("");
    }

    /**
     * 初始化数值
     */
    private void restoreSelection() {

        // Status is restored only when the initial list holds exactly one value that matches an
        // entry after index 0; otherwise, as with an empty or two-item list, it falls back to all.
        mStatusIndex = 0;

        if (mInitParam != null && mInitParam.statusList != null && mInitParam.statusList.size() == 1) {
            for (int j = 1; j < STATUS_VALUES.length; j++) {
                if (STATUS_VALUES[j].equals(mInitParam.statusList.get(0))) {
                    mStatusIndex = j;
                    break;
                }
            }
        }

        highlight(mStatusTags, mStatusIndex);

        mTypeIndex = 0;
        if (mInitParam != null) {
            // The search starts at 1 so the empty "all" entry is never matched; an unknown, empty
            // or null bizType keeps index 0.
            for (int i = 1; i < TYPE_VALUES.length; i++) {
                if (TYPE_VALUES[i].equals(mInitParam.bizType)) {
                    mTypeIndex = i;
                    break;
                }
            }
        }
        highlight(mTypeTags, mTypeIndex);

        // 回显开始、结束日期
        if (mInitParam != null && (!TextUtils.isEmpty(mInitParam.startDate) || !TextUtils.isEmpty(mInitParam.endDate))) {
            // Any non-empty initial date puts the dialog into the custom-range state, so
            // highlightTime below keeps these dates instead of clearing them.
            mTimeSelected = TIME_OTHER;

            if (!TextUtils.isEmpty(mInitParam.startDate)) {
                tvStart.setText(mInitParam.startDate);
                tvStart.setTag(mInitParam.startDate);
                tvStart.setTextColor(getActivity().getResources().getColor(R.color.color_blue));
            }
            if (!TextUtils.isEmpty(mInitParam.endDate)) {
                tvEnd.setText(mInitParam.endDate);
                tvEnd.setTag(mInitParam.endDate);
                tvEnd.setTextColor(getActivity().getResources().getColor(R.color.color_blue));
            }
        } else {
            // With no initial dates, highlightTime below clears both fields, which also sets their
            // tags to the empty string.
            mTimeSelected = null;
        }

        highlightTime();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Drops the callback so it is neither called nor held after the dialog closes.
        mListener = null;
    }

    /**
     * Must be called before the dialog's view is created, because restoreSelection reads it only
     * from initView.
     */
    public ApprovalFilterDialog setInitParam(FilterParam initParam) {
        this.mInitParam = initParam;
        return this;
    }

    public ApprovalFilterDialog setOnFilterListener(OnFilterListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * ===============================下面是数据类================================
     * */

    /**
     * 筛选参数实体类
     */
    public static class FilterParam {
        /**
         * Filled from a single selection, so it holds zero or one status.
         */
        public ArrayList<String> statusList = new ArrayList<>(); // 单选
        public String bizType = "";
        public String startDate = "";
        public String endDate = "";
    }

    /**
     * 回调接口
     */
    public interface OnFilterListener {
        void onFilter(FilterParam param);
    }

}
