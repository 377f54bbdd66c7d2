/*
 * Shows AirPortEntity records in a letter-indexed list. The indexable-list library requests title
 * holders for index headers and content holders for entries, and this adapter inflates a layout
 * for each and fills its text views.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.AirPortEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ContactAdapter extends IndexableAdapter<AirPortEntity> {
    private LayoutInflater mInflater;

    public ContactAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast relies on onCreateTitleViewHolder returning IndexVH; content binding relies on
        // ContentVH in the same way.
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        return new ContentVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // The header layout item_index_contact is shared with CountryPickerAdapter, which inflates
        // the same layout and reads the same tv_index view.
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    public class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * In onBindContentViewHolder, tvName receives the city name and tvMobile receives the city
     * code.
     */
    public class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMobile;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvMobile = (TextView) itemView.findViewById(R.id.tv_mobile);
        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AirPortEntity entity) {
        ContentVH contentVH = (ContentVH) holder;
        // Only the city name and code reach the row; this adapter shows no other field of the
        // entity.
        contentVH.tvName.setText(entity.getCityName());
        contentVH.tvMobile.setText(entity.getCityCode());
    }
}
