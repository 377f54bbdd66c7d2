/*
 * Renders one bookable product row inside a room group on the hotel detail page. It builds
 * HTML-styled text for breakfast, cancellation policy and up to two gifts. It styles the row as
 * bookable or full from the product status, and maps the payment type code to a label. The group
 * list given at construction is used only to hide the divider under the last row, and the pay and
 * content clicks are picked up by HotelDetailAdapter.
 */
package com.sysafen.line.adapters.hotel;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.hotel.AvailProductModel;

import java.util.List;

public class HotelDetailProductAdapter extends BaseQuickAdapter<AvailProductModel, BaseViewHolder> {

    /**
     * The same list is also given to setNewData by HotelDetailAdapter, so its size matches the row
     * count.
     */
    private final List<AvailProductModel> mItemList;

    public HotelDetailProductAdapter(List<AvailProductModel> itemList) {
        super(R.layout.item_hotel_detail_product);
        mItemList = itemList;
    }

    @Override
    public void convert(BaseViewHolder holder, AvailProductModel item) {

        if (CollectionUtils.isNotEmpty(mItemList)) {
            // The divider shows for every row except the last. With 3 products, rows 0 and 1 show
            // it and row 2 hides it. A null or empty list leaves the divider as it was.
            holder.setGone(R.id.view_line, holder.getAdapterPosition() < mItemList.size() - 1);
        }

        String breakfastContent = "";
        // Only the exact no-breakfast text stays plain. Any other breakfast description is wrapped
        // in a font color tag for Html.fromHtml.
        if (TextUtils.equals("无早餐", item.getBreakfastDesc())) {
            breakfastContent = item.getBreakfastDesc() + " ";
        } else {
            breakfastContent = "<font color=\"#2a83fb\">" + item.getBreakfastDesc() + " </font>";
        }

        // Same conversion as the room header: sale price divided by 100 and truncated, with 0 when
        // there is no price.
        String amountStr = String.valueOf(CollectionUtils.isNotEmpty(item.getInclusivePrice()) ?
                (int) (item.getInclusivePrice().get(0).getSalePrice() / 100.0) : 0);
        String gift1 = "", gift2 = "";
        if (item.getService() != null && CollectionUtils.isNotEmpty(item.getService().getGifts())) {
            AvailProductModel.ServiceBean service = item.getService();
            // Only the first two gifts are shown. gift1 and gift2 start empty, so an unused slot
            // renders blank.
            for (int i = 0; i < service.getGifts().size(); i++) {
                AvailProductModel.ServiceBean.GiftsBean giftsBean = service.getGifts().get(i);
                if (i == 0) {
                    gift1 = "<font color=\"#FF5A21\">礼：</font>" + giftsBean.getGiftName();
                }
                if (i == 1) {
                    gift2 = "<font color=\"#FF5A21\">礼：</font>" + giftsBean.getGiftName();
                }
            }
        }

        // An empty gift string renders as empty text, which clears a recycled row's gift.
        holder.setText(R.id.tv_gift_1, Html.fromHtml(gift1));
        holder.setText(R.id.tv_gift_2, Html.fromHtml(gift2));
        // Only the exact non-cancellable text is wrapped in a color tag. Any other cancel
        // description is appended plain after the breakfast part.
        holder.setText(R.id.tv_name, Html.fromHtml(TextUtils.equals("不可取消", item.getCancelDesc()) ? breakfastContent + "<font color=\"#ff0000\">" + item.getCancelDesc() + " </font>" : breakfastContent + item.getCancelDesc()));
        holder.setText(R.id.tv_amount, amountStr);


        TextView mTvStatus = holder.getView(R.id.tv_room_status);
        TextView mTvPayType = holder.getView(R.id.tv_payment_type);
        String paymentTypeStr = "";
        if (item.getProductBase() != null) {
            AvailProductModel.ProductBaseBean productBase = item.getProductBase();

            // Status 1 is the only bookable state. Every other value shows the full-house label
            // and gray styling.
            if (productBase.getProductStatus() == 1) {
                mTvStatus.setText("订");
                mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_white));
                mTvPayType.setTextColor(Color.parseColor("#2a83fb"));
                holder.setBackgroundRes(R.id.ll_room_status, R.drawable.shape_hotel_room_order_blue);
                holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_text));
                holder.setTextColor(R.id.tv_amount_hint_1, Color.parseColor("#FF5A21"));
                holder.setTextColor(R.id.tv_amount, Color.parseColor("#FF5A21"));
                holder.setTextColor(R.id.tv_amount_hint_2, Color.parseColor("#FF5A21"));
            } else {
                mTvStatus.setText("满房");
                mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_white));
                mTvPayType.setTextColor(Color.parseColor("#ABABAB"));
                holder.setBackgroundRes(R.id.ll_room_status, R.drawable.shape_hotel_room_order_gray);
                holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_gray_858282));
                holder.setTextColor(R.id.tv_amount_hint_1, mContext.getResources().getColor(R.color.color_gray_858282));
                holder.setTextColor(R.id.tv_amount, mContext.getResources().getColor(R.color.color_gray_858282));
                holder.setTextColor(R.id.tv_amount_hint_2, mContext.getResources().getColor(R.color.color_gray_858282));
            }
            //0：在线付 1：担保 2：现付
            if (productBase.getPaymentType() == 0) {
                paymentTypeStr = "在线付";
            } else if (productBase.getPaymentType() == 1) {
                paymentTypeStr = "担保";
            } else if (productBase.getPaymentType() == 2) {
                // A payment code outside 0 to 2 leaves the label empty.
                paymentTypeStr = "现付";
            }
        }

        mTvPayType.setText(paymentTypeStr);
        // These ids match the ones HotelDetailAdapter routes to onToPay and onSelectProduct.
        holder.addOnClickListener(R.id.fl_status);
        holder.addOnClickListener(R.id.ll_content);
    }
}
