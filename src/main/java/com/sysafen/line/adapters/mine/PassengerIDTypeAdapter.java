/*
 * Renders one editable identity document row in a passenger form, with the card name, a number
 * field, an optional validity date and a delete icon. Binding decides from the card type whether
 * the date row appears and records that choice on the model. Each edit of the number is written
 * back, trimmed, into the bound model. Taps on the delete icon and the date row go to the host as
 * child clicks.
 */
package com.sysafen.line.adapters.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.model.mine.PassengerIDTypeModel;

public class PassengerIDTypeAdapter extends BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder> {
    public PassengerIDTypeAdapter() {
        super(R.layout.item_passengers_add_type);
    }

    @Override
    public void convert(BaseViewHolder helper, PassengerIDTypeModel item) {
        helper.setText(R.id.tv_card_name, item.getName());

        boolean showValidDate;

        String cardType = item.getCardType();
        // Every card type except the ID card shows the validity date
        showValidDate = TextUtils.equals(cardType, Constans.IDType.IDCARD.getType()) ? false : true;
        // A type that matches neither branch keeps the value from the line above.
        if (TextUtils.equals(cardType, Constans.IDType.IDCARD.getType())) {
            showValidDate = false;
        } else if (TextUtils.equals(cardType, Constans.IDType.PASSPORT.getType())
                || TextUtils.equals(cardType, Constans.IDType.HK_MACAU_PERMIT.getType())
                || TextUtils.equals(cardType, Constans.IDType.TAIWAN_PERMIT.getType())
                || TextUtils.equals(cardType, Constans.IDType.HOMETOWN.getType())
                || TextUtils.equals(cardType, Constans.IDType.TAIWAN.getType())
                || TextUtils.equals(cardType, Constans.IDType.HK_MACAU.getType())
        ) {
            showValidDate = true;
        }
        // Stored on the model so that code reading the data later can tell whether a validity date
        // applies without repeating this check.
        item.setShowValidDate(showValidDate);
        helper.setGone(R.id.ll_date, showValidDate);
        // With a single row the delete icon is gone, so the last document cannot be removed from
        // this list.
        helper.setGone(R.id.iv_delete, getData().size() > 1);

        String validTime = item.getValidTime();
        if (!TextUtils.isEmpty(validTime)) {
            helper.setText(R.id.tv_date, validTime);
        } else {
            helper.setText(R.id.tv_date, "");
        }
        EditText etIDNum = helper.getView(R.id.et_number);
        // A recycled EditText still carries, in its tag, the watcher of the row it showed before.
        // Removing that watcher first stops the setText below from writing this card number into
        // the earlier model.
        if (etIDNum.getTag() instanceof TextWatcher) {
            etIDNum.removeTextChangedListener((TextWatcher) etIDNum.getTag());
        }
        etIDNum.setText(item.getCard());
        // Attached only after setText, so filling the field does not itself fire afterTextChanged.
        // The tag keeps the watcher so the next bind can remove it.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setCard(s.toString().trim());
            }
        };
        etIDNum.addTextChangedListener(watcher);
        etIDNum.setTag(watcher);

        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.ll_date);
    }
}
