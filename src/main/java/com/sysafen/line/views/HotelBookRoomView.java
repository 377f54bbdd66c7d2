/*
 * Renders a vertical list of hotel room types and opens HotelOrderActivity when one of a room's
 * bookable products is tapped. Each room row has a collapsible panel of products. setDatas
 * rebuilds every row from the given list and wires two kinds of click handlers per row: the header
 * toggles the row's ExpandLayout and turns its arrow, and each product row packs the room and the
 * product's position into an Intent. openExpandLayout opens one row's panel from code, so it has
 * an effect only after setDatas has added rows. All rows live inside rootViewValue, a single
 * inflated container that is this view's only child.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.content.Intent;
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
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.ui.activitys.HotelOrderActivity;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;

import java.math.BigDecimal;
import java.util.List;

public class HotelBookRoomView extends LinearLayout {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Container inflated from view_hotel_book_room. setDatas clears and refills it, and
     * openExpandLayout picks its children by position.
     */
    private LinearLayout rootViewValue;

    public HotelBookRoomView(Context context) {
        this(context, null);
    }

    public HotelBookRoomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelBookRoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotelBookRoomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        // The layout is inflated with a null parent, so its root layout params are not applied.
        // addView then attaches it with this vertical LinearLayout's default params: match_parent
        // width and wrap_content height.
        rootViewValue = (LinearLayout) mLayoutInflater.inflate(R.layout.view_hotel_book_room, null);
        addView(rootViewValue);
    }

    /**
     * 显示箭头旋转动画
     *
     * @param view：ImageView 箭头
     * @param isUp：是否向上旋转
     */
    private void rotateArrow(ImageView view, boolean isUp) {
        // Turns the arrow half a turn. When isUp is true it animates from 180° to 360°; otherwise
        // it animates from 0° to 180°. Each direction starts where the other ends, so alternating
        // calls look continuous. The pivot is the view's centre; before layout, width and height
        // are 0, and the arrow would then spin around its top-left corner.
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
        // setFillAfter keeps the final angle after the 500 ms run. Without it, the arrow would
        // snap back to its drawn orientation when the animation ends.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Opens one row. With exactly one row it uses row 0; with two or more it uses the row at index
     * 1. It then expands that row's panel and turns its arrow to the expanded pose. Any exception,
     * such as a row lacking the expected ids, is printed and swallowed.
     */
    public void openExpandLayout(){
        try {
            if (rootViewValue!=null && rootViewValue.getChildCount()>0){
                View view = null;
                switch (rootViewValue.getChildCount()){
                    case 1:
                        view = rootViewValue.getChildAt(0);
                        break;
                    default:
                        if (rootViewValue.getChildCount()>1){
                            view = rootViewValue.getChildAt(1);
                        }
                        break;
                }

                if (view!=null){
                    ImageView hotel_icon_value = view.findViewById(R.id.hotel_icon_value);
                    ExpandLayout expandLayout = view.findViewById(R.id.expand_layout_value);

                    // Unlike the header click, this does not check isExpand, so calling it on a
                    // row that is already open still replays the 0° to 180° arrow animation.
                    expandLayout.expand();
                    rotateArrow(hotel_icon_value, false);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Replaces all rows; a null or empty list leaves the container empty. checkIn and checkout are
     * not shown in any row. Each product row's click handler captures them and passes them to
     * HotelOrderActivity unchanged.
     */
    public void setDatas(List<HotelRoomEntity> listDatas, String checkIn, String checkout){
        if (rootViewValue != null){
            // Clearing first makes repeated calls replace the rows rather than append to them.
            rootViewValue.removeAllViews();
            if (listDatas !=null ){
                if (listDatas.size() > 0){
                    HotelRoomEntity entity;
                    for (int i = 0, size = listDatas.size(); i < size; i++) {
                        entity = listDatas.get(i);
                        View view = mLayoutInflater.inflate(R.layout.view_hotel_book_room_item, null);
                        ImageView hotel_image_value = view.findViewById(R.id.hotel_image_value);
                        TextView room_type_value = view.findViewById(R.id.room_type_value);
                        TextView room_area_value = view.findViewById(R.id.room_area_value);
                        TextView bed_size_value = view.findViewById(R.id.bed_size_value);
                        TextView floor_hight_value = view.findViewById(R.id.floor_hight_value);
                        TextView price_value = view.findViewById(R.id.price_value);
                        TextView breakfast_value = view.findViewById(R.id.breakfast_value);
                        TextView no_cancle_value = view.findViewById(R.id.no_cancle_value);
                        ImageView hotel_icon_value = view.findViewById(R.id.hotel_icon_value);
                        LinearLayout det_value = view.findViewById(R.id.det_value);
                        ExpandLayout expand_layout_value = view.findViewById(R.id.expand_layout_value);
                        LinearLayout content_value = view.findViewById(R.id.content_value);
                        content_value.removeAllViews();
                        GlideUtils.loadRoundImage(entity.getRoomUrl(), hotel_image_value);
                        room_type_value.setText(entity.getRoomName());
                        // With %s, an area of 25 shows "25m²" and a floor of 8 shows "8层". A null
                        // getter result prints as the text "null".
                        room_area_value.setText(String.format("%sm²", entity.getRoomArea()));
                        bed_size_value.setText(String.format("%s%s", entity.getBedSizeDesc(), entity.getBedName()));
                        floor_hight_value.setText(String.format("%s层", entity.getFloor()));
                        price_value.setText(String.format("%s", new BigDecimal(String.valueOf(entity.getLowestPrice()))));
                        breakfast_value.setText(String.format("%s", entity.getWindowDesc()));
                        no_cancle_value.setText("");

                        // A null or empty product list leaves the panel empty, but the header
                        // still toggles it open and closed.
                        List<HotelRoomEntity.HotelProductsBean> hotelProducts = entity.getHotelProducts();
                        if (hotelProducts !=null){
                            if (hotelProducts.size() > 0){
                                for (int j = 0; j < hotelProducts.size(); j++) {
                                    HotelRoomEntity.HotelProductsBean hotelProductsBean = hotelProducts.get(j);
                                    View viewDet = mLayoutInflater.inflate(R.layout.view_hotel_book_room_det_item, null);
                                    TextView zaocan_value = viewDet.findViewById(R.id.zaocan_value);
                                    TextView room_price_values = viewDet.findViewById(R.id.room_price_values);
                                    TextView no_value = viewDet.findViewById(R.id.no_value);
                                    TextView book_value = viewDet.findViewById(R.id.book_value);
                                    // The product's position j rides on book_value's tag, and the
                                    // room entity rides on viewDet's tag. The click handler reads
                                    // both back, so HotelOrderActivity receives the full room plus
                                    // the index of the chosen product; tapping the third product
                                    // sends Index 2.
                                    book_value.setTag(j);
                                    viewDet.setTag(entity);

                                    zaocan_value.setText(HotelUtils.getBreakfast(hotelProductsBean.getBreakfast()));
                                    room_price_values.setText(String.format("%s", new BigDecimal(String.valueOf(hotelProductsBean.getLowestPrice()))));
                                    no_value.setText(hotelProductsBean.getCancelDesc());
                                    viewDet.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            HotelRoomEntity roomEntity = (HotelRoomEntity) v.getTag();
                                            Intent intent = new Intent(mContext, HotelOrderActivity.class);
                                            // The room is serialised to JSON by GsonUtil. The
                                            // extras go under the exact, case-sensitive keys
                                            // "Json", "Index", "checkIn" and "checkout".
                                            intent.putExtra("Json", GsonUtil.objectToString(roomEntity));
                                            intent.putExtra("Index", (Integer) book_value.getTag());
                                            intent.putExtra("checkIn", checkIn);
                                            intent.putExtra("checkout", checkout);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                    content_value.addView(viewDet);
                                }
                            }
                        }

                        // A header tap toggles based on the panel's current state, so the arrow
                        // always matches the direction just applied: collapsing plays 180° to
                        // 360°, and expanding plays 0° to 180°.
                        det_value.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (expand_layout_value.isExpand()) {
                                    expand_layout_value.collapse();
                                    rotateArrow(hotel_icon_value, true);
                                } else {
                                    expand_layout_value.expand();
                                    rotateArrow(hotel_icon_value, false);
                                }
                            }
                        });

                        // Rows are appended in list order, so a row's child index equals its
                        // position in listDatas; openExpandLayout picks rows by that index.
                        rootViewValue.addView(view);
                    }
                }
            }
        }
    }

}
