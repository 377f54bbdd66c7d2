/*
 * Shows a full-width bottom sheet that confirms a flight order. It lists the passengers and the
 * outbound flight, plus a return flight when one is given, then plays a timed progress animation
 * before showing the close and submit controls. setFlightInfo and setPassengerList fill
 * mFlightList and mPassengerList, which initView reads once while the view is built, so callers
 * set them before showing the dialog. initView posts initAnime to run after layout. When the timer
 * finishes it reports onAnimFinish and reveals the controls. Submit dismisses and then reports
 * onSubmit, and onDismiss stops the timer and both animations.
 */
package com.sysafen.line.dialogs.flight;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.SelectPassengerAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ValueUtils;

import java.util.ArrayList;
import java.util.List;

public class BFlightOrderConfirmDialog extends BaseDialogFragment {

    private TextView tv_title;
    private ProgressBar progressBar;
    private ImageView iv_close;
    private ImageView iv_flight;
    private TextView tv_go_dep_city;
    private TextView tv_go_arr_city;
    private TextView tv_go_date;
    private TextView tv_go_week;
    private TextView tv_go_time;
    private TextView tv_go_flight;
    private LinearLayout ll_back_info;
    private TextView tv_back_dep_city;
    private TextView tv_back_arr_city;
    private TextView tv_back_date;
    private TextView tv_back_week;
    private TextView tv_back_time;
    private TextView tv_back_flight;
    private TextView tv_submit;
    private FrameLayout fl_anim;
    /**
     * Optional receiver of both callbacks; while it is null, animation end and submit are not
     * reported to anyone.
     */
    private ICallBackListener mListener;
    private boolean mGov;
    /**
     * Non-null only from the start of initAnime until onDismiss cleans up, so onDismiss uses it as
     * the sign that animations may still be running.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Kept as one instance for the dialog's life and handed to the passenger adapter in initView;
     * setPassengerList refills it in place.
     */
    private List<PassengerListModel> mPassengerList = new ArrayList<>();
    /**
     * Stays null until setFlightInfo gets a non-empty string; index 0 is the outbound flight and
     * index 1, if present, the return flight.
     */
    private List<FlightModel> mFlightList;
    /**
     * The plane translation and the countdown both use mDuration * 1000 milliseconds, so the
     * default 3 gives 3000 ms for each.
     */
    private int mDuration = 3; //动画时长  秒

