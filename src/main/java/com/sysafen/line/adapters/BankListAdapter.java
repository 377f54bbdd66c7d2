/*
 * Shows banks in a letter-indexed list. The indexable-list library asks this adapter for header
 * holders, which are bound with the index title, and for content holders, which are each bound
 * with one BankLetterModel. That model's bank list fills a nested vertical RecyclerView. A tap on
 * a bank in a nested list goes to the ICallBackListener set through setCallBackListener, if one is
 * set at tap time.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.BankLetterModel;
import com.sysafen.line.model.BankModel;

import me.yokeyword.indexablerv.IndexableAdapter;

public class BankListAdapter extends IndexableAdapter<BankLetterModel> {
    private LayoutInflater mInflater;
    /**
     * This is read when a bank is tapped, not when rows are bound, so a listener set after binding
     * still receives taps; while it is null, taps are ignored.
     */
    private ICallBackListener mListener;
    private Context mContext;

    public BankListAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast relies on title holders coming only from onCreateTitleViewHolder, which builds
        // IndexVH.
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv_title.setText(indexTitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_bank_list, parent, false);
        return new ContentVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_bank_list_head, parent, false);
        return new IndexVH(view);
    }

    public void setCallBackListener(ICallBackListener listener){
        this.mListener=listener;
    }

    public class IndexVH extends RecyclerView.ViewHolder {
        TextView tv_title;

        public IndexVH(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    public class ContentVH extends RecyclerView.ViewHolder {
        RecyclerView rv_item;

        public ContentVH(View itemView) {
            super(itemView);
            rv_item = itemView.findViewById(R.id.rv_item);
        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, BankLetterModel entity) {
        ContentVH contentVH = (ContentVH) holder;
        // Every bind gives the nested list a new layout manager and a new adapter, so a recycled
        // holder drops whatever bank list it showed before.
        contentVH.rv_item.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<BankModel, BaseViewHolder> contentAdapter = new BaseQuickAdapter<BankModel, BaseViewHolder>(R.layout.item_bank_list_content) {
            @Override
            public void convert(BaseViewHolder helper, BankModel item) {
                helper.setText(R.id.tv_content,item.getName());
            }
        };
        contentVH.rv_item.setAdapter(contentAdapter);
        contentAdapter.setNewData(entity.getBankList());
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up in the nested adapter that was tapped, so it is the bank
                // at the tapped position within that letter group.
                BankModel bank =(BankModel) adapter.getItem(position);
                if(mListener!=null){
                    mListener.clickBank(bank);
                }
            }
        });
    }

    public interface ICallBackListener{
        void clickBank(BankModel bank);
    }
}
