/*
 * Builds an indexed city list for IndexableAdapter. Each index group gets a header row showing the
 * index string and a content row that lays the group's cities out in a nested four-column grid.
 * Each content bind creates a fresh InternationCityMultiSelectAdapter for that grid, hands it this
 * adapter's current checked set, and forwards taps on a grid cell to the registered
 * ICallBackListener as a CityModel. Replacing the checked set rebinds every row so the grids see
 * the new selection.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.InternationCityModel;
import com.sysafen.line.utils.GridRecyclerViewDecoration;

import java.util.HashSet;
import java.util.Set;

import me.yokeyword.indexablerv.IndexableAdapter;

public class InternationInnerAllCityMultiSelectAdapter extends IndexableAdapter<InternationCityModel> {
    private LayoutInflater mInflater;
    private Context mContext;

    private ICallBackListener mListener;
    /**
     * One decoration instance is reused by the grid of every content row.
     */
    private GridRecyclerViewDecoration mDecoration;
    /**
     * This is the set handed to each nested grid adapter. It starts empty, so rows bound before
     * setCheckedSet still get a non-null set.
     */
    private Set<String> mCheckedSet = new HashSet<>();

    public InternationInnerAllCityMultiSelectAdapter(Context context, GridRecyclerViewDecoration decoration) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDecoration = decoration;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup viewGroup) {
        View itemView = mInflater.inflate(R.layout.item_city_picker_head_v2, viewGroup, false);
        return new IndexVH(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup viewGroup) {
        View itemView = mInflater.inflate(R.layout.item_city_picker_first_v2, viewGroup, false);
        return new ContentVH(itemView);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder viewHolder, String s) {
        IndexVH indexVH = (IndexVH) viewHolder;
        indexVH.tv_title.setText(s);
    }

    public void setCallBackListener(ICallBackListener listener) {
        this.mListener = listener;
    }

    public void setCheckedSet(Set<String> checkedSet) {
        // A null argument becomes an empty set, so the nested adapters never receive null.
        if (checkedSet == null) {
            checkedSet = new HashSet();
        }
        this.mCheckedSet = checkedSet;
        // Rebinds all rows, which creates new nested adapters that carry the new set.
        notifyDataSetChanged();
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, final InternationCityModel cityModel) {
        ContentVH contentHolder = (ContentVH) viewHolder;
        // The content layout's title text is not used here, so it is hidden.
        contentHolder.tv_title.setVisibility(View.GONE);
        contentHolder.rv_item.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        // Removing before adding stops a recycled holder from collecting the same decoration again
        // on every bind, which would apply it repeatedly.
        contentHolder.rv_item.removeItemDecoration(mDecoration);
        contentHolder.rv_item.addItemDecoration(mDecoration);

        // A new grid adapter is created on every bind, so each row's grid shows only the city list
        // of the model being bound.
        InternationCityMultiSelectAdapter adapter = new InternationCityMultiSelectAdapter();
        adapter.setCheckedSet(mCheckedSet);
        contentHolder.rv_item.setAdapter(adapter);
        adapter.setNewData(cityModel.getCityList());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item comes from the nested grid adapter, not this one, and is cast
                // to CityModel. With no listener registered, the tap is ignored.
                CityModel model = (CityModel) adapter
                        .getItem(position);
                if (mListener != null) {
                    mListener.clickCity(model);
                }
            }
        });
    }

    public class ContentVH extends RecyclerView.ViewHolder {
        TextView tv_title;
        RecyclerView rv_item;

        public ContentVH(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            rv_item = view.findViewById(R.id.rv_item);
        }
    }

    public class IndexVH extends RecyclerView.ViewHolder {
        TextView tv_title;

        public IndexVH(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }


    public interface ICallBackListener {
        void clickCity(CityModel cityModel);
    }
}
