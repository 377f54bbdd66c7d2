/*
 * Renders the passenger picker rows for flight booking and works out which identity document each
 * passenger shows. convert calls getCardInfoV2, which never returns null because it starts from a
 * new bean. An empty card type makes convert write a reminder tip onto the model. That tip decides
 * whether the tip text or the selection checkbox is visible. getCardInfo is an older, age-aware
 * selector that convert does not call: adults get an ID card or passport, and children and infants
 * are kept off the two travel permits.
 */
package com.sysafen.line.adapters.flight;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.utils.ValueUtils;

import java.util.List;

public class SelectPassengerAdapter extends BaseQuickAdapter<PassengerListModel, BaseViewHolder> {

    public SelectPassengerAdapter() {
        super(R.layout.item_select_passenger);
    }

    @Override
    public void convert(BaseViewHolder holder, PassengerListModel item) {
        // In this adapter library, setGone's flag means visible, so the default tag appears only
        // for the passenger marked as self.
        holder.setGone(R.id.tv_default, item.isSelf());
        holder.setGone(R.id.tv_card, false);
        String name = item.getName();
        PassengerListModel.CardListBean cardInfo = getCardInfoV2(item);
        String cardType = cardInfo.getCardType();
        String cardName = "";
        String cardNo = "";
        if (TextUtils.isEmpty(cardType)) {
            item.setTip("* 请补充购票证件信息");
        } else {
            if (!TextUtils.equals(cardType, Constans.IDType.IDCARD.getType())) {
                name = (TextUtils.isEmpty(item.getLastName()) ? "" : item.getLastName()) + " " + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
            }
            cardName = ValueUtils.getIDTypeStr(cardInfo.getCardType());
            cardNo = cardInfo.getCard();
            holder.setGone(R.id.tv_card, true);
        }

        holder.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "暂无" : name);
        holder.setText(R.id.tv_card, cardName + " " + cardNo);
        holder.setGone(R.id.tv_tip, !TextUtils.isEmpty(item.getTip()));
        holder.setText(R.id.tv_tip, TextUtils.isEmpty(item.getTip()) ? "" : item.getTip());
        // The checkbox is the inverse of the tip: a passenger who still needs document details
        // cannot show a check mark.
        holder.setGone(R.id.iv_check, TextUtils.isEmpty(item.getTip()));
        if (item.isSelect()) {
            holder.setImageResource(R.id.iv_check, R.drawable.icon_check_select);
        } else {
            holder.setImageResource(R.id.iv_check, R.drawable.icon_check_normal);
        }
        // The delete, row and arrow clicks go to the owner through the adapter's child click
        // listener.
        holder.addOnClickListener(R.id.fl_delete);
        holder.addOnClickListener(R.id.cl_content);
        holder.addOnClickListener(R.id.fl_arrow);
    }

    @Deprecated
    public static PassengerListModel.CardListBean getCardInfo(PassengerListModel passengerModel, boolean isAdult) {
        List<PassengerListModel.CardListBean> cardList = passengerModel.getCardList();
        PassengerListModel.CardListBean cardInfo = new PassengerListModel.CardListBean();
        // When CollectionUtils.isEmpty holds for the list, this falls back to the passenger's own type and number,
        // filtered by the same age rules as the list branch.
        if (CollectionUtils.isEmpty(cardList)) {
            //证件列表为空时 使用默认证件
            //成人只取身份证或护照
            //儿童和婴儿则 剔除港澳通行证 台湾通行证
            if (isAdult) {
                if (TextUtils.equals(passengerModel.getCardType(), Constans.IDType.IDCARD.getType())
                        || TextUtils.equals(passengerModel.getCardType(), Constans.IDType.PASSPORT.getType())) {
                    cardInfo.setCardType(passengerModel.getCardType());
                    cardInfo.setCard(passengerModel.getIdcard());
                }
            } else {
                if (!TextUtils.equals(passengerModel.getCardType(), Constans.IDType.HK_MACAU_PERMIT.getType())
                        && !TextUtils.equals(passengerModel.getCardType(), Constans.IDType.TAIWAN_PERMIT.getType())) {
                    cardInfo.setCardType(passengerModel.getCardType());
                    cardInfo.setCard(passengerModel.getIdcard());
                }
            }
        } else {
            //有可选证件的情况下
            if (isAdult) {
                //成人优先取身份证 没有则取护照
                for (PassengerListModel.CardListBean cardListBean : cardList) {
                    if (TextUtils.equals(cardListBean.getCardType(), Constans.IDType.PASSPORT.getType())) {
                        cardInfo.setCardType(cardListBean.getCardType());
                        cardInfo.setCard(cardListBean.getCard());
                    }
                    if (TextUtils.equals(cardListBean.getCardType(), Constans.IDType.IDCARD.getType())) {
                        cardInfo.setCardType(cardListBean.getCardType());
                        cardInfo.setCard(cardListBean.getCard());
                        break;
                    }
                }
            } else {
                //儿童和婴儿则 剔除港澳通行证 台湾通行证
                for (PassengerListModel.CardListBean cardListBean : cardList) {
                    // A permit entry is skipped. The first entry of any other type wins, even if
                    // an ID card comes later.
                    if (TextUtils.equals(cardListBean.getCardType(), Constans.IDType.HK_MACAU_PERMIT.getType())
                            || TextUtils.equals(cardListBean.getCardType(), Constans.IDType.TAIWAN_PERMIT.getType())) {
                        continue;
                    }
                    cardInfo.setCardType(cardListBean.getCardType());
                    cardInfo.setCard(cardListBean.getCard());
                    break;
                }
            }
        }
        return cardInfo;
    }

    /**
     * Returns the first card not marked hidden, as the same instance held in the list. Falls back
     * to the passenger's own type and number only when CollectionUtils.isNotEmpty fails for the list and both values
     * are non-empty. In every other case, including a list where all cards are hidden, it returns
     * a new bean with no type.
     */
    public static PassengerListModel.CardListBean getCardInfoV2(PassengerListModel passengerModel) {
        List<PassengerListModel.CardListBean> cardList = passengerModel.getCardList();
        // The new bean is what comes back when every card in a non-empty list is hidden, or when
        // the passenger's own type or number is empty.
        PassengerListModel.CardListBean cardInfo = new PassengerListModel.CardListBean();
        if (CollectionUtils.isNotEmpty(cardList)) {
            for (PassengerListModel.CardListBean cardBean : cardList) {
                if (!cardBean.isHide()) {
                    cardInfo = cardBean;
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(passengerModel.getCardType())
                && !TextUtils.isEmpty(passengerModel.getIdcard())) {
            cardInfo.setCardType(passengerModel.getCardType());
            cardInfo.setCard(passengerModel.getIdcard());
            // The hidden flag is set to false explicitly, so the fallback bean passes the same
            // not-hidden test that list cards are held to.
            cardInfo.setHide(false);
        }
        return cardInfo;
    }

}
