/*
 * Manages the passenger list on a booking form, up to a cap set by setPassengers. setDataView
 * appends each PassengersEntity to passengersEntities and adds, in the same order, a name chip to
 * flowLayoutView and a numbered detail row to contentView; each row's delete icon removes the
 * entity at that shared position from all three. Rows carry their entity as a tag, and
 * getPassengers and getPasIds read data back from those tags rather than from the list. After each
 * add or delete the listener receives the remaining and used counts.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.interfaces.PassengersClickListener;
import com.sysafen.line.utils.ToastUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 乘客填写流式布局
 */
public class PassengersView extends LinearLayout implements View.OnClickListener {
    private TextView passgeNameValue;
    private TextView newAddTripValue;
    private LinearLayout contentView;
    private LayoutInflater layoutInflater;
    private PassengersClickListener listener;
    private Context context;
    private FlowLayoutView flowLayoutView;
    // 可添加乘客数量上限
    private int setNum;

    private TextView tv_remain_quantity;

    public PassengersView(Context context) {
        this(context, null);
    }

    /**
     * Must keep the same order as the children of contentView and flowLayoutView, because a
     * deletion removes views at the entity's index in this list.
     */
    private List<PassengersEntity> passengersEntities = new LinkedList<>();
    private String TAG = getClass().getSimpleName();

