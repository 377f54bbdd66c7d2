/*
 * Shows a bottom sheet listing the gifts attached to one service entry, with a close button as its
 * only control. The caller passes the entry as a JSON string through setDataStr, which keeps the
 * raw text and a parsed ServiceBean. onSaveInstanceState stores that text so onCreateView can
 * parse it again when the fragment is recreated without a model. onCreateView restores data first,
 * then inflates the layout, then binds views through initView, which fills the list, and finally
 * attaches the close listener.
 */
package com.sysafen.line.dialogs.hotel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.hotel.AvailProductModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.GsonUtil;

public class HotelPayGiftDialog extends BaseDialogFragment {
    private ImageView iv_close;
    /**
     * Parsed from mDataStr; setDataStr sets the two together.
     */
    private AvailProductModel.ServiceBean mDataModel;
    private String mDataStr;
    private RecyclerView rv_gift;

    private void initGift(AvailProductModel.ServiceBean dataModel) {
        // A null model or an empty gift list leaves the list without a layout manager or adapter,
        // so it shows nothing.
        if (dataModel != null && CollectionUtils.isNotEmpty(dataModel.getGifts())) {
            this.rv_gift.setLayoutManager(new LinearLayoutManager(getActivity()));
            BaseQuickAdapter<AvailProductModel.ServiceBean.GiftsBean, BaseViewHolder> adapter = new BaseQuickAdapter<AvailProductModel.ServiceBean.GiftsBean, BaseViewHolder>(R.layout.item_hotel_room_detail_gift) {
                @Override
                public void convert(BaseViewHolder holder, AvailProductModel.ServiceBean.GiftsBean giftsBean) {
                    holder.setText(R.id.tv_name, giftsBean.getGiftName());
                    // Gift type 3 or 4 selects one of two fixed rule texts; any other type shows
                    // an empty rule.
                    holder.setText(R.id.tv_rule, giftsBean.getGiveType() == 3 ? "\u8d60\u9001\u4e00\u6b21" : giftsBean.getGiveType() == 4 ? "\u6bcf\u5929\u8d60\u9001\u4e00\u6b21" : "");
                    // When the minimum and maximum adult counts are equal, no range is inserted.
                    // Otherwise, for example, min "1" and max "2" put "1-2" between the fixed
                    // prefix and suffix.
                    holder.setText(R.id.tv_num, TextUtils.equals(giftsBean.getAdultMin(), giftsBean.getAdultMax()) ? "\u9650" + "" + "\u6210\u4eba\u4f7f\u7528" : "\u9650" + giftsBean.getAdultMin() + "-" + giftsBean.getAdultMax() + "\u6210\u4eba\u4f7f\u7528");
                    holder.setText(R.id.tv_way, giftsBean.getEntryMode());
                    holder.setText(R.id.tv_remark, giftsBean.getGiftDesc());
                    // Both rows are reset on every bind and switched only for template "21", so a
                    // recycled row does not keep the setting from a previous gift.
                    holder.setGone(R.id.ll_name, false);
                    holder.setGone(R.id.ll_address, false);
                    if (TextUtils.equals("21", giftsBean.getGiftTemplate())) {
                        holder.setGone(R.id.ll_name, true);
                        holder.setGone(R.id.ll_address, true);
                        holder.setText(R.id.tv_poi_name, giftsBean.getSpoiName());
                        holder.setText(R.id.tv_address, giftsBean.getSaddress());
                    }
                }
            };
            this.rv_gift.setAdapter(adapter);
            adapter.setNewData(dataModel.getGifts());
        }
    }

    private void initListener() {
        this.iv_close.setOnClickListener(this.mCustomClickListener);
    }

    private void initView(View view) {
        this.iv_close = (ImageView) view.findViewById(R.id.iv_close);
        this.rv_gift = (RecyclerView) view.findViewById(R.id.rv_gift);
        // The gift list is bound here, so mDataModel must already be set or restored before
        // initView is called.
        initGift(this.mDataModel);
    }

    @Override
    public void onClickListener(View view) {
        if (view.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.mDefaultWidth = ScreenUtils.getScreenWidth();
        this.mGravity = Gravity.BOTTOM;
        this.mDefaultWindowAnim = R.style.popupWindow_animation;
        // Data is restored only when no model was set directly, so a model supplied before the
        // dialog is shown is not overwritten.
        if (this.mDataModel == null && savedInstanceState != null) {
            setDataStr(savedInstanceState.getString("data_str"));
        }
        View inflate = inflater.inflate(R.layout.dialog_hotel_pay_gift, container, false);
        initView(inflate);
        initListener();
        return inflate;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The raw JSON text is saved, not the model; it is null if setDataStr never received a
        // non-empty string.
        outState.putString("data_str", this.mDataStr);
    }

    public void setDataStr(String str) {
        // Null or empty input is ignored and keeps any earlier data; otherwise the string is
        // deserialized to a ServiceBean through GsonUtil.
        if (!TextUtils.isEmpty(str)) {
            this.mDataStr = str;
            this.mDataModel = GsonUtil.stringToObject(str, AvailProductModel.ServiceBean.class);
        }
    }
}
