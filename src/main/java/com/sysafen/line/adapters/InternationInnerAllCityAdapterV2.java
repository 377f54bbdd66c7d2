/*
 * Drives an indexed list whose content entries are groups of cities, each shown as its own nested
 * grid, using the v2 head and content layouts. For each InternationCityModel the library hands
 * over, onBindContentViewHolder sets up a four-column RecyclerView backed by an
 * InternationCityAdapterV2. That inner adapter also shows an icon for cities flagged by
 * isLocation. A tap on a nested city goes to the ICallBackListener as that CityModel.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.InternationCityModel;
import com.sysafen.line.utils.GridRecyclerViewDecoration;

import me.yokeyword.indexablerv.IndexableAdapter;

public class InternationInnerAllCityAdapterV2 extends IndexableAdapter<InternationCityModel> {

    private Context mContext;
    private LayoutInflater mInflater;
    private GridRecyclerViewDecoration mDecoration;
    private ICallBackListener mListener;

    /**
     * Every nested grid bound by this adapter shares the decoration passed in here.
     */
    public InternationInnerAllCityAdapterV2(Context mContext, GridRecyclerViewDecoration decoration) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from (mContext);
        this.mDecoration = decoration;
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String title) {
        IndexVH vh = (IndexVH) holder;
        vh.tv_title.setText (title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate (R.layout.item_city_picker_first_v2, parent, false);
        return new ContentVH (view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate (R.layout.item_city_picker_head_v2, parent, false);
        return new IndexVH (view);
    }

    public void setCallBackListener(ICallBackListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, InternationCityModel entity) {
        ContentVH vh = (ContentVH) holder;
        // The title inside the content layout is always hidden; the index title rows label each
        // group instead.
        vh.tv_title.setVisibility (View.GONE);
        // A fresh vertical grid manager with 4 columns is set on each bind, so a group of 6 cities
        // shows one row of 4 and one row of 2.
        vh.rv_item.setLayoutManager (new GridLayoutManager (mContext, 4, LinearLayoutManager.VERTICAL,false));
        // Removing first means a recycled nested list never holds the shared decoration twice;
        // without it, repeated binds would keep adding offsets.
        vh.rv_item.removeItemDecoration (mDecoration);
        vh.rv_item.addItemDecoration (mDecoration);
        // A new inner adapter and click handler are made on every bind, so a recycled holder never
        // keeps the previous group's data or handler.
        BaseQuickAdapter<CityModel, BaseViewHolder> adapter = new InternationCityAdapterV2 ();
        vh.rv_item.setAdapter (adapter);
        adapter.setNewData (entity.getCityList());
        adapter.setOnItemClickListener (new BaseQuickAdapter.OnItemClickListener () {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityModel bean = (CityModel) adapter.getItem (position);
                // When no listener has been set, taps on cities are ignored.
                if (mListener != null) {
                    mListener.clickCity (bean);
                }
            }
        });
    }

    public interface ICallBackListener {
        void clickCity(CityModel cityBean);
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
        RecyclerView rv_item;
        public ContentVH(View itemView) {
            super (itemView);
            tv_title = (TextView) itemView.findViewById (R.id.tv_title);
            rv_item = itemView.findViewById (R.id.rv_item);
        }
    }
}
