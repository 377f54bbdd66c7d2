/*
 * Shows CountryModel entries in a letter-indexed list. The indexable-list library asks for title
 * holders for index headers and content holders for countries. Binding puts each country's name
 * into the row, along with its tel value after a leading plus sign.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.model.CountryModel;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CountryPickerAdapter extends IndexableAdapter<CountryModel> {
    private LayoutInflater mInflater;

    public CountryPickerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast relies on onCreateTitleViewHolder building only IndexVH in this adapter.
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_country_picker, parent, false);
        return new ContentVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // The header reuses item_index_contact, the same layout and tv_index view that
        // ContactAdapter uses for its headers.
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

    public class ContentVH extends RecyclerView.ViewHolder {
        TextView tv_content;
        TextView tvName;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CountryModel entity) {
        ContentVH contentVH = (ContentVH) holder;
        contentVH.tvName.setText(entity.getName());
        // The plus sign is prefixed as text, so a tel value of 44 shows as "+44", and a value that
        // already begins with + would show two.
        contentVH.tv_content.setText("+" + entity.getTel());
    }
}
