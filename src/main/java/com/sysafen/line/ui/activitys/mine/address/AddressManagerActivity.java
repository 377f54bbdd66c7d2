/*
 * Shows the user's contact addresses in a pull-to-refresh list. The user can add, edit or delete
 * them. When the screen is started with the boolean extra "type" set to true, the user instead
 * picks one and it goes back to the caller. The presenter fetches the list on start, on pull,
 * after a delete and after a save on the detail screen, and hands it back through onListSuc. Add
 * and edit both open AddressManagerDetailActivity with request code 100, and onActivityResult
 * reloads only for that code with RESULT_OK.
 */
package com.sysafen.line.ui.activitys.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.AddressManagerAdapter;
import com.sysafen.line.contracts.mine.address.AddressManagerContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.mine.address.AddressManagerPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AddressManagerActivity extends BaseMvpActivity<AddressManagerPresenter> implements AddressManagerContract.View {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    @BindView(R.id.ll_add)
    LinearLayout ll_add;

    private AddressManagerAdapter mAdapter;
    private View mEmptyView;

    /**
     * True when the screen acts as a picker, so tapping an entry returns it instead of opening it
     * for editing; read from the intent in initData and false by default.
     */
    private boolean mSelectType = false;


    @Override
    public void initData() {
        super.initData();
        mSelectType = getIntent().getBooleanExtra("type", false);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        // Taps on the empty view reach onClickListener, which requests the list again for a view
        // with id ll_empty_view.
        mEmptyView.setOnClickListener(mCustomClickListener);
        ll_add.setOnClickListener(mCustomClickListener);

        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestContacts();
            }

            // Left empty because load more is switched off in initView, so no paging is done here.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is read before the dialog is built, so the delete callback below uses
                // the tapped entry's id and position.
                ContactAddrEntity item = (ContactAddrEntity) adapter.getItem(position);
                int id = view.getId();

                if (id == R.id.fl_content) {
                    // In picker mode the entry goes back as JSON under "bundle" with result code
                    // RESULT_OK, and this screen closes.
                    if (mSelectType) {
                        Intent i = new Intent();
                        i.putExtra("bundle", GsonUtil.objectToString(item));
                        setResult(RESULT_OK, i);
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", AddressManagerDetailActivity.TYPE_MODIFY);
                        bundle.putString("data", GsonUtil.objectToString(item));
                        // Request code 100 is shared with the add button, so onActivityResult
                        // cannot tell an edit from an add and reloads for both.
                        toPageForResult(AddressManagerDetailActivity.class, bundle, 100);
                    }

                } else if (id == R.id.fl_delete) {
                    // Deletion happens only after the user confirms in this dialog; the cancel
                    // handler does nothing.
                    new AlertIOSDialog(mContext).builder()
                            .setTitle("提示")
                            .setMsg("是否确定删除？")
                            .setPoBtn("删除", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The position goes along with the id, but onDelSuccess
                                    // reloads the whole list rather than removing that one row.
                                    mPresenter.requestDelContact(item.getId(), position);
                                }
                            }).setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }


            }
        });


    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.contact_addr_str);
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressManagerAdapter();
        // Inflated with no parent, so it gets no layout params from a container; the adapter shows
        // it while its data list is empty.
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        mRvList.setAdapter(mAdapter);

        // First load of the list; the result comes back through onListSuc.
        mPresenter.requestContacts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK: the detail screen sets it only after a successful save, so pressing
        // back there leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mPresenter.requestContacts();
        }
    }

    @Override
    public AddressManagerPresenter bindPresenter() {
        return new AddressManagerPresenter();
    }

    @Override
    public int setContentViewResId() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_address_manager;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.ll_empty_view) {
            mPresenter.requestContacts();
        } else if (id == R.id.ll_add) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", AddressManagerDetailActivity.TYPE_ADD);
            toPageForResult(AddressManagerDetailActivity.class, bundle, 100);
        }
    }

    @Override
    public void onListSuc(List<ContactAddrEntity> list) {
        // Stops the spinner started by a pull, then replaces the adapter's data; an empty list
        // brings up the empty view.
        mSrlList.finishRefresh();
        mAdapter.setNewData(list);
    }

    @Override
    public void onDelSuccess(int position) {
        // The position is not used; the list is fetched again so the rows match the server.
        mPresenter.requestContacts();
    }
}
