/*
 * Drives an indexed list in which each content entry is a group of cities laid out as its own
 * grid. The indexablerv library hands each InternationCityModel to onBindContentViewHolder. That
 * method builds a four-column nested RecyclerView backed by an InternationCityAdapter over the
 * group's city list. A tap on any nested city reaches the listener set through setCallBackListener
 * as the tapped CityModel.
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

public class InternationInnerAllCityAdapter extends IndexableAdapter<InternationCityModel> {

    private Context mContext;
    private LayoutInflater mInflater;
    private GridRecyclerViewDecoration mDecoration;
    private ICallBackListener mListener;

    /**
     * The one decoration passed in here is shared by every nested grid this adapter binds.
     */
    public InternationInnerAllCityAdapter(Context mContext, GridRecyclerViewDecoration decoration) {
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
        View view = mInflater.inflate (R.layout.item_city_picker_first, parent, false);
        return new ContentVH (view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate (R.layout.item_city_picker_head, parent, false);
        return new IndexVH (view);
    }

    public void setCallBackListener(ICallBackListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, InternationCityModel entity) {
        ContentVH vh = (ContentVH) holder;
        // The content layout's own title is always hidden here; group titles come from the
        // separate title rows.
        vh.tv_title.setVisibility (View.GONE);
        // Each bind installs a fresh vertical grid manager with 4 columns, so a group of 10 cities
        // fills rows of 4, 4 and 2.
        vh.rv_item.setLayoutManager (new GridLayoutManager (mContext, 4, LinearLayoutManager.VERTICAL,false));
        // Removing before adding keeps exactly one copy on a recycled nested list. Without it,
        // each rebind would add the decoration again and the spacing would grow.
        vh.rv_item.removeItemDecoration (mDecoration);
        vh.rv_item.addItemDecoration (mDecoration);
        // A new inner adapter and click handler are created on every bind, replacing whatever a
        // recycled holder had before.
        BaseQuickAdapter<CityModel, BaseViewHolder> adapter = new InternationCityAdapter ();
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
