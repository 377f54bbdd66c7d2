/*
 * Shows a full-width confirmation sheet anchored to the bottom of the screen for a flight order.
 * The caller supplies passengers and a JSON list of flights through the setters, and view creation
 * reads them once to fill the passenger rows and the outbound and optional return rows. After
 * layout, a plane icon slides across the progress bar while a countdown timer fills the bar over
 * mDuration seconds. When the timer ends, the title changes, the close and submit controls are
 * made visible, and the listener receives onAnimFinish. Submitting dismisses the sheet and then
 * calls onSubmit, and any dismissal cancels the timer.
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
import android.view.animation.Animation;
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

public class FlightOrderConfirmDialog extends BaseDialogFragment {

    private TextView tv_title;
    private ProgressBar progressBar;
    private ImageView iv_close, iv_flight;

    private TextView tv_go_dep_city, tv_go_arr_city, tv_go_date;
    private TextView tv_go_week, tv_go_time, tv_go_flight;


    private LinearLayout ll_back_info;
    private TextView tv_back_dep_city, tv_back_arr_city, tv_back_date;
    private TextView tv_back_week, tv_back_time, tv_back_flight;

    private TextView tv_submit;
    private FrameLayout fl_anim;

    /**
     * The dialog keeps this one list object for its whole life, and setPassengerList refills it in
     * place. initView hands it to the adapter, so passengers set before the view is created are
     * shown when it is built.
     */
    private List<PassengerListModel> mPassengerList = new ArrayList<>();
    /**
     * Null until setFlightInfo receives non-empty JSON, and read only in initView, so it must be
     * set before the view is created. Index 0 is the outbound leg and index 1, if present, the
     * return leg; later entries are not shown.
     */
    private List<FlightModel> mFlightList;

    /**
     * Created in initAnime and released in onDismiss; whether it is non-null also decides whether
     * onDismiss runs its cleanup.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Seconds for the waiting phase, multiplied by 1000 for both the plane slide and the timer so
     * the two end together.
     */
    private int mDuration = 3;//默认3秒
    private boolean mGov;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Window settings read by BaseDialogFragment: screen width, bottom gravity, a popup
        // animation style, and touches outside the sheet do not cancel it.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        mCanceledOnTouchOutside = false;
        View root = inflater.inflate(R.layout.dialog_flight_order_confirm_v2, container, false);

        initView(root);
        initListener();

        return root;
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        tv_submit.setOnClickListener(mCustomClickListener);
    }

    private void initView(View root) {
        tv_title = root.findViewById(R.id.tv_title);
        progressBar = root.findViewById(R.id.progressBar);
        iv_close = root.findViewById(R.id.iv_close);
        iv_flight = root.findViewById(R.id.iv_flight);

        tv_go_dep_city = root.findViewById(R.id.tv_go_dep_city);
        tv_go_arr_city = root.findViewById(R.id.tv_go_arr_city);
        tv_go_date = root.findViewById(R.id.tv_go_date);
        tv_go_week = root.findViewById(R.id.tv_go_week);
        tv_go_time = root.findViewById(R.id.tv_go_time);
        tv_go_flight = root.findViewById(R.id.tv_go_flight);

        ll_back_info = root.findViewById(R.id.ll_back_info);
        tv_back_dep_city = root.findViewById(R.id.tv_back_dep_city);
        tv_back_arr_city = root.findViewById(R.id.tv_back_arr_city);
        tv_back_date = root.findViewById(R.id.tv_back_date);
        tv_back_week = root.findViewById(R.id.tv_back_week);
        tv_back_time = root.findViewById(R.id.tv_back_time);
        tv_back_flight = root.findViewById(R.id.tv_back_flight);


        tv_submit = root.findViewById(R.id.tv_submit);
        fl_anim = root.findViewById(R.id.fl_anim);

        RecyclerView rv_list = root.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<PassengerListModel, BaseViewHolder> adapter = new BaseQuickAdapter<PassengerListModel, BaseViewHolder>(R.layout.item_flight_order_confirm) {
            @Override
            public void convert(BaseViewHolder helper, PassengerListModel item) {
                // SelectPassengerAdapter.getCardInfoV2 picks the card to display, and that card's
                // type decides both the name format and the document label.
                PassengerListModel.CardListBean cardInfo = SelectPassengerAdapter.getCardInfoV2(item);
                String passengerName = item.getName();
                String idTypeStr;
                String cardNo;
                // For any card type other than the ID card type, the shown name is rebuilt as
                // lastName/firstName, so last "Li" and first "Lei" give "Li/Lei"; otherwise
                // getName() is kept.
                if (!TextUtils.equals(cardInfo.getCardType(), Constans.IDType.IDCARD.getType())) {
                    //拼出姓名
                    passengerName = item.getLastName() + "/" + item.getFirstName();
                }
                // With no card type, both the document label and the number are blank, so the
                // second line holds only the two tab separators.
                if (!TextUtils.isEmpty(cardInfo.getCardType())) {
                    idTypeStr = ValueUtils.getIDTypeStr(cardInfo.getCardType());
                    cardNo = cardInfo.getCard();
                } else {
                    idTypeStr = "";
                    cardNo = "";
                }
                helper.setText(R.id.tv_name, passengerName);
                helper.setText(R.id.tv_content, idTypeStr + "\t\t" + cardNo);

            }
        };
        rv_list.setAdapter(adapter);
        adapter.setNewData(mPassengerList);

        // Null or empty flights leave both legs unfilled. One flight fills only the outbound leg,
        // and the return block is made visible only when a second flight exists.
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            // 去程信息
            FlightModel goModel = mFlightList.get(0);
            tv_go_dep_city.setText(goModel.getDepCity());
            tv_go_arr_city.setText(goModel.getArrCity());
            tv_go_date.setText(DateUtils.stringToDateFormat(goModel.getDepDate(), "yyyy-MM-dd", "MM月dd日"));
            tv_go_week.setText(DateUtils.dateToWeek(goModel.getDepDate()));
            tv_go_time.setText(goModel.getDepTime());
            tv_go_flight.setText(goModel.getAirName() + goModel.getFlightNo());
            if (mFlightList.size() > 1) {
                // 返程信息
                FlightModel backModel = mFlightList.get(1);
                ll_back_info.setVisibility(View.VISIBLE);
                tv_back_dep_city.setText(backModel.getDepCity());
                tv_back_arr_city.setText(backModel.getArrCity());
                tv_back_date.setText(DateUtils.stringToDateFormat(backModel.getDepDate(), "yyyy-MM-dd", "MM月dd日"));
                tv_back_week.setText(DateUtils.dateToWeek(backModel.getDepDate()));
                tv_back_time.setText(backModel.getDepTime());
                tv_back_flight.setText(backModel.getAirName() + backModel.getFlightNo());
            }
        }

        // Posted so initAnime runs after the layout pass, when progressBar has a measured width;
        // before measurement the width is 0 and the plane would have no distance to travel.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                initAnime();
            }
        });

    }

    /**
     * Handles clicks routed through mCustomClickListener. Close only dismisses; submit dismisses
     * first and then notifies the listener, so onSubmit runs while the sheet is already closing.
     */
    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_submit:
                dismissAllowingStateLoss();
                if (mListener != null) mListener.onSubmit();
                break;
        }
    }

    /**
     * The plane moves along x from 0 to the bar's measured width at constant speed over
     * mDuration*1000 ms, and setFillAfter leaves it at the end position afterwards.
     */
    private void initAnime() {
        int max = progressBar.getMeasuredWidth();
        Animation translateAnimation = new TranslateAnimation(0, max, 0, 0);
        translateAnimation.setDuration(mDuration * 1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        iv_flight.startAnimation(translateAnimation);

        // The bar's max is the total milliseconds, so elapsed time can be written to it directly
        // as progress.
        int leftTime = mDuration * 1000;
        progressBar.setMax(leftTime);
        // Ticks every 20 ms, and onTick receives the milliseconds remaining, so progress =
        // leftTime - l. With 3000 total and 1200 left, the bar stands at 1800 of 3000.
        mCountDownTimer = new CountDownTimer(leftTime, 20) {
            @Override
            public void onTick(long l) {
                int progress = (int) (leftTime - l);
                progressBar.setProgress(progress);
            }

            @Override
            public void onFinish() {
                if (mListener != null) mListener.onAnimFinish();
                tv_title.setText("请核对订单信息，付款后无法更改");
                iv_close.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                fl_anim.setVisibility(View.GONE);
                ObjectAnimator bounceAnim = ObjectAnimator.ofFloat(tv_submit, "scaleX", 0.0f, 1.0f);
                bounceAnim.setDuration(200);
                bounceAnim.start();
            }
        };

        mCountDownTimer.start();
    }

    /**
     * Replaces the contents in place without swapping the list object; passing null makes addAll
     * throw.
     */
    public void setPassengerList(List<PassengerListModel> passengerList) {
        mPassengerList.clear();
        mPassengerList.addAll(passengerList);
    }


    /**
     * Null or empty JSON is ignored and leaves any earlier flight list as it was; otherwise
     * GsonUtil parses the JSON into FlightModel entries.
     */
    public void setFlightInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        mFlightList = GsonUtil.stringToListObject(json, FlightModel.class);
    }

    public void setGov(boolean isGov) {
        mGov = isGov;
    }

    /**
     * Cancelling here stops onTick and onFinish from touching views or calling onAnimFinish after
     * the sheet is gone. Setting the timer to null makes a second dismissal skip this block.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {

        if (mCountDownTimer != null) {
            iv_flight.clearAnimation();
            tv_submit.clearAnimation();
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDismiss(dialog);
    }

    /**
     * Optional: each call checks for null, so without a listener the sheet still runs but reports
     * nothing.
     */
    private ICallBackListener mListener;

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    /**
     * onAnimFinish fires when the countdown completes, and onSubmit fires after the submit button
     * has dismissed the sheet.
     */
    public interface ICallBackListener {
        void onSubmit();
        void onAnimFinish();
    }
}
