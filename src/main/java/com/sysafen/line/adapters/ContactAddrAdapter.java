/*
 * Lists contact addresses in one RecyclerView with two row kinds, chosen by each entity's type.
 * Type 1 gives an empty title row, and type 2 gives a swipeable row showing name, phone and
 * address. Content rows are registered with a ViewBinderHelper under the entity id, and the host
 * can persist that helper's state through saveStates and restoreStates with a Bundle. Taps on a
 * row's front and on its delete area go to the OnItemClickListener set through setListener.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.views.SwipeRevealLayout;
import com.sysafen.line.views.ViewBinderHelper;

import java.util.List;

public class ContactAddrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int TYPE_TITLE = 1;
    public final int TYPE_CONTENT = 2;
    private Context context;
    /**
     * The list is held by reference, not copied, so the caller's list and getDatas share it, and
     * changes show up once the adapter is notified.
     */
    private List<ContactAddrEntity> objects;
    private OnItemClickListener listener;
    private LayoutInflater layoutInflater;
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();

    public interface OnItemClickListener {
        void onItemClickListener(ContactAddrEntity contactAddr);
        void onItemDelListener(ContactAddrEntity contactAddr, int pos);
    }

    public ContactAddrAdapter(Context context, List<ContactAddrEntity> objects) {
        this.context = context;
        this.objects = objects;
        binderHelper.setOpenOnlyOne(true);
    }

    /**
     * The inflater is built lazily on first use from the constructor's context, then reused for
     * every row.
     */
    private LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        return layoutInflater;
    }

    public List<ContactAddrEntity> getDatas() {
        return objects;
    }

    @Override
    public int getItemCount() {
        return objects == null ? 0 : objects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an entity with type 2 yields TYPE_CONTENT, which onCreateViewHolder turns
        // into a ContactAddrHolder.
        ContactAddrEntity item = objects.get(position);
        if (item != null) {
            int type = item.getType();
            switch (type) {
                case 1:
                    return TYPE_TITLE;
                case 2:
                    return TYPE_CONTENT;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactAddrEntity item = objects.get(position);
        if (holder instanceof MyTripHeadHolder) {

        } else if (holder instanceof ContactAddrHolder) {
            // The swipe layout is registered under the entity id as a string, so id 42 gives key
            // "42". Rows are therefore told apart by id rather than by position, and entities that
            // share an id share one key.
            binderHelper.bind(((ContactAddrHolder) holder).swipeLayout, String.valueOf(item.getId()));
            ((ContactAddrHolder) holder).bindData(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new MyTripHeadHolder(getLayoutInflater().inflate(R.layout.view_head_title, parent, false));
        } else if (viewType == TYPE_CONTENT) {
            return new ContactAddrHolder(getLayoutInflater().inflate(R.layout.item_contact_addr, parent, false));
        }
        return null;
    }

    public class MyTripHeadHolder extends RecyclerView.ViewHolder {
        public MyTripHeadHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ContactAddrHolder extends RecyclerView.ViewHolder {
        private SwipeRevealLayout swipeLayout;
        private View frontLayout;
        private View deleteLayout;
        private TextView addrValue, name, numberValue;

        public ContactAddrHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            frontLayout = itemView.findViewById(R.id.front_layout);
            deleteLayout = itemView.findViewById(R.id.delete_layout);
            name = itemView.findViewById(R.id.name_value);
            numberValue = itemView.findViewById(R.id.number_value);
            addrValue = itemView.findViewById(R.id.addr_value);
        }

        /**
         * This runs on every bind and re-installs both click listeners, so they capture the entity
         * this recycled holder now shows rather than an earlier one.
         */
        public void bindData(final ContactAddrEntity contactAddrEntity) {
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is closed before the listener is called. The position is read at
                    // click time, so it reflects inserts or removals since the bind and can be
                    // RecyclerView.NO_POSITION if the holder is no longer bound.
                    swipeLayout.close(true);
                    if (listener != null) {
                        listener.onItemDelListener(contactAddrEntity,getAdapterPosition());
                    }
                }
            });
            frontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClickListener(contactAddrEntity);
                    }
                }
            });
            name.setText(contactAddrEntity.getContactName());
            numberValue.setText(contactAddrEntity.getContactPhone());
            addrValue.setText(contactAddrEntity.getAddress());
        }
    }


    /**
     * This hands the helper a Bundle previously filled by saveStates, so the two calls are used as
     * a pair.
     */
    public void restoreStates(Bundle savedStates) {
        binderHelper.restoreStates(savedStates);
    }

    public void saveStates(Bundle outState) {
        binderHelper.saveStates(outState);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
