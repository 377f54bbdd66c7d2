/*
 * Shows the user's saved contacts in a pull-to-refresh list backed by a presenter. initView, each
 * refresh or retry, a successful return from the add or edit screen, and a deletion that empties
 * the list all call requestContacts. The presenter answers through onContacts or onErrorStr.
 * Opened with a "TYPE" of 1002, the screen returns a tapped contact to the caller as JSON;
 * otherwise a tap opens the edit screen. Deleting asks for confirmation, then removes the row in
 * onDelSuccess.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.adapters.ContactAddrAdapter;
import com.sysafen.line.contracts.ContactAddrContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.ContactAddrPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 联系人
 */

public class ContactAddrActivity extends BaseMvpActivity<ContactAddrPresenter> implements ContactAddrContract.View, ContactAddrAdapter.OnItemClickListener, OnRefreshListener {


    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;


    /**
     * The list handed to the adapter in initView; onContacts clears and refills this same object
     * instead of replacing it, then notifies the adapter.
     */
    private List<ContactAddrEntity> contactAddrEntities = new ArrayList<>();
    private ContactAddrAdapter adapter;
    /**
     * Read from the "TYPE" extra, -1 when absent; 1002 switches item taps to pick-and-return mode.
     */
    private int type = -1;

    @Override
    public void initView() {
        hideTitle();
        type = getIntent().getIntExtra("TYPE", -1);
        titleBarValue.setText(R.string.contact_addr_str);
        swiperefresh.setOnRefreshListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycle_view_divier));
        recycleView.addItemDecoration(dividerItemDecoration);
        adapter = new ContactAddrAdapter(this, contactAddrEntities);
        adapter.setListener(this);
        recycleView.setAdapter(adapter);
        // Starts the first load; the screen stays as laid out until onContacts or onErrorStr
        // arrives.
        mPresenter.requestContacts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, so backing out of the add or edit screen without
        // saving leaves the list as it is. Request 1001 covers both of those screens.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    //有数据修改。刷新数据
                    mPresenter.requestContacts();
                    break;
            }
        }
    }

    @OnClick({R.id.no_data_image, R.id.back_image_value, R.id.head_rel, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_rel:
                // Opened with request code 1001, so a successful add reloads the list in
                // onActivityResult.
                startActivityForResult(new Intent(this, AddContactAddrActivity.class), 1001);
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.no_data_image:
            // Tapping the empty-state image or area retries the load.
            case R.id.no_data_layout:
                mPresenter.requestContacts();
                break;
        }
    }

    @Override
    public ContactAddrPresenter bindPresenter() {
        return new ContactAddrPresenter();
    }

    @Override
    public void onContacts(List<ContactAddrEntity> contactAddrEntityList) {
        // Cleared before branching, so a null or empty reply leaves the adapter with no rows.
        contactAddrEntities.clear();
        // Stops the pull-to-refresh animation for every reply, whether or not a pull started it.
        swiperefresh.finishRefresh(true);
        // A null list shows the empty view without changing its text, so a message set earlier by
        // onErrorStr stays visible.
        if (contactAddrEntityList == null) {
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else if (contactAddrEntityList.size() == 0) {
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText("暂无联系人数据");
        } else {
            swiperefresh.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            contactAddrEntities.addAll(contactAddrEntityList);
        }

        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelSuccess(int position) {
        if (adapter != null) {
            // Removes the row at the position the delete was requested for and animates its
            // removal. When the last row goes, the list is requested again so onContacts can
            // switch to the empty view.
            adapter.getDatas().remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.getItemCount() == 0)
                mPresenter.requestContacts();
        }
    }

    @Override
    public void onErrorStr(String msg) {
        // Ends the refresh animation and puts the message into the empty-state text before the
        // base class handles the error; the empty view is not made visible here.
        swiperefresh.finishRefresh(true);
        noDataText.setText(msg);
        super.onErrorStr(msg);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_contact_addr;
    }

    @Override
    public void onItemClickListener(ContactAddrEntity contactAddrEntity) {
        // 1002 means the caller wants a contact back: it receives the entity as JSON under "Json"
        // and this screen closes.
        if (type == 1002) {
            Intent intent = new Intent();
            intent.putExtra("Json", GsonUtil.objectToString(contactAddrEntity));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(this, ContactAddrDetActivity.class);
            intent.putExtra("Json", GsonUtil.objectToString(contactAddrEntity));
            // The edit screen receives the same JSON and, because it is started with 1001,
            // triggers a reload here if it saves.
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onItemDelListener(ContactAddrEntity contactAddrEntity, int position) {
        new AlertIOSDialog(this).builder().setTitle("删除").setMsg("是否删除?").
                setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPoBtn("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position goes along with the id so onDelSuccess can remove the right row
                // without a full reload.
                mPresenter.requestDelContact(contactAddrEntity.getId(), position);
            }
        }).show();
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the whole list; onContacts or onErrorStr then ends the
        // animation.
        mPresenter.requestContacts();
    }
}
