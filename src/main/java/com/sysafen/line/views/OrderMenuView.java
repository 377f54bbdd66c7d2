/*
 * Builds a horizontally scrolling row of text tabs where one tab is drawn as selected and the rest
 * as unselected. The constructor inflates the container; setPlane fills it from the string array
 * resource named plane_status, and initView(int) fills it from five fixed order-status labels. Tab
 * taps go through changeStatus, which restyles every child and reports the chosen position and
 * text to OrderMenuListener. Neither fill method clears the container, so each call adds another
 * set of tabs.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.utils.Resourceutils;

public class OrderMenuView extends FrameLayout {


    /*
    * 布局填充器
    * */
    private LayoutInflater layoutInflater;
    /**
     * Set in the constructor before getLayoutInflater is first called; the lazy getter builds its
     * inflater from this field.
     */
    private Context context;

    /*
    * 自定义事件监听
    * */
    public OrderMenuListener listener;
    private HorizontalScrollView mHorizontalScrollView;
    /**
     * Holds the tab TextViews; changeStatus casts every child to TextView, so only TextViews
     * belong here.
     */
    private LinearLayout mConLinearLayout;

    public OrderMenuView(@NonNull Context context) {
        // The constructors chain down to the three-argument one, so the layout is inflated exactly
        // once on every path.
        this(context, null);
    }


    public interface OrderMenuListener {
        void onOrderMenuListener(int position, String text);
    }

    public void setListener(OrderMenuListener listener) {
        this.listener = listener;
    }
    public OrderMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,  R.styleable.OrderMenuView);
        a.getInt(0, 0);
        a.recycle();

        // Must come before the inflate call below, because getLayoutInflater reads this field the
        // first time it runs.
        this.context = context;
        View view = getLayoutInflater().inflate(R.layout.view_order_menu, null);
        addView(view);
        mHorizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.horizontal_scroll_view);
        mConLinearLayout = (LinearLayout) view.findViewById(R.id.content);
    }

    /**
     * Created on first use and then reused for every tab inflated in setPlane and initView.
     */
    private LayoutInflater getLayoutInflater() {
        if(layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        return layoutInflater;
    }


    /**
     * 设置航班状态数据
     */
    public void setPlane() {
        try {
            Resources resources = context.getResources();
            // The array is looked up by name at runtime; if this or any later step throws, the
            // catch prints the trace and any tabs already added stay in place.
            String[] display = resources.getStringArray(Resourceutils.getArrayID(context, "plane_status"));

            for (int i = 0; i < display.length; i++) {
                final FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // A final copy of the loop index lets each click handler report its own tab
                // position.
                final int finalI = i;

                // Layout margins are in pixels, so each tab gets 30 px on both sides regardless of
                // screen density.
                mLayoutParams.leftMargin = 30;
                mLayoutParams.rightMargin = 30;

                TextView tabView = (TextView) getLayoutInflater().inflate(R.layout.item_text_layout, null);
                tabView.setLayoutParams(mLayoutParams);
                tabView.setText(display[i]);
                // The first tab is styled as selected up front and every other tab as unselected.
                if(finalI == 0) {
                    tabView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    tabView.setTextColor(context.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    tabView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    tabView.setTextColor(context.getResources().getColor(R.color.ff2222));
                }
                tabView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeStatus(mConLinearLayout, finalI);
                    }
                });
                // Inserts at index i, which equals appending on an empty container; if tabs
                // already exist, the new set goes in front of them.
                mConLinearLayout.addView(tabView, i);
            }
            // Selects tab 0 through changeStatus, which, unlike the styling above, also fires the
            // listener with position 0 and the first label.
            changeStatus(mConLinearLayout, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 初始化数据
     */
    public void initView(int index) {
        try {

            String[] display = new String[]{"全部", "待支付", "已支付", "已确认", "退款单"};

            for (int i = 0; i < display.length; i++) {
                final FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                final int finalI = i;

                mLayoutParams.leftMargin = 30;
                mLayoutParams.rightMargin = 30;

                TextView tabView = (TextView) getLayoutInflater().inflate(R.layout.item_text_layout, null);
                tabView.setLayoutParams(mLayoutParams);
                tabView.setText(display[i]);
                // As in setPlane, tab 0 starts selected, but changeStatus is not called
                // afterwards, so the listener first hears from this menu when a tab is tapped.
                if(finalI == 0) {
                    tabView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    tabView.setTextColor(context.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    tabView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    tabView.setTextColor(context.getResources().getColor(R.color.ff2222));
                }
                tabView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeStatus(mConLinearLayout, finalI);
                    }
                });
                mConLinearLayout.addView(tabView, i);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 改变item的选中颜色&回调选择事件
     */
    private void changeStatus(LinearLayout linearLayout, int position) {
        try {

            // Walks every child so the previous selection is cleared without being tracked;
            // tapping tab 2 of five styles 2 as selected and 0, 1, 3 and 4 as unselected.
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                TextView childView = (TextView) linearLayout.getChildAt(i);

                if(i == position) {

                    childView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    childView.setTextColor(context.getResources().getColor(R.color.color_ff0ac4dd));

                    // Fires once per call and only for the matching child; a position outside 0 to
                    // childCount minus 1 leaves every tab unselected and reports nothing.
                    if(listener != null) {
                        listener.onOrderMenuListener(position, childView.getText().toString());
                    }
                } else {
                    childView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    childView.setTextColor(context.getResources().getColor(R.color.ff2222));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
