/*
 * Lets the user pick a bank from an alphabetically indexed list, with a grid of common banks as a
 * header and a text filter, and returns the choice to the caller as JSON. initView sets up the
 * IndexableLayout and adapter, then starts requestBankData. That method fetches the list from a
 * server config and falls back to the bundled bank.json asset when the request errors or returns
 * empty data. initBankData turns the letter-keyed JSON into mBankList, gives it to the adapter and
 * adds the hot-bank header. A tap in the list or in the header grid goes to selectBank, which sets
 * RESULT_OK with the model under the "bundle" extra and finishes.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.BankListAdapter;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.BankLetterModel;
import com.sysafen.line.model.BankModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ReadAssetsFileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BankListActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    private BankListAdapter mAdapter;
    /**
     * One decoration instance is shared by every header bind.
     */
    private GridRecyclerViewDecoration mDecoration = new GridRecyclerViewDecoration(4, 10, false);

    private String[] mLetter = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Fixed set of frequent banks shown in the header grid; filled in initBankData.
     */
    private List<BankModel> mHotList = new ArrayList<>();
    /**
     * The full letter-grouped list; searchContent filters from it and restores it when the query
     * is cleared.
     */
    private List<BankLetterModel> mBankList = new ArrayList<>();

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        // mAdapter is created in initView, so this must run after initView.
        mAdapter.setCallBackListener(new BankListAdapter.ICallBackListener() {
            @Override
            public void clickBank(final BankModel model) {
                selectBank(model);
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a query made only of spaces restores the full list.
                String content = s.toString().trim();
                searchContent(content);
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        KeyboardUtils.hideSoftInput(this);
        titleBarValue.setText("公务卡开户行");
        et_search.setHint("搜索开户行");
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        mAdapter = new BankListAdapter(this);
        indexableLayout.setAdapter(mAdapter);
        // The data arrives asynchronously; until it does, the adapter has no items.
        requestBankData();
    }

    @Override
    public void onClickListener(View view) {
        if (view.getId() == R.id.back_image_value) {
            finish();
        }
    }

    /**
     * 初始化数据
     */
    private void initBankData(String bankJson) {
        try {
            // Expects an object whose keys are the index titles, each mapping to an array of
            // objects with bankName and bankCode; for example,
            // {"A":[{"bankName":..,"bankCode":..}]} yields one BankLetterModel titled A holding
            // one bank.
            JSONObject allJsonObject = new JSONObject(bankJson);
            // Groups are added in the order the keys iterate; no sorting happens here.
            Iterator it = allJsonObject.keys();
            while (it.hasNext()) {
                BankLetterModel letterModel = new BankLetterModel();
                String key = (String) it.next();
                JSONArray valueArray = allJsonObject.getJSONArray(key);
                List<BankModel> bankList = new ArrayList<>();
                for (int i = 0; i < valueArray.length(); i++) {
                    // A non-object entry or a missing field throws JSONException and aborts the
                    // rest of the parse, including the hot list and the header; groups added
                    // before that point stay in mBankList but are never passed to the adapter.
                    JSONObject itemObject = (JSONObject) valueArray.get(i);
                    String bankName = itemObject.getString("bankName");
                    String bankCode = itemObject.getString("bankCode");
                    bankList.add(new BankModel(bankName, bankCode));
                }
                letterModel.setTitle(key);
                letterModel.setBankList(bankList);
                mBankList.add(letterModel);
            }
            //构建热门银行数据
            mHotList.add(new BankModel("中国工商银行", "628288", "工商银行"));
            mHotList.add(new BankModel("中国农业银行", "628268", "农业银行"));
            mHotList.add(new BankModel("中国银行", "628388", "中国银行"));
            mHotList.add(new BankModel("中国建设银行", "628366", "建设银行"));
            mHotList.add(new BankModel("交通银行", "628218", "交通银行"));
            mHotList.add(new BankModel("招商银行", "628290", "招商银行"));
            mHotList.add(new BankModel("中国邮政储蓄银行", "628310", "邮政银行"));
            mAdapter.setDatas(mBankList);
            // The header gets a single empty entry, so it creates exactly one row;
            // onBindContentViewHolder ignores that entity and draws the whole hot grid in it.
            List<String> suspensionTags = new ArrayList<>();
            suspensionTags.add("");
            indexableLayout.addHeaderAdapter(new HeaderAdapter("热", "热门银行", suspensionTags, mHotList, 2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 联网下载银行列表，失败时读取本地 bank.json
     */
    private void requestBankData() {
        try {
            // hideLoading is called from onComplete in the subscriber below.
            showLoading("加载中...");
            final Map<String, Object> classMap = new HashMap<>();
            // Asks the config endpoint for the option named app_bank_list.
            classMap.put("optionName", "app_bank_list");
            NetManager.getNet().requestConfig(classMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(final BaseApiEntity entity) {
                            super._onSuccess(entity);
                            // The payload's string form is parsed as the letter-keyed JSON that
                            // initBankData expects; an empty string falls back to the asset.
                            String bankJson = entity.getData().toString();
                            if (TextUtils.isEmpty(bankJson)) {
                                bankJson = ReadAssetsFileUtil.getJson(mContext, "bank.json");
                                initBankData(bankJson);
                            } else {
                                initBankData(bankJson);
                            }
                        }

                        @Override
                        public void _onError(final int what, final String message) {
                            super._onError(what, message);
                            // Any request error loads the bundled asset instead, so the list still
                            // fills without a network.
                            String bankJson = ReadAssetsFileUtil.getJson(mContext, "bank.json");
                            initBankData(bankJson);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 选择银行
     */
    private void selectBank(BankModel model) {
        Intent intent = new Intent();
        // The caller reads the model back as JSON from the "bundle" extra.
        intent.putExtra("bundle", GsonUtil.objectToString(model));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 搜索银行
     */
    public void searchContent(String content) {
        // An empty query puts the full grouped list back.
        if (TextUtils.isEmpty(content)) {
            mAdapter.setDatas(mBankList);
        } else {
            List<BankLetterModel> temp = new ArrayList<>();
            // Matches are collected into one group titled with the query itself; for example, a
            // query matching two banks in group A and one in group C yields one group containing
            // those three banks, in group order.
            BankLetterModel letterModel = new BankLetterModel();
            letterModel.setTitle(content);
            List<BankModel> bankList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(mBankList)) {
                for (BankLetterModel bankLetterModel : mBankList) {
                    if (CollectionUtils.isNotEmpty(bankLetterModel.getBankList())) {
                        for (BankModel model : bankLetterModel.getBankList()) {
                            // A plain case-sensitive substring match on the full name; the short
                            // name is not searched.
                            if (model.getName().contains(content)) {
                                bankList.add(model);
                            }
                        }
                    }
                }
            }
            letterModel.setBankList(bankList);
            // The group is added even when nothing matches, so the adapter receives a single empty
            // group.
            temp.add(letterModel);
            mAdapter.setDatas(temp);
        }

    }

    @Override
    public int setContentViewResId() {
        return R.layout.avtivity_bank_list;
    }

    /**
     * Header section of the indexable list that draws a fixed list of banks as a four-column grid
     * inside its single row; the index letter, title and view type come from the constructor.
     */
    public class HeaderAdapter extends IndexableHeaderAdapter {
        private int itemType;
        private List<BankModel> dataList;

        public HeaderAdapter(String index, String indexTitle, List suspensionTags, List<BankModel> dataList, int itemType) {
            super(index, indexTitle, suspensionTags);
            this.dataList = dataList;
            this.itemType = itemType;
        }

        @Override
        public int getItemViewType() {
            // The view type passed to the constructor, 2 for the hot header, separates this
            // header's row from ordinary list rows.
            return itemType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_list, parent, false);
            return new VHeader(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VHeader vh = (VHeader) holder;
            // A fresh layout manager and adapter are set on every bind.
            vh.rv_item.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
            // Removed before being added, so rebinding a recycled holder does not stack the same
            // decoration twice.
            vh.rv_item.removeItemDecoration(mDecoration);
            vh.rv_item.addItemDecoration(mDecoration);
            BaseQuickAdapter<BankModel, BaseViewHolder> bankAdapter =
                    new BaseQuickAdapter<BankModel, BaseViewHolder>(R.layout.item_bank_hot_content) {
                        @Override
                        public void convert(BaseViewHolder helper, BankModel item) {
                            // Grid cells show the short name, not the full bank name.
                            helper.setText(R.id.tv_content, item.getShortName());
                        }
                    };
            vh.rv_item.setAdapter(bankAdapter);
            bankAdapter.setNewData(dataList);
            bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A hot-bank tap goes through the same selectBank path as a tap in the list.
                    BankModel model = (BankModel) adapter.getItem(position);
                    selectBank(model);
                }
            });
        }

        public class VHeader extends RecyclerView.ViewHolder {
            RecyclerView rv_item;

            public VHeader(View itemView) {
                super(itemView);
                rv_item = itemView.findViewById(R.id.rv_item);
            }
        }
    }
}
