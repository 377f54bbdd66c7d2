/*
 * Binds passenger rows: each row shows a combined name line, a phone line, self and staff tags, an
 * optional tip, and a nested list of the passenger's non-hidden ID cards. The intent type given to
 * the constructor sets the mode. In type 3, disabled passengers are grayed out and each card gets
 * a checkbox unless showCheck rejects it; in type 1 the card checkbox frame is hidden. convert
 * fills the outer row and then calls setIDAdapter, which builds a new inner adapter on every bind.
 * Taps on inner cards reach the ISelectListener with the outer passenger, the card and the inner
 * adapter.
 */
package com.sysafen.line.adapters.business;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.utils.ValueUtils;

import java.util.ArrayList;
import java.util.List;

public class BPassengerListAdapter extends BaseQuickAdapter<PassengerListModel, BaseViewHolder> {

    /**
     * Mode flag fixed at construction; only the values 1 and 3 change what convert and the card
     * list show.
     */
    private int mIntentType;
    private LinearLayoutManager mChildLayoutManager;
    /**
     * Receives card taps from every nested card list; while it is null, card taps do nothing.
     */
    private ISelectListener mListener;

    private static final int TAG_TYPE_SELF = 0;
    private static final int TAG_TYPE_STAFF = 1;

    public BPassengerListAdapter(int intentType) {
        super(R.layout.item_b_passenger_list);
        this.mIntentType = intentType;
    }

