/*
 * Builds a feedback-and-help screen with a list of common questions, entries for a survey, a
 * suggestion form, a help center and online service, and a header that shows the logged-in user's
 * name and avatar. initView sets the title text and fills the question list, and initListener
 * routes each tappable view through onClickListener. Tapping a question opens a web page picked by
 * the row's position. onResume refreshes the header each time the screen comes back. The survey
 * and suggestion entries pass through loginVerify, which prompts for login when no user is logged
 * in.
 */
package com.sysafen.line.ui.activitys.mine.feedback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.kotlin_.FeedBackActKt;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.utils.WXUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈与帮助
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.rv_question)
    RecyclerView rv_question;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_join)
    TextView tv_join;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.ll_personal)
    LinearLayout ll_personal;
    @BindView(R.id.rl_suggest)
    RelativeLayout rl_suggest;
    @BindView(R.id.ll_help)
    LinearLayout ll_help;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    /**
     * Created in initQuestion. initListener sets its item listener and onClickListener appends
     * rows to it, so both rely on initQuestion having run first or they hit a null reference.
     */
    private BaseQuickAdapter mAdapter;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_feed_back_v2;
    }

    @Override
    public void initView() {
        hideTitle();
        // The activity's own title bar view is filled here, after hideTitle.
        titleBarValue.setText("反馈与帮助");
        initQuestion();
    }

    private void initQuestion() {
        // The six starting questions take positions 0 to 5, and the item click turns a position
        // into a page number, so the order here decides which page each row opens.
        List dataList = new ArrayList();
        dataList.add("同事没有公务卡能不能用公务卡付款购票？");
        dataList.add("提交开票后多久能收到？");
        dataList.add("同行的人有些没有公务卡怎么订票？");
        dataList.add("购买的机票不含行李，如何添加托运行李额？");
        dataList.add("已经开了电子发票怎么打印行程单？");
        dataList.add("提交申请行程单，怎么看邮寄到哪了？");
        rv_question.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_main_hot) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
            }
        };
        rv_question.setAdapter(mAdapter);
        // setNewData replaces whatever the adapter held, so the list always starts with just these
        // six rows.
        mAdapter.setNewData(dataList);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_more:
                // Hiding the button means the five extra questions can be appended only once. They
                // land at positions 6 to 10, after the starting six.
                tv_more.setVisibility(View.GONE);
                mAdapter.addData("机票价格有什么区别？");
                mAdapter.addData("什么是差额税？");
                mAdapter.addData("公务行APP和微信小程序有什么区别？");
                mAdapter.addData("电子发票备注一定要填写吗？");
                mAdapter.addData("历史机票价格有没有查询的办法？");
                break;
            case R.id.tv_join:
                // loginVerify has already shown the login prompt when it returns false, so this
                // branch only has to skip the navigation.
                if (loginVerify()) {
                    toPage(SurveyActivity.class);
                }
                break;
            case R.id.ll_personal:
                // Only logged-out users are sent to login. For a logged-in user, tapping the
                // header does nothing.
                if (!((App) getApplicationContext()).isLogin()) {
                    toPage(LoginActivity.class);
                }
                break;
            case R.id.rl_suggest:
                if (loginVerify()) {
                    toPage(FeedBackActKt.class);
                }
                break;
            case R.id.ll_help:
                //帮助中心
                Intent intent = new Intent(this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 7);
                startActivity(intent);
                break;
            case R.id.ll_service:
                //在线客服
                WXUtils.openService();
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_more.setOnClickListener(mCustomClickListener);
        tv_join.setOnClickListener(mCustomClickListener);
        ll_personal.setOnClickListener(mCustomClickListener);
        rl_suggest.setOnClickListener(mCustomClickListener);
        ll_help.setOnClickListener(mCustomClickListener);
        ll_service.setOnClickListener(mCustomClickListener);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The page number is position + 1, so row 0 loads question1 and the first extra
                // question, at position 6, loads question7.
                String url = "https://gateway.example/questions/question" + (position + 1) + ".html";
                Intent intent = new Intent(mContext, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 999);
                intent.putExtra("title", "猜你想问");
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in initView lets the header update after the user returns
        // from LoginActivity.
        showUserInfo();
    }

    private void showUserInfo() {
        App app = (App) getApplicationContext();
        if (app.isLogin()) {
            UserInfo userInfo = app.getUserInfo();
            // A logged-in state with no UserInfo leaves the header as it was.
            if (userInfo != null) {
                tv_name.setText(userInfo.getName());
                // Only a gender of exactly "women" picks the women avatar. Any other value, null
                // included, gets the default, since TextUtils.equals accepts null.
                iv_avatar.setBackgroundResource(TextUtils.equals(userInfo.getGender(), "women") ?
                        R.drawable.icon_avatar_women : R.drawable.icon_avatar);
            }
        } else {
            // When logged out, only the name is reset and the avatar keeps whatever background it
            // already had.
            tv_name.setText("请登录");
        }
    }

    /**
     * @return true 已经登录
     */
    private boolean loginVerify() {
        App app = (App) getApplicationContext();
        if (!app.isLogin()) {
            // The dialog does not block. The method returns false at once, and login happens only
            // if the user later taps confirm.
            new CommonAlertDialog()
                    .setTitle(getString(R.string.alert_hint))
                    .setContent("如需继续操作，请登录")
                    .setConfirmStr("登录")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            toPage(LoginActivity.class);
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        }
        // The login state is read a second time instead of being cached, but because the dialog is
        // non-blocking it still gives false on the logged-out path.
        return app.isLogin();
    }
}
