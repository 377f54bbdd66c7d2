/*
 * Binds passengers in a selection list. Each row shows a self marker, the name, an optional
 * deposit bank, one ID card, a tip and a checkbox. The card comes from getCardInfoV2, which
 * prefers the first non-hidden card in the card list and otherwise builds one from the passenger's
 * own type and number; getCardInfo is a deprecated rule that also filters by domestic or not. When
 * no card type is found, convert writes a tip back into the item, so binding changes the model.
 * Delete, content and arrow clicks go through the base adapter's child-click listener.
 */
package com.sysafen.line.adapters.business;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.utils.ValueUtils;

import java.util.Iterator;
import java.util.List;

public class BSelectPassengerAdapter extends BaseQuickAdapter<PassengerListModel, BaseViewHolder> {

    public BSelectPassengerAdapter() {
        super(R.layout.item_select_passenger);
    }

    @Deprecated
    public static PassengerListModel.CardListBean getCardInfo(PassengerListModel item, boolean isDomestic) {
        List<PassengerListModel.CardListBean> cardListBeans = item.getCardList();

        PassengerListModel.CardListBean card = new PassengerListModel.CardListBean();

        if (CollectionUtils.isEmpty(cardListBeans)) {
            if (isDomestic) {

                if (TextUtils.equals(item.getCardType(), Constans.IDType.IDCARD.getType()) ||
                    TextUtils.equals(item.getCardType(), Constans.IDType.PASSPORT.getType())) {
                    card.setCardType(item.getCardType());
                    card.setCard(item.getIdcard());
                }

            } else {
                if (!(TextUtils.equals(item.getCardType(), Constans.IDType.HK_MACAU_PERMIT.getType()) ||
                    TextUtils.equals(item.getCardType(), Constans.IDType.TAIWAN_PERMIT.getType()))) {
                    card.setCardType(item.getCardType());
                    card.setCard(item.getIdcard());
                }

            }
        } else {
            //cardList：isDomestic 时优先取身份证，其次护照；否则取第一张非港澳、台湾通行证的证件

            if (isDomestic) {

                // A passport overwrites the result but does not stop the loop, and an ID card
                // returns at once. So [passport, ID card] gives the ID card, [passport] gives the
                // passport, and two passports give the last one.
                for (PassengerListModel.CardListBean cardListBean : cardListBeans) {
                    if (TextUtils.equals(cardListBean.getCardType(), Constans.IDType.PASSPORT.getType())) {
                        card.setCardType(cardListBean.getCardType());
                        card.setCard(cardListBean.getCard());
                    }

                    if (TextUtils.equals(cardListBean.getCardType(), Constans.IDType.IDCARD.getType())) {
                        card.setCardType(cardListBean.getCardType());
                        card.setCard(cardListBean.getCard());
                        return card;
                    }
                }

            } else {

                // Returns the first card that is not one of the two permit types; if every card is
                // a permit, the empty card is returned.
                for (PassengerListModel.CardListBean cardListBean : cardListBeans) {
                    if (TextUtils.equals(cardListBean.getCardType(), Constans.IDType.HK_MACAU_PERMIT.getType()) ||
                        TextUtils.equals(cardListBean.getCardType(), Constans.IDType.TAIWAN_PERMIT.getType())) {
                        continue;
                    }

                    card.setCardType(cardListBean.getCardType());
                    card.setCard(cardListBean.getCard());
                    return card;

                }
            }

        }

        return card;
    }

    /**
     * Returns the first non-hidden list entry itself, not a copy, so later changes act on the
     * list. If the list has cards but all of them are hidden, an empty new card is returned. The
     * passenger's own fields are used only when the list is null or empty and both the type and
     * the number are non-empty.
     */
    public static PassengerListModel.CardListBean getCardInfoV2(PassengerListModel item) {
        List<PassengerListModel.CardListBean> cardListBeans = item.getCardList();

        PassengerListModel.CardListBean card = new PassengerListModel.CardListBean();

        if (CollectionUtils.isNotEmpty(cardListBeans)) {

            for (PassengerListModel.CardListBean cardListBean : cardListBeans) {
                if (!cardListBean.isHide()) {
                    return cardListBean;
                }
            }

        } else {
            if (!TextUtils.isEmpty(item.getCardType()) && !TextUtils.isEmpty(item.getIdcard())) {
                card.setCardType(item.getCardType());
                card.setCard(item.getIdcard());
                card.setHide(false);
            }
        }



        return card;
    }


    @Override
    public void convert(BaseViewHolder helper, PassengerListModel item) {
        helper.setGone(R.id.tv_default, item.isSelf());

        //默认隐藏证件
        helper.setGone(R.id.tv_card, false);
        String name = item.getName();

        //隐藏发卡行
        helper.setGone(R.id.tv_bank, false);

        // The bank line is shown, with its prefix, only when a deposit bank is set; otherwise it
        // stays hidden from the reset above.
        if (!TextUtils.isEmpty(item.getDepositBank())) {
            helper.setGone(R.id.tv_bank, true);
            helper.setText(R.id.tv_bank, ("发卡行" + " ").concat(item.getDepositBank()));
        }

        //取第一张未隐藏的证件
        PassengerListModel.CardListBean card = getCardInfoV2(item);

        String cardType = card.getCardType();

        String card_tip = "";

        String card_no = "";

        // An empty card type, including the all-hidden case, counts as no usable card.
        boolean cardEmpty = TextUtils.isEmpty(cardType);

        if (cardEmpty) {
            // Setting the tip here makes the tip check below show it, and the tip stays in the
            // model after binding.
            item.setTip("* 请补充购票证件信息");

            card_no = "";

            card_tip = "";

        } else {
            boolean isIdCard = TextUtils.equals(cardType, Constans.IDType.IDCARD.getType());

            // For any card type other than the ID card, the name becomes last name, a space, then
            // first name, with missing parts as empty strings. If both parts are missing the name
            // is a single space, which is not empty, so the placeholder below is not used.
            if (!isIdCard) {
                String lastName = TextUtils.isEmpty(item.getLastName()) ? "" : item.getLastName();
                String firstName = TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName();
                name = lastName + " " + firstName;
            }

            card_tip = ValueUtils.getIDTypeStr(card.getCardType());
            card_no = card.getCard();
            helper.setGone(R.id.tv_card, true);
        }

        helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "暂无" : name);
        // With no card this text is just a space, and the card view stays hidden from the reset.
        helper.setText(R.id.tv_card, card_tip + " " + card_no);

        helper.setGone(R.id.tv_tip, TextUtils.isEmpty(item.getTip()) ? false : true);
        helper.setText(R.id.tv_tip, TextUtils.isEmpty(item.getTip()) ? "" : item.getTip());

        // Disabled passengers get no checkbox; for the others, the image follows isSelect.
        helper.setGone(R.id.iv_check, item.isDisabled() ? false : true);

        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_check, R.drawable.icon_check_select);
        } else {
            helper.setImageResource(R.id.iv_check, R.drawable.icon_check_normal);
        }

        helper.addOnClickListener(R.id.fl_delete)
            .addOnClickListener(R.id.cl_content)
            .addOnClickListener(R.id.fl_arrow);

    }
}