    /**
     * Joins the display name with a last/first pair. Example: name "A", last name "B" and first
     * name empty give "A\t\tB/". With no name the tab separator is skipped, and with both last and
     * first empty no slash is added, so an item with none of the three yields an empty string.
     */
    private String buildName(PassengerListModel item) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(item.getName())) {
            sb.append(item.getName());
        }

        if (!TextUtils.isEmpty(item.getLastName()) || !TextUtils.isEmpty(item.getFirstName())) {
            if (sb.length() > 0) {
                sb.append("\t\t");
            }

            sb.append(TextUtils.isEmpty(item.getLastName()) ? "" : item.getLastName())
                .append("/")
                .append(TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
        }

        return sb.toString();
    }

    /**
     * Runs on every bind, so each row gets a fresh inner adapter whose click listener captures the
     * item bound in this call; that item is what onSelect receives.
     */
    private void setIDAdapter(BaseViewHolder helper, PassengerListModel item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        if (mChildLayoutManager == null) {
            mChildLayoutManager = new LinearLayoutManager(mContext);
        }
        // A new LinearLayoutManager is used per bind, because a layout manager can be attached to
        // only one RecyclerView at a time.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Turning off nested scrolling keeps the inner list from scrolling on its own inside the
        // outer row.
        recyclerView.setNestedScrollingEnabled(false);

        BaseQuickAdapter<PassengerListModel.CardListBean, BaseViewHolder> adapter = new BaseQuickAdapter<PassengerListModel.CardListBean, BaseViewHolder>(R.layout.view_passenger_identity_list) {
            @Override
            public void convert(BaseViewHolder helper, PassengerListModel.CardListBean item) {
                TextView tvTitle = helper.getView(R.id.tv_title);
                StringBuilder sb = new StringBuilder();
                // Card text is the readable ID type name from ValueUtils, three tabs, then the
                // card number.
                sb.append(ValueUtils.getIDTypeStr(item.getCardType()))
                    .append("\t\t\t").append(item.getCard());
                tvTitle.setText(sb.toString());
                int nameColor = mContext.getResources().getColor(R.color.color_text);

                tvTitle.setTextColor(nameColor);

                boolean canSelect = false;
                // In mode 3 a card is selectable only when showCheck accepts it. A card that is
                // not selectable hides its checkbox frame and shows its hint instead.
                if (mIntentType == 3) {
                    canSelect = showCheck(item);
                    helper.setVisible(R.id.fl_check, canSelect);
                    helper.setGone(R.id.tv_hint, !canSelect);
                    if (canSelect) {
                        helper.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select
                            : R.drawable.icon_check_normal);
                    }
                } else if (mIntentType == 1) {
                    helper.setGone(R.id.fl_check, false);
                }

                String msg = "";
                if (!TextUtils.isEmpty(item.getMsg())) {
                    msg = item.getMsg();
                }

                // In mode 3 a selectable card clears its message, so the hint text only appears
                // next to cards without a checkbox. In other modes the card's message is always
                // written.
                if (mIntentType == 3) {
                    if (canSelect) {
                        msg = "";
                    }
                }

                helper.setText(R.id.tv_hint, msg);
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter here is the inner card adapter, and it is also passed on
                // to the listener.
                PassengerListModel.CardListBean cardListBean = (PassengerListModel.CardListBean) adapter.getItem(position);
                if (mListener != null) {
                    mListener.onSelect(item, cardListBean, adapter);
                }
            }
        });

        // Only cards not marked hidden are listed; a null or empty card list gives an empty
        // result.
        List<PassengerListModel.CardListBean> cardListBeanList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(item.getCardList())) {
            for (PassengerListModel.CardListBean card : item.getCardList()) {
                if (!card.isHide()) {
                    cardListBeanList.add(card);
                }
            }
        }

        // An empty result is passed as null, so the inner list shows no rows.
        adapter.setNewData(cardListBeanList.isEmpty() ? null : cardListBeanList);
    }

    /**
     * Returns true when the card has no message, or when its message does not contain the fixed
     * text saying the document's validity must exceed the trip end by six months. A card whose
     * message carries that text cannot be selected.
     */
    public static boolean showCheck(PassengerListModel.CardListBean card) {

        if (TextUtils.isEmpty(card.getMsg())) {
            return true;
        } else {
            return !card.getMsg().contains("证件有效期需大于旅行结束6个月");
        }
    }

    public void setSelectListener(ISelectListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, PassengerListModel item) {
        // The mobile line is a fixed label, three tabs and the phone value, concatenated as they
        // are.
        helper.setText(R.id.tv_name, buildName(item))
            .setText(R.id.tv_mobile, "手机号\t\t\t" + item.getPhone());
        helper.setGone(R.id.tv_tag_self, item.isSelf());
        // The staff tag shows only when isStaff is exactly 1; a null value hides the tag rather
        // than failing on unboxing.
        helper.setGone(R.id.tv_tag_staff, item.getIsStaff() != null && item.getIsStaff() == 1);

        String tip = "";
        boolean showTip = false;

        // The tip view is visible only when the item carries a non-empty tip.
        if (!TextUtils.isEmpty(item.getTip())) {
            tip = item.getTip();
            showTip = true;
        }
        helper.setGone(R.id.tv_valid_hint, showTip);
        helper.setText(R.id.tv_valid_hint, tip);

        int color = mContext.getResources().getColor(R.color.color_text);
        int colorName = mContext.getResources().getColor(R.color.color_text);
        int colorTagSelf = mContext.getResources().getColor(R.color.color_tag_self);
        int colorTagStaff = mContext.getResources().getColor(R.color.color_tag_self);

        // Graying applies only in mode 3; other modes ignore the item's disabled flag.
        boolean disabled = false;
        if (mIntentType == 3) {
            disabled = item.isDisabled();
        }

        if (disabled) {
            color = mContext.getResources().getColor(R.color.color_gray_text);
            colorName = mContext.getResources().getColor(R.color.color_gray_text);
        }

        helper.setTextColor(R.id.tv_name, colorName);
        helper.setTextColor(R.id.tv_mobile, color);

        TextView tvTagSelf = helper.getView(R.id.tv_tag_self);
        TextView tvTagStaff = helper.getView(R.id.tv_tag_staff);

        tvTagSelf.setTextColor(disabled ? mContext.getResources().getColor(R.color.color_gray_text) : colorTagSelf);
        tvTagStaff.setTextColor(disabled ? mContext.getResources().getColor(R.color.color_gray_text) : colorTagStaff);

        // Mode 1 hides view_1 and view_2 and mode 3 shows them. Any other mode leaves them as the
        // recycled view had them.
        if (mIntentType == 1) {
            helper.setGone(R.id.view_1, false);
            helper.setGone(R.id.view_2, false);
        } else if (mIntentType == 3) {
            helper.setGone(R.id.view_1, true);
            helper.setGone(R.id.view_2, true);
        }
        // The nested card list is rebuilt after the outer row is filled, so every rebind reflects
        // the item's current cards and their selection state.
        setIDAdapter(helper, item);

        // These child clicks go to the base adapter's item-child-click listener, which is separate
        // from ISelectListener.
        helper.addOnClickListener(R.id.fl_delete)
            .addOnClickListener(R.id.cl_content)
            .addOnClickListener(R.id.fl_arrow);
    }

    /**
     * Callback for a tap on one card row. It receives the outer passenger, the tapped card and the
     * inner adapter.
     */
    public interface ISelectListener {

        void onSelect(PassengerListModel item, PassengerListModel.CardListBean cardListBean, BaseQuickAdapter adapter);
    }
}