    //获取乘机人id
    public List<String> getPasIds() {
        // Ids are compared as strings and each is kept once, in row order, even when two rows hold
        // entities with the same id; if a row's tag fails the cast, the ids gathered so far are
        // returned.
        List<String> passengers = new LinkedList<>();
        try {
            if (contentView != null) {
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View childAt = contentView.getChildAt(i);
                    PassengersEntity entity = (PassengersEntity) childAt.getTag();
                    String id = String.valueOf(entity.getId());
                    if (!passengers.contains(id)) {
                        passengers.add(id);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return passengers;
    }

    public List<PassengersEntity> getPassengers() {
        // One entry per row in display order, duplicates kept; returns an empty list when no rows
        // exist.
        List<PassengersEntity> passengers = new LinkedList<>();
        try {
            if (contentView != null) {
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    passengers.add((PassengersEntity) contentView.getChildAt(i).getTag());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return passengers;
    }

    public int getRemainTicket() {
        return setNum;
    }

    @Override
    public void onClick(View v) {
        // Only the add-passenger label registers this view as its click handler, so every click
        // here is a request to add a passenger.
        if (listener != null)
            listener.onPassengersClickListener();
    }


    public void setListener(PassengersClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置可添加乘机人数量，最多9个
     */

    public void setPassengers(int num) {
        try {
            // Values above 9 become 9 and any value up to 9 is stored as given: 12 gives 9, 4
            // gives 4.
            if (num > 9)
                setNum = 9;
            else
                setNum = num;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化布局.清空添加的乘机人
     */
    public void setInitView() {
        try {
            // Recreates the list if it is null, empties it and both containers, and restores the
            // header and add-button text; the cap in setNum is kept.
            if (passengersEntities == null)
                passengersEntities = new LinkedList<>();
            passengersEntities.clear();
            contentView.removeAllViews();
            flowLayoutView.removeAllViews();

            passgeNameValue.setText("乘机人");
            newAddTripValue.setText("添加乘机人");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the list and both containers like setInitView, but without the null guard or the text
     * reset.
     */
    public void removeAllDataAndView() {
        passengersEntities.clear();
        contentView.removeAllViews();
        flowLayoutView.removeAllViews();
    }
    /**
     * 添加数据，创建view
     */
    public void setDataView(final PassengersEntity passengersEntity) {
        try {
            if (passengersEntities != null) {
                // An empty list means any views still present are leftovers, so both containers
                // are cleared before the first passenger is added.
                if (passengersEntities.size() == 0) {
                    contentView.removeAllViews();
                    flowLayoutView.removeAllViews();
                }
                // The limit counts chips, not list entries: with setNum 3 and three chips shown, a
                // fourth add shows the toast and returns before the list is touched.
                if (flowLayoutView.getChildCount() >= setNum) {
                    ToastUtil.showShortToast("已到添加乘客人数上限");
                    return;
                }

                passengersEntities.add(passengersEntities.size(), passengersEntity);


                // 身份
                View flowParent = layoutInflater.inflate(R.layout.item_passengers_flow, null);
                TextView titleValue = (TextView) flowParent.findViewById(R.id.title_value);
                titleValue.setText(passengersEntity.getName());
                flowLayoutView.addView(flowParent);

                // 乘机人View

                View view = layoutInflater.inflate(R.layout.item_passengers, null);

                TextView passageNameView = (TextView) view.findViewById(R.id.passage_name_value);
                TextView passageIdView = (TextView) view.findViewById(R.id.passage_id_value);
                TextView noValue = (TextView) view.findViewById(R.id.no_value);
                TextView cardName = (TextView) view.findViewById(R.id.tv_card_name);
                // The number shown is the row count before this row is added, so the first row
                // shows 1 and the third shows 3.
                noValue.setText(String.valueOf(contentView.getChildCount() + 1));
                final ImageView deleteView = (ImageView) view.findViewById(R.id.delete_value);
                // Both views carry the entity: the icon's tag identifies what to delete, the row's
                // tag feeds getPassengers and getPasIds.
                deleteView.setTag(passengersEntity);
                view.setTag(passengersEntity);
                deleteView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PassengersEntity tag = (PassengersEntity) v.getTag();

                        // Matches by id and uses the entity's list index as the view index in both
                        // containers; only the first match is removed before the loop stops.
                        int position = 0;
                        Iterator<PassengersEntity> iterator = passengersEntities.iterator();
                        while (iterator.hasNext()) {
                            PassengersEntity entity = iterator.next();
                            if (entity.getId() == tag.getId()) {
                                contentView.removeViewAt(position);
                                flowLayoutView.removeViewAt(position);
                                if (listener != null) {

                                    // Counts are taken after the views are removed: with setNum 5
                                    // and three chips, deleting one leaves two, so the listener
                                    // gets remaining 3 and used 2.
                                    int remaining = setNum - flowLayoutView.getChildCount();
                                    listener.onPassengersListener(remaining, setNum - remaining);
                                }
                                iterator.remove();
                                break;
                            }
                            position++;
                        }

                        //change number
                        for (int i = 0; i < contentView.getChildCount(); i++) {

                            View childAt = contentView.getChildAt(i);
                            TextView noValue = (TextView) childAt.findViewById(R.id.no_value);
                            noValue.setText(String.valueOf(i + 1));
                        }
                    }

                });

                passageNameView.setText(passengersEntity.getName());
                passageIdView.setText(passengersEntity.getIdcard());
                cardName.setText(passengersEntity.getCardName());
                contentView.addView(view);

                // With setNum 5, after the second add the chip count is 2, giving
                // onPassengersListener(3, 2).
                if (listener != null) {
                    int remaining = setNum - flowLayoutView.getChildCount();
                    listener.onPassengersListener(remaining, setNum - remaining);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRemainQuantity(int num) {
        // Shown only when fewer than 9 tickets remain: 3 gives the text 余票仅剩3张, while 9 or more
        // hides the notice.
        if (num < 9) {
            tv_remain_quantity.setVisibility(View.VISIBLE);
            tv_remain_quantity.setText("余票仅剩" + num + "张");
        } else {
            tv_remain_quantity.setVisibility(View.GONE);
        }

    }

    public PassengersView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.view_passengers, null);
        passgeNameValue = (TextView) view.findViewById(R.id.passge_name_value);
        newAddTripValue = (TextView) view.findViewById(R.id.new_add_trip_value);
        flowLayoutView = (FlowLayoutView) view.findViewById(R.id.flow_layout_value);
        tv_remain_quantity = (TextView) view.findViewById(R.id.tv_remain_quantity);

        newAddTripValue.setOnClickListener(this);

        contentView = (LinearLayout) view.findViewById(R.id.content_view);
        // The chips are still added, counted and removed while this container stays hidden;
        // nothing in this view makes it visible.
        flowLayoutView.setVisibility(GONE);


        // The layout is inflated without a parent and then added as the single child of this
        // vertical LinearLayout.
        addView(view);
    }
}
