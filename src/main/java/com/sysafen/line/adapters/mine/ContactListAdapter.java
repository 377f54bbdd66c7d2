/*
 * Renders one saved contact per row: the name, the phone with "+" and its dialing code, the email
 * or a placeholder, and a default label shown only when isDefault is 1.
 */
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
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, "+" + item.getPhoneCode() + " " + item.getPhone())
                .setText(R.id.tv_email, TextUtils.isEmpty(item.getMail()) ? "未添加邮箱" : item.getMail());

        helper.setGone(R.id.tv_default, item.getIsDefault() == 1);
        // Registers the delete and content areas as child views, so their taps reach the host
        // through the item child click listener rather than the item click listener.
        helper.addOnClickListener(R.id.fl_delete);
        helper.addOnClickListener(R.id.cl_content);
    }
}
