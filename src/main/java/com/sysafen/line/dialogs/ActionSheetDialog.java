/*
 * Builds a bottom sheet of rows in builder style. builder() must run first, because it inflates
 * the binding and creates the dialog that setCancleColor, show() and the cancel click use. Added
 * items are kept in two parallel lists, and show() turns them into rows. A tap on a row passes its
 * index and item to the listener and then dismisses the sheet. InsuranceDetDialog reuses
 * bottomSheet to pin its own view to the bottom of the screen.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.databinding.ViewActionsheetBinding;
import com.sysafen.line.entitys.SeatTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-style sheet at the bottom of the screen: one row per choice and a cancel row. A tap on a
 * row hands its position and item to the listener and closes the sheet.
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    /**
     * Names and items stay index-aligned because addItem appends to both, so names.get(i) labels
     * items.get(i).
     */
    private final List<String> names = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private OntemClickListener listener;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Call this before any setter or show(), because they use binding and dialog, which stay null
     * until this runs.
     */
    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setVisibility(View.GONE);
        // The lambda reads the dialog field only when tapped, so it sees the dialog created on the
        // next line.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());
        dialog = bottomSheet(context, binding.getRoot());
        return this;
    }

    /**
     * A dialog with the content at the bottom of the screen, across its whole width.
     */
    static Dialog bottomSheet(Context context, View content) {
        // A minimum width equal to the display width makes the sheet span the screen, for example
        // 1080 px on a display 1080 pixels wide.
        content.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            // LEFT|BOTTOM gravity with x and y of 0 puts the window against the bottom-left corner
            // of the screen. If there is no window, the dialog is returned unplaced.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * A null list adds nothing. Each seat type is labelled by getName() and kept whole as the
     * row's item.
     */
    public ActionSheetDialog addSeatTypeValue(List<SeatTypeEntity> seatTypes) {
        if (seatTypes != null) {
            for (SeatTypeEntity seatType : seatTypes) {
                addItem(seatType.getName(), seatType);
            }
        }
        return this;
    }

    /**
     * Protected so that subclasses such as MapSheetDialog can add their own item types through the
     * same lists.
     */
    protected void addItem(String name, Object item) {
        names.add(name);
        items.add(item);
    }

    /**
     * The colour must be a string that Color.parseColor accepts, such as "#333333"; otherwise
     * parseColor throws IllegalArgumentException.
     */
    public ActionSheetDialog setCancleColor(String color) {
        binding.txtCancel.setTextColor(Color.parseColor(color));
        return this;
    }

    public ActionSheetDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        LinearLayout content = binding.llayoutContent;
        // Rows are rebuilt from the lists on every call, so a second show() does not duplicate
        // them and shows any items added since the last call.
        content.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < names.size(); i++) {
            // Copied into a final local so that each click lambda keeps its own row number.
            final int index = i;
            TextView row = new TextView(context);
            row.setText(names.get(i));
            row.setTextSize(16);
            row.setTextColor(Color.parseColor("#333333"));
            row.setGravity(Gravity.CENTER);
            // Each row is 45 dp tall, converted to pixels; for example, a density of 3.0 gives 135
            // px.
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density)));
            row.setOnClickListener(v -> {
                if (listener != null) {
                    // The item passed on is the object given to addItem, such as the
                    // SeatTypeEntity. The sheet closes whether or not a listener is set.
                    listener.onClick(index, items.get(index), v);
                }
                dialog.dismiss();
            });
            content.addView(row);
        }
        dialog.show();
    }

    /**
     * Receives the tapped row's position, its item and the row view.
     */
    public interface OntemClickListener {
        void onClick(int position, Object item, View view);
    }
}
