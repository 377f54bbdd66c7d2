/*
 * Feeds an indexed city list built with the indexablerv library. The library supplies the index
 * titles and the CityModel entries; this adapter inflates a header layout for each title and a
 * content layout for each city, then fills in their text. A city row shows its name and, in a
 * second view, its code followed by the country.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.model.CityModel;

import me.yokeyword.indexablerv.IndexableAdapter;

public class InternationAllCityAdapter extends IndexableAdapter<CityModel> {

    private Context mContext;
    private LayoutInflater mInflater;

    public InternationAllCityAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from (mContext);

    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String title) {
        // The cast holds because onCreateTitleViewHolder always returns an IndexVH. Content
        // holders likewise always come from onCreateContentViewHolder as ContentVH.
        IndexVH vh = (IndexVH) holder;
        vh.tv_title.setText (title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate (R.layout.item_city_picker_third, parent, false);
        return new ContentVH (view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate (R.layout.item_city_picker_head, parent, false);
        return new IndexVH (view);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityModel entity) {
        ContentVH vh = (ContentVH) holder;
        // A null or empty country becomes "", so a city with code "C" and no country shows "C\t\t"
        // as its second line.
        String country = TextUtils.isEmpty (entity.getCountry()) ? "" : entity.getCountry();
        vh.tv_title.setText (entity.getCityName ());
        vh.tv_content.setText (entity.getCityCode () +"\t\t"+ country);
    }

    public class IndexVH extends RecyclerView.ViewHolder {
        TextView tv_title;

        public IndexVH(View itemView) {
            super (itemView);
            tv_title = (TextView) itemView.findViewById (R.id.tv_title);
        }
    }

    public class ContentVH extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_content;

        public ContentVH(View itemView) {
            super (itemView);
            tv_title = (TextView) itemView.findViewById (R.id.tv_title);
            tv_content = itemView.findViewById (R.id.tv_content);
        }
    }

}
