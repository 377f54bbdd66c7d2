/*
 * Builds a bottom-sheet wheel of texts with cancel and confirm controls, and reports the confirmed
 * text and every dismissal to listeners. builder() must run before any setter or show(), because
 * it creates the binding and dialog they use. setRefundCase or setTypeBook then fills the wheel.
 * Confirm passes the wheel's current item as text and then dismisses, so the dismiss listener also
 * fires after a pick.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.sysafen.line.databinding.ViewRefundCaseBinding;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom wheel for picking one text: the refund reasons (setRefundCase) or any list
 * (setTypeBook). 确定 hands the centered text to the listener.
 */
public class RefundCaseDialog {

    private final Context context;
    private Dialog dialog;
    private ViewRefundCaseBinding binding;
    private OntemClickListener listener;
    private OnDismissListener dismissListener;

    public RefundCaseDialog(Context context) {
        this.context = context;
    }

    public RefundCaseDialog builder() {
        binding = ViewRefundCaseBinding.inflate(LayoutInflater.from(context));
        binding.cancleBtnValue.setOnClickListener(v -> dialog.dismiss());
        binding.sureBtnValue.setOnClickListener(v -> {
            Object item = binding.wheelView.getCurrentItem();
            // When getCurrentItem gives null, the listener is skipped but the sheet still closes.
            if (listener != null && item != null) {
                listener.onClick(item.toString());
            }
            dialog.dismiss();
        });
        dialog = ActionSheetDialog.bottomSheet(context, binding.getRoot());
        // Any dismissal, whether by cancel, confirm or another route, reaches dismissListener
        // through this one hook.
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        return this;
    }

    /**
     * The reasons offered for a refund.
     */
    public RefundCaseDialog setRefundCase() {
        return setTypeBook(Arrays.asList("自愿退票", "航班延误或取消", "行程有变", "其他原因"));
    }

    public RefundCaseDialog setTypeBook(List<String> types) {
        binding.wheelView.setData(types);
        return this;
    }

    public RefundCaseDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public RefundCaseDialog setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OntemClickListener {
        void onClick(String value);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
