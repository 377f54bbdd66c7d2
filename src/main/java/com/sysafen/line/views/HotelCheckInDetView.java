/*
 * Lets the user choose how many rooms to book, from 1 to 10, and keeps one guest row per room,
 * along with a guest-based price total. The grid adapter built in initRoom keeps a single choice
 * selected, updates the "N间" label, collapses the panel and calls initPersonDet to grow or shrink
 * the guest rows to match. When a guest row's arrow is tapped, that row hands its view, its name
 * TextView and the current guest IDs to SelectInPersonnelListener. Guests are known here only
 * through PassengersEntity tags on the rows, which getPassgersId and initPriceDet read back.
 * Listeners can only be set after construction, so the constructor's initial one-room setup
 * notifies none.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.HotelRoomSelectEntity;
import com.sysafen.line.entitys.PassengersEntity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class HotelCheckInDetView extends LinearLayout {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private LinearLayout rootViewValue, peopleContentRel;
    private ExpandLayout peopleExpandRel;
    private CommonAdapter<HotelRoomSelectEntity> adapter = null;
    /**
     * Ten choices for room counts 1 to 10, with at most one selected at a time. The adapter draws
     * them, and its click handler rewrites their selected flags.
     */
    private List<HotelRoomSelectEntity> roomSelectEntities = new LinkedList<>();
    private NOMoveGridview gridView;
    private TextView roomCountValue, PassgerTextView;
    private ImageView hotelArrowValue;
    /**
     * PassgerView, PassgerTextView and ListPassgerId are captured once, from the first guest row
     * added by the constructor. Later resizes never replace them.
     */
    private View PassgerView;
    private List<String> ListPassgerId;
    /**
     * Becomes true once the first row has been captured and is never reset.
     */
    private boolean isFirst = false;
    private SelectInPersonnelListener personnelListener;
    private ChangePeopelListener changePeopelListener;

    public HotelCheckInDetView(Context context) {
        this(context, null);
    }

    public HotelCheckInDetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelCheckInDetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);

        // rootView is inflated with a null parent. content_value holds the guest rows, and
        // people_expand_rel is the panel that collapses when a room count is picked. It starts
        // collapsed, so the arrow's first tap expands it.
        View rootView = mLayoutInflater.inflate(R.layout.view_hotel_order_people, null);
        rootViewValue = rootView.findViewById(R.id.content_value);
        peopleContentRel = rootView.findViewById(R.id.people_content_rel);
        peopleExpandRel = rootView.findViewById(R.id.people_expand_rel);
        peopleExpandRel.collapse();
        gridView = rootView.findViewById(R.id.grid_view);
        // initRoom needs gridView to be set already. It uses roomCountValue and hotelArrowValue
        // only inside click handlers, and those can run only after both fields are assigned below.
        initRoom();

        roomCountValue = rootView.findViewById(R.id.room_count_value);
        hotelArrowValue = rootView.findViewById(R.id.hotel_arrow_value);

        hotelArrowValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (peopleExpandRel.isExpand()) {
                    peopleExpandRel.collapse();
                    rotateArrow(hotelArrowValue, true);
                } else {
                    peopleExpandRel.expand();
                    rotateArrow(hotelArrowValue, false);
                }
            }
        });

        rootViewValue = rootView.findViewById(R.id.content_value);
        addView(rootView);

        // Starts at one room, matching the entity that initRoom pre-selects.
        roomCountValue.setText(String.format("%s间", 1));
        initPersonDet(1);
    }

    /**
     * Brings the number of guest rows to size. With 3 rows and size 1, it removes index 2 and then
     * index 1, working from the end so the remaining indices stay valid. With 1 row and size 3, it
     * adds two rows. When the counts are equal it adds nothing but still relabels the rows and
     * notifies the listener. Any exception is printed, and the resize stays partially applied.
     */
    private void initPersonDet(int size) {
        try {
            int count = rootViewValue.getChildCount();

            if (count > size){
                for (int i = count - 1; i >= size; i--) {
                    rootViewValue.removeViewAt(i);
                }
            }else {
                // temp fixes the number of rows to add before the loop starts, because count is
                // not updated as rows are added.
                for (int i = 0, temp = size - count; i < temp; i++) {
                    View itemView = mLayoutInflater.inflate(R.layout.view_hotel_order_people_item, null);
                    TextView room_count_value = itemView.findViewById(R.id.room_count_value);
                    TextView name_value = itemView.findViewById(R.id.name_value);
                    ImageView hotel_arrow_value = itemView.findViewById(R.id.hotel_arrow_value);

                    // This label is provisional; the relabel loop below overwrites it with the
                    // row's 1-based position. With count 1 and i 0, the row shows "房间1" here and
                    // "房间2" after relabelling.
                    room_count_value.setText(String.format("房间%s", count + i));
                    name_value.setText("");

                    hotel_arrow_value.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (personnelListener!=null){
                                // getPassgersId runs at tap time, so the list reflects the guests
                                // tagged on all rows at that moment, including this row's own.
                                personnelListener.onInPersonnelListener(itemView, name_value, getPassgersId());
                            }
                        }
                    });
                    // Only the first row of the first batch is captured, and that batch is the
                    // constructor's one-room call. ListPassgerId is read before addView while no
                    // rows exist yet, so it is an empty list.
                    if (i == 0 && !isFirst){
                        isFirst = !isFirst;
                        PassgerView = itemView;
                        PassgerTextView = name_value;
                        ListPassgerId = getPassgersId();
                    }
                    rootViewValue.addView(itemView);
                }

                // Relabelling every row keeps the labels contiguous, 房间1 to 房间N, however many rows
                // existed before.
                for (int i = 0; i < rootViewValue.getChildCount(); i++) {
                    TextView room_count_value = rootViewValue.getChildAt(i).findViewById(R.id.room_count_value);
                    room_count_value.setText(String.format("房间%s", i + 1));
                }
            }
            if (changePeopelListener!=null){
                changePeopelListener.onChangePeopelListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getPassgerView() {
        return PassgerView;
    }

    public TextView getPassgerTextView() {
        return PassgerTextView;
    }

    public List<String> getListPassgerId() {
        return ListPassgerId;
    }

    /**
     * Builds the ten choices with only the first selected, and binds them to the grid. Selection
     * state lives in the entities, so convert redraws each cell purely from isSelected.
     */
    private void initRoom() {
        try {
            for (int i = 0; i < 10; i++) {
                HotelRoomSelectEntity entity;
                if (i == 0) {
                    entity = new HotelRoomSelectEntity(true, i + 1);
                } else {
                    entity = new HotelRoomSelectEntity(false, i + 1);
                }
                roomSelectEntities.add(entity);
            }

            adapter = new CommonAdapter<HotelRoomSelectEntity>(mContext, roomSelectEntities, R.layout.view_hotel_room_select) {
                @Override
                public void convert(ViewHolder holder, HotelRoomSelectEntity hotelRoomSelectEntity, int position) {
                    TextView room_value = holder.getView(R.id.room_value);
                    room_value.setText(String.valueOf(hotelRoomSelectEntity.getIndex()));
                    // Colour and background follow isSelected, so the notifyDataSetChanged call
                    // after a click is what moves the highlight.
                    if (hotelRoomSelectEntity.isSelected()) {
                        room_value.setTextColor(Color.parseColor("#00409A"));
                        room_value.setBackgroundResource(R.drawable.shape_hotel_room_select_press);
                    } else {
                        room_value.setTextColor(Color.parseColor("#333333"));
                        room_value.setBackgroundResource(R.drawable.shape_hotel_room_select_normal);
                    }
                    room_value.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Keeps a single choice: position is the one this cell was bound with,
                            // and every other flag is cleared. Tapping the fourth cell selects the
                            // entity with index 4.
                            for (int i = 0; i < roomSelectEntities.size(); i++) {
                                HotelRoomSelectEntity roomSelectEntity = roomSelectEntities.get(i);
                                if (i == position) {
                                    roomSelectEntity.setSelected(true);
                                } else {
                                    roomSelectEntity.setSelected(false);
                                }
                            }
                            notifyDataSetChanged();
                            peopleExpandRel.collapse();
                            // Always plays the 180° to 360° collapse animation, even if the panel
                            // was already collapsed.
                            rotateArrow(hotelArrowValue, true);

                            // position is 0-based while room counts are 1-based; position 2 gives
                            // "3间" and three guest rows.
                            int index = position + 1;
                            roomCountValue.setText(String.format("%s间", index));

                            initPersonDet(index);
                        }
                    });
                }
            };
            gridView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示箭头旋转动画
     *
     * @param view：ImageView 箭头
     * @param isUp：是否向上旋转
     */
    private void rotateArrow(ImageView view, boolean isUp) {
        float toDegrees;
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;

        if (isUp) {
            toDegrees = 360f;
        } else {
            toDegrees = 180f;
        }
        Animation animation;
        if (isUp) {
            animation = new RotateAnimation(180f, toDegrees, pivotX, pivotY);
        } else {
            animation = new RotateAnimation(0f, toDegrees, pivotX, pivotY);
        }
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Returns, in row order and as strings, the IDs of guests set as PassengersEntity tags on the
     * guest rows. Untagged rows are skipped, so the list can be shorter than the room count, and
     * it is empty when there are no rows. A tag of another type throws ClassCastException; it is
     * printed, and the IDs collected up to that point are returned.
     */
    public List<String> getPassgersId(){
        List<String> listIds = new LinkedList<>();
        try {
            if (rootViewValue!=null) {
                int count = rootViewValue.getChildCount();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        PassengersEntity entity = (PassengersEntity) rootViewValue.getChildAt(i).getTag();
                        if (entity!=null){
                            listIds.add(String.valueOf(entity.getId()));
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return listIds;
    }

    /**
     * Counts the tagged guest rows, writes that count into every price's people field, and shows
     * the sum of count × salePrice over all prices. With 2 guests and sale prices 199.6 and 200,
     * the total is 399 after the first step (truncated to int) and 799 after the second, shown as
     * "¥799". A total of 0, as with no tagged guests or an empty list, shows "¥--". Null prices
     * leave the text unchanged.
     */
    public void initPriceDet(List<HotelRoomEntity.HotelProductsBean.PricesBean> prices, TextView priceTextView){
        try {
            if (rootViewValue!=null){
                int count = 0;
                for (int i = 0; i < rootViewValue.getChildCount(); i++) {
                    PassengersEntity entity = (PassengersEntity) rootViewValue.getChildAt(i).getTag();
                    if (entity != null) {
                        count++;
                    }
                }

                if (prices!=null){
                    int value = 0;
                    for (HotelRoomEntity.HotelProductsBean.PricesBean price: prices) {
                        // The count is stored on the beans themselves; HotelOrderShadowPopupView
                        // prints getPeople after an "X".
                        price.setPeople(count);
                        value = (int) (value + count * price.getSalePrice());
                    }
                    priceTextView.setText(value == 0?String.format("¥%s", "--"):String.format("¥%s", value));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setPersonnelListener(SelectInPersonnelListener personnelListener) {
        this.personnelListener = personnelListener;
    }

    public void setChangePeopelListener(ChangePeopelListener changePeopelListener) {
        this.changePeopelListener = changePeopelListener;
    }

    /**
     * Receives the tapped guest row, its name TextView and the guest IDs at the time of the tap.
     */
    public interface SelectInPersonnelListener{
        void onInPersonnelListener(View view, TextView textView, List<String> listIds);
    }

    /**
     * Fired at the end of every guest-row resize.
     */
    public interface ChangePeopelListener{
        void onChangePeopelListener();
    }
}
