// Stand-in for IndexableRecyclerView 1.3.0 (me.yokeyword.indexablerv.IndexableAdapter), which no
// registry here serves: the items of an IndexableLayout and the views of their group titles and rows.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> mDatas = new ArrayList<>();
    private OnItemContentClickListener<T> mContentClickListener;
    private OnItemTitleClickListener mTitleClickListener;
    private Runnable mOnChanged;

    public interface OnItemContentClickListener<T> {
        /** originalPosition: the item's index in the list given to setDatas; currentPosition: its row. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return mDatas;
    }

    public void notifyDataSetChanged() {
        if (mOnChanged != null) {
            mOnChanged.run();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        mTitleClickListener = listener;
    }

    OnItemContentClickListener<T> getContentClickListener() {
        return mContentClickListener;
    }

    OnItemTitleClickListener getTitleClickListener() {
        return mTitleClickListener;
    }

    void setOnChanged(Runnable onChanged) {
        mOnChanged = onChanged;
    }
}
