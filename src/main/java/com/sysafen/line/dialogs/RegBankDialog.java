/*
 * Lets the user pick a bank from a bottom-sheet wheel whose entries are narrowed by a search
 * field. banks holds the full list and shown holds the matching subset in wheel order, so a wheel
 * position indexes shown. filter rebuilds shown and the wheel names together. builder() must run
 * before setBank, because setBank calls filter, which uses the binding. The item listener hears
 * each bank the wheel settles on, and hears the centered bank again when the close icon is tapped.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.sysafen.line.databinding.ViewRegBankBgDialogBinding;
import com.sysafen.line.entitys.BankEntity;
import com.sysafen.line.picker.wheelview.contract.OnWheelChangedListener;
import com.sysafen.line.picker.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank picker of the registration form: a wheel of banks, narrowed by the search field. The bank
 * that the wheel settles on, and the one in the middle when the dialog is closed, goes to the
 * item listener.
 */
public class RegBankDialog {

    private final Context context;
    private Dialog dialog;
    private ViewRegBankBgDialogBinding binding;
    /**
     * This is never null: it starts empty, and setBank swaps in an empty list for null. A list
     * passed in is kept as given, not copied.
     */
    private List<BankEntity> banks = new ArrayList<>();
    private final List<BankEntity> shown = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private IOSDismissListener dismissListener;

    public RegBankDialog(Context context) {
        this.context = context;
    }

    public RegBankDialog builder() {
        binding = ViewRegBankBgDialogBinding.inflate(LayoutInflater.from(context));
        // closing takes the bank in the middle of the wheel
        binding.closeIcon.setOnClickListener(v -> {
            int position = binding.wheelView.getCurrentPosition();
            // The size check stops an index past the filtered list. For example, if the search
            // matched nothing, shown is empty and position 0 is skipped.
            if (itemClickListener != null && position < shown.size()) {
                itemClickListener.onItemClickListener(shown.get(position));
            }
            dismiss();
        });
        binding.searchValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters from the full list. Trimming means a search of only spaces
                // shows every named bank, because every name contains the empty string.
                filter(s.toString().trim());
            }
        });
        binding.wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (itemClickListener != null && position < shown.size()) {
                    itemClickListener.onItemClickListener(shown.get(position));
                }
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        });
        dialog = ActionSheetDialog.bottomSheet(context, binding.getRoot());
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) dismissListener.onDismiss(d);
        });
        return this;
    }

    private void filter(String key) {
        shown.clear();
        List<String> names = new ArrayList<>();
        for (BankEntity bank : banks) {
            // The match is a case-sensitive substring test, and a bank with a null name is never
            // shown.
            if (bank.getName() != null && bank.getName().contains(key)) {
                shown.add(bank);
                names.add(bank.getName());
            }
        }
        binding.wheelView.setData(names);
        // After each refilter the wheel goes back to the first entry, so closing without scrolling
        // reports the first match.
        binding.wheelView.setDefaultPosition(0);
    }

    public RegBankDialog setBank(List<BankEntity> banks) {
        this.banks = banks == null ? new ArrayList<>() : banks;
        // An empty key matches every bank with a non-null name, so the wheel starts with the whole
        // list.
        filter("");
        return this;
    }

    public RegBankDialog setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public RegBankDialog setOnDismissListener(IOSDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public interface ItemClickListener {
        void onItemClickListener(BankEntity bank);
    }

    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }
}
