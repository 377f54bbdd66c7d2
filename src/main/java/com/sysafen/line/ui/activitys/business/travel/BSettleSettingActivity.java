/*
 * Shows which of three settlement modes (self pay, prepay, credit pay) the tenant has enabled and,
 * under each mode, which travel items are switched on. Each onResume asks the presenter for the
 * tenant's settlement configuration. The presenter answers through onLoadSettleConfig, which
 * stores the config and relation list in two fields and then repaints the status texts and tag
 * chips. A card click serializes those same two fields to JSON for the mode page it opens, so
 * detail pages start from the last loaded state and their changes appear when this page resumes.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BSettleSettingContract;
import com.sysafen.line.entitys.TenantConfigRelVO;
import com.sysafen.line.entitys.TenantSettleCompositeVO;
import com.sysafen.line.entitys.TenantSettleConfigVO;
import com.sysafen.line.entitys.TenantWalletVO;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BSettleSettingPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;

import java.util.List;

/**
 * 商户结算方式设置页：
 * 1，展示自费结算、预支付、授信支付的开通状态。
 * 2，三块卡片均支持点击进入下级设置页。
 * 3，进入页面或页面恢复时加载最新租户结算配置。
 *
 * 注意事项：
 * 1，从下级设置页返回时会重新加载配置并刷新展示。
 */
