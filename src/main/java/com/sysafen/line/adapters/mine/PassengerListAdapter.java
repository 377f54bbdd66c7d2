/*
 * Renders the passenger list, each row holding a nested list of that passenger's identity
 * documents. The mode passed to the constructor changes the row. Mode 1 hides view_1, view_2 and
 * every checkbox. Mode 3 shows view_1 and view_2, greys out disabled passengers, and gives a
 * checkbox to each document whose message lacks the six-month validity warning. Taps on delete,
 * content and arrow are child clicks for the host. A tap on a document goes to the select listener
 * with the passenger, the document and the nested adapter.
 */
package com.sysafen.line.adapters.mine;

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

import java.util.List;

public class PassengerListAdapter extends BaseQuickAdapter<PassengerListModel, BaseViewHolder> {

    private ISelectListener mListener;
    /**
     * Only 1 and 3 are handled; with any other value, the views and colours are left as the layout
     * and the defaults set in convert leave them.
     */
    private int mIntentType;

    public PassengerListAdapter(int intentType) {
        super(R.layout.item_passenger_list);
        this.mIntentType = intentType;
    }

    public void setSelectListener(ISelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, PassengerListModel item) {
        // Joins the plain name and the Latin name. Name "N", last name "L" and first name "F" give
        // "N\t\tL/F". An empty name gives "L/F", and an empty last name leaves "N\t\t".
        String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName() + "\t\t";

        name = TextUtils.isEmpty(item.getLastName()) ? name : name + item.getLastName() + "/" + item.getFirstName();

        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_mobile, "手机号" + "\t\t\t" + item.getPhone());

        helper.setGone(R.id.tv_valid_hint, !TextUtils.isEmpty(item.getTip()));
        helper.setText(R.id.tv_valid_hint, TextUtils.isEmpty(item.getTip()) ? "" : item.getTip());

        // Both colours are reset on every bind, because a recycled row may still be grey from a
        // disabled passenger.
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_text));
        helper.setTextColor(R.id.tv_mobile, mContext.getResources().getColor(R.color.color_text));

        if (mIntentType == 1) {
            helper.setGone(R.id.view_1, false);
            helper.setGone(R.id.view_2, false);
        } else if (mIntentType == 3) {
            helper.setGone(R.id.view_1, true);
            helper.setGone(R.id.view_2, true);
            if (item.isDisabled()) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_gray_text));
                helper.setTextColor(R.id.tv_mobile, mContext.getResources().getColor(R.color.color_gray_text));
            }

        }
        setIDAdapter(helper, item);
        helper.addOnClickListener(R.id.fl_delete);
        helper.addOnClickListener(R.id.cl_content);
        helper.addOnClickListener(R.id.fl_arrow);
    }

    /**
     * Builds a new nested adapter on every bind. It reads mIntentType and mListener from the outer
     * adapter, so both apply to every row.
     */
    private void setIDAdapter(BaseViewHolder helper, PassengerListModel passengerListModel) {
        RecyclerView rvList = helper.getView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<PassengerListModel.CardListBean, BaseViewHolder> adapter = new BaseQuickAdapter<PassengerListModel.CardListBean, BaseViewHolder>(R.layout.view_passenger_identity_list) {
            @Override
            public void convert(BaseViewHolder helper, PassengerListModel.CardListBean item) {
                helper.setText(R.id.tv_hint, item.getMsg());
                TextView textView = helper.getView(R.id.tv_title);
                textView.setText(ValueUtils.getIDTypeStr(item.getCardType()) + "\t\t\t" + item.getCard());
                textView.setTextColor(mContext.getResources().getColor(R.color.color_text));

                if (mIntentType == 3) {
                    boolean showCheck = showCheck(item);
                    // setVisible makes the checkbox invisible while keeping its space. The hint
                    // shows exactly when the checkbox does not, so a blocked document displays its
                    // message in place of a box.
                    helper.setVisible(R.id.fl_check, showCheck);
                    helper.setGone(R.id.tv_hint, !showCheck);

                    if (showCheck) {
                        if (item.isSelect()) {
                            helper.setBackgroundRes(R.id.iv_check, R.drawable.icon_check_select);
                        } else {
                            helper.setBackgroundRes(R.id.iv_check, R.drawable.icon_check_normal);
                        }
                    }

                } else if (mIntentType == 1) {
                    // In mode 1 the checkbox is removed with GONE, so it takes no space at all.
                    helper.setGone(R.id.fl_check, false);
                }

            }
        };
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adt, View view, int position) {
                // position counts only the documents left after hidden ones are filtered out
                // below, so it can differ from the index into getCardList.
                PassengerListModel.CardListBean item = (PassengerListModel.CardListBean) adt.getItem(position);
                if (mListener != null) {
                    mListener.onSelect(passengerListModel, item, adt);
                }
            }
        });

        // CollectionUtils.select builds a new list without the hidden documents, and the raw List
        // cast lets it pass to setNewData. A null or empty card list gives the nested adapter null
        // data.
        if (CollectionUtils.isEmpty(passengerListModel.getCardList())) {
            adapter.setNewData(null);
        } else {
            adapter.setNewData((List) CollectionUtils.select(passengerListModel.getCardList(), new CollectionUtils.Predicate<PassengerListModel.CardListBean>() {
                @Override
                public boolean evaluate(PassengerListModel.CardListBean contentBean) {
                    return !contentBean.isHide();
                }
            }));
        }
    }

    /**
     * Returns true when the message is empty or lacks the six-month validity phrase. For example,
     * a message containing "证件有效期需大于旅行结束6个月" returns false, and that document gets no checkbox.
     * Because it is static, callers can test a document by the same rule without an adapter
     * instance.
     */
    public static boolean showCheck(PassengerListModel.CardListBean cardListBean) {
        return TextUtils.isEmpty(cardListBean.getMsg()) || !cardListBean.getMsg().contains("证件有效期需大于旅行结束6个月");
    }

    public interface ISelectListener {
        void onSelect(PassengerListModel passengerListModel, PassengerListModel.CardListBean cardListBean, BaseQuickAdapter adt);
    }

}
