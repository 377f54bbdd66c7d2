/*
 * Wraps ViewInsuranceDetBinding in a bottom sheet made by ActionSheetDialog.bottomSheet. builder()
 * must run first, because it inflates the views, wires the close and select clicks, and creates
 * the dialog that every setter and show() use. The setters fill in the title, the HTML terms, the
 * price and the state of the select row.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.sysafen.line.databinding.ViewInsuranceDetBinding;

/**
 * Bottom sheet with an insurance product's terms and price. Where the booking lets the user add
 * the product (showSelectInsurance), its select button tells the listener and closes the sheet.
 */
public class InsuranceDetDialog {

    private final Context context;
    private Dialog dialog;
    private ViewInsuranceDetBinding binding;
    private OntemClickListener listener;

    public InsuranceDetDialog(Context context) {
        this.context = context;
    }

    public InsuranceDetDialog builder() {
        binding = ViewInsuranceDetBinding.inflate(LayoutInflater.from(context));
        // The lambda reads the dialog field only when tapped, so it uses the dialog assigned
        // further down in builder().
        binding.closeValue.setOnClickListener(v -> dialog.dismiss());
        // The listener runs before the sheet closes; with no listener, the tap only closes the
        // sheet.
        binding.tvSelect.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectInsurance();
            }
            dialog.dismiss();
        });
        dialog = ActionSheetDialog.bottomSheet(context, binding.getRoot());
        return this;
    }

    public InsuranceDetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public InsuranceDetDialog setTitle(String title) {
        binding.titleValue.setText(title);
        return this;
    }

    /**
     * The terms may come as HTML.
     */
    public InsuranceDetDialog setContentValue(String content) {
        // A null value gives empty text instead of reaching Html.fromHtml.
        binding.contentValue.setText(content == null ? "" : Html.fromHtml(content));
        return this;
    }

    public InsuranceDetDialog setPrice(Object price) {
        // The price is shown as given after a yuan sign; for example, 25.5 becomes "¥25.5".
        binding.tvPrice.setText(String.format("¥%s", price));
        return this;
    }

    public InsuranceDetDialog showSelectInsurance(boolean show) {
        // Hidden with GONE, the select row takes up no space.
        binding.llSelectInsurance.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * An insurance already chosen cannot be chosen again.
     */
    public InsuranceDetDialog isSelectInsurance(boolean selected) {
        // A disabled view receives no clicks, so the select handler set in builder() cannot fire.
        binding.tvSelect.setEnabled(!selected);
        binding.tvSelect.setText(selected ? "已选择" : "选择该保险");
        return this;
    }

    public InsuranceDetDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * onSelectInsurance is called from the select button.
     */
    public interface OntemClickListener {
        void onClick(int position, Object item, View view);

        void onSelectInsurance();
    }
}
