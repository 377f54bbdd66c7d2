package com.sysafen.line.adapters.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.mine.ContactListModel;

public class ContactListAdapter extends BaseQuickAdapter<ContactListModel, BaseViewHolder> {
    public ContactListAdapter() {
        super(R.layout.item_contact_list);
    }

    @Override
    public void convert(BaseViewHolder helper, ContactListModel item) {
        // Prefixes the country code with "+", e.g. phone code 86 gives "+86 " followed by the
        // number.
        helper.setText(R.ViewIds.tv_name, item.getName())
                .setText(R.ViewIds.tv_mobile, "+" + item.getPhoneCode() + " " + item.getPhone())
                .setText(R.ViewIds.tv_email, TextUtils.isEmpty(item.getMail()) ? "未添加邮箱" : item.getMail());

        // Only an isDefault value of exactly 1 shows the default tag.
        helper.setGone(R.ViewIds.tv_default, item.getIsDefault() == 1);
        // Both taps reach the caller through the item-child click listener.
        helper.addOnClickListener(R.ViewIds.fl_delete);
        helper.addOnClickListener(R.ViewIds.cl_content);
    }
}
