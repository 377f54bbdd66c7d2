/*
 * Builds and edits a travel approval rule: a name, a scope of departments, ranks or employees, an
 * application control mode, an itinerary check flag, and two lists of approval nodes, one for
 * travel applications and one for orders. All state lives in fields that pickers, dialogs and node
 * editor results write to, and refreshAllViews then redraws every section from those fields. Scope
 * pickers and the node editor are separate activities whose results come back through
 * onActivityResult, told apart by request code and by the editingNode field. Saving first
 * validates locally and then asks the presenter for a duplicate scope check. Only
 * onDuplicateCheckSuccess builds the parameter map and calls save or edit, either directly or
 * after the user confirms a transfer. In edit mode the presenter loads the rule detail, which
 * overwrites the fields before a redraw.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.ApprovalAuthListContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.TenantAuditCommonVO;
import com.sysafen.line.entitys.TravelAuditRuleNodeVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.ApprovalAuthListPresenter;
import com.sysafen.line.ui.activitys.business.employee.BDeptMultiSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeMultiSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BPositionMultiSelectActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>任务名称：添加或者编辑审批规则</p>
 */
public class ApprovalAuthRuleEditActivity extends BaseMvpActivity<ApprovalAuthListPresenter> implements ApprovalAuthListContract.View {

    /**
     * When this extra carries a non-empty id the screen runs in edit mode: the title changes, the
     * delete button appears and the rule detail is queried. Otherwise a new rule is created.
     */
    public static final String EXTRA_RULE_ID = "ruleId";

    // 请求码
    private static final int REQUEST_CODE_DEPT = 2101;
    /**
     * The three scope picker codes share one branch in onActivityResult, which replaces both scope
     * lists with the picker's ids and names.
     */
    private static final int REQUEST_CODE_LEVEL = 2102;
    private static final int REQUEST_CODE_USER = 2103;
    /**
     * Used both for adding a node and for editing an existing one; editingNode tells the two apart
     * when the result comes back.
     */
    private static final int REQUEST_ADD_NODE = 2201;

    // 视图
    @BindView(R.id.back_image_value) ImageView backImageValue;

    @BindView(R.id.title_bar_value) TextView titleBarValue;
    @BindView(R.id.btn_delete) TextView btnDelete;
    @BindView(R.id.et_rule_name) TextView etRuleName;
    @BindView(R.id.layout_scope) LinearLayout layoutScope;
    @BindView(R.id.tv_scope_value) TextView tvScopeValue;
    @BindView(R.id.layout_control_type) LinearLayout layoutControlType;
    @BindView(R.id.tv_control_type) TextView tvControlType;
    @BindView(R.id.layout_trip_check) LinearLayout layoutTripCheck;
    @BindView(R.id.tv_trip_check) TextView tvTripCheck;
    @BindView(R.id.layout_apply_empty) LinearLayout layoutApplyEmpty;
    @BindView(R.id.layout_apply_nodes) LinearLayout layoutApplyNodes;
    @BindView(R.id.btn_add_apply_more) TextView btnAddApplyMore;
    @BindView(R.id.layout_order_empty) LinearLayout layoutOrderEmpty;
    @BindView(R.id.layout_order_nodes) LinearLayout layoutOrderNodes;
    @BindView(R.id.btn_add_order_more) TextView btnAddOrderMore;

    // 数据
    private String ruleId;
    // 1.适用范围
    private int scopeType = 0;
    /**
     * Parallel lists that are always filled and cleared together. When saving, ids are joined with
     * commas into scopeValue and names into scopeValueStr; when a detail loads, they are split
     * back apart. scopeType 0 means no restriction, 1 departments, 2 ranks and 3 employees,
     * matching the labels in refreshAllViews.
     */
    private final List<String> scopeIdList = new ArrayList<>();
    private final List<String> scopeNameList = new ArrayList<>();
    // 2.出差申请管控
    private int controlType = 0;
    // 3.出差行程校验
    private int tripCheckFlag = 0;
    // 4.出差申请审批节点列表
    private final List<TravelAuditRuleNodeVO> applyNodeList = new ArrayList<>();
    // 5.出差订单审批节点列表
    private final List<TravelAuditRuleNodeVO> orderNodeList = new ArrayList<>();

