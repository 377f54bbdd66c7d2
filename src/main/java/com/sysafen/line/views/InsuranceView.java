/*
 * Lists insurance products as swipeable rows, one per InsuranceEntity, and each row view carries
 * its entity as a tag so later calls can read and update it. onInsurances builds the rows,
 * passengers() writes a passenger count into every row's entity and count label, and getInsurance
 * returns the entities whose count is above zero. Swiping to delete asks for confirmation, removes
 * the row and tells the InsuranceListener. Tapping a row opens a detail dialog whose select action
 * is forwarded to the ISelectInsuranceListener.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.InsuranceDetDialog;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.interfaces.InsuranceListener;

import java.util.LinkedList;
import java.util.List;

public class InsuranceView extends FrameLayout {

    private Context context;
    private LinearLayout contentView;
    private InsuranceListener listener;
    /**
     * Passed to each detail dialog opened from a row; it is read when the dialog opens, so a
     * change affects only later taps.
     */
    private boolean mShowSelect;
    private ISelectInsuranceListener mSelectlistener;

    public void setSelectListener(ISelectInsuranceListener listener) {
        this.mSelectlistener = listener;
    }

    public void showSelectInsurance(boolean showSelect) {
        this.mShowSelect = showSelect;
    }

    public interface ISelectInsuranceListener {
        void onSelectListener();
    }

    public InsuranceView(@NonNull Context context) {
        this(context, null);
    }

    public InsuranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsuranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);

        // The layout is inflated without a parent, and only its content_view is kept and added to
        // this FrameLayout; all rows are later added to that LinearLayout.
        View view = layoutInflater.inflate(R.layout.view_insurance, null);

        contentView = view.findViewById(R.id.content_view);
        addView(contentView);
    }

    /**
     * Walks the rows in display order and keeps each tagged entity with more than zero passengers.
     * Any exception is printed and the entities collected up to that point are returned.
     */
    public List<InsuranceEntity> getInsurance() {
        List<InsuranceEntity> list = new LinkedList<>();
        try {
            if (contentView != null) {
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View view = contentView.getChildAt(i);
                    InsuranceEntity bean = (InsuranceEntity) view.getTag();
                    if (bean != null && bean.getPassengers() > 0) {
                        list.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Assigned in the constructor before any row is built; onInsurances inflates every row with
     * it.
     */
    private LayoutInflater layoutInflater;

    /**
     * Replaces all rows with one row per entity in list order. The entities are stored as tags by
     * reference, so passengers() changes the caller's objects.
     */
    public void onInsurances(List<InsuranceEntity> listEntity) {
        contentView.removeAllViews();
        for (int i = 0; i < listEntity.size(); i++) {
            View view = layoutInflater.inflate(R.layout.item_insurance, null);

            SwipeRevealLayout swipeRevealLayout = view.findViewById(R.id.swipe_layout);
            View line = view.findViewById(R.id.line);
            // Only the last row hides its divider line: a list of three shows dividers under rows
            // 1 and 2.
            if (i == listEntity.size() - 1) {
                line.setVisibility(GONE);
            } else {
                line.setVisibility(VISIBLE);
            }
            View frontLayout = view.findViewById(R.id.front_layout);
            View deleteLayout = view.findViewById(R.id.delete_layout);
            TextView titleValue = view.findViewById(R.id.title_value);
            TextView detValue = view.findViewById(R.id.det_value);

            TextView priceValue = view.findViewById(R.id.price_value);
            TextView countValue = view.findViewById(R.id.count_value);

            // Every new row shows zero until passengers() is called.
            countValue.setText(String.valueOf(0));

            InsuranceEntity insuranceEntity = listEntity.get(i);

            view.setTag(insuranceEntity);
            deleteLayout.setTag(insuranceEntity);
            frontLayout.setTag(insuranceEntity);

            titleValue.setText(insuranceEntity.getName());
            // The price is cast to int, dropping any fraction: a price of 29.9 shows as "29".
            priceValue.setText(String.format("%s", (int) insuranceEntity.getPrice()));

            deleteLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the swiped row before the confirmation dialog appears.
                    swipeRevealLayout.close(true);

                    new AlertIOSDialog(context).builder()
                            .setTitle("温馨提示")
                            .setMsg("保险为您提供出行保障\n您确认不需要吗?")
                            .setPosBtnColor("#333333")
                            .setNeBtnColor("#333333")
                            .setPoBtn("给个机会", new OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setNeBtn("残忍拒绝", new OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    // The row is found by comparing each row's delete_layout with
                                    // the clicked delete view, because earlier removals shift row
                                    // positions and the loop index i from building time would no
                                    // longer match.
                                    for (int j = 0; j < contentView.getChildCount(); j++) {
                                        View v = contentView.getChildAt(j);
                                        View dlayout = v.findViewById(R.id.delete_layout);
                                        if (dlayout == view) {
                                            contentView.removeView(v);
                                            if (listener != null) {
                                                listener.onInsuranceDeleteListener();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }).show();
                }
            });
            frontLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            view.findViewById(R.id.front_layout).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // True when any row currently has a passenger count above zero; the detail
                    // dialog receives it together with mShowSelect.
                    boolean isSelectInsurance = false;
                    if (contentView != null) {
                        for (int j = 0; j < contentView.getChildCount(); j++) {
                            View v = contentView.getChildAt(j);
                            // Every row must carry an entity tag here, since the tag is used
                            // without a null check or catch.
                            InsuranceEntity tag = (InsuranceEntity) v.getTag();
                            if (tag.getPassengers() > 0) {
                                isSelectInsurance = true;
                            }
                        }
                    }

                    new InsuranceDetDialog(context).builder()
                            .setCanceledOnTouchOutside(true)
                            .setTitle(insuranceEntity.getName())
                            .setContentValue(insuranceEntity.getContent())
                            .showSelectInsurance(mShowSelect)
                            .isSelectInsurance(isSelectInsurance)
                            .setOntemClickListener(new InsuranceDetDialog.OntemClickListener() {
                                @Override
                                public void onClick(int position, Object data, View view) {

                                }

                                @Override
                                public void onSelectInsurance() {
                                    // Forwards the dialog's select action to the outside listener,
                                    // if one is set.
                                    if (mSelectlistener != null) {
                                        mSelectlistener.onSelectListener();
                                    }
                                }
                            }).show();
                }
            });

            contentView.addView(view);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置人数
     */
    public void passengers(int passengers) {
        // Sets the same count on every row, both its label and its tagged entity. An exception
        // stops the loop at the failing row and is only printed, so earlier rows keep the new
        // count.
        try {
            if (contentView != null) {
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View view = contentView.getChildAt(i);
                    InsuranceEntity bean = (InsuranceEntity) view.getTag();
                    TextView countValue = view.findViewById(R.id.count_value);
                    countValue.setText(String.valueOf(passengers));
                    bean.setPassengers(passengers);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows twice the count in each label but stores the undoubled count in the entity, so
     * getInsurance filters on the stored value: passengers(3, true) shows "6" and stores 3.
     */
    public void passengers(int passengers, boolean isTwo) {
        try {
            if (contentView != null) {
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View view = contentView.getChildAt(i);
                    InsuranceEntity bean = (InsuranceEntity) view.getTag();
                    TextView countValue = view.findViewById(R.id.count_value);
                    countValue.setText(String.valueOf(passengers * 2));
                    bean.setPassengers(passengers);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置删除监听
     */
    public void setListener(InsuranceListener listener) {
        // Called after a row has been confirmed for removal and taken out of the list.
        this.listener = listener;
    }
}
