/*
 * Binds contact address entries into swipeable rows that show name, phone, and the address name
 * joined to the address. Each row's SwipeRevealLayout goes to one shared ViewBinderHelper, keyed
 * by the entity id. Taps on the delete and content areas are passed on as child clicks to the
 * listener the owning screen sets on the adapter.
 */
package com.sysafen.line.adapters.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.views.SwipeRevealLayout;
import com.sysafen.line.views.ViewBinderHelper;

public class AddressManagerAdapter extends BaseQuickAdapter<ContactAddrEntity, BaseViewHolder> {
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();

    public AddressManagerAdapter() {
        super(R.layout.item_address_manager);
        binderHelper.setOpenOnlyOne(true);
    }

    @Override
    public void convert(BaseViewHolder helper, ContactAddrEntity item) {
        // A null or empty address name becomes "", because concatenating null would print "null"
        // before the address.
        String addressName = TextUtils.isEmpty(item.getAddressName()) ? "" : item.getAddressName();
        helper.setText(R.id.tv_name, item.getContactName())
                .setText(R.id.tv_mobile, item.getContactPhone())
                .setText(R.id.tv_address, addressName + item.getAddress());
        SwipeRevealLayout swipe_layout = helper.getView(R.id.swipe_layout);
        binderHelper.bind(swipe_layout, String.valueOf(item.getId()));

        helper.addOnClickListener(R.id.fl_delete);
        helper.addOnClickListener(R.id.fl_content);
    }

}
