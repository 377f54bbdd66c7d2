/*
 * A bottom dialog that shows the outbound flight, an optional return flight and the chosen
 * passengers, then plays a timed plane animation before it offers a submit button. Callers pass
 * the flight JSON, the passengers and the listener before the view is built, because initView
 * reads them only once. initView fills the views and posts initAnime so that it runs after layout.
 * In initAnime a CountDownTimer moves the progress bar while the plane icon slides across it, and
 * when the timer finishes the animation area gives way to the submit button. Dismissing the dialog
 * cancels the timer, and submit dismisses the dialog before it calls onSubmit.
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
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ValueUtils;

import java.util.ArrayList;
import java.util.List;

public class FlightOrderConfirmGlobalDialogV3 extends BaseDialogFragment {
    private ICallBackListener mListener;

    /**
     * Parsed by setFlightInfo, with index 0 as the outbound flight and index 1 as the return
     * flight. It stays null until a non-empty JSON string is given.
     */
    private List<FlightModel> mFlightList;
    /**
     * The adapter receives this same list object, so setPassengerList changes its contents in
     * place instead of replacing the list.
     */
    private List<PassengerListModel> mPassengerList = new ArrayList<>();

    private ImageView iv_close;
    private ImageView iv_flight;
    private TextView tv_submit;
    private TextView tv_go_address;
    private TextView tv_go_date;
    private TextView tv_go_week;
    private TextView tv_go_time;
    private LinearLayout ll_back_info;
    private TextView tv_back_address;
    private TextView tv_back_date;
    private TextView tv_back_week;
    private TextView tv_back_time;

    private ProgressBar progressBar;
    private LinearLayout ll_anim;

    /**
     * Null until initAnime runs and set back to null in onDismiss, so the cleanup there runs at
     * most once for each timer.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Given in seconds and used for both the animation length and the progress maximum in
     * milliseconds, so 3 gives 3000.
     */
    private int mDuration = 3;

    /** 初始化动画效果 */
    private void initAnime() {
        // Uses the measured width, so this must run after layout; with a width of 0 the plane
        // would not move.
        int offsetX = progressBar.getMeasuredWidth();
        TranslateAnimation translateAnimation = new TranslateAnimation(0, offsetX, 0, 0);
        translateAnimation.setDuration(mDuration * 1000);
        // Keeps the plane at its end position after the animation ends instead of letting it jump
        // back.
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        iv_flight.startAnimation(translateAnimation);

        int max = mDuration * 1000;
        progressBar.setMax(max);

        // Ticks every 20 ms, and the progress is the elapsed time: with a max of 3000 and 1200 ms
        // left, the progress is 1800, which is 60%.
        mCountDownTimer = new CountDownTimer(max, 20) {
            @Override
            public void onTick(long millisUntilFinished) {
                int progress = (int) (max - millisUntilFinished);
                progressBar.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Notifies the listener first, then swaps the animation area for the submit button
                // and grows it horizontally from 0 to full width over 200 ms.
                if (mListener != null) mListener.onAnimFinish();
                tv_submit.setVisibility(View.VISIBLE);
                ll_anim.setVisibility(View.GONE);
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

    private void initView(View v) {
        progressBar = v.findViewById(R.id.progressBar);
        iv_close = v.findViewById(R.id.iv_close);
        iv_flight = v.findViewById(R.id.iv_flight);
        tv_go_address = v.findViewById(R.id.tv_go_address);
        tv_go_date = v.findViewById(R.id.tv_go_date);
        tv_go_week = v.findViewById(R.id.tv_go_week);
        tv_go_time = v.findViewById(R.id.tv_go_time);
        ll_back_info = v.findViewById(R.id.ll_back_info);
        tv_back_address = v.findViewById(R.id.tv_back_address);
        tv_back_date = v.findViewById(R.id.tv_back_date);
        tv_back_week = v.findViewById(R.id.tv_back_week);
        tv_back_time = v.findViewById(R.id.tv_back_time);
        tv_submit = v.findViewById(R.id.tv_submit);
        ll_anim = v.findViewById(R.id.ll_anim);

        RecyclerView rv_list = v.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<PassengerListModel, BaseViewHolder> mAdapter = new BaseQuickAdapter<PassengerListModel, BaseViewHolder>(R.layout.item_flight_order_confirm_v2) {
            @Override
            public void convert(BaseViewHolder helper, PassengerListModel item) {
                // Uses name by default, but a non-empty last name wins and gives "LAST/FIRST", or
                // "LAST/" when the first name is empty.
                String personName = "";
                if (!TextUtils.isEmpty(item.getName())) {
                    personName = item.getName();
                }
                if (!TextUtils.isEmpty(item.getLastName())) {
                    personName = item.getLastName() + "/" + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
                }

                String cardTypeStr = "";
                String cardStr = "";
                List<PassengerListModel.CardListBean> mCardList = item.getCardList();
                // If several cards are selected, the last one wins; if none is selected, both
                // strings stay empty and the row shows only the tab separators.
                for (PassengerListModel.CardListBean cardListBean : mCardList) {
                    if (cardListBean.isSelect()) {
                        cardTypeStr = ValueUtils.getIDTypeStr(cardListBean.getCardType());
                        cardStr = cardListBean.getCard();
                    }
                }
                helper.setText(R.id.tv_name, personName)
                        .setText(R.id.tv_content, cardTypeStr + "\t\t" + cardStr);
            }
        };
        rv_list.setAdapter(mAdapter);
        mAdapter.setNewData(mPassengerList);

        // With a null or empty list, the flight views keep their layout defaults; the return
        // section appears only when there are at least two flights.
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            FlightModel mGoFlight = mFlightList.get(0);
            tv_go_address.setText(mGoFlight.getDepCity() + "\t-\t" + mGoFlight.getArrCity() + "\t\t" + mGoFlight.getFlightNo());
            // Turns a date such as "2024-03-05" into "03月05日" for display.
            tv_go_date.setText(DateUtils.stringToDateFormat(mGoFlight.getDepDate(), "yyyy-MM-dd", "MM月dd日"));
            tv_go_week.setText(DateUtils.dateToWeek(mGoFlight.getDepDate()));
            tv_go_time.setText(mGoFlight.getDepTime());

            if (mFlightList.size() > 1) {
                FlightModel mBackFlight = mFlightList.get(1);
                ll_back_info.setVisibility(View.VISIBLE);
                tv_back_address.setText(mBackFlight.getDepCity() + "\t-\t" + mBackFlight.getArrCity() + "\t\t" + mBackFlight.getFlightNo());
                tv_back_date.setText(DateUtils.stringToDateFormat(mBackFlight.getDepDate(), "yyyy-MM-dd", "MM月dd日"));
                tv_back_week.setText(DateUtils.dateToWeek(mBackFlight.getDepDate()));
                tv_back_time.setText(mBackFlight.getDepTime());
            }
        }

        // Deferring initAnime until after the layout pass gives the progress bar a measured width
        // for the plane's travel distance.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                initAnime();
            }
        });
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_submit:
                // The dialog is dismissed before onSubmit runs, so onDismiss has already stopped
                // the timer when the listener acts.
                dismissAllowingStateLoss();
                if (mListener != null) mListener.onSubmit();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Base-class settings: full screen width, bottom gravity, slide animation, and no
        // dismissal by touching outside.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        mCanceledOnTouchOutside = false;
        View v = inflater.inflate(R.layout.dialog_flight_order_confirm_v3, container, false);
        initView(v);
        initListener();
        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The guard skips the cleanup when the timer never started, for example when the dialog is
        // dismissed before the posted initAnime has run.
        if (mCountDownTimer != null) {
            iv_flight.clearAnimation();
            tv_submit.clearAnimation();
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDismiss(dialog);
    }

    public void setFlightInfo(String flightInfo) {
        // An empty string is ignored, so any list parsed earlier is kept.
        if (TextUtils.isEmpty(flightInfo)) return;
        mFlightList = GsonUtil.stringToListObject(flightInfo, FlightModel.class);
    }

    public void setPassengerList(List<PassengerListModel> passengerList) {
        // Copies the contents into the list the adapter already holds, which has effect only if
        // done before onCreateView.
        mPassengerList.clear();
        mPassengerList.addAll(passengerList);
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public interface ICallBackListener {
        /** 提交 */
        void onSubmit();

        /** 动画结束 */
        void onAnimFinish();
    }
}