    /**
     * Kept so that reopening a chooser first dismisses the previous instance if it is still added;
     * the row click handlers also dismiss through these fields.
     */
    private CommonCustomViewDialogV2 mScopeDialog;
    private CommonCustomViewDialogV2 mControlDialog;
    private CommonCustomViewDialogV2 mTripDialog;
    // 正在编辑的节点（新增时为null）
    private TravelAuditRuleNodeVO editingNode;
    // 打开选择页前的适用范围类型
    private int prevScopeType = 0;

    /**
     * Configures the status bar as a side effect before handing the layout id to the base
     * activity.
     */
    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true).init();
        return R.layout.activity_approval_rule_edit;
    }

    @Override
    public ApprovalAuthListPresenter bindPresenter() {
        // The presenter is linked to this view and context before it is returned; onDestroy
        // unlinks the view again.
        ApprovalAuthListPresenter presenter = new ApprovalAuthListPresenter();
        presenter.linkView(this);
        presenter.linkContext(this);
        return presenter;
    }

    // ===================================override&many===============================//
    @Override
    public void initView() {
        hideTitle();
        ButterKnife.bind(this);
        // A missing extra gives null, which TextUtils.isEmpty treats as empty, so new-rule mode is
        // chosen.
        ruleId = getIntent().getStringExtra(EXTRA_RULE_ID);
        if (!TextUtils.isEmpty(ruleId)) {
            titleBarValue.setText("编辑审批规则");
            btnDelete.setVisibility(View.VISIBLE);
            // The detail arrives later through onLoadDetailSuccess, which overwrites the fields
            // and refreshes again.
            queryRuleDetail();
        } else {
            titleBarValue.setText("新增审批规则");
        }
        // Runs straight away, so placeholders show while a detail request is still pending.
        refreshAllViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理节点添加/编辑返回
        if (requestCode == REQUEST_ADD_NODE) {
            // editingNode is captured and cleared before the result is checked. This way a
            // cancelled edit leaves no stale node that a later add would mistake for an edit.
            TravelAuditRuleNodeVO edited = editingNode;
            editingNode = null;
            if (resultCode == RESULT_OK && data != null) {
                String nodeJson = data.getStringExtra("nodeJson");
                // An edited node replaces the original in its list. A new node is appended: a
                // nodeType of 2 goes to the order list; anything else, including null or 0, is set
                // to 1 and goes to the apply list.
                TravelAuditRuleNodeVO node = GsonUtil.stringToObject(nodeJson, TravelAuditRuleNodeVO.class);
                if (node == null) return;
                // Membership and position use the node's equals; with no edited node pos is -1 and
                // the new-node branch runs. Example: editing the second order node puts the
                // returned node at index 1 of orderNodeList with nodeType 2.
                List<TravelAuditRuleNodeVO> owner = orderNodeList.contains(edited) ? orderNodeList : applyNodeList;
                int pos = edited == null ? -1 : owner.indexOf(edited);
                if (pos >= 0) {
                    node.setNodeType(owner == orderNodeList ? 2 : 1);
                    owner.set(pos, node);
                } else if (safe(node.getNodeType()) == 2) {
                    orderNodeList.add(node);
                } else {
                    node.setNodeType(1);
                    applyNodeList.add(node);
                }
                refreshAllViews();
            }
            // Returning here keeps node results away from the scope branch below, whose cancel
            // path would otherwise reset scopeType.
            return;
        }

        // 处理适用范围选人结果
        if (resultCode == RESULT_OK && data != null) {
            String value = data.getStringExtra("data");
            String nameJson = data.getStringExtra("nameList");
            // A null parse result becomes an empty list, so a picker that returns nothing clears
            // the scope.
            List<String> idList = GsonUtil.stringToListObject(value, String.class);
            List<String> nameList = GsonUtil.stringToListObject(nameJson, String.class);
            if (idList == null) idList = new ArrayList<>();
            if (nameList == null) nameList = new ArrayList<>();

            switch (requestCode) {
                case REQUEST_CODE_DEPT:
                case REQUEST_CODE_LEVEL:
                case REQUEST_CODE_USER:
                    scopeIdList.clear();
                    scopeNameList.clear();
                    scopeIdList.addAll(idList);
                    scopeNameList.addAll(nameList);
                    refreshAllViews();
                    break;
                default:
                    break;
            }
        } else {
            // 选择取消，恢复之前的适用范围
            scopeType = prevScopeType;
            // Any non-OK result for a request other than node editing lands here, including
            // cancelled scope pickers. scopeType was already changed when the picker opened, so
            // restoring prevScopeType keeps it matching the unchanged scope lists.
            refreshAllViews();
        }
    }

    // ===================================单击=====================================//
    @OnClick({R.id.back_image_value, R.id.btn_save, R.id.btn_delete,
            R.id.layout_scope,
            R.id.layout_control_type,
            R.id.layout_trip_check,
            R.id.btn_add_apply_node, R.id.btn_add_apply_more,
            R.id.btn_add_order_node, R.id.btn_add_order_more})
    public void onClick(View v) {
        // The empty-state add button and the add-more button of a section both open the same node
        // editor with that section's node type.
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_save:
                onSaveClick();
                break;
            case R.id.btn_delete:
                showDeleteConfirm();
                break;
            case R.id.layout_scope:
                showScopeSelectDialog();
                break;
            case R.id.layout_control_type:
                showControlTypeDialog();
                break;
            case R.id.layout_trip_check:
                showTripCheckDialog();
                break;
            case R.id.btn_add_apply_node:
            case R.id.btn_add_apply_more:
                goNodeEditPage(1); // 出差申请节点
                break;
            case R.id.btn_add_order_node:
            case R.id.btn_add_order_more:
                goNodeEditPage(2); // 出差订单节点
                break;
            default: break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Only when all pass is the
     * duplicate check sent, and saving continues in onDuplicateCheckSuccess.
     */
    private void onSaveClick() {
        // 规则名称校验
        String ruleName = etRuleName.getText().toString().trim();
        if (TextUtils.isEmpty(ruleName)) {
            ToastUtil.showShortToast("请输入规则名称");
            return;
        }
        // 适用范围校验
        if (scopeType != 0 && scopeIdList.isEmpty()) {
            ToastUtil.showShortToast("请选择适用范围");
            return;
        }
        // 出差申请管控校验
        if (controlType == 0) {
            ToastUtil.showShortToast("请选择出差申请管控");
            return;
        }
        // The itinerary flag and the apply nodes are checked only when an application is required.
        // Flag values 0 and 1 both pass, and such a rule needs at least one apply node. With
        // controlType 2 the apply list may be empty.
        if (controlType == 1) {
            if (tripCheckFlag == 0 || tripCheckFlag == 1) {
                // ok
            } else {
                ToastUtil.showShortToast("请选择出差行程校验");
                return;
            }
            // 需要出差申请时，必须有审批流
            if (applyNodeList.isEmpty()) {
                ToastUtil.showShortToast("请设置出差申请审批流");
                return;
            }
        }
        // 审批节点校验（必须设置审批人）
        for (TravelAuditRuleNodeVO n : applyNodeList) {
            // A null auditorType counts as unset through safe. Type 3 (named users) also needs
            // non-empty fixedUserIds, and the order loop below applies the same two rules.
            if (safe(n.getAuditorType()) == 0) {
                ToastUtil.showShortToast("请为出差审批节点设置审批人");
                return;
            }
            if (safe(n.getAuditorType()) == 3 && TextUtils.isEmpty(n.getFixedUserIds())) {
                ToastUtil.showShortToast("请为审批节点选择指定人员");
                return;
            }
        }
        for (TravelAuditRuleNodeVO n : orderNodeList) {
            if (safe(n.getAuditorType()) == 0) {
                ToastUtil.showShortToast("请为订单审批节点设置审批人");
                return;
            }
            if (safe(n.getAuditorType()) == 3 && TextUtils.isEmpty(n.getFixedUserIds())) {
                ToastUtil.showShortToast("请为订单审批节点选择指定人员");
                return;
            }
        }

        // 调用重复检查接口，成功后再真正保存
        Map<String, Object> checkParams = new HashMap<>();
        // id is null for a new rule; it is sent together with the scope type and the comma-joined
        // scope ids.
        checkParams.put("id", ruleId);
        checkParams.put("scopeType", scopeType);
        checkParams.put("scopeValue", joinStr(scopeIdList, ","));
        // No save happens here; the presenter reports back through onDuplicateCheckSuccess.
        mPresenter.duplicateCheck(checkParams);
    }

    // ===================================private===============================//
    private void showDuplicateUserDialog(String scopeTypeName, String displayNames) {
        // Cancelling only closes the dialog and keeps every edit. Confirming saves the same state
        // that was just checked.
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setTitle(scopeTypeName + "重复添加")
                .setContent(scopeTypeName + "：" + displayNames + "已关联了其他审批规则，是否确认要将其转移到当前规则")
                .setCancelStr("取消")
                .setConfirmStr("确认转移")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        doSave();
                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * Reads the rule name again from the text field, so edits made after the duplicate check are
     * included.
     */
    private void doSave() {
        String ruleName = etRuleName.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("id", ruleId);
        params.put("ruleName", ruleName);
        params.put("scopeType", scopeType);
        params.put("scopeValue", joinStr(scopeIdList, ","));
        params.put("scopeValueStr", joinStr(scopeNameList, ","));
        params.put("businessType", 1);
        params.put("controlType", controlType);
        // tripCheckFlag is sent as 0 unless the rule requires an application, so a value left over
        // from an earlier control choice is not saved.
        params.put("tripCheckFlag", controlType == 1 ? tripCheckFlag : 0);

        // 节点重新排序
        renumberNodes(applyNodeList, 1);
        // Renumbering changes the node objects in place before they go into the map. Each list is
        // therefore sent with nodeType, nodeIndex and sortNum matching its current order after
        // adds and deletes.
        renumberNodes(orderNodeList, 2);

        params.put("applyNodeList", applyNodeList);
        params.put("orderNodeList", orderNodeList);

        // A non-empty ruleId selects the edit call; both calls report success through
        // onSaveSuccess.
        if (!TextUtils.isEmpty(ruleId)) {
            mPresenter.editTravelAuditRule(params);
        } else {
            mPresenter.saveTravelAuditRule(params);
        }
    }

    /**
     * Example: a list of three nodes gets nodeIndex and sortNum 1, 2 and 3, all with the given
     * nodeType.
     */
    private void renumberNodes(List<TravelAuditRuleNodeVO> list, int nodeType) {
        for (int i = 0; i < list.size(); i++) {
            TravelAuditRuleNodeVO node = list.get(i);
            node.setNodeType(nodeType);
            node.setNodeIndex(i + 1);
            node.setSortNum(i + 1);
        }
    }

    /**
     * Redraws every section from the fields, so a change to state only needs this call afterwards.
     * It runs after detail loads, picker and node results, dialog choices and node deletes.
     */
    private void refreshAllViews() {
        // 1. 适用范围
        if (scopeType == 0) {
            tvScopeValue.setText("不限");
            tvScopeValue.setTextColor(0xFF86909C);
        } else {
            // scopeType 1 and 2 get the department and rank labels; any other non-zero value falls
            // back to the employee label.
            String typeLabel = scopeType == 1 ? "适用部门：" : (scopeType == 2 ? "适用职级：" : "适用员工：");
            tvScopeValue.setText(typeLabel + buildNamesShowText(scopeNameList));
            tvScopeValue.setTextColor(0xFF333333);
        }

        // 2. 出差申请管控
        if (controlType == 0) {
            tvControlType.setText("请选择");
            tvControlType.setTextColor(0xFF86909C);
        } else {
            // controlType 2 shows the direct-booking text; any other non-zero value shows the
            // application-required text.
            tvControlType.setText(controlType == 2 ? "无需出差申请，直接预订" : "需提交出差申请，审批通过后可预订");
            tvControlType.setTextColor(0xFF333333);
        }

        // 3. 出差行程校验（仅需申请时显示）
        if (controlType == 1) {
            // While this row is hidden its flag stays in the field, and doSave sends 0 in that
            // case.
            layoutTripCheck.setVisibility(View.VISIBLE);
            if (tripCheckFlag == 0) {
                tvTripCheck.setText("请选择");
                tvTripCheck.setTextColor(0xFF86909C);
            } else {
                // Flag 1 shows that booking must match the application. Any other non-zero flag
                // shows the no-check text, and 0 shows the placeholder.
                tvTripCheck.setText(tripCheckFlag == 1 ? "预订需与申请单行程一致" : "不校验行程，直接预订");
                tvTripCheck.setTextColor(0xFF333333);
            }
        } else {
            layoutTripCheck.setVisibility(View.GONE);
        }

        // 4. 出差申请审批节点
        refreshNodeContainer(applyNodeList, layoutApplyEmpty, layoutApplyNodes, btnAddApplyMore);

        // 5. 出差订单审批节点
        refreshNodeContainer(orderNodeList, layoutOrderEmpty, layoutOrderNodes, btnAddOrderMore);
    }

    /**
     * Example: with 3 nodes the empty layout hides, the node layout shows and add-more shows. With
     * 5 nodes add-more hides, matching the limit in goNodeEditPage.
     */
    private void refreshNodeContainer(List<TravelAuditRuleNodeVO> list, LinearLayout emptyLayout,
                                      LinearLayout nodesLayout, TextView btnAddMore) {
        boolean hasNode = !list.isEmpty();
        emptyLayout.setVisibility(hasNode ? View.GONE : View.VISIBLE);
        nodesLayout.setVisibility(hasNode ? View.VISIBLE : View.GONE);
        btnAddMore.setVisibility(hasNode && list.size() < 5 ? View.VISIBLE : View.GONE);

        if (!hasNode) return;

        // Rows are rebuilt from scratch each time, so level titles renumber after a delete. When
        // the list is empty the old rows stay, but their container is hidden.
        nodesLayout.removeAllViews();
        int level = 1;
        for (TravelAuditRuleNodeVO node : list) {
            View nodeView = LayoutInflater.from(this).inflate(R.layout.item_audit_node, nodesLayout, false);
            TextView tvTitle = nodeView.findViewById(R.id.tv_node_title);
            TextView tvContent = nodeView.findViewById(R.id.tv_node_content);
            ImageView ivDelete = nodeView.findViewById(R.id.iv_node_delete);

            tvTitle.setText(level + "级审批");
            // These finals let the click lambdas keep this row's node and level rather than the
            // loop's later values.
            final int currentLevel = level;
            final TravelAuditRuleNodeVO currentNode = node;

            tvContent.setText(buildNodeContent(node));
            // Tapping a row stores it in editingNode, so the returned node replaces it; a null or
            // 0 nodeType is sent as 1.
            tvContent.setOnClickListener(v -> {
                Intent intent = new Intent(ApprovalAuthRuleEditActivity.this, ApprovalNodeEditActivity.class);
                intent.putExtra("nodeJson", GsonUtil.objectToString(currentNode));
                intent.putExtra("nodeType",
                        safe(currentNode.getNodeType()) == 0 ? 1 : currentNode.getNodeType().intValue());
                intent.putExtra("nodeIndex", currentLevel);
                editingNode = currentNode;
                startActivityForResult(intent, REQUEST_ADD_NODE);
            });

            // Removes the node by equals from whichever list this container shows, then redraws so
            // the remaining levels renumber.
            ivDelete.setOnClickListener(v -> {
                list.remove(currentNode);
                refreshAllViews();
            });

            nodesLayout.addView(nodeView);
            level++;
        }
    }

    /**
     * Example: auditorType 2 with levelUpNum null or 0 shows one level up, since values not above
     * zero fall back to 1. Types 3 and 5 add the sign mode. Type 3 also shows the chosen names on
     * a second line, or a prompt when there are none.
     */
    private String buildNodeContent(TravelAuditRuleNodeVO node) {
        StringBuilder sb = new StringBuilder();
        int type = safe(node.getAuditorType());
        switch (type) {
            case 1:
                sb.append("直属主管");
                break;
            case 2:
                sb.append("上级主管(向上");
                int up = safe(node.getLevelUpNum());
                sb.append(up > 0 ? up : 1);
                sb.append("级)");
                break;
            case 3:
                sb.append("指定人员、").append(getAuditModeText(node));
                sb.append("\n").append(TextUtils.isEmpty(node.getFixedUserNames()) ? "请选择人员" : node.getFixedUserNames());
                break;
            case 4:
                sb.append("项目负责人");
                break;
            case 5:
                sb.append("发起人自选、").append(getAuditModeText(node));
                break;
            default:
                sb.append("点击设置审批人");
                break;
        }
        return sb.toString();
    }

    /**
     * Only mode 2 gives the countersign text; null or any other value gives the or-sign text.
     */
    private String getAuditModeText(TravelAuditRuleNodeVO node) {
        Integer mode = node.getAuditMode();
        if (mode != null && mode == 2) return "会签";
        return "或签";
    }

    // ----------------------- 各类弹窗 -----------------------
    private void showScopeSelectDialog() {
        // A dialog that is still attached is dismissed before a new one is built, so two copies do
        // not stack.
        if (mScopeDialog != null && mScopeDialog.isAdded()) {
            mScopeDialog.dismiss();
        }
        // Saved so that a cancelled picker can restore the type, because the department, rank and
        // user rows set scopeType before they launch their picker.
        prevScopeType = scopeType;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_scope_type_select, null, false);
        RadioButton rbAll = view.findViewById(R.id.rb_all);
        RadioButton rbDept = view.findViewById(R.id.rb_dept);
        RadioButton rbLevel = view.findViewById(R.id.rb_level);
        RadioButton rbUser = view.findViewById(R.id.rb_user);
        LinearLayout llAll = view.findViewById(R.id.ll_item_all);
        LinearLayout llDept = view.findViewById(R.id.ll_item_dept);
        LinearLayout llLevel = view.findViewById(R.id.ll_item_level);
        LinearLayout llUser = view.findViewById(R.id.ll_item_user);

        rbAll.setChecked(scopeType == 0);
        rbDept.setChecked(scopeType == 1);
        rbLevel.setChecked(scopeType == 2);
        rbUser.setChecked(scopeType == 3);

        // Choosing no restriction clears both lists at once without a picker, so saving sends
        // empty scope values.
        llAll.setOnClickListener(v -> {
            scopeType = 0;
            clearScopeList();
            refreshAllViews();
            mScopeDialog.dismiss();
        });
        llDept.setOnClickListener(v -> {
            // scopeType is set before the picker opens. If the picker is cancelled,
            // onActivityResult restores the previous scope type.
            scopeType = 1;
            Intent intent = new Intent(ApprovalAuthRuleEditActivity.this, BDeptMultiSelectActivity.class);
            // The current ids are passed as the picker's starting selection, even when they belong
            // to a different scope type.
            intent.putExtra("data", GsonUtil.objectToString(scopeIdList));
            startActivityForResult(intent, REQUEST_CODE_DEPT);
            mScopeDialog.dismiss();
        });
        llLevel.setOnClickListener(v -> {
            scopeType = 2;
            Intent intent = new Intent(ApprovalAuthRuleEditActivity.this, BPositionMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(scopeIdList));
            startActivityForResult(intent, REQUEST_CODE_LEVEL);
            mScopeDialog.dismiss();
        });
        llUser.setOnClickListener(v -> {
            scopeType = 3;
            Intent intent = new Intent(ApprovalAuthRuleEditActivity.this, BEmployeeMultiSelectActivity.class);
            intent.putExtra("data", GsonUtil.objectToString(scopeIdList));
            startActivityForResult(intent, REQUEST_CODE_USER);
            mScopeDialog.dismiss();
        });

        // A fresh dialog is built on every open, so its radio states always reflect the current
        // fields.
        mScopeDialog = new CommonCustomViewDialogV2();
        mScopeDialog.setTitle("请选择适用范围");
        mScopeDialog.setCustomView(view);
        mScopeDialog.setMaxHeightDp(480);
        mScopeDialog.show(getSupportFragmentManager(), "ScopeDialog");
    }

    private void clearScopeList() {
        scopeIdList.clear();
        scopeNameList.clear();
    }

    private void showControlTypeDialog() {
        if (mControlDialog != null && mControlDialog.isAdded()) {
            mControlDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_control_type_select, null, false);
        RadioButton rb1 = view.findViewById(R.id.rb_control_1);
        RadioButton rb2 = view.findViewById(R.id.rb_control_2);
        LinearLayout ll1 = view.findViewById(R.id.ll_control_1);
        LinearLayout ll2 = view.findViewById(R.id.ll_control_2);
        rb1.setChecked(controlType == 1);
        rb2.setChecked(controlType == 2);
        // Switching to application control resets the flag to 0, so the itinerary row shows its
        // placeholder until a choice is made.
        ll1.setOnClickListener(v -> {
            controlType = 1;
            tripCheckFlag = 0;
            refreshAllViews();
            mControlDialog.dismiss();
        });
        ll2.setOnClickListener(v -> {
            controlType = 2;
            orderNodeList.clear(); // 直接预订模式下清空订单审批节点
            refreshAllViews();
            mControlDialog.dismiss();
        });
        mControlDialog = new CommonCustomViewDialogV2();
        mControlDialog.setTitle("出差申请管控");
        mControlDialog.setCustomView(view);
        mControlDialog.setMaxHeightDp(320);
        mControlDialog.show(getSupportFragmentManager(), "ControlDialog");
    }

    private void showTripCheckDialog() {
        if (mTripDialog != null && mTripDialog.isAdded()) {
            mTripDialog.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_trip_check_select, null, false);
        RadioButton rb1 = view.findViewById(R.id.rb_trip_1);
        RadioButton rb2 = view.findViewById(R.id.rb_trip_2);
        LinearLayout ll1 = view.findViewById(R.id.ll_trip_1);
        LinearLayout ll2 = view.findViewById(R.id.ll_trip_2);
        rb1.setChecked(tripCheckFlag == 1);
        rb2.setChecked(tripCheckFlag == 0 && tripCheckFlag != 0);
        // The first option stores 1 and redraws all sections.
        ll1.setOnClickListener(v -> {
            tripCheckFlag = 1;
            refreshAllViews();
            mTripDialog.dismiss();
        });
        // The second option stores 0 and writes its text to the row directly, without a full
        // redraw.
        ll2.setOnClickListener(v -> {
            tripCheckFlag = 0;
            tvTripCheck.setText("不校验行程，直接预订");
            tvTripCheck.setTextColor(0xFF333333);
            mTripDialog.dismiss();
        });
        mTripDialog = new CommonCustomViewDialogV2();
        mTripDialog.setTitle("出差行程校验");
        mTripDialog.setCustomView(view);
        mTripDialog.setMaxHeightDp(320);
        mTripDialog.show(getSupportFragmentManager(), "TripCheckDialog");
    }

    private void goNodeEditPage(int nodeType) {
        // Each section allows at most 5 nodes; at the limit a toast shows and the editor does not
        // open.
        int limit = nodeType == 1 ? 5 : 5;
        int current = nodeType == 1 ? applyNodeList.size() : orderNodeList.size();
        if (current >= limit) {
            ToastUtil.showShortToast("最多支持" + limit + "级审批");
            return;
        }
        Intent intent = new Intent(this, ApprovalNodeEditActivity.class);
        intent.putExtra("nodeType", nodeType);
        // The new node's level is one past the current count; for example, 2 existing apply nodes
        // give nodeIndex 3.
        int index = nodeType == 1 ? applyNodeList.size() : orderNodeList.size();
        intent.putExtra("nodeIndex", index + 1);
        // Clearing editingNode marks the coming result as a new node to append.
        editingNode = null;
        startActivityForResult(intent, REQUEST_ADD_NODE);
    }

    private void showDeleteConfirm() {
        // Deletion runs only after confirmation, and success comes back through onDeleteSuccess.
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setContent("确认删除该审批规则？删除后不可恢复")
                .setCancelStr("取消")
                .setConfirmStr("确认")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.deleteTravelAuditRule(ruleId);
                    }
                }).showDialog(getSupportFragmentManager());
    }

    // ---------------------联网请求----------------------
    private void queryRuleDetail() {
        // Nothing is requested while the presenter is null.
        if (mPresenter == null) return;
        mPresenter.queryTravelAuditRuleDetail(ruleId);
    }

    // ---------------------工具----------------------
    private int safe(Integer val) {
        // Null becomes 0, which the checks in this class read as unset.
        return val == null ? 0 : val;
    }

    /**
     * Example: five names A to E give A，B，C等5个; three or fewer names are all joined.
     */
    private String buildNamesShowText(List<String> list) {
        if (list.isEmpty()) return "";
        if (list.size() <= 3) return joinStr(list, "，");
        return joinStr(list.subList(0, 3), "，") + "等" + list.size() + "个";
    }

    /**
     * Puts the delimiter only between items: [a, b] with a comma gives a,b, and an empty list
     * gives an empty string.
     */
    private String joinStr(List<String> list, String delimiter) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) sb.append(delimiter);
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Example: " a, ,b " gives [a, b]; each piece is trimmed and blank pieces are dropped. Null or
     * empty input gives an empty list.
     */
    private List<String> splitToList(String value) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) return list;
        String[] parts = value.split(",");
        for (String s : parts) {
            if (!TextUtils.isEmpty(s.trim())) list.add(s.trim());
        }
        return list;
    }

    // ===================================presenter回调=====================================//
    @Override
    public void onLoadAuditRuleList(List<TravelAuditRuleVO> list, long total, int page) {
    }

    @Override
    public void onSaveSuccess() {
        // ruleId is still empty for a new rule at this point, which picks the added-successfully
        // text; RESULT_OK is then returned to the launching screen.
        ToastUtil.showShortToast(TextUtils.isEmpty(ruleId) ? "新增成功" : "保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.showShortToast("删除成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoadDetailSuccess(TravelAuditRuleVO vo) {
        // A null detail only shows a toast and leaves the screen in its current state.
        if (vo == null) {
            ToastUtil.showShortToast("规则详情获取失败");
            return;
        }
        etRuleName.setText(TextUtils.isEmpty(vo.getRuleName()) ? "" : vo.getRuleName());
        // 适用范围
        scopeType = safe(vo.getScopeType());
        // Server fields are copied into the same state the pickers fill. Comma strings are split
        // back into the parallel id and name lists, and a null node list leaves its list empty.
        scopeIdList.clear();
        scopeIdList.addAll(splitToList(vo.getScopeValue()));
        scopeNameList.clear();
        scopeNameList.addAll(splitToList(vo.getScopeValueStr()));
        // 管控
        controlType = safe(vo.getControlType());
        tripCheckFlag = safe(vo.getTripCheckFlag());
        // 节点
        applyNodeList.clear();
        if (vo.getApplyNodeList() != null) applyNodeList.addAll(vo.getApplyNodeList());
        orderNodeList.clear();
        if (vo.getOrderNodeList() != null) orderNodeList.addAll(vo.getOrderNodeList());

        refreshAllViews();
    }

    /**
     * A null or empty message means no conflict, so saving goes ahead at once. Otherwise the
     * message is shown as the conflicting names, and the label follows scopeType: 1 department, 2
     * rank, anything else employee.
     */
    @Override
    public void onDuplicateCheckSuccess(String duplicateMsg) {
        // 无重复，直接保存；有重复提示用户确认转移
        if (duplicateMsg == null || "".equals(duplicateMsg)) {
            doSave();
        } else {
            // 弹窗提示，确认后继续保存
            String lab;
            if (scopeType == 1) {
                lab = "部门";
            } else if (scopeType == 2) {
                lab = "职级";
            } else {
                lab = "员工";
            }
            showDuplicateUserDialog(lab, duplicateMsg);
        }
    }

    /**
     * Load failures and general errors are both shown to the user through showToast.
     */
    @Override
    public void onLoadAuditRuleFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onErrorStr(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        // The dialog references are dropped and the presenter is unlinked from this view before
        // the base teardown runs.
        mScopeDialog = null;
        mControlDialog = null;
        mTripDialog = null;
        if (mPresenter != null) {
            mPresenter.unLinkView();
        }
        super.onDestroy();
    }
    /**
     * Left empty, like onLoadAuditRuleList: this screen makes no use of the common audit config
     * callbacks.
     */
    @Override
    public void onLoadAuditCommonConfig(TenantAuditCommonVO config) {

    }

    @Override
    public void onSaveAuditCommonConfigSuccess() {

    }
}
