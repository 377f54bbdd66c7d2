/*
 * Shows a bottom sheet grid of arrival times, from 14:00 through 06:00 the next day, and reports
 * the tapped entry to a listener the caller supplies. onCreateView fills the time list, then
 * builds the grid, then wires clicks, so the adapter and close icon exist before listeners attach.
 * The caller sets the highlighted entry with setSelectIndex and the callback with setListener
 * before the view is created, because the highlight is read only while rows bind. Picking a row
 * dismisses the sheet and passes on the time text, with any next-day prefix removed, plus its list
 * position.
 */
package com.sysafen.line.dialogs.hotel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.GridRecyclerViewDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotelArriveTimeDialog extends BaseDialogFragment {

    private ImageView iv_close;
    private RecyclerView rv_list;

    private BaseQuickAdapter mAdapter;
    private List<String> mTimeList = new ArrayList<>();
    /**
     * Position of the highlighted row. It defaults to 0, so the first entry, 14:00, is highlighted
     * when setSelectIndex is never called.
     */
    private int mSelectIndex;

    private ICallBackListener mListener;

    /**
     * The width, gravity and window animation are stored in base class fields before inflation.
     * initData must run before initView, because initView hands mTimeList to the adapter.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View rootView = inflater.inflate(R.layout.dialog_hotel_arrive_time, container, false);
        initData();
        initView(rootView);
        initListener();
        return rootView;
    }

    /**
     * Appends seventeen hourly labels to the list without clearing it first. Entries after
     * midnight carry the 次日 prefix that the click handler strips.
     */
    private void initData() {

        mTimeList.add("14:00");
        mTimeList.add("15:00");
        mTimeList.add("16:00");
        mTimeList.add("17:00");
        mTimeList.add("18:00");
        mTimeList.add("19:00");
        mTimeList.add("20:00");
        mTimeList.add("21:00");
        mTimeList.add("22:00");
        mTimeList.add("23:00");
        mTimeList.add("次日00:00");
        mTimeList.add("次日01:00");
        mTimeList.add("次日02:00");
        mTimeList.add("次日03:00");
        mTimeList.add("次日04:00");
        mTimeList.add("次日05:00");
        mTimeList.add("次日06:00");
    }

    private void initView(View rootView) {
        iv_close = rootView.findViewById(R.id.iv_close);
        rv_list = rootView.findViewById(R.id.rv_list);
        // Three columns, so the seventeen labels fill five full rows and leave two in the sixth.
        rv_list.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));

        rv_list.addItemDecoration(new GridRecyclerViewDecoration(3, 15, false));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_arrive_time) {

            @Override
            public void convert(BaseViewHolder helper, String time) {
                helper.setText(R.id.tv_time, time);
                // Compares against the adapter position, so setSelectIndex takes the same index
                // that onItemClick reports back as position.
                if (mSelectIndex == helper.getPosition()) {
                    helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_main_blue));
                    helper.setBackgroundRes(R.id.tv_time, R.drawable.shape_rectangle_white_5_stroke_blue);

                } else {
                    helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_text));
                    helper.setBackgroundRes(R.id.tv_time, R.drawable.shape_rectangle_gray_5);
                }
            }

        };

        rv_list.setAdapter(mAdapter);
        mAdapter.setNewData(mTimeList);

    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: "次日01:00".split("次日") yields ["", "01:00"], so index 1 is the bare
                // time. Plain labels such as "18:00" pass through unchanged.
                String time = (String) adapter.getItem(position);
                // strip the "next day" prefix before passing the time on
                if (time.contains("次日")) {
                    time = time.split("次日")[1];
                }

                // With no listener set, a tap neither dismisses nor reports. When one is set, the
                // sheet is dismissed before onSelect runs.
                if (mListener != null) {
                    dismissAllowingStateLoss();
                    mListener.onSelect(time, position);
                }

            }
        });
    }


    /**
     * Only the close icon is routed here; row taps go through the adapter's item listener instead.
     */
    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public interface ICallBackListener {
        void onSelect(String time, int position);
    }


    /**
     * Affects only rows bound after the call, so set it before the dialog is shown.
     */
    public void setSelectIndex(int selectIndex) {
        mSelectIndex = selectIndex;
    }
}
