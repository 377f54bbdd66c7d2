/*
 * Builds a payment sheet pinned to the bottom of the screen. It shows a price, up to three
 * pay-method rows whose check boxes exclude each other, a close icon and a commit button. Callers
 * construct it, call builder() to inflate the layout and create the Dialog, then chain setters
 * such as setPayWays and setPrice before show(). Commit hands the checked method, as WX_PAY,
 * CREDIT_PAY or ALI_PAY, to the OntemClickListener, or shows a toast prompt when no box is
 * checked. dismiss() drops the Dialog, so builder() must run again before the sheet can be shown
 * again.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.utils.ToastUtil;

import java.util.List;

public class OrderBookDialog {

    private Context context;
    /**
     * Created by builder() and set back to null by dismiss(). show, isShow and setCancelable check
     * it for null, but setCanceledOnTouchOutside does not.
     */
    private Dialog dialog;
    private ImageView closeValue;
    private CheckBox wxRb;
    private CheckBox xykRb;
    private CheckBox aliRb;
    private Button commitBtnValue;
    private TextView priceValue;
    /**
     * When set, this takes over the close icon entirely, so the sheet only closes if this listener
     * closes it.
     */
    private IClickCloseListener mClickCloseListener;

    /**
     * Read once in the constructor. builder() uses its width as the view's minimum width, so the
     * sheet spans the screen.
     */
    private Display display;
    private OnDismissListener onDismissListener;

    private View wxPayLine;
    private RelativeLayout wxPayRel;
    private View cardiLine;
    private RelativeLayout cardiRel;
    private View aliLine;
    private RelativeLayout aliRel;
    /**
     * Receives the pay-way code on commit. The commit button never closes the sheet itself.
     */
    private OntemClickListener listener;
    /**
     * A third divider that is revealed together with aliLine and aliRel for ALI_PAY. The other two
     * methods have one divider each.
     */
    private View aliLineF;

    /**
     * Only stores the context and reads the display. No views exist until builder() runs, so
     * setPrice and setPayWays must be called after it.
     */
    public OrderBookDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a fresh view and creates a fresh Dialog, replacing the ones held in the
     * fields. It returns this so setters can be chained.
     */
    public OrderBookDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_order_book, null);
        // The divider and row of each method are kept so that setPayWays can reveal them later.
        wxPayLine = view.findViewById(R.id.wx_pay_line);
        wxPayRel = (RelativeLayout) view.findViewById(R.id.wx_pay_rel);
        cardiLine = view.findViewById(R.id.cardi_line);
        cardiRel = (RelativeLayout) view.findViewById(R.id.cardi_rel);
        aliLine = view.findViewById(R.id.ali_line);
        aliRel = (RelativeLayout) view.findViewById(R.id.ali_rel);
        aliLineF = view.findViewById(R.id.ali_line_f);

        // 关闭支付方式
        closeValue = (ImageView) view.findViewById(R.id.close_value);
        closeValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The close listener replaces the default dismiss; the two do not both run.
                if (mClickCloseListener != null) {
                    mClickCloseListener.onCloseListener();
                } else {
                    dismiss();
                }
            }
        });
        // 支付金额
        priceValue = (TextView) view.findViewById(R.id.price_value);
        // 支付方式勾选
        wxRb = (CheckBox) view.findViewById(R.id.weixin_pay_value);
        xykRb = (CheckBox) view.findViewById(R.id.cardi_pay_value);
        aliRb = (CheckBox) view.findViewById(R.id.ali_pay_value);
        // Each box clears the other two when it becomes checked, so at most one is checked.
        // Unchecking changes nothing else, so tapping the checked box leaves none checked. The
        // setChecked(false) calls fire the other two listeners with b false, and those return at
        // once, so the calls do not loop.
        wxRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    xykRb.setChecked(false);
                    aliRb.setChecked(false);
                }
            }
        });
        xykRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    wxRb.setChecked(false);
                    aliRb.setChecked(false);
                }
            }
        });
        aliRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    wxRb.setChecked(false);
                    xykRb.setChecked(false);
                }
            }
        });
        // 提交账单
        commitBtnValue = (Button) view.findViewById(R.id.commit_btn_value);
        commitBtnValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty value means no method was chosen. The chain tests WX_PAY first, but the
                // exclusion listeners leave at most one box checked anyway.
                String payWay = "";
                if (wxRb.isChecked()) {
                    payWay = "WX_PAY";
                } else if (xykRb.isChecked()) {
                    payWay = "CREDIT_PAY";
                } else if (aliRb.isChecked()) {
                    payWay = "ALI_PAY";
                }
                if (!TextUtils.isEmpty(payWay)) {
                    // With no item listener set, a valid commit has no visible effect.
                    if (null != listener) {
                        listener.onClick(payWay);
                    }
                } else {
                    // Reached only when no box is checked, for example after the user unchecks the
                    // preselected method.
                    ToastUtil.showShortToast(context.getResources().getString(R.string.please_select_pay_way_str));
                }
            }
        });

        // 定义Dialog布局和参数
        view.setMinimumWidth(display.getWidth());
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Forwards each dismissal, whatever triggers it, to the optional OnDismissListener.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        // 设置Dialog布局
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets, together with the full-width minimum,
        // lays the sheet along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Closes the window only if it is showing, but always clears the field. After this, show()
     * does nothing and setCancelable is ignored until builder() runs again. Calling it twice does
     * no harm.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Also false before builder() and after dismiss().
     */
    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Silently ignored when no Dialog exists, that is before builder() or after dismiss().
     */
    public OrderBookDialog setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    /**
     * Has no null check, so it must be called between builder() and dismiss().
     */
    public OrderBookDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public OrderBookDialog setClickCloseListener(IClickCloseListener listener) {
        this.mClickCloseListener = listener;
        return this;
    }

    public OrderBookDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public OrderBookDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only makes rows visible and never hides one. Unknown names are skipped, and a repeated name
     * just shows its row again. defaultWay stays empty unless CollectionUtils.isNotEmpty(data) holds. In that case it
     * is the first entry, and its box is checked, e.g. [CREDIT_PAY, WX_PAY] shows both rows and
     * checks the card box.
     */
    public OrderBookDialog setPayWays(List<String> data) {
        // index stays 0; it is used only to pick the first entry as the default.
        int index = 0;
        String defaultWay = "";
        if (CollectionUtils.isNotEmpty(data)) {
            defaultWay = data.get(index);
        }
        // Checking the default box fires the exclusion listener set in builder(), which clears any
        // box left checked by an earlier call.
        for (String payWay : data) {
            if ("ALI_PAY".equals(payWay)) {
                aliLine.setVisibility(View.VISIBLE);
                aliRel.setVisibility(View.VISIBLE);
                // Only ALI_PAY reveals this extra divider.
                aliLineF.setVisibility(View.VISIBLE);
                if (TextUtils.equals(payWay, defaultWay)) {
                    aliRb.setChecked(true);
                }
            } else if ("CREDIT_PAY".equals(payWay)) {
                cardiLine.setVisibility(View.VISIBLE);
                cardiRel.setVisibility(View.VISIBLE);
                if (TextUtils.equals(payWay, defaultWay)) {
                    xykRb.setChecked(true);
                }
            } else if ("WX_PAY".equals(payWay)) {
                wxPayLine.setVisibility(View.VISIBLE);
                wxPayRel.setVisibility(View.VISIBLE);
                if (TextUtils.equals(payWay, defaultWay)) {
                    wxRb.setChecked(true);
                }
            }
        }
        return this;
    }

    /**
     * %s uses the int's plain string form, so 128 shows as ￥128, with no decimals or digit
     * grouping.
     */
    public OrderBookDialog setPrice(int num) {
        priceValue.setText(String.format("￥%s", num));
        return this;
    }

    /**
     * Does nothing before builder() or after dismiss().
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * %s uses Double's string form. 128.0 shows as ￥128.0 and 99.5 as ￥99.5, with no rounding to
     * two places, and 1.0E7 shows as ￥1.0E7.
     */
    public OrderBookDialog setPrice(double num) {
        priceValue.setText(String.format("￥%s", num));
        return this;
    }

    /**
     * Each constant carries a hex color string. setName overwrites it on the shared constant, so
     * every user of that constant sees the change.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * An inner, non-static class, so creating one needs an enclosing OrderBookDialog instance. It
     * only holds a label, a color and a click callback.
     */
    public class SheetItem {
        public SheetItemColor color;
        public OnSheetItemClickListener listener;
        public String name;
        public SheetItem(String name, OnSheetItemClickListener listener,
                         SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.name = name;
        }
    }


    public interface OnSheetItemClickListener {
        void onClick(View view, int pos);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Called in place of dismiss when the close icon is tapped.
     */
    public interface IClickCloseListener {
        void onCloseListener();
    }

    /**
     * payWay is always one of the three codes, because commit only calls this after finding a
     * checked box.
     */
    public interface OntemClickListener {
        void onClick(String payWay);
    }
}
