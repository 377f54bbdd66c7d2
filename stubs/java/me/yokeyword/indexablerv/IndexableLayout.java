// Stand-in for IndexableRecyclerView 1.3.0 (me.yokeyword.indexablerv.IndexableLayout), which no
// registry here serves: a RecyclerView showing the header adapters' rows, then the adapter's items
// grouped under a title row per index letter (A-Z by pinyin, then "#"), with an IndexBar at the side.
// mIndexBar keeps the library's name: the app reads it by reflection.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike the library's IndexableLayout, no sticky group title floats over the top of the list
 * here.
 */
public class IndexableLayout extends FrameLayout {
    /** Within a letter group: items by the pinyin of their first character (stable). */
    public static final int MODE_FAST = 0;
    /** Within a letter group: items by their whole pinyin. */
    public static final int MODE_ALL_LETTERS = 1;
    /** Within a letter group: items in the order given. */
    public static final int MODE_NONE = 2;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView mRecycler;
    private final IndexBar mIndexBar;
    private TextView mOverlay;
    private IndexableAdapter mAdapter;
    private final List<IndexableHeaderAdapter> mHeaderAdapters = new ArrayList<>();
    private int mCompareMode = MODE_FAST;
    private final List<Row> mRows = new ArrayList<>();
    private final RealAdapter mRealAdapter = new RealAdapter();

    private static final class Row {
        final int type;
        final String title;
        final Object item;
        final int originalPosition;
        final IndexableHeaderAdapter header;

        Row(int type, String title, Object item, int originalPosition, IndexableHeaderAdapter header) {
            this.type = type;
            this.title = title;
            this.item = item;
            this.originalPosition = originalPosition;
            this.header = header;
        }
    }

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecycler, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        int barWidth = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(mIndexBar, new LayoutParams(barWidth, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        mIndexBar.setOnIndexTouchListener((index, row, released) -> {
            RecyclerView.LayoutManager lm = mRecycler.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                ((LinearLayoutManager) lm).scrollToPositionWithOffset(row, 0);
            }
            if (mOverlay != null) {
                mOverlay.setText(index);
                mOverlay.setVisibility(released ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecycler.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mAdapter != null) {
            mAdapter.setOnChanged(null);
        }
        mAdapter = adapter;
        adapter.setOnChanged(this::rebuild);
        mRecycler.setAdapter(mRealAdapter);
        rebuild();
    }

    /** The latest header added is shown first. */
    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> adapter) {
        mHeaderAdapters.add(0, adapter);
        rebuild();
    }

    public void setCompareMode(int mode) {
        mCompareMode = mode;
        rebuild();
    }

    /** While the index bar is touched, its entry is shown large in the middle. */
    public void setOverlayStyle_Center() {
        if (mOverlay != null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        mOverlay = new TextView(getContext());
        mOverlay.setBackgroundColor(0x99000000);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(36);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setVisibility(View.GONE);
        addView(mOverlay, new LayoutParams((int) (80 * density), (int) (80 * density), Gravity.CENTER));
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        mRows.clear();
        LinkedHashMap<String, Integer> mapping = new LinkedHashMap<>();
        for (IndexableHeaderAdapter header : mHeaderAdapters) {
            mapping.put(header.mIndex, mRows.size());
            if (header.mIndexTitle != null) {
                mRows.add(new Row(TYPE_TITLE, header.mIndexTitle, null, -1, null));
            }
            for (Object item : header.mDatas) {
                mRows.add(new Row(header.getItemViewType(), null, item, -1, header));
            }
        }
        if (mAdapter != null) {
            TreeMap<String, List<Object[]>> groups = new TreeMap<>((a, b) ->
                    a.equals(b) ? 0 : PinyinUtil.OTHER.equals(a) ? 1 : PinyinUtil.OTHER.equals(b) ? -1 : a.compareTo(b));
            List<IndexableEntity> items = mAdapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity item = items.get(i);
                String field = item.getFieldIndexBy();
                String pinyin = PinyinUtil.pinyin(field);
                item.setFieldIndexBy(field);
                item.setFieldPinyinIndexBy(pinyin);
                String letter = PinyinUtil.indexLetter(pinyin);
                String key = mCompareMode == MODE_FAST ? PinyinUtil.pinyin(field == null || field.isEmpty() ? "" : field.substring(0, 1)) : pinyin;
                groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(new Object[]{key, i, item});
            }
            for (Map.Entry<String, List<Object[]>> group : groups.entrySet()) {
                List<Object[]> entries = group.getValue();
                if (mCompareMode != MODE_NONE) {
                    entries.sort((a, b) -> ((String) a[0]).compareTo((String) b[0]));
                }
                mapping.put(group.getKey(), mRows.size());
                mRows.add(new Row(TYPE_TITLE, group.getKey(), null, -1, null));
                for (Object[] e : entries) {
                    mRows.add(new Row(TYPE_CONTENT, null, e[2], (Integer) e[1], null));
                }
            }
        }
        mIndexBar.setIndexes(new ArrayList<>(mapping.keySet()), new HashMap<>(mapping));
        mRealAdapter.notifyDataSetChanged();
    }

    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return mAdapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter header : mHeaderAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no header adapter for view type " + viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Row row = mRows.get(position);
            if (row.type == TYPE_TITLE) {
                mAdapter.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(v -> {
                    if (mAdapter.getTitleClickListener() != null) {
                        mAdapter.getTitleClickListener().onItemClick(v, holder.getAdapterPosition(), row.title);
                    }
                });
            } else if (row.type == TYPE_CONTENT) {
                mAdapter.onBindContentViewHolder(holder, (IndexableEntity) row.item);
                holder.itemView.setOnClickListener(v -> {
                    if (mAdapter.getContentClickListener() != null) {
                        mAdapter.getContentClickListener().onItemClick(v, row.originalPosition, holder.getAdapterPosition(), row.item);
                    }
                });
            } else {
                row.header.onBindContentViewHolder(holder, row.item);
            }
        }
    }
}
