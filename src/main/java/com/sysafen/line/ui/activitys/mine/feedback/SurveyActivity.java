/*
 * Runs an eight-question feedback survey on a single pager page, swapping the question text and
 * the option list in place as the user moves forward. Each question is built by one initTopic_N
 * method, which fills the shared list adapter, while the item click handler keeps single-choice
 * and multiple-choice selection rules. The next button stores the current answer as one string in
 * mSubmitList, advances mCurrentPage and loads the following question. After the eighth answer,
 * submit() sends all strings in one request, opens the completion page on success and leaves the
 * page open on error so the last answer can be sent again.
 */
package com.sysafen.line.ui.activitys.mine.feedback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.mine.SurveyTopicModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 问卷调查
 */
public class SurveyActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView                    titleBarValue;
    @BindView(R.id.back_image_value)
    ImageView                   back_image_value;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.btn_next)
    Button                      btn_next;
    @BindView(R.id.pb_topic)
    ProgressBar pb_topic;

    /**
     * Heading and type label inside the survey page. Each initTopic_N from 2 to 8 rewrites them,
     * and the next button reads the heading as the prefix of each stored answer.
     */
    private TextView            tv_topic_hint;
    private TextView            tv_topic_content_hint;

    /**
     * The one list adapter shared by all questions. It is assigned in initView, and each
     * initTopic_N swaps in that question's options with setNewData.
     */
    private BaseQuickAdapter    mAdapter;

    /**
     * Row types. They pick which row layout convert shows and how a tap changes selection: types 1
     * and 3 allow one choice, and type 2 toggles freely.
     */
    private final int TYPE_EVALUATION = 1; //评分题
    private final int TYPE_CHECK      = 2; //多选题
    private final int TYPE_SINGLE     = 3; //单选题

    /**
     * Number of the question on screen, from 1 to 8. Once the eighth answer is sent it becomes 9,
     * which is how the next button detects a retry after an unsuccessful submit.
     */
    private int mCurrentPage = 1;//当前页码

    //提交数据
    private List<String> mSubmitList = new ArrayList<>();

    @Override
    public int setContentViewResId() {
        return R.layout.activity_survey;
    }

    @Override
    public void initListener() {
        // mAdapter is only assigned in initView, so this method needs initView to have run first
        // or the listener call below hits a null adapter.
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds only SurveyTopicModel rows, so the cast holds for any position
                // it reports.
                SurveyTopicModel model = (SurveyTopicModel) adapter.getItem(position);
                // Single choice: every row is cleared, then the tapped row is set. Tapping the row
                // that is already selected leaves it selected, so a choice can be changed but not
                // removed.
                if(model.getType() == TYPE_EVALUATION || model.getType() == TYPE_SINGLE){
                    //单选题目
                    List<SurveyTopicModel> list = adapter.getData();
                    for (SurveyTopicModel topicModel : list){
                        topicModel.setSelect(false);
                    }
                    model.setSelect(true);
                }else if(model.getType() == TYPE_CHECK){
                    // Multiple choice: each tap flips only the tapped row. On question 2, tapping
                    // "查看行李规定" twice leaves it unselected.
                    model.setSelect(!model.isSelect());
                }

                // The whole list is refreshed because the single-choice branch can change rows
                // other than the tapped one.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("调查问卷");
        // Pages for the ViewPager. Only the evaluation view is added, so the pager has exactly one
        // page and questions change by replacing its list contents.
        List<View> list = new ArrayList<>();
        // Inflated without a parent because the pager adds it to its container in instantiateItem.
        View evaluationView = getLayoutInflater().inflate(R.layout.view_survey_evaluation, null);
        tv_topic_hint = evaluationView.findViewById(R.id.tv_topic_hint);
        tv_topic_content_hint = evaluationView.findViewById(R.id.tv_topic_content_hint);
        RecyclerView recyclerView = evaluationView.findViewById(R.id.rv_topic);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The field is assigned inside the setAdapter call, so mAdapter already exists when
        // initTopic_1 runs at the end of this method.
        recyclerView.setAdapter(mAdapter = new BaseQuickAdapter<SurveyTopicModel, BaseViewHolder>(R.layout.item_survey_topic) {
            @Override
            public void convert(BaseViewHolder helper, SurveyTopicModel item) {
                // Rows are recycled, so both option layouts are hidden first and only the one
                // matching the row type is shown again. A row with any other type stays empty.
                helper.setGone(R.id.ll_evaluation, false);
                helper.setGone(R.id.ll_check, false);
                // Rating rows show a pill label and an icon. Selection switches the text colour,
                // the pill background and the icon between getSelectImgRes and getImgRes.
                if(item.getType() == TYPE_EVALUATION){
                    //评分类型
                    helper.setGone(R.id.ll_evaluation, true);
                    TextView tvContent = helper.getView(R.id.tv_content);
                    tvContent.setText(item.getTitle());
                    if(item.isSelect()){
                        //选中
                        tvContent.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        tvContent.setBackgroundResource(R.drawable.shape_rectangle_orange_22);
                        helper.setImageResource(R.id.iv_topic, item.getSelectImgRes());
                    }else{
                        //未选中
                        tvContent.setTextColor(mContext.getResources().getColor(R.color.color_text));
                        tvContent.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);
                        helper.setImageResource(R.id.iv_topic, item.getImgRes());
                    }
                }else if(item.getType() == TYPE_CHECK || item.getType() == TYPE_SINGLE){
                    //多选类型--单选
                    helper.setGone(R.id.ll_check, true);
                    // Single-choice rows use the same checkbox look as multiple-choice rows. Only
                    // the click handler tells them apart.
                    TextView tvContent = helper.getView(R.id.tv_content_2);
                    tvContent.setText(item.getTitle());
                    // A selected option gets orange text and the orange check icon as the icon's
                    // background. An unselected one reverts to the text colour and the other icon.
                    if(item.isSelect()){
                        //选中
                        tvContent.setTextColor(mContext.getResources().getColor(R.color.color_orange));
                        //设置图片
                        helper.setBackgroundRes(R.id.iv_topic_check, R.drawable.icon_check_orange);
                    }else{
                        //未选中
                        tvContent.setTextColor(mContext.getResources().getColor(R.color.color_text));
                        //设置图片
                        helper.setBackgroundRes(R.id.iv_topic_check, R.drawable.order_pay_onway);
                    }
                }
            }
        });
        // The only page, so getCount below always returns 1.
        list.add(evaluationView);


        // Serves the fixed views in list. instantiateItem returns the view itself as the page key,
        // which is why isViewFromObject can compare identity.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same view instance that instantiateItem added, keeping add and
                // remove paired.
                container.removeView(list.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(list.get(position));
                return list.get(position);
            }
        };
        view_pager.setAdapter(pagerAdapter);
        // Loads question 1 into the page just created. Later questions are loaded by the next
        // button.
        initTopic_1();

    }

    /**
     * 第一道题目
     */
    private void initTopic_1(){
        // Unlike the later questions, this one leaves tv_topic_hint and tv_topic_content_hint as
        // the layout set them. The first stored answer therefore uses whatever heading the layout
        // holds.
        List<SurveyTopicModel> list = new ArrayList<>();
        SurveyTopicModel model1 = new SurveyTopicModel();
        model1.setType(TYPE_EVALUATION);
        // Icons 1 to 5 run from the most favourable option to the least, each with a matching
        // selected icon. Questions 3, 5 and 7 reuse the same pairs in the same order.
        model1.setImgRes(R.drawable.icon_survey_topic_1);
        model1.setSelectImgRes(R.drawable.icon_survey_topic_1_1);
        model1.setTitle("非常满意");
        list.add(model1);

        SurveyTopicModel model2 = new SurveyTopicModel();
        model2.setType(TYPE_EVALUATION);
        model2.setImgRes(R.drawable.icon_survey_topic_2);
        model2.setSelectImgRes(R.drawable.icon_survey_topic_2_2);
        model2.setTitle("比较满意");
        list.add(model2);

        SurveyTopicModel model3 = new SurveyTopicModel();
        model3.setType(TYPE_EVALUATION);
        model3.setImgRes(R.drawable.icon_survey_topic_3);
        model3.setSelectImgRes(R.drawable.icon_survey_topic_3_3);
        model3.setTitle("一般");
        list.add(model3);

        SurveyTopicModel model4 = new SurveyTopicModel();
        model4.setType(TYPE_EVALUATION);
        model4.setImgRes(R.drawable.icon_survey_topic_4);
        model4.setSelectImgRes(R.drawable.icon_survey_topic_4_4);
        model4.setTitle("比较不满意");
        list.add(model4);

        SurveyTopicModel model5 = new SurveyTopicModel();
        model5.setType(TYPE_EVALUATION);
        model5.setImgRes(R.drawable.icon_survey_topic_5);
        model5.setSelectImgRes(R.drawable.icon_survey_topic_5_5);
        model5.setTitle("非常不满意");
        list.add(model5);

        // Replaces the whole option list, so only these five rows count toward the next answer.
        mAdapter.setNewData(list);
    }

    /**
     * 第二道题目
     */
    private void initTopic_2(){
        // Multiple-choice question. Any number of its rows may be selected, including none.
        tv_topic_hint.setText("2. 请问您在查询预订时，倾向于关注那些信息？");
        tv_topic_content_hint.setText("多选题");

        List<SurveyTopicModel> list = new ArrayList<>();

        SurveyTopicModel model1 = new SurveyTopicModel();
        model1.setType(TYPE_CHECK);
        model1.setTitle("查看增值服务权益");
        list.add(model1);

        SurveyTopicModel model2 = new SurveyTopicModel();
        model2.setType(TYPE_CHECK);
        model2.setTitle("查看行李规定");
        list.add(model2);

        SurveyTopicModel model3 = new SurveyTopicModel();
        model3.setType(TYPE_CHECK);
        model3.setTitle("查看退改规定");
        list.add(model3);

        SurveyTopicModel model4 = new SurveyTopicModel();
        model4.setType(TYPE_CHECK);
        model4.setTitle("查看航班餐食");
        list.add(model4);

        SurveyTopicModel model5 = new SurveyTopicModel();
        model5.setType(TYPE_CHECK);
        model5.setTitle("都不是");
        list.add(model5);

        mAdapter.setNewData(list);
    }

    /**
     * 第三道题目
     */
    private void initTopic_3(){
        // Rating question that reuses the five icon pairs with recommendation labels.
        tv_topic_hint.setText("3. 如果您的同事需要公务出行，您是否愿意向同事推荐本应用？");
        tv_topic_content_hint.setText("评分题");

        List<SurveyTopicModel> list = new ArrayList<>();
        SurveyTopicModel model1 = new SurveyTopicModel();
        model1.setType(TYPE_EVALUATION);
        model1.setImgRes(R.drawable.icon_survey_topic_1);
        model1.setSelectImgRes(R.drawable.icon_survey_topic_1_1);
        model1.setTitle("肯定推荐");
        list.add(model1);

        SurveyTopicModel model2 = new SurveyTopicModel();
        model2.setType(TYPE_EVALUATION);
        model2.setImgRes(R.drawable.icon_survey_topic_2);
        model2.setSelectImgRes(R.drawable.icon_survey_topic_2_2);
        model2.setTitle("比较推荐");
        list.add(model2);

        SurveyTopicModel model3 = new SurveyTopicModel();
        model3.setType(TYPE_EVALUATION);
        model3.setImgRes(R.drawable.icon_survey_topic_3);
        model3.setSelectImgRes(R.drawable.icon_survey_topic_3_3);
        model3.setTitle("一般");
        list.add(model3);

        SurveyTopicModel model4 = new SurveyTopicModel();
        model4.setType(TYPE_EVALUATION);
        model4.setImgRes(R.drawable.icon_survey_topic_4);
        model4.setSelectImgRes(R.drawable.icon_survey_topic_4_4);
        model4.setTitle("比较不推荐");
        list.add(model4);

        SurveyTopicModel model5 = new SurveyTopicModel();
        model5.setType(TYPE_EVALUATION);
        model5.setImgRes(R.drawable.icon_survey_topic_5);
        model5.setSelectImgRes(R.drawable.icon_survey_topic_5_5);
        model5.setTitle("非常不推荐");
        list.add(model5);

        mAdapter.setNewData(list);
    }

    /**
     * 第四道题目
     */
    private void initTopic_4(){
        // Single-choice question drawn with checkbox rows. The click handler still allows only one
        // selection.
        tv_topic_hint.setText("4. 请问您对在线客服功能使用最不满意的方面是？");
        tv_topic_content_hint.setText("单选题");

        List<SurveyTopicModel> list = new ArrayList<>();

        SurveyTopicModel model1 = new SurveyTopicModel();
        model1.setType(TYPE_SINGLE);
        model1.setTitle("比较满意");
        list.add(model1);

        SurveyTopicModel model2 = new SurveyTopicModel();
        model2.setType(TYPE_SINGLE);
        model2.setTitle("在线客服入口难找/找不到入口");
        list.add(model2);

        SurveyTopicModel model3 = new SurveyTopicModel();
        model3.setType(TYPE_SINGLE);
        model3.setTitle("人工客服沟通不顺畅");
        list.add(model3);

        SurveyTopicModel model4 = new SurveyTopicModel();
        model4.setType(TYPE_SINGLE);
        model4.setTitle("聊天功能使用不方便(如不能关联订单咨询)");
        list.add(model4);

        SurveyTopicModel model5 = new SurveyTopicModel();
        model5.setType(TYPE_SINGLE);
        model5.setTitle("其他");
        list.add(model5);

        mAdapter.setNewData(list);
    }

    /**
     * 第五道题目
     */
    private void initTopic_5(){
        // Rating question about whether replies solved the problem.
        tv_topic_hint.setText("5. 您觉得在线客服的回复是否能解决您的问题？");
        tv_topic_content_hint.setText("评分题");

        List<SurveyTopicModel> list = new ArrayList<>();
        SurveyTopicModel model1 = new SurveyTopicModel();
        model1.setType(TYPE_EVALUATION);
        model1.setImgRes(R.drawable.icon_survey_topic_1);
        model1.setSelectImgRes(R.drawable.icon_survey_topic_1_1);
        model1.setTitle("完全解决");
        list.add(model1);

        SurveyTopicModel model2 = new SurveyTopicModel();
        model2.setType(TYPE_EVALUATION);
        model2.setImgRes(R.drawable.icon_survey_topic_2);
        model2.setSelectImgRes(R.drawable.icon_survey_topic_2_2);
        model2.setTitle("部分能解决");
        list.add(model2);

        SurveyTopicModel model3 = new SurveyTopicModel();
        model3.setType(TYPE_EVALUATION);
        model3.setImgRes(R.drawable.icon_survey_topic_3);
        model3.setSelectImgRes(R.drawable.icon_survey_topic_3_3);
        model3.setTitle("一般");
        list.add(model3);

        SurveyTopicModel model4 = new SurveyTopicModel();
        model4.setType(TYPE_EVALUATION);
        model4.setImgRes(R.drawable.icon_survey_topic_4);
        model4.setSelectImgRes(R.drawable.icon_survey_topic_4_4);
        model4.setTitle("不能解决");
        list.add(model4);

        SurveyTopicModel model5 = new SurveyTopicModel();
        model5.setType(TYPE_EVALUATION);
        model5.setImgRes(R.drawable.icon_survey_topic_5);
        model5.setSelectImgRes(R.drawable.icon_survey_topic_5_5);
        model5.setTitle("完全不能");
        list.add(model5);

        mAdapter.setNewData(list);
    }

    /**
     * 第六道题目
     */
    private void initTopic_6(){
        // Multiple-choice question about the topic of the last contact.
        tv_topic_hint.setText("6. 您最近一次联系客服是咨询以下哪类问题？");
        tv_topic_content_hint.setText("多选题");

        List<SurveyTopicModel> list = new ArrayList<>();

        SurveyTopicModel model1 = new SurveyTopicModel();
        model1.setType(TYPE_CHECK);
        model1.setTitle("机票预订");
        list.add(model1);

        SurveyTopicModel model2 = new SurveyTopicModel();
        model2.setType(TYPE_CHECK);
        model2.setTitle("机票增值权益");
        list.add(model2);

        SurveyTopicModel model3 = new SurveyTopicModel();
        model3.setType(TYPE_CHECK);
        model3.setTitle("机票退改");
        list.add(model3);

        SurveyTopicModel model4 = new SurveyTopicModel();
        model4.setType(TYPE_CHECK);
        model4.setTitle("报销凭证相关");
        list.add(model4);

        SurveyTopicModel model5 = new SurveyTopicModel();
        model5.setType(TYPE_CHECK);
        model5.setTitle("都不是");
        list.add(model5);

        mAdapter.setNewData(list);
    }

    /**
     * 第七道题目
     */
    private void initTopic_7(){
        // Rating question on the help center answers.
        tv_topic_hint.setText("7. 帮助中心和猜你想问中的答案是否对您有所帮助？");
        tv_topic_content_hint.setText("评分题");

        List<SurveyTopicModel> list = new ArrayList<>();
        SurveyTopicModel model1 = new SurveyTopicModel();
        model1.setType(TYPE_EVALUATION);
        model1.setImgRes(R.drawable.icon_survey_topic_1);
        model1.setSelectImgRes(R.drawable.icon_survey_topic_1_1);
        model1.setTitle("非常有帮助");
        list.add(model1);

        SurveyTopicModel model2 = new SurveyTopicModel();
        model2.setType(TYPE_EVALUATION);
        model2.setImgRes(R.drawable.icon_survey_topic_2);
        model2.setSelectImgRes(R.drawable.icon_survey_topic_2_2);
        model2.setTitle("很有帮助");
        list.add(model2);

        SurveyTopicModel model3 = new SurveyTopicModel();
        model3.setType(TYPE_EVALUATION);
        model3.setImgRes(R.drawable.icon_survey_topic_3);
        model3.setSelectImgRes(R.drawable.icon_survey_topic_3_3);
        model3.setTitle("一般");
        list.add(model3);

        SurveyTopicModel model4 = new SurveyTopicModel();
        model4.setType(TYPE_EVALUATION);
        model4.setImgRes(R.drawable.icon_survey_topic_4);
        model4.setSelectImgRes(R.drawable.icon_survey_topic_4_4);
        model4.setTitle("有一点帮助");
        list.add(model4);

        SurveyTopicModel model5 = new SurveyTopicModel();
        model5.setType(TYPE_EVALUATION);
        model5.setImgRes(R.drawable.icon_survey_topic_5);
        model5.setSelectImgRes(R.drawable.icon_survey_topic_5_5);
        model5.setTitle("没有任何帮助");
        list.add(model5);

        mAdapter.setNewData(list);
    }

    /**
     * 第八道题目
     */
    private void initTopic_8(){
        // Last question. It changes the button label, and its answer is the one replaced when a
        // submit is retried.
        tv_topic_hint.setText("8. 您在使用本应用时遇到过以下哪些问题？");
        tv_topic_content_hint.setText("多选题");

        btn_next.setText("答完了");

        List<SurveyTopicModel> list = new ArrayList<>();

        SurveyTopicModel model1 = new SurveyTopicModel();
        model1.setType(TYPE_CHECK);
        model1.setTitle("使用卡顿不流畅");
        list.add(model1);

        SurveyTopicModel model2 = new SurveyTopicModel();
        model2.setType(TYPE_CHECK);
        model2.setTitle("设计风格不美观");
        list.add(model2);

        SurveyTopicModel model3 = new SurveyTopicModel();
        model3.setType(TYPE_CHECK);
        model3.setTitle("机票类型提示不醒目");
        list.add(model3);

        SurveyTopicModel model4 = new SurveyTopicModel();
        model4.setType(TYPE_CHECK);
        model4.setTitle("机票各费用不明了");
        list.add(model4);

        SurveyTopicModel model5 = new SurveyTopicModel();
        model5.setType(TYPE_CHECK);
        model5.setTitle("预订步骤繁琐");
        list.add(model5);

        // This question has six options. Selection and answer building loop over whatever the
        // adapter holds, so the extra row needs no other change.
        SurveyTopicModel model6 = new SurveyTopicModel();
        model6.setType(TYPE_CHECK);
        model6.setTitle("报销凭证处理不及时");
        list.add(model6);

        mAdapter.setNewData(list);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Back closes the page without sending anything, so answers collected in mSubmitList are
        // dropped with the activity.
        switch (v.getId()){
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_next:
                //下一页
                if (mCurrentPage > 8) {
                    // 上次提交未成功，重新记录最后一题的答案并再次提交
                    mCurrentPage = 8;
                    // Drops the question 8 answer stored before the earlier submit, so the retry
                    // adds exactly one fresh answer for it instead of a duplicate.
                    mSubmitList.remove(mSubmitList.size() - 1);
                }
                // Builds the answer from the rows selected now, in list order, and joins their
                // titles with "/". Nothing here requires a selection, so an unanswered question is
                // stored as the heading alone.
                List<SurveyTopicModel> list = mAdapter.getData();
                String title = tv_topic_hint.getText().toString().trim();
                String content = "";
                for (SurveyTopicModel model : list){
                    if(model.isSelect()){
                        content += "/" + model.getTitle();
                    }
                }
                // Strips only the leading separator. Choosing "查看行李规定" and "查看退改规定" on question 2
                // gives "/查看行李规定/查看退改规定", then "查看行李规定/查看退改规定". The heading is prepended with no
                // separator between it and the answer.
                content = content.replaceFirst("/", "");
                //添加到集合里面
                mSubmitList.add(title + content);

                // The case is the question just answered, and it loads the next one. Case 8
                // submits instead. A press after a submit that did not succeed goes back to
                // question 8, so its earlier answer is replaced and the survey is submitted again.
                switch (mCurrentPage){
                    case 1:
                        initTopic_2();
                        break;
                    case 2:
                        initTopic_3();
                        break;
                    case 3:
                        initTopic_4();
                        break;
                    case 4:
                        initTopic_5();
                        break;
                    case 5:
                        initTopic_6();
                        break;
                    case 6:
                        initTopic_7();
                        break;
                    case 7:
                        initTopic_8();
                        break;
                    case 8:
                        submit();
                        break;
                }

                // Runs after submit() too, because the request is asynchronous. mCurrentPage
                // reaches 9 right away, which the retry check at the top relies on.
                mCurrentPage ++;
                // The bar shows the number of the question now on screen, and 9 after the submit.
                pb_topic.setProgress(mCurrentPage);
                break;
        }
    }

    /**
     * 提交数据
     */
    public void submit(){
        try {
            // The loading indicator is shown before the request starts. It is hidden in onComplete
            // below.
            showLoading("加载中...");
            // Sends one entry per question, in answer order. The request is made on the io
            // scheduler, and the callbacks run on the main thread so they can change the UI.
            NetManager.getNet().requestSurvey(mSubmitList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            // On success, the completion page opens and this activity closes, so
                            // no retry can follow.
                            toPage(SurveyCompleteActivity.class);
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Hides the loading indicator once the stream signals completion.
                            hideLoading();
                        }

                        @Override
                        public void _onError(int errorEvent, String errorMsg) {
                            super._onError(errorEvent, errorMsg);
                            // Shows the server's message. The activity stays open with
                            // mCurrentPage at 9, so the next button press resends the answers.
                            onErrorStr(errorMsg);
                        }
                    });
        }catch (Exception e){
            // Catches exceptions thrown while building or subscribing to the request, before any
            // callback runs, and shows their message the same way as a request error.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
