/*
 * Shows a full-width bottom sheet before online check-in. It lists each passenger with their seat
 * number, shows agreement text whose two titles open web pages, and has a toggle the user must
 * turn on before confirming. setDataList must fill the list before the view is built, because
 * initView hands it to the adapter. Confirm with the toggle off shows a toast and keeps the sheet
 * open; with it on, the sheet dismisses and the listener's onConfirm runs.
 */
package com.sysafen.line.dialogs.flight;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.flight.FlightSelectSeatModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FlightCheckInConfirmDialog extends BaseDialogFragment {
    private LinearLayout ll_agreement;
    private ImageView iv_agreement;
    private Button btn_confirm;
    private Button btn_cancel;
    private TextView tv_agreement;
    /**
     * Starts false on every new dialog instance and flips only through taps on iv_agreement.
     */
    private boolean mAgree;
    private ICallBackListener mListener;
    private List<FlightSelectSeatModel> mDataList = new ArrayList<>();
    /**
     * Kept as a field but only set up in initView; items come from mDataList.
     */
    private BaseQuickAdapter mAdapter;

    private void initListener() {
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        iv_agreement.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        ll_agreement = view.findViewById(R.id.ll_agreement);
        tv_agreement = view.findViewById(R.id.tv_agreement);
        iv_agreement = view.findViewById(R.id.iv_agreement);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel = view.findViewById(R.id.btn_cancel);

        // Starts from the agreement text in the layout; the span offsets below are fixed character
        // positions in that text.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tv_agreement.getText().toString());
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both spans open the same activity with ABOUT_TYPE 999 and differ only in the
                // title and page address they pass.
                Intent intent = new Intent(getActivity(), AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 999);
                intent.putExtra("title", "协议");
                intent.putExtra("url", "https://gateway.travel-portal.example/mp/checking/CheckinService.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Gray with no underline, so the linked titles look like the surrounding text and
                // not like default blue links.
                ds.setColor(Color.parseColor("#767676"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan dangerousNoticeSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 999);
                intent.putExtra("title", "危险品须知");
                intent.putExtra("url", "https://gateway.travel-portal.example/mp/checking/dangerousNotice.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#767676"));
                ds.setUnderlineText(false);
            }
        };
        // Characters 7 to 20 link to the service agreement, and 22 to the end link to the
        // dangerous-goods notice. Changing the layout text means moving these offsets, and text
        // shorter than these positions makes setSpan throw.
        spannableString.setSpan(agreementSpan, 7, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(dangerousNoticeSpan, 22, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A ClickableSpan receives taps only when the TextView has LinkMovementMethod; the
        // highlight color set here replaces the default pressed-link highlight.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement.setHighlightColor(getResources().getColor(R.color.trans));
        tv_agreement.setText(spannableString);

        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<FlightSelectSeatModel, BaseViewHolder>(R.layout.item_flight_check_in_confirm) {
            @Override
            protected void convert(BaseViewHolder holder, FlightSelectSeatModel item) {
                // One row per passenger: the name as the title and the seat number as the content.
                holder.setText(R.id.tv_title, item.getPassengerName())
                        .setText(R.id.tv_content, item.getNum());
            }
        };
        rv_list.setAdapter(mAdapter);
        mAdapter.setNewData(mDataList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.view_flight_check_in_confirm, container, false);
        initView(view);
        initListener();
        return view;
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_confirm:
                // The guard returns before dismissing, so the sheet stays open until the user
                // turns the toggle on.
                if(!mAgree){
                    ToastUtil.showShortToast("请阅读并同意《网上办理乘机手续服务协议》和《危险品须知》");
                    return;
                }
                dismissAllowingStateLoss();
                if(mListener != null)
                    mListener.onConfirm();
                break;
            case R.id.iv_agreement:
                mAgree = !mAgree;
                // The toggle's state is shown only by swapping the background drawable:
                // order_pay_way when agreed, order_pay_onway when not.
                iv_agreement.setBackgroundResource(mAgree ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
                break;

        }
    }

    /**
     * Refills the same list instance that initView gives to the adapter; a null argument makes
     * addAll throw NullPointerException.
     */
    public void setDataList(List<FlightSelectSeatModel> list){
        mDataList.clear();
        mDataList.addAll(list);
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public interface ICallBackListener {
        void onConfirm();
    }
}
