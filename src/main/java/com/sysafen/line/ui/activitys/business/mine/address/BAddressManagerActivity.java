/*
 * Shows the user's contact addresses in a pull-to-refresh list loaded from the network. From that
 * list the user can delete an entry after confirming, or open BAddressManagerDetailActivity to add
 * or edit one. When the "type" extra is true, tapping an entry instead returns it as JSON to the
 * caller. initData reads that mode flag, initView builds the adapter and starts the first fetch,
 * and initListener then wires clicks onto the adapter and empty view that initView created. The
 * detail screen is started with request code 100, and a RESULT_OK result from it triggers a full
 * refetch, as does a successful delete.
 */
package com.sysafen.line.ui.activitys.business.mine.address;

import android.app.Activity;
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
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 地址管理列表页面
 */
public class BAddressManagerActivity extends BaseActivity {

    /**
     * The view fields below are filled by BAddressManagerActivity_ViewBinding from these ids and
     * set back to null in its unbind.
     */
    @BindView(value = R.id.back_image_value)
    ImageView back_image_value;
    @BindView(value = R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(value = R.id.rv_list)
    RecyclerView mRvList;
    @BindView(value = R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(value = R.id.ll_add)
    LinearLayout ll_add;

    /**
     * Holds the currently shown addresses; each fetch replaces its whole data set through
     * setNewData.
     */
    private AddressManagerAdapter mAdapter;
    /**
     * Inflated with no parent and handed to the adapter as its empty view, so it appears in place
     * of rows when the list has no data.
     */
    private View mEmptyView;
    /**
     * Defaults to false, so a launch without the extra opens entries for editing rather than
     * selection.
     */
    private boolean mSelectType = false; //是否为选择页面跳转的地址列表

    @Override
    public void initData() {
        super.initData();
        // A missing "type" extra reads as false.
        mSelectType = getIntent().getBooleanExtra("type", false);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.contact_addr_str);
        // Every address comes back in one request, so only pull-to-refresh is enabled and
        // onLoadMore below stays empty.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressManagerAdapter();
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        mRvList.setAdapter(mAdapter);
        // First load; the same method serves pull-to-refresh, returns from the detail screen and
        // deletes.
        requestContacts();
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        // mEmptyView and mAdapter are only created in initView, so this wiring needs initView to
        // have run first.
        mEmptyView.setOnClickListener(mCustomClickListener);
        ll_add.setOnClickListener(mCustomClickListener);
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestContacts();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's entity is read before the switch so both branches, and the delete
                // dialog's listener, use the same object.
                ContactAddrEntity entity = (ContactAddrEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.fl_content:
                        // Select mode returns the entity as JSON under the "bundle" key with
                        // RESULT_OK and closes; the caller must decode it with GsonUtil.
                        if (mSelectType) { //选择地址，不修改
                            Intent data = new Intent();
                            data.putExtra("bundle", GsonUtil.objectToString(entity));
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        } else { //去修改收件地址
                            // Edit mode passes TYPE_MODIFY under "type" and the entity JSON under
                            // "data", the keys BAddressManagerDetailActivity.initData reads.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", BAddressManagerDetailActivity.TYPE_MODIFY);
                            bundle.putString("data", GsonUtil.objectToString(entity));
                            // Request code 100 is the one onActivityResult checks before
                            // reloading.
                            toPageForResult(BAddressManagerDetailActivity.class, bundle, 100);
                        }
                        break;
                    case R.id.fl_delete:
                        // The delete request is sent only from the positive button; the cancel
                        // listener is empty.
                        new AlertIOSDialog(mContext).builder()
                                .setTitle("提示")
                                .setMsg("是否确定删除？")
                                .setPoBtn("删除", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestDelContact(entity.getId(), position);
                                    }
                                }).setNeBtn("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();

                        break;
                }
            }
        });
    }

    @Override
    public int setContentViewResId() {
        // The status and navigation bars are configured before the layout id is returned to the
        // base class.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_address_manager;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android requires window features to be requested before the content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        if (id == R.id.back_image_value) {
            this.finish();
        } else if (id == R.id.ll_add) {
            //新增地址
            Bundle addBundle = new Bundle();
            addBundle.putInt("type", BAddressManagerDetailActivity.TYPE_ADD);
            // Same request code 100 as editing, so a saved new address also reloads the list.
            toPageForResult(BAddressManagerDetailActivity.class, addBundle, 100);
        } else if (id == R.id.ll_empty_view) {
            //刷新地址列表
            requestContacts();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the detail screen without saving gives a result other than RESULT_OK, so
        // the list is not reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            requestContacts();
        }
    }

    /**
     * 获取联系地址
     */
    private void requestContacts() {
        try {
            // The loader shown here is hidden in onComplete.
            showLoading("加载中...");
            // Sends an empty parameter map; the request runs on the io scheduler, and callbacks
            // come back on the main thread because they touch views.
            NetManager.getBNet().requestBContacts(new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<ContactAddrEntity>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                            // Ends the pull-to-refresh animation when the load was started by a
                            // pull.
                            mSrlList.finishRefresh();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<ContactAddrEntity>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            // Replaces the entire list with the server's data rather than merging
                            // it.
                            mAdapter.setNewData(listBaseApiEntity.getData());
                        }
                    });

        } catch (Exception e) {
            // This catches only exceptions thrown while building or subscribing to the request;
            // network errors arrive in _onError instead.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 删除收件地址
     */
    private void requestDelContact(String id, int position) {
        try {
            showLoading("删除中...");
            // Deletes by the entity's id; the row is not removed locally.
            NetManager.getBNet().requestBDelContact(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // After a successful delete the whole list is fetched again, and that
                            // fetch shows its own loader.
                            requestContacts();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
