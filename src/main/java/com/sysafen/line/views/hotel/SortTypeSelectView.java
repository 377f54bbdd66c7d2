/*
 * A FrameLayout list lets the user choose how hotels are sorted, from six fixed choices that each
 * carry one of the SORT_ constants. Tapping a row selects it alone, records its code and label in
 * mSortType and mSortTypeStr, and reports them at once through onSortType; confirm reports the
 * same pair again. Reset and setSortType go through setSelect, which marks the row whose code
 * matches and updates the fields without notifying the listener.
 */
package com.sysafen.line.views.hotel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店排序方式选择
 */
public class SortTypeSelectView extends FrameLayout implements View.OnClickListener{

    /**
     * These sort codes are sent to onSortType, and each row's code is read back from its
     * CustomModel with getImgRes.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_DISTANCE_UP = 1;
    public static final int SORT_DISTANCE_DOWN = 2;
    public static final int SORT_PRICE_UP = 3;
    public static final int SORT_PRICE_DOWN = 4;
    public static final int SORT_SCORE = 10;

    private BaseQuickAdapter mAdapter;
    private ICallBackListener mListener;
    /**
     * The current code and label, which confirm reports. They hold the default choice from the
     * start, even before any row is marked.
     */
    private int mSortType = SORT_DEFAULT;
    private String mSortTypeStr = "智能排序";

    public SortTypeSelectView(Context context) {
        this(context,null);
    }

    public SortTypeSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SortTypeSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_hotel_sort_type_select, null);
        LinearLayout ll_content = contentView.findViewById(R.id.ll_content);
        ll_content.setOnClickListener(this);

        List<CustomModel> dataList = new ArrayList<>();
        // Each row pairs its label with a SORT_ code; the click handler and setSelect match rows
        // by comparing getImgRes with these codes.
        dataList.add(new CustomModel("智能排序",SORT_DEFAULT));
        dataList.add(new CustomModel("直线距离 近→远",SORT_DISTANCE_UP));
        dataList.add(new CustomModel("直线距离 远→近",SORT_DISTANCE_DOWN));
        dataList.add(new CustomModel("低价优先",SORT_PRICE_UP));
        dataList.add(new CustomModel("高价优先",SORT_PRICE_DOWN));
        dataList.add(new CustomModel("欢迎度排序",SORT_SCORE));

        //初始化列表数据
        RecyclerView rv_list = contentView.findViewById(R.id.rv_list);
        LinearLayoutManager ll = new LinearLayoutManager(getContext());
        rv_list.setLayoutManager(ll);
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_hotel_sort_type) {

            @Override
            protected void convert(BaseViewHolder helper, CustomModel item) {
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getTitle());

                // The selected row gets blue text and the checked icon; the others get normal text
                // and the unchecked icon.
                if(item.isSelect()) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_main_blue_2));
                    helper.setBackgroundRes(R.id.iv_select,R.drawable.icon_check_select);
                } else {
                    tv_content.setTextColor(getResources().getColor(R.color.color_text));
                    helper.setBackgroundRes(R.id.iv_select,R.drawable.icon_check_normal);
                }
            }
        };
        rv_list.setAdapter(mAdapter);
        mAdapter.setNewData(dataList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel model = (CustomModel) adapter.getItem(position);
                List<CustomModel> datalist = adapter.getData();
                // Single choice: all rows are cleared before the tapped one is marked.
                for (CustomModel cur : datalist) {
                    cur.setSelect(false);
                }
                model.setSelect(true);
                mSortType = model.getImgRes();
                mSortTypeStr = model.getTitle();
                adapter.notifyDataSetChanged();

                // Picking a row reports at once, without waiting for confirm.
                if(mListener != null) {
                    mListener.onSortType(mSortType,mSortTypeStr);
                }
            }
        });

        Button btn_reset = contentView.findViewById(R.id.btn_reset);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);
        View view_bg = contentView.findViewById(R.id.view_bg);
        btn_reset.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        view_bg.setOnClickListener(this);

        this.addView(contentView);
    }

    private void setSelect(int sortType) {
        // Marks each row whose code equals sortType and takes its title as mSortTypeStr. Example:
        // SORT_PRICE_UP marks 低价优先 and sets the label to it. A code that matches no row leaves
        // every row unmarked, while mSortType still takes the new value and mSortTypeStr keeps its
        // last text.
        mSortType = sortType;
        List<CustomModel> datalist = mAdapter.getData();
        for (CustomModel cur : datalist) {
            cur.setSelect(false);
            if(sortType == cur.getImgRes()) {
                cur.setSelect(true);
                mSortTypeStr = cur.getTitle();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_bg:
                if(mListener != null) {
                    mListener.onClose();
                }
                break;
            case R.id.btn_confirm:
                if(mListener != null) {
                    mListener.onSortType(mSortType,mSortTypeStr);
                }
                break;
            case R.id.btn_reset:
                // Reset only moves the mark and the fields back to the default; the listener is
                // not told until confirm is pressed.
                setSelect(SORT_DEFAULT);
                break;
        }
    }

    public void setListener(ICallBackListener listener) {
        mListener = listener;
    }

    public void setSortType(int type) {
        // Sets the shown choice from outside without calling the listener.
        setSelect(type);
    }

    /**
     * The host gets onClose for a background tap, and onSortType with the code and label on a row
     * tap or on confirm.
     */
    public interface ICallBackListener {
        void onClose();
        void onSortType(int sortType,String sortTypeStr);
    }
}