public class BSettleSettingActivity extends BaseMvpActivity<BSettleSettingPresenter>
        implements BSettleSettingContract.View {

    /**
     * Shared by status texts and tag chips: blue marks an enabled mode or item, gray a disabled or
     * unknown one.
     */
    private static final int COLOR_BLUE = Color.parseColor("#0b52d1");
    private static final int COLOR_GRAY = Color.parseColor("#bbbbbb");

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.ll_self_pay_card)
    View llSelfPayCard;
    @BindView(R.id.ll_pre_pay_card)
    View llPrePayCard;
    @BindView(R.id.tv_self_pay_status)
    TextView tvSelfPayStatus;
    @BindView(R.id.tv_pre_pay_status)
    TextView tvPrePayStatus;
    @BindView(R.id.tv_credit_pay_status)
    TextView tvCreditPayStatus;
    @BindView(R.id.layout_self_tag)
    ViewGroup layoutSelfTag;
    @BindView(R.id.layout_pre_tag)
    ViewGroup layoutPreTag;
    @BindView(R.id.layout_credit_tag)
    ViewGroup layoutCreditTag;

    /// 租户结算配置
    private TenantSettleConfigVO settleConfigVO;
    /// 各结算方式对应的业务项配置
    private List<TenantConfigRelVO> relVoList;

    @Override
    public int setContentViewResId() {
        // Status bar gets dark icons on white and the navigation bar is black; fitsSystemWindows
        // keeps content from drawing under the system bars.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true).init();
        return R.layout.activity_settle_setting;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android accepts window features only if they are requested before content is attached to
        // the window.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("结算方式设置");
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onResume() {
        // Loading here rather than only at creation is what refreshes the cards after a
        // sub-settings page closes, since those pages are started with startActivity and return no
        // result.
        super.onResume();
        /// 重新加载配置
        loadTenantConfig();
    }

    @Override
    public BSettleSettingPresenter bindPresenter() {
        return new BSettleSettingPresenter();
    }

    @OnClick({R.id.back_image_value, R.id.ll_self_pay_card, R.id.ll_pre_pay_card,
            R.id.ll_credit_pay_card})
    public void onClick(View v) {
        // Each card opens its own settings page; the credit card has no field on this class and is
        // reached only through this handler.
        switch (v.getId()) {
            /// 返回
            case R.id.back_image_value:
                finish();
                break;
            /// 自费结算设置
            case R.id.ll_self_pay_card:
                startSelfPaySettingPage();
                break;
            /// 预支付设置
            case R.id.ll_pre_pay_card:
                startPrePaySettingPage();
                break;
            /// 授信支付设置
            case R.id.ll_credit_pay_card:
                startCreditPaySettingPage();
                break;
        }
    }

    @Override
    public void onUpdateConfigSuccess() {

    }

    @Override
    public void onLoadWalletDetail(TenantWalletVO vo) {

    }

    /**
     * A null response returns early and keeps whatever was shown before. If only settleConfig is
     * null, relVoList has already been replaced but nothing is repainted, and a later card click
     * forwards that new list together with a null config.
     */
    @Override
    public void onLoadSettleConfig(TenantSettleCompositeVO vo) {
        /// 结束加载
        hideLoading();
        /// 无对象直接退出
        if(vo == null) return;
        /// 结算方式设置
        this.settleConfigVO = vo.getSettleConfig();
        /// 业务项配置
        this.relVoList = vo.getRelList();
        /// 无配置直接拦截
        if(settleConfigVO == null) return;
        /// 界面刷新展示
        renderStatusText();
        // Tags are driven by relVoList while status texts are driven by settleConfigVO; both are
        // repainted from the same response.
        renderTagUi();
    }

    @Override
    public void onUpdateConfigFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onErrorStr(String error) {
        /// 结束加载
        hideLoading();
        /// 提示内容
        showToast(error);
    }

    /**
     * 改变标签颜色
     * @param groups 组件
     * @param configType 结算方式
     */
    private void changeTagStyle(ViewGroup groups, String configType){
        // Walks the direct children of one mode's tag row. Only TextView children whose label
        // matches one of three known names are restyled; any other child keeps its look.
        int childCount = groups.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = groups.getChildAt(i);
            /// 非文本跳出
            if(!(child instanceof TextView)) continue;
            /// 得到文本内容
            TextView tvItem = (TextView) child;
            // The visible label doubles as the lookup key, so the mapping below must match the
            // layout's tag text exactly; for example, a chip reading 火车票 becomes "train" and is
            // checked against relation entries of the given mode.
            String itemCode = tvItem.getText().toString();
            /// 编码映射
            switch (itemCode){
                /// 国内机票
                case "国内机票":
                    itemCode = "inner_flight";
                    break;
                /// 火车票
                case "火车票":
                    itemCode = "train";
                    break;
                /// 酒店
                case "酒店":
                    itemCode = "hotel";
                    break;
                /// 其它的跳过
                default:
                    // This continue moves on to the next child in the for loop rather than only
                    // leaving the switch, so unrecognised labels are never recoloured.
                    continue;
            }
            /// 是否启用
            boolean enable = checkItemEnable(configType, itemCode);
            /// 变更颜色
            int textColor = COLOR_GRAY;
            // Defaults to gray, so a missing relation entry looks the same as one that is
            // explicitly disabled.
            int backgroundRes = R.drawable.shape_tag_gray_stroke;
            /// 启用时使用蓝色
            if(enable){
                textColor = COLOR_BLUE;
                backgroundRes = R.drawable.shape_tag_blue_stroke;
            }
            /// 设置文本颜色
            tvItem.setTextColor(textColor);
            /// 设置背景
            tvItem.setBackgroundResource(backgroundRes);
        }
    }

    /**
     * 判断是否支持
     * @param payMode 支付方式
     * @param travel 差旅方式
     * @return 是否启用
     */
    private boolean checkItemEnable(String payMode, String travel){
        /// 无数据默认禁用
        if(relVoList == null || relVoList.isEmpty()) return false;
        /// 开始遍历
        for (TenantConfigRelVO relVo : relVoList) {
            /// 首先判断支付方式
            if(!payMode.equals(relVo.getConfigType())) continue;
            /// 再次判断差旅
            if(!travel.equals(relVo.getItemCode())) continue;
            /// 判断是否启用
            if(relVo.getEnable() == null) continue;
            /// 已启用
            if(relVo.getEnable() == 1) return true;
        }
        /// 禁用
        return false;
    }

    /**
     * 刷新配置标签
     */
    private void renderTagUi(){
        /// 自费
        changeTagStyle(layoutSelfTag, "self_pay");
        /// 预支付
        changeTagStyle(layoutPreTag, "pre_pay");
        /// 授信支付
        changeTagStyle(layoutCreditTag, "credit_pay");
    }


    /**
     * 加载租户结算配置
     */
    private void loadTenantConfig(){
        // The tenant id comes from the company info held by the App object. Without it, or without
        // a presenter, no request is sent and the page keeps its current display.
        CompanyInfoModel companyInfo = ((App)getApplicationContext()).getCompanyInfo();
        if(companyInfo == null) return;
        /// 业务代理无效跳出
        if(mPresenter == null) return;
        /// 加载结算配置
        mPresenter.requestSettleConfigDetail(companyInfo.getTenantId());
    }


    /**
     * 渲染三种结算方式的启用状态文案。
     */
    private void renderStatusText() {
        // 自费状态
        if (settleConfigVO.getSelfPayOpen() != null && settleConfigVO.getSelfPayOpen() == 1) {
            // A mode counts as enabled only when its flag equals 1. For example, prepayOpen of 0
            // or null shows 未开通 in gray, while 1 shows 已启用 in blue; the same rule applies to all
            // three modes.
            tvSelfPayStatus.setText("已启用");
            tvSelfPayStatus.setTextColor(COLOR_BLUE);
        } else {
            tvSelfPayStatus.setText("未开通");
            tvSelfPayStatus.setTextColor(COLOR_GRAY);
        }

        // 预支付状态
        if (settleConfigVO.getPrepayOpen() != null && settleConfigVO.getPrepayOpen() == 1) {
            tvPrePayStatus.setText("已启用");
            tvPrePayStatus.setTextColor(COLOR_BLUE);
        } else {
            tvPrePayStatus.setText("未开通");
            tvPrePayStatus.setTextColor(COLOR_GRAY);
        }

        // 授信支付状态
        if (settleConfigVO.getCreditPayOpen() != null && settleConfigVO.getCreditPayOpen() == 1) {
            tvCreditPayStatus.setText("已启用");
            tvCreditPayStatus.setTextColor(COLOR_BLUE);
        } else {
            tvCreditPayStatus.setText("未开通");
            tvCreditPayStatus.setTextColor(COLOR_GRAY);
        }
    }

    /**
     * 跳转自费结算设置页。
     */
    private void startSelfPaySettingPage() {
        // Both fields are sent as JSON extras under settleConfigJson and relVoListJson, and all
        // three mode pages use the same keys. Before the first successful load both fields are
        // still null.
        Intent intent = new Intent(this, SelfPaySettingActivity.class);
        intent.putExtra("settleConfigJson", GsonUtil.objectToString(settleConfigVO));
        intent.putExtra("relVoListJson", GsonUtil.objectToString(relVoList));
        startActivity(intent);
    }

    /**
     * 跳转预支付设置页。
     */
    private void startPrePaySettingPage() {
        // Sends the same payload as the self pay page; only the target activity differs.
        Intent intent = new Intent(this, PrePaySettingActivity.class);
        intent.putExtra("settleConfigJson", GsonUtil.objectToString(settleConfigVO));
        intent.putExtra("relVoListJson", GsonUtil.objectToString(relVoList));
        startActivity(intent);
    }

    /**
     * 跳转授信支付设置页。
     */
    private void startCreditPaySettingPage() {
        Intent intent = new Intent(this, CreditPaySettingActivity.class);
        intent.putExtra("settleConfigJson", GsonUtil.objectToString(settleConfigVO));
        intent.putExtra("relVoListJson", GsonUtil.objectToString(relVoList));
        startActivity(intent);
    }
}
