/*
 * Shows one message in the business message center. initView shows a loader and asks
 * MessagePresenter for the detail by the id in the launch extras, and the presenter answers
 * through onMsgDetailSuccess, which fills the title, date and content. The list, latest and count
 * callbacks required by MessageContract.View are left empty here.
 */
package com.sysafen.line.ui.activitys.business;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.MessageContract;
import com.sysafen.line.entitys.MsgUnreadCountDto;
import com.sysafen.line.entitys.SystemMsgDTO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.MessagePresenter;

import java.util.List;

/**
 * One message of the business message center, loaded by its id (extra "MSG_ID").
 */
public class MsgDetailActivity extends BaseMvpActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_item_date)
    TextView tvItemDate;
    @BindView(R.id.tv_detail_content)
    TextView tvDetailContent;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public MessagePresenter bindPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("消息详情");
        // The message is requested by the string extra "MSG_ID". An absent extra passes null on to
        // the presenter.
        showLoading("加载中...");
        mPresenter.requestTypeMsgDetail(getIntent().getStringExtra("MSG_ID"));
    }

    @OnClick(R.id.back_image_value)
    public void onClick() {
        finish();
    }

    @Override
    public void onMsgDetailSuccess(SystemMsgDTO msg) {
        // A null message leaves the three text views as they are in the layout.
        if (msg != null) {
            tvDetailTitle.setText(msg.getTitle());
            tvItemDate.setText(msg.getCreateTime());
            tvDetailContent.setText(msg.getContent());
        }
    }

    /**
     * These callbacks belong to the list and count screens that share MessagePresenter; this
     * screen never triggers them, so they stay empty.
     */
    @Override
    public void onLatestMsgSuccess(List<SystemMsgDTO> list) {
    }

    @Override
    public void onMsgListSuccess(List<SystemMsgDTO> list, long total, int current) {
    }

    @Override
    public void onMsgListFail(String msg) {
    }

    @Override
    public void onMessageCountSuccess(List<MsgUnreadCountDto> counts) {
    }
}
