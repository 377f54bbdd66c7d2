/*
 * A bottom-sheet calendar that lets the user pick one date, or a start and end date, within a
 * range of months. setDataRange builds the month header rows and day rows on an io thread, marks
 * any preset dates as selected, and then on the main thread installs a SectionAdapter on a
 * seven-column grid and scrolls to a useful month. Each tap goes through dealClick. In single mode
 * it reports the date at once. In double mode it keeps up to two dates in mSelectDateList,
 * setDateInfo refreshes the summary text, and the confirm button delivers the pair. setSelectType,
 * setTicketType and setListener set state that these paths read, and onCreateView must have run
 * before setDataRange's result arrives, because onNext uses the views.
 */
package com.sysafen.line.dialogs.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.DisplayUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DateSelectDialog extends BaseDialogFragment {
    //选择类型
    private int mSelectType = TYPE_SINGLE;
    //票类类型（机票/酒店等）
    private int mTicketType;
    //监听
    private ICallBackListener mListener;

    /**
     * Flat list of header rows and day rows in display order. The adapter built in setDataRange is
     * given this same list, and resetSelect walks it to clear every day.
     */
    private List<DateSection> mDateList = new ArrayList<>();
    //选中的日期集合
    private List<DateInfo> mSelectDateList = new ArrayList<>();

    private ImageView iv_close;
    private Button btn_confirm;
    private TextView tv_info;
    private TextView tv_info_day, tv_empty;
    private RecyclerView rv_list;

    /**
     * These values serve both as the selection mode and as the DateInfo type marker, where 1 is
     * the start day, 2 is the end day and 0 is none.
     */
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_DOUBLE = 2;

    //机票
    public static final int TYPE_FLIGHT = 1;
    //酒店
    public static final int TYPE_HOTEL = 2;
    //火车
    public static final int TYPE_TRAIN = 3;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        // Window height is 0.8 of ScreenUtils.getScreenHeight(), e.g. 2000 gives 1600.
        mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_date_select, container, false);
        initView(view);
        initListener();
        return view;
    }

    //设置数据范围
    public void setDataRange(String startDate, String endDate) {
        // Delegates to the varargs overload with one empty selection entry.
        setDataRange(startDate, endDate, "");
    }


    private void initView(View view) {
        iv_close = view.findViewById(R.id.iv_close);
        tv_info = view.findViewById(R.id.tv_info);
        tv_info_day = view.findViewById(R.id.tv_info_day);
        tv_empty = view.findViewById(R.id.tv_empty);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        rv_list = view.findViewById(R.id.rv_list);
        // Seven columns give one week per row, and SectionAdapter sizes its cells with the same
        // divisor.
        rv_list.setLayoutManager(new GridLayoutManager(getActivity(), 7));
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                //确认
                if (mSelectDateList.size() < 2) {
                    ToastUtil.showShortToast(mTicketType == TYPE_HOTEL ? "请选择离店日期" : "请选择返程日期");
                    return;
                }
                if (mListener != null) {
                    // When no listener is set, the dialog stays open and nothing is reported.
                    dismissAllowingStateLoss();
                    // Index 0 is the first date that was kept and index 1 is the second;
                    // setDataRange instead fills the list in calendar order.
                    mListener.onDoubleSelect(mSelectDateList.get(0), mSelectDateList.get(1));
                }
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            default:
        }
    }

    public class SectionAdapter extends BaseSectionQuickAdapter<DateSection, BaseViewHolder> {

        /**
         * Computed once when the adapter is built, as screen width divided by 7; for example, 1080
         * gives square cells of 154 pixels.
         */
        private int itemW = DisplayUtils.getScreenWidth(getActivity()) / 7;

        //构造函数
        public SectionAdapter(List<DateSection> data) {
            super(R.layout.dialog_select_date_content, R.layout.dialog_select_date_head, data);
        }

        //选中一个日期
        public void selectOne(int position) {
            // Header rows carry a null t, so they are skipped, and only the row at position ends
            // up selected.
            for (int i = 0; i < mData.size(); i++) {
                DateInfo data = mData.get(i).t;
                if (data != null)
                    data.isSelected = position == i;
            }
            notifyDataSetChanged();
        }

        @Override
        public void convertHead(BaseViewHolder helper, DateSection item) {
            helper.setText(R.id.tv_header, item.header);
        }

        @Override
        public void convert(BaseViewHolder helper, DateSection item) {
            // Called only for day rows, so info comes from a DateSection built with a DateInfo.
            DateInfo info = item.t;
            TextView tv_date = helper.getView(R.id.tv_date);
            ConstraintLayout cl_content = helper.getView(R.id.cl_content);
            LinearLayout ll_arrow = helper.getView(R.id.ll_arrow);

            tv_date.setText(info.getDay());
            // A selected day gets the highlight drawable; the text colour below also depends on
            // canSelect.
            cl_content.setBackgroundResource(info.isSelected ? R.drawable.shape_calendar_selected : R.color.trans);
            if (info.canSelect) {
                tv_date.setTextColor(info.isSelected ? getActivity().getResources().getColor(R.color.color_white) :
                        getActivity().getResources().getColor(R.color.color_text));
            } else {
                tv_date.setTextColor(getActivity().getResources().getColor(R.color.color_gray_hint));
            }

            //是否有箭头
            ll_arrow.setVisibility(info.getType() != 0 ? View.VISIBLE : View.GONE);

            String tvArrowStr = "";
            // For hotels, type 2 gets the check-out label and any other marked type gets the
            // check-in label. Flight and train use outbound and return in the same way; other
            // ticket types show an empty label.
            if (mTicketType == TYPE_HOTEL) {
                tvArrowStr = info.getType() == TYPE_DOUBLE ? "离店" : "入住";
            } else if (mTicketType == TYPE_FLIGHT) {
                tvArrowStr = info.getType() != TYPE_DOUBLE ? "去程" : "返程";
            } else if (mTicketType == TYPE_TRAIN) {
                tvArrowStr = info.getType() != TYPE_DOUBLE ? "去程" : "返程";
            }

            helper.setText(R.id.tv_arrow, tvArrowStr);

            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            // The recycled item view's params are changed in place on every bind, which keeps each
            // cell a square of itemW.
            layoutParams.width = layoutParams.height = itemW;
        }
    }

    //日期点击处理
    private void dealClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows have a null t, so tapping a month title does nothing.
        SectionEntity<DateInfo> data = (SectionEntity<DateInfo>) adapter.getItem(position);
        if (data == null || data.t == null) return;
        if (!data.t.canSelect) {
            ToastUtil.showShortToast("选择日期不得小于当前日期");
            return;
        }
        DateInfo info = data.t;
        // Single mode reports the tapped day and closes at once; double mode builds a start/end
        // pair across several taps.
        if (mSelectType == TYPE_SINGLE) {
            //单选
            mListener.onSingleSelect(info);
            dismissAllowingStateLoss();
        } else if (mSelectType == TYPE_DOUBLE) {
            //日期选择集合为空时
            if (mSelectDateList.size() == 0) {
                // The first tap of a pair becomes the start.
                info.setType(TYPE_SINGLE);
            }
            // 已经选择了一个日期
            else if (mSelectDateList.size() == 1) {
                // The branches below expect -1, 0 or 1, from comparing the tapped day with the
                // held start.
                int dateMills = DateUtils.compareTime(info.getDate(), mSelectDateList.get(0).getDate(), "yyyy-MM-dd");
                if (dateMills == -1) {
                    //选中日期小于已选择日期
                    resetSelect();
                    mSelectDateList.clear();
                    info.setType(TYPE_SINGLE);
                } else if (dateMills == 0) {
                    //与已选日期相同，不处理
                    return;
                } else if (dateMills == 1) {
                    // A later day becomes the end of the pair.
                    info.setType(TYPE_DOUBLE);
                }
            } else if (mSelectDateList.size() > 1) {
                //已选择两个日期，重新开始选择
                resetSelect();
                mSelectDateList.clear();
                if (mTicketType == TYPE_FLIGHT) {
                    ToastUtil.showShortToast("请选择返程日期");
                } else if (mTicketType == TYPE_HOTEL) {
                    ToastUtil.showShortToast("请选择离店日期");
                }
                info.setType(TYPE_SINGLE);
            }

            // Every path that reaches here appends the tapped day, redraws the grid and rewrites
            // the summary text.
            info.isSelected = true;
            mSelectDateList.add(info);
            adapter.notifyDataSetChanged();
            setDateInfo();
        }
    }

    //重置所有选中效果
    private void resetSelect() {
        // Clears the flags on the DateInfo objects only; callers must also clear mSelectDateList
        // so that the two stay in step.
        for (SectionEntity<DateInfo> item : mDateList) {
            DateInfo info = item.t;
            if (info != null) {
                info.isSelected = false;
                info.setType(0);
            }
        }
    }

    //滚动到目标月份
    private void scrollToTargetMonth(List<DateSection> data) {
        // Looks first for a selected day and falls back to today. It then walks back to that
        // month's header, so the month title sits at the top.
        if (CollectionUtils.isEmpty(data)) return;
        int pos = -1;
        //找到有选中日期，滚动到选中日期
        for (int i = 0; i < data.size(); i++) {
            DateInfo info = data.get(i).t;
            if (info != null && info.isSelected) {
                pos = i;
                break;
            }
        }

        //找到当天日期，滚动到当前日期
        if (pos < 0) {
            String todayStr = DateUtils.getFormatToday("yyyy-MM-dd");
            for (int i = 0; i < data.size(); i++) {
                DateInfo info = data.get(i).t;
                if (info != null && TextUtils.equals(info.getDate(), todayStr)) {
                    pos = i;
                    break;
                }
            }
        }

        // When the range contains neither a selected day nor today, the list keeps its initial
        // position.
        if (pos < 0) return;
        //找到最近的标题
        while (pos > 0 && !data.get(pos).isHeader) {
            pos--;
        }
        rv_list.scrollToPosition(pos);
    }

    public void setSelectType(int selectType) {
        this.mSelectType = selectType;
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public void setTicketType(int ticketType) {
        this.mTicketType = ticketType;
    }

    /**
     * A header row carries a title and no DateInfo; a day row carries a DateInfo.
     */
    public class DateSection extends SectionEntity<DateInfo> {
        public DateSection(boolean isHeader, String header) {
            super(isHeader, header);

        }

        public DateSection(DateInfo data) {
            super(data);
        }
    }

    //根据选中结果更新日期信息
    private void setDateInfo() {
        // The first kept date becomes the start and the second becomes the end; both stay empty
        // until they are chosen.
        String startDate = "", endDate = "";
        if (CollectionUtils.isNotEmpty(mSelectDateList)) {
            for (int i = 0; i < mSelectDateList.size(); i++) {
                DateInfo dateInfo = mSelectDateList.get(i);
                if (i == 0) startDate = dateInfo.getDate();
                if (i == 1)  endDate = dateInfo.getDate();
            }
        }

        String mStartTip = "", mEndTip = "";
        if (mTicketType == TYPE_FLIGHT) {
            mStartTip = "去程：";
            mEndTip = "    返程：";
        } else if (mTicketType == TYPE_HOTEL) {
            // The night count stays 0 until both hotel dates exist.
            int days = 0;
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                days = DateUtils.betweenDatesDays(startDate, endDate);
            }
            tv_info_day.setText("共" + days + "晚");
            mStartTip = "入住：";
            mEndTip = "    离店：";
        }

        String startText = DateUtils.stringToDateFormat(startDate, "yyyy-MM-dd", "MM-dd");
        // The end text is formatted only once an end date exists.
        String endText = !TextUtils.isEmpty(endDate) ? DateUtils.stringToDateFormat(endDate, "yyyy-MM-dd", "MM-dd") : "";
        // For train and any other ticket type, no prefixes are set, and tv_info_day is only
        // updated for hotels.
        tv_info.setText(mStartTip + startText + " " + mEndTip + endText);
    }

    //设置数据范围，及选中的日期集合
    public void setDataRange(String startDate, String endDate, String... selectDate) {
        // The work runs on Schedulers.io, including the clearing and refilling of mSelectDateList,
        // and the result is delivered on the main thread.
        Observable.create(new ObservableOnSubscribe<List<DateSection>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<DateSection>> emitter) throws Exception {
                try {
                    // Months come keyed by a millisecond value, and the LinkedHashMap keeps the
                    // order in which CalendarUtils inserted them.
                    LinkedHashMap<Long, ArrayList<DateInfo>> map = CalendarUtils.getMonthMap(startDate, endDate);
                    mSelectDateList.clear();
                    for (long millisecond : map.keySet()) {
                        DateSection section = new DateSection(true, CalendarUtils.getDateByMillisecond(millisecond, "yyyy年MM月"));
                        mDateList.add(section);
                        ArrayList<DateInfo> infos = map.get(millisecond);
                        if (CollectionUtils.isNotEmpty(infos)) {
                            for (DateInfo info : infos) {
                                info.isSelected = false;
                                info.setType(0);
                                // A day matching selectDate[0] becomes the start and one matching
                                // selectDate[1] becomes the end. Matches at later indexes are
                                // selected without a type. Matching days are added in calendar
                                // order, not in argument order.
                                if (selectDate != null && selectDate.length > 0) {

                                    for (int i = 0; i < selectDate.length; i++) {
                                        if (TextUtils.equals(info.getDate(), selectDate[i])) {
                                            info.isSelected = true;
                                            if (i == 0) {
                                                info.setType(TYPE_SINGLE);
                                            } else if (i == 1) {
                                                info.setType(TYPE_DOUBLE);
                                            }

                                            mSelectDateList.add(info);
                                        }
                                    }
                                }
                                mDateList.add(new DateSection(info));
                            }
                        }
                    }

                    // A trailing untitled header row is appended after the last month.
                    DateSection sectionLast = new DateSection(true, "");
                    mDateList.add(sectionLast);
                    emitter.onNext(mDateList);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DateSection>>() {

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull List<DateSection> dateSections) {
                // The summary is refreshed first, so preset dates show before the user taps
                // anything.
                setDateInfo();
                tv_empty.setVisibility(View.GONE);
                BaseQuickAdapter adapter = new SectionAdapter(dateSections);
                rv_list.setAdapter(adapter);
                //滚动到目标月份
                scrollToTargetMonth(dateSections);
                // The click listener is attached to each new adapter, and it routes every tap to
                // dealClick.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        dealClick(adapter, view, position);
                    }
                });
            }
        });
    }

    /**
     * onDoubleSelect is called from the confirm button, and onSingleSelect is called straight from
     * a tap in single mode.
     */
    public interface ICallBackListener {
        void onDoubleSelect(DateInfo pickInfo, DateInfo returnInfo);

        void onSingleSelect(DateInfo pickInfo);
    }

}
