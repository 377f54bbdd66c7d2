/*
 * Renders one room type on a hotel detail page, where each list item is a group of bookable
 * products for the same room. The first product supplies the room photo, name, area, beds, window
 * and the headline price. Each bind builds a nested RecyclerView of the whole group with
 * HotelDetailProductAdapter. That inner adapter's clicks on pay and content are forwarded to the
 * ICallback set via setListener, and the first product's expand flag shows or hides the nested
 * list.
 */
package com.sysafen.line.adapters.hotel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.hotel.AvailProductModel;
import com.sysafen.line.model.hotel.HotelRoomModel;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.HotelUtils;

import java.util.List;

public class HotelDetailAdapter extends BaseQuickAdapter<List<AvailProductModel>, BaseViewHolder> {

    /**
     * Read when an inner row is clicked, not when binding, so it can be set before or after the
     * data arrives.
     */
    public ICallback mListener;

    public HotelDetailAdapter() {
        super(R.layout.item_hotel_detail);
    }

    public void setListener(ICallback mListener) {
        this.mListener = mListener;
    }

    @Override
    public void convert(BaseViewHolder holder, List<AvailProductModel> item) {

        // A null or empty group binds nothing, because the rest of the method reads item.get(0).
        if (CollectionUtils.isEmpty(item)) return;

        AvailProductModel productModel = item.get(0);
        HotelRoomModel roomModel = productModel.getRoom();

        String imgUrl = "";
        String areaStr = "";
        String bedTypeStr = "";
        String windowStr = "";
        String roomName = "";
        // Cleared before the conditional load so a row without images does not keep a recycled
        // row's picture.
        holder.setImageDrawable(R.id.iv_hotel, null);
        if (roomModel != null) {
            if (CollectionUtils.isNotEmpty(roomModel.getImages())) {
                // Only the first link of the first image is used.
                imgUrl = roomModel.getImages().get(0).getLinks().get(0).getUrl();
                GlideUtils.loadImage(imgUrl, holder.getView(R.id.iv_hotel));
            }
            roomName = roomModel.getRoomName();
            if (roomModel.getBaseInfo() != null) {
                areaStr = roomModel.getBaseInfo().getUseAbleArea() + "㎡ ";
            }
            if (CollectionUtils.isNotEmpty(roomModel.getBedGroups())) {
                // Only the first bed group is described. For example, one bed with count 1
                // produces "1张" plus the bed type and bed description, then a space.
                List<HotelRoomModel.BedGroupsBean> bedGroups = roomModel.getBedGroups().get(0);
                if (CollectionUtils.isNotEmpty(bedGroups)) {
                    for (HotelRoomModel.BedGroupsBean bedGroupsBean : bedGroups) {
                        bedTypeStr += bedGroupsBean.getBedCount() + "张" + bedGroupsBean.getBedType() + bedGroupsBean.getBedDesc() + " ";
                    }
                    // Bed text and occupancy are appended only when that first bed group has
                    // entries, so a room with no bed data shows just the area.
                    areaStr += bedTypeStr + " " + productModel.getOccupancyTotal() + "人入住 ";
                }
            }
            windowStr = HotelUtils.getHotelWindow(roomModel.getWindow());
        }

        // The first inclusive price's sale price is divided by 100 and truncated to int, so 45678
        // shows as 456. A product without prices shows 0.
        String amountStr = String.valueOf(CollectionUtils.isNotEmpty(productModel.getInclusivePrice()) ?
                (int) (productModel.getInclusivePrice().get(0).getSalePrice() / 100.0) : 0);

        holder.setText(R.id.tv_name, roomName);
        holder.setText(R.id.tv_room_content, areaStr + windowStr);
        holder.setText(R.id.tv_amount, amountStr);

        RecyclerView recyclerView = holder.getView(R.id.rv_list);
        // A fresh layout manager and inner adapter are created on every bind. The group is passed
        // to the constructor for the divider logic and again through setNewData as the displayed
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        HotelDetailProductAdapter adapter = new HotelDetailProductAdapter(item);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item);
        // Expansion is read from the first product only, and the arrow icon follows the same flag.
        recyclerView.setVisibility(productModel.isExpand() ? View.VISIBLE : View.GONE);
        holder.setBackgroundRes(R.id.iv_arrow, productModel.isExpand() ? R.drawable.icon_arrow_up_circle_gray_2 : R.drawable.icon_arrow_down_circle_gray_2);
        // position is the index within this group's inner list. Clicks on other views, or clicks
        // while no listener is set, are ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null) {
                    if (view.getId() == R.id.fl_status) {
                        mListener.onToPay(adapter, view, position);
                    } else if (view.getId() == R.id.ll_content) {
                        mListener.onSelectProduct(adapter, view, position);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // The photo and header clicks go to the outer adapter's own child click listener, not to
        // ICallback.
        holder.addOnClickListener(R.id.iv_hotel);
        holder.addOnClickListener(R.id.ll_content);
    }

    /**
     * Implemented by the screen that owns this adapter. The adapter argument is the inner product
     * adapter, so callers look the product up there.
     */
    public interface ICallback {
        void onSelectProduct(BaseQuickAdapter adapter, View view, int position);

        void onToPay(BaseQuickAdapter adapter, View view, int position);
    }

}
