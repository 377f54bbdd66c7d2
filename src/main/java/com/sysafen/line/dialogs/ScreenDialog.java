/*
 * Builds a bottom-anchored dialog that filters flights by airline, arrival airport and departure
 * time slot, and reports the three choices to an OntemClickListener. setData or setDataList fills
 * three option lists, each headed by a selected "不限" entry. builder() inflates the views and
 * creates the dialog. show() binds one adapter to the shared datas list, and each tab tap copies
 * one option list into datas. Tapping a row's icon stores that row's name as the filter string and
 * redraws the chip strip at the top. A chip's close button resets its list and clears its string,
 * and the confirm button passes all three strings on.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.PlaneScreenEntity;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.utils.DisplayUtils;
import com.sysafen.line.utils.GsonUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ScreenDialog {
    private Context context;
    private Dialog dialog;
    private Display display;

    /**
     * 取消 and 确定 options
     */
    private TextView cancle, sure;

    /**
     * name and value
     */
    private TextView airName, portName, timeName, airValue, airPortValue, startTimeValue;

    /**
     * selected filter values
     */
    private String airNameCt, airPortCt, airTimeCt;
    /**
     * flow of options
     */
    private LinearLayout flowRelValue;
    /**
     * List showing whichever option list the current tab copied into datas; its adapter is set
     * once, in show().
     */
    private ListView noMoveListview;
    /**
     * Chip containers for the airline, airport and time filters; checkStatus shows or hides each
     * one.
     */
    private RelativeLayout airRelValue, portRelValue, timeRelValue;
    private CommonAdapter<PlaneScreenEntity> adapter; //适配器
    private OnDismissListener onDismissListener;
    /**
     * Current tab: 1 airline, 2 airport, anything else time. It starts at 0, so datas stays empty
     * until a tab is tapped.
     */
    private int status;
    /**
     * Option lists built by initSet and the setData methods, with entity types 1, 2 and 3; their
     * entries are the objects the adapter marks as selected.
     */
    private List<PlaneScreenEntity> airNameCode = new LinkedList<>();
    private List<PlaneScreenEntity> airPortName = new LinkedList<>();
    private List<PlaneScreenEntity> airTime = new LinkedList<>();
    /**
     * datas holds references to the same entity objects as the three source lists, so selection
     * flags set through the adapter persist across tab switches.
     */
    private List<PlaneScreenEntity> datas = new LinkedList<>();  //数据
    private String TAG = getClass().getSimpleName();


    /**
     * Receives the three filter strings when the confirm button is tapped.
     */
    private OntemClickListener listener;

    public interface OntemClickListener {
        void onClick(String airNameCt, String airPortCt, String airTimeCt);
    }


    public ScreenDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Pairs a colour name with a hex colour string.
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
     * Body of the dialog; builder() sets its height to half the real screen height.
     */
    private LinearLayout contentView;


    /**
     * Keeps the default display so builder() can size the dialog to the screen width.
     */
    public ScreenDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Copies the chosen tab's option list into datas, highlights only that tab's label, and
     * refreshes the adapter if show() has already created it. For example, status 2 fills datas
     * from airPortName and greys airPortValue.
     */
    private void changeTabStatus(int status) {
        this.status = status;
        datas.clear();
        airValue.setBackgroundResource(R.color.white);
        airPortValue.setBackgroundResource(R.color.white);
        startTimeValue.setBackgroundResource(R.color.white);
        if (status == 1) {
            airValue.setBackgroundResource(R.color.color_ffeeeeee);
            datas.addAll(airNameCode);
        } else if (status == 2) {
            airPortValue.setBackgroundResource(R.color.color_ffeeeeee);
            datas.addAll(airPortName);
        } else {
            startTimeValue.setBackgroundResource(R.color.color_ffeeeeee);
            datas.addAll(airTime);
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the chip with the text when value is non-empty and hides it otherwise; both null and
     * "" count as empty.
     */
    private void checkStatus(RelativeLayout rel, String value, TextView textName) {
        if (!TextUtils.isEmpty(value)) {
            rel.setVisibility(View.VISIBLE);
            textName.setText(value);
        } else {
            rel.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the list to the unrestricted option and refreshes it if that tab is shown.
     */
    private void handlerFlow(List<PlaneScreenEntity> list, int pos) {
        // A null option name would throw on equals here; the catch prints it and leaves the
        // remaining entries unchanged.
        try {
            for (PlaneScreenEntity item : list) {
                if (item.getName().equals("不限"))
                    item.setSelect(true);
                else
                    item.setSelect(false);
            }
            // Only the visible tab needs a redraw now; other tabs redraw when changeTabStatus
            // refreshes them. While status is still 0, no refresh happens.
            if (status == pos) {
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Top flow of content
     */
    private void initFlow() {
        // The whole strip is hidden once all three strings are empty, for example after every chip
        // has been closed. Otherwise each chip is shown or hidden on its own.
        if (TextUtils.isEmpty(airNameCt) && TextUtils.isEmpty(airPortCt) && TextUtils.isEmpty(airTimeCt)) {
            flowRelValue.setVisibility(View.GONE);
        } else {
            flowRelValue.setVisibility(View.VISIBLE);
            checkStatus(airRelValue, airNameCt, airName);
            checkStatus(portRelValue, airPortCt, portName);
            checkStatus(timeRelValue, airTimeCt, timeName);
        }
    }

    /**
     * Resets each option list to a single selected "不限" entry of its type. The stored filter
     * strings are not touched, so an earlier choice can remain set after the options are rebuilt.
     */
    private void initSet() {
        if (null == airNameCode) {
            this.airNameCode = new LinkedList<>();
        } else {
            this.airNameCode.clear();
        }
        this.airNameCode.add(new PlaneScreenEntity("不限", true, 1));
        if (null == airPortName) {
            this.airPortName = new LinkedList<>();
        } else {
            this.airPortName.clear();
        }
        this.airPortName.add(new PlaneScreenEntity("不限", true, 2));
        if (null == airTime) {
            this.airTime = new LinkedList<>();
        } else {
            this.airTime.clear();
        }
        this.airTime.add(new PlaneScreenEntity("不限", true, 3));
    }

    /**
     * Inflates the layout, wires every click handler and creates the dialog. The adapter and the
     * other setters rely on the fields set here, so this must run before show(). The context is
     * cast to AppCompatActivity, so it must be one.
     */
    public ScreenDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_screen, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        contentView = view.findViewById(R.id.content_view);
        cancle = view.findViewById(R.id.cancle_valye);
        sure = view.findViewById(R.id.sure_value);
        flowRelValue = view.findViewById(R.id.flow_rel_value);
        airRelValue = view.findViewById(R.id.air_rel_value);
        portRelValue = view.findViewById(R.id.port_rel_value);
        timeRelValue = view.findViewById(R.id.time_rel_value);
        airName = view.findViewById(R.id.air_name);
        portName = view.findViewById(R.id.port_name);
        timeName = view.findViewById(R.id.time_name);
        // Closing a chip resets that list to "不限", clears its filter string, then redraws the
        // strip, in that order so the chip is hidden afterwards.
        view.findViewById(R.id.air_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlerFlow(airNameCode, 1);
                airNameCt = "";
                initFlow();
            }
        });
        view.findViewById(R.id.port_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlerFlow(airPortName, 2);
                airPortCt = "";
                initFlow();
            }
        });
        view.findViewById(R.id.time_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlerFlow(airTime, 3);
                airTimeCt = "";
                initFlow();
            }
        });
        airValue = view.findViewById(R.id.air_value);
        airPortValue = view.findViewById(R.id.air_port_value);
        startTimeValue = view.findViewById(R.id.start_time_value);
        noMoveListview = view.findViewById(R.id.listview);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The strings are null if the user never touched that category, and "" if the user picked
        // "不限" or closed its chip.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onClick(airNameCt, airPortCt, airTimeCt);
                }
            }
        });
        // Each tab label switches the shown list: 1 airline, 2 arrival airport, 3 time slot.
        airValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabStatus(1);
            }
        });
        airPortValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabStatus(2);
            }
        });
        startTimeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabStatus(3);
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Forwards the dialog's dismissal to the optional OnDismissListener, whether it comes from
        // cancel, confirm or a back press.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterf) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchors the window at the bottom-left with zero offset; together with the minimum width,
        // this makes the sheet span the bottom of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // For example, a real screen height of 1920 px gives a content height of 960 px.
        params.height = (int) (DisplayUtils.getScreenRealHeight((AppCompatActivity) context) / 2.0F);
        contentView.setLayoutParams(params);
        return this;
    }

    /**
     * Safe to call before builder() or when already hidden, since both cases are checked.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Does nothing if builder() has not run yet.
     */
    public ScreenDialog setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    public ScreenDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    /**
     * Parses a JSON array of FlightsEntitys. An empty string leaves the current options untouched.
     * A string that parses to no entries resets each list to just "不限", because initSet runs
     * before the size check.
     */
    public ScreenDialog setData(String data) {
        if (!TextUtils.isEmpty(data)) {
            List<FlightsEntitys> entitys = GsonUtil.stringToListObject(data, FlightsEntitys.class);
            initSet();
            Set<String> seenAirlines = new TreeSet<>();
            Set<String> seenAirports = new TreeSet<>();
            // The four fixed six-hour slots are only added when there is at least one flight.
            if (null != entitys && entitys.size() > 0) {
                airTime.add(new PlaneScreenEntity("00:00-06:00", false, 3));
                airTime.add(new PlaneScreenEntity("06:00-12:00", false, 3));
                airTime.add(new PlaneScreenEntity("12:00-18:00", false, 3));
                airTime.add(new PlaneScreenEntity("18:00-24:00", false, 3));
                // Each TreeSet only answers "seen before?"; the option lists keep first-seen
                // order. For example, airlines A, B, A give options "不限", A, B.
                for (FlightsEntitys bean : entitys) {
                    String airNameCode = bean.getAirName();
                    String airPortName = bean.getArrAirportName();
                    if (!seenAirlines.contains(airNameCode)) {
                        seenAirlines.add(airNameCode);
                        PlaneScreenEntity sbean = new PlaneScreenEntity(airNameCode, false, 1);
                        this.airNameCode.add(sbean);
                    }
                    if (!seenAirports.contains(airPortName)) {
                        seenAirports.add(airPortName);
                        PlaneScreenEntity sbean = new PlaneScreenEntity(airPortName, false, 2);
                        this.airPortName.add(sbean);
                    }
                }
            }
        }
        return this;
    }
    public ScreenDialog setDataList(List<FlightChangeListModel> list) {
        // Options are rebuilt only when CollectionUtils.isNotEmpty(list) returns true; otherwise the previous lists
        // stay.
        if (CollectionUtils.isNotEmpty(list)) {
            initSet();
            Set<String> seenAirlines = new TreeSet<>();
            Set<String> seenAirports = new TreeSet<>();
            if (null != list && list.size() > 0) {
                airTime.add(new PlaneScreenEntity("00:00-06:00", false, 3));
                airTime.add(new PlaneScreenEntity("06:00-12:00", false, 3));
                airTime.add(new PlaneScreenEntity("12:00-18:00", false, 3));
                airTime.add(new PlaneScreenEntity("18:00-24:00", false, 3));
                // Each element is read as a FlightModel and deduplicated by airline and arrival
                // airport, the same way as in setData.
                for (FlightModel bean : list) {
                    String airNameCode = bean.getAirName();
                    String airPortName = bean.getArrAirportName();
                    if (!seenAirlines.contains(airNameCode)) {
                        seenAirlines.add(airNameCode);
                        PlaneScreenEntity sbean = new PlaneScreenEntity(airNameCode, false, 1);
                        this.airNameCode.add(sbean);
                    }
                    if (!seenAirports.contains(airPortName)) {
                        seenAirports.add(airPortName);
                        PlaneScreenEntity sbean = new PlaneScreenEntity(airPortName, false, 2);
                        this.airPortName.add(sbean);
                    }
                }
            }
        }
        return this;
    }

    public ScreenDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * The adapter is created only on the first call; later calls refresh it so that new data set
     * through setData is drawn.
     */
    public void show() {
        if (dialog != null) {
            if (null == adapter) {
                adapter = new CommonAdapter<PlaneScreenEntity>(context, datas, R.layout.item_screen) {
                    @Override
                    public void convert(ViewHolder viewHolder, final PlaneScreenEntity item, int position) {
                        // The row's type decides which of the three filter strings a tap updates.
                        final int type = item.getType();
                        TextView nameValue = (TextView) viewHolder.getView(R.id.name_value);
                        boolean select = item.isSelect();
                        final ImageView img = (ImageView) viewHolder.getView(R.id.img_value);
                        // Only the radio icon depends on the flag; the name is shown the same way
                        // in both branches.
                        if (select) {
                            img.setImageResource(R.drawable.radio_check);
                            nameValue.setText(item.getName());
                        } else {
                            img.setImageResource(R.drawable.radio_nor);
                            nameValue.setText(item.getName());
                        }
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Single choice within the shown list: the tapped entry is matched
                                // by identity and every other entry is cleared. Tapping an entry
                                // that is already selected changes nothing.
                                for (PlaneScreenEntity bean : getDatas()) {
                                    if (bean == item) {
                                        if (!item.isSelect()) {
                                            item.setSelect(true);
                                            if (type == 1) {
                                                // Choosing "不限" stores "" so that initFlow hides
                                                // this category's chip.
                                                airNameCt = item.getName().equals("不限") ? "" : item.getName();
                                            } else if (type == 2) {
                                                airPortCt = item.getName().equals("不限") ? "" : item.getName();
                                            } else {
                                                airTimeCt = item.getName().equals("不限") ? "" : item.getName();
                                            }
                                            initFlow();
                                        }
                                    } else {
                                        bean.setSelect(false);
                                    }
                                }
                                // Redraws every row so that the cleared radio icons update as well
                                // as the tapped one.
                                notifyDataSetChanged();
                                String.format("Type=%s, %s", type, item.toString());
                            }
                        });
                    }
                };
                noMoveListview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        dialog.show();
    }

    /**
     * Holds a label, a click callback and a SheetItemColor as one item.
     */
    public class SheetItem {
        public String name;
        public OnSheetItemClickListener listener;
        public SheetItemColor color;

        public SheetItem(String name, OnSheetItemClickListener listener, SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.name = name;
        }
    }

    /**
     * Callback taking the clicked view and its position.
     */
    public interface OnSheetItemClickListener {
        void onClick(View v, int position);
    }
}