    /**
     * Needs the progress bar's measured width, which is why it runs from a posted Runnable rather
     * than directly in initView. The plane moves right by exactly that width, so it travels the
     * bar's length in the same time the bar fills.
     */
    private void initAnime() {
        int width = progressBar.getMeasuredWidth();
        TranslateAnimation animation = new TranslateAnimation(0, width, 0, 0);
        animation.setDuration(mDuration * 1000);
        // Keeps the plane at its end position when the animation stops, instead of snapping back
        // to the start.
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        iv_flight.startAnimation(animation);


        // The bar's max and the timer length share this millisecond value, so progress equals
        // elapsed time. With 3000, a tick reporting 1200 ms remaining sets progress to 1800, which
        // is 60%.
        final int max = mDuration * 1000;
        progressBar.setMax(max);
        // Ticks every 20 ms, which gives about 150 progress updates over the 3-second run.
        mCountDownTimer = new CountDownTimer(max, 20) {
            @Override
            public void onTick(long l) {
                int progress = (int) (max - l);
                progressBar.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Reports before the UI changes, then switches from the waiting state to the
                // review state: the title now asks the user to check the order because it cannot
                // be changed after payment, and the animation frame is hidden.
                if (mListener != null)
                    mListener.onAnimFinish();
                tv_title.setText("请核对订单信息，付款后无法更改");
                iv_close.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                fl_anim.setVisibility(View.GONE);

                // Grows the newly shown submit button horizontally from zero to full width over
                // 200 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(tv_submit, "scaleX", 0, 1);
                animator.setDuration(200);
                animator.start();
            }
        };
        mCountDownTimer.start();
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        tv_submit.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        progressBar = view.findViewById(R.id.progressBar);
        iv_close = view.findViewById(R.id.iv_close);
        iv_flight = view.findViewById(R.id.iv_flight);
        tv_go_dep_city = view.findViewById(R.id.tv_go_dep_city);
        tv_go_arr_city = view.findViewById(R.id.tv_go_arr_city);
        tv_go_date = view.findViewById(R.id.tv_go_date);
        tv_go_week = view.findViewById(R.id.tv_go_week);
        tv_go_time = view.findViewById(R.id.tv_go_time);
        tv_go_flight = view.findViewById(R.id.tv_go_flight);
        ll_back_info = view.findViewById(R.id.ll_back_info);
        tv_back_dep_city = view.findViewById(R.id.tv_back_dep_city);
        tv_back_arr_city = view.findViewById(R.id.tv_back_arr_city);
        tv_back_date = view.findViewById(R.id.tv_back_date);
        tv_back_week = view.findViewById(R.id.tv_back_week);
        tv_back_time = view.findViewById(R.id.tv_back_time);
        tv_back_flight = view.findViewById(R.id.tv_back_flight);
        tv_submit = view.findViewById(R.id.tv_submit);
        fl_anim = view.findViewById(R.id.fl_anim);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<PassengerListModel, BaseViewHolder> mAdapter
                = new BaseQuickAdapter<PassengerListModel, BaseViewHolder>(R.layout.item_flight_order_confirm) {
            @Override
            protected void convert(BaseViewHolder holder, PassengerListModel item) {
                PassengerListModel.CardListBean cardInfo = SelectPassengerAdapter.getCardInfoV2(item);
                String cardType = "";
                String cardNum = "";
                String name = item.getName();
                if (!TextUtils.equals(cardInfo.getCardType(), Constans.IDType.IDCARD.getType())) {
                    name = item.getLastName() + "/" + item.getFirstName();
                }
                if (!TextUtils.isEmpty(cardInfo.getCardType())) {
                    cardType = ValueUtils.getIDTypeStr(cardInfo.getCardType());
                    cardNum = cardInfo.getCard();
                }
                holder.setText(R.id.tv_name, name)
                        .setText(R.id.tv_content, cardType + "\t\t" + cardNum);
            }
        };
        rv_list.setAdapter(mAdapter);
        // The adapter receives the dialog's own passenger list, so the list must already be filled
        // by setPassengerList before this point.
        mAdapter.setNewData(mPassengerList);

        //去程
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            FlightModel flightModel = mFlightList.get(0);
            tv_go_dep_city.setText(flightModel.getDepCity());
            tv_go_arr_city.setText(flightModel.getArrCity());
            // Reformats the departure date from the "yyyy-MM-dd" pattern to month and day with
            // Chinese unit characters, and derives the weekday from the same date string.
            tv_go_date.setText(DateUtils.stringToDateFormat(flightModel.getDepDate(), "yyyy-MM-dd", "MM月dd日"));
            tv_go_week.setText(DateUtils.dateToWeek(flightModel.getDepDate()));
            tv_go_time.setText(flightModel.getDepTime());
            // Airline name and flight number are joined with no separator between them.
            tv_go_flight.setText(flightModel.getAirName() + flightModel.getFlightNo());

            //回程
            if(mFlightList.size() > 1){
                FlightModel backFlightModel = mFlightList.get(1);
                ll_back_info.setVisibility(View.VISIBLE);
                tv_back_dep_city.setText(backFlightModel.getDepCity());
                tv_back_arr_city.setText(backFlightModel.getArrCity());
                tv_back_date.setText(DateUtils.stringToDateFormat(backFlightModel.getDepDate(), "yyyy-MM-dd", "MM月dd日"));
                tv_back_week.setText(DateUtils.dateToWeek(backFlightModel.getDepDate()));
                tv_back_time.setText(backFlightModel.getDepTime());
                tv_back_flight.setText(backFlightModel.getAirName() + backFlightModel.getFlightNo());
            }
        }


        // Deferring to after layout makes getMeasuredWidth return the real width; called inline
        // here it would return 0 and the plane would not move.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                initAnime();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inherited window settings are assigned right after the super call: full screen width,
        // bottom gravity, a popup animation style, and no cancel on outside touch.
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        mCanceledOnTouchOutside = false;
        View view = inflater.inflate(R.layout.dialog_flight_order_confirm_v2_b, container, false);
        initView(view);
        initListener();
        return view;
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing only dismisses the dialog; no callback fires.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_submit:
                // The dialog dismisses before onSubmit runs, so the listener acts with the sheet
                // already going away.
                dismissAllowingStateLoss();
                if (mListener != null)
                    mListener.onSubmit();
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // A non-null timer means initAnime has run. The code clears the plane and button
        // animations, cancels the countdown so onFinish cannot fire after dismissal, and nulls the
        // timer so a repeated dismiss skips this block.
        if (mCountDownTimer != null) {
            iv_flight.clearAnimation();
            tv_submit.clearAnimation();
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDismiss(dialog);
    }

    /**
     * 航班信息
     */
    public void setFlightInfo(String info) {
        // A null or empty string returns early and leaves any earlier flight list unchanged.
        if (TextUtils.isEmpty(info)) return;
        // Parses a JSON array into FlightModel objects, in outbound-then-return order.
        mFlightList = GsonUtil.stringToListObject(info, FlightModel.class);
    }

    public void setGov(boolean gov) {
        mGov = gov;
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    /**
     * 乘机人列表
     */
    public void setPassengerList(List<PassengerListModel> passengerList) {
        // Refills the existing list instead of replacing it, so the adapter keeps pointing at the
        // same instance; a null argument makes addAll throw NullPointerException.
        mPassengerList.clear();
        mPassengerList.addAll(passengerList);
    }

    /**
     * onAnimFinish fires once when the countdown completes; onSubmit fires after a submit tap,
     * once the dialog is dismissed.
     */
    public interface ICallBackListener {

        void onAnimFinish();

        void onSubmit();

    }
}
