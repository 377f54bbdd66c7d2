/*
 * Lists the invoice titles fetched from the server, optionally filtered by a scope flag, and opens
 * the edit screen to add a title or change one. initView reads the flag, sets up the adapter and
 * makes the first request. initListener wires the back and add buttons, pull-to-refresh, item taps
 * and the result launcher. The list is reloaded from initView, on refresh, and whenever the editor
 * returns RESULT_OK. In that last case this activity also sets RESULT_OK, so its own caller knows
 * the titles changed.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 开票信息列表
 *
 * scopeFlag：intent 传入；小于 0 时不按范围过滤
 *
 */
public class InvoiceTitleListActivity extends BaseActivity {

  /**
   * The same key serves as the intent extra name, both here and when forwarded to the editor, and
   * as the request parameter name.
   */
  public static final String EXTRA_SCOPE_FLAG = "scopeFlag";

  @BindView(R.id.title_bar_value)
  TextView title_bar_value;
  @BindView(R.id.back_image_value)
  ImageView back_image_value;
  @BindView(R.id.rv_list)
  RecyclerView rv_list;
  @BindView(R.id.srl_list)
  SmartRefreshLayout srl_list;
  @BindView(R.id.btn_add)
  Button btn_add;

  private BaseQuickAdapter<InvoiceTitleVO, BaseViewHolder> mAdapter;
  private View mEmptyView;
  /**
   * Registered in initListener; AndroidX requires registration before the activity is started, and
   * toTitleEditPage depends on it being set.
   */
  private ActivityResultLauncher<Intent> mLauncher;
  // 小于 0 时请求不带 scopeFlag
  private int mScopeFlag = 0;

  @Override
  public int setContentViewResId() {
    return R.layout.activity_invoice_title_list;
  }

  @Override
  public void initView() {
    title_bar_value.setText("开票信息");
    Intent intent = getIntent();
    if (intent != null) {
      // If the extra is absent this becomes -1, so no filter is sent; if the caller passes 2, the
      // request carries scopeFlag=2.
      mScopeFlag = intent.getIntExtra(EXTRA_SCOPE_FLAG, -1);
    }

    rv_list.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter = new BaseQuickAdapter<InvoiceTitleVO, BaseViewHolder>(R.layout.item_invoice_title) {
      @Override
      public void convert(BaseViewHolder helper, InvoiceTitleVO vo) {
        helper.setText(R.id.tv_title_name, vo.getTitle());
        helper.setText(R.id.tv_tax_no, vo.getTaxNo());
        // An empty scope string is shown as "不限" (unrestricted) rather than as a blank.
        helper.setText(R.id.tv_scope,
            TextUtils.isEmpty(vo.getScopeValueStr()) ? "适用范围：不限" : "适用范围：" + vo.getScopeValueStr());
        helper.setText(R.id.tv_project, "关联项目  " + getProjectShowText(vo.getProjectVOList()));
      }
    };

    // Inflated with no parent; the adapter shows this view whenever its data is empty.
    mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
    mAdapter.setEmptyView(mEmptyView);
    rv_list.setAdapter(mAdapter);

    requestTitleList();
  }

  /**
   * Joins the non-empty project names with "、". It returns "无" when the list is null or empty, or
   * when every name is empty. For example, names A, "" and B give "A、B".
   */
  private String getProjectShowText(List<TenantProjectVO> projectVOList) {
    if (projectVOList == null || projectVOList.isEmpty()) {
      return "无";
    }
    StringJoiner joiner = new StringJoiner("、");
    for (TenantProjectVO vo : projectVOList) {
      if (!TextUtils.isEmpty(vo.getProjectName())) {
        joiner.add(vo.getProjectName());
      }
    }
    String result = joiner.toString();
    return TextUtils.isEmpty(result) ? "无" : result;
  }

  @Override
  public void initListener() {
    super.initListener();
    back_image_value.setOnClickListener(mCustomClickListener);
    btn_add.setOnClickListener(mCustomClickListener);

    srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestTitleList();
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The server returns the whole list in one response, so load-more ends at once with
        // nothing added.
        srl_list.finishLoadMoreWithNoMoreData();
      }
    });

    // The item is checked for null before use, so a tap with no backing item is ignored.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      InvoiceTitleVO vo = mAdapter.getItem(position);
      if (vo == null) {
        return;
      }
      toTitleEditPage(vo);
    });

    // On RESULT_OK from the editor, the list is reloaded and the result is passed up to this
    // screen's caller; any other result changes nothing.
    mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> {
          if (result.getResultCode() == RESULT_OK) {
            requestTitleList();
            setResult(RESULT_OK);
          }
        });
  }

  @Override
  public void onClickListener(View v) {
    super.onClickListener(v);
    int id = v.getId();
    if (id == R.id.back_image_value) {
      finish();
    } else if (id == R.id.btn_add) {
      toTitleEditPage(null);
    }
  }

  /**
   * A null vo opens the editor for a new title, while an existing title is passed as JSON under
   * "titleJson". The scope flag is always forwarded so the editor works in the same scope.
   */
  private void toTitleEditPage(InvoiceTitleVO vo) {
    Intent intent = new Intent(mContext, InvoiceTitleEditActivity.class);
    if (vo != null) {
      intent.putExtra("titleJson", GsonUtil.objectToString(vo));
    }
    intent.putExtra(EXTRA_SCOPE_FLAG, mScopeFlag);
    mLauncher.launch(intent);
  }

  private void requestTitleList() {
    try {
      showLoading("查询中...");
      Map<String, Object> params = new HashMap<>();
      // Negative flags are left out of the request entirely, while 0 and above are sent as they
      // are.
      if (mScopeFlag >= 0) {
        params.put(EXTRA_SCOPE_FLAG, mScopeFlag);
      }
      NetManager.getBNet()
          .requestInvoiceTitleList(params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ConsumerMy<BaseApiEntity<List<InvoiceTitleVO>>>() {
            @Override
            public void _onSuccess(BaseApiEntity<List<InvoiceTitleVO>> entity) {
              super._onSuccess(entity);
              // UI updates are skipped when mContext is null.
              if (mContext == null) {
                return;
              }
              List<InvoiceTitleVO> list = entity.getData();
              // Replaces the adapter's whole data set with the server list.
              mAdapter.setNewData(list);
              srl_list.finishRefresh();
              // Marks the footer as having no more data, matching the single-page loading.
              srl_list.setNoMoreData(true);
            }

            @Override
            public void _onErrorKey(String errorKey, int code, String msg) {
              super._onErrorKey(errorKey, code, msg);
              if (mContext != null) {
                InvoiceTitleListActivity.this.onErrorStr(msg);
              }
              // Ends the refresh animation flagged as a failure.
              srl_list.finishRefresh(false);
            }

            // Every failure ends here; a failed request gets no onComplete.
            @Override
            public void _onError(int code, String msg) {
              super._onError(code, msg);
              // Hides the loading dialog shown at the start of the request.
              hideLoading();
            }

            @Override
            public void onComplete() {
              super.onComplete();
              // On success, onComplete hides the loading dialog.
              hideLoading();
            }
          });
    } catch (Exception e) {
      // Handles exceptions thrown while the request is being built or subscribed: it resets the
      // loading and refresh state and shows the message.
      e.printStackTrace();
      hideLoading();
      srl_list.finishRefresh(false);
      if (mContext != null) {
        onErrorStr(e.getMessage());
      }
    }
  }
}
