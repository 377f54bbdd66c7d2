/*
 * Tests the Mine tab's 我的反馈 page signed in and signed out. The feedback form counts the typed
 * characters and closes on a successful submit. The survey steps through its questions one screen
 * at a time, and the loop checks each question's number, its unique wording and the progress bar
 * before tapping an answer and moving on. Answers sent while signed out fail, and the complete
 * screen opens only after a later, signed-in tap. Signed out, the page asks to log in and links
 * its questions to the web page screen.
 */
package com.sysafen.line.ui.activitys.mine.feedback;

import static com.sysafen.line.Screens.dialog;
import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static com.sysafen.line.Screens.text;
import static com.sysafen.line.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.kotlin_.FeedBackActKt;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** C20 feedback and survey: the Mine tab's 我的反馈 page, its feedback form and its eight-question survey. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * The seeded number each test signs in with; the last test only signs in after checking the
     * signed-out page.
     */
    private static final String PHONE = "13400134000";

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void sendFeedbackFromTheMineTab() {
        Screens.signIn(PHONE);
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.mine_rel);
        tap(main, "我的反馈");
        FeedbackActivity help = next(main, FeedbackActivity.class);
        tap(help, R.id.rl_suggest);
        FeedBackActKt form = next(help, FeedBackActKt.class);
        // Ten characters are typed, so the counter shows 10.
        type(form, R.id.feed_value, "希望增加高铁选座功能");
        assertEquals("10", text(form, R.id.chinese_tat));
        tap(form, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void answerTheSurvey() {
        Screens.signIn(PHONE);
        FeedbackActivity help = open(FeedbackActivity.class);
        tap(help, R.id.tv_join);
        SurveyActivity survey = next(help, SurveyActivity.class);
        // One answer per question, in the order asked; there are eight, so the loop taps 下一题 seven
        // times and 答完了 on the last.
        String[] answers = {"非常满意", "查看退改规定", "比较推荐", "人工客服沟通不顺畅", "完全解决", "机票退改", "很有帮助", "设计风格不美观"};
        ProgressBar progress = survey.findViewById(R.id.pb_topic);
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < answers.length; i++) {
            // Each hint starts with its number, a dot and a space; for the single-digit numbers 1
            // to 8, substring(3) below leaves only the question's words.
            assertTrue(text(survey, R.id.tv_topic_hint).startsWith((i + 1) + ". "));
            // each question asks its own thing (its words are the answer's key)
            assertTrue(text(survey, R.id.tv_topic_hint), asked.add(text(survey, R.id.tv_topic_hint).substring(3)));
            // The progress bar counts the current question, so after i answers it reads i+1 of 8.
            assertEquals((i + 1) + "/8", progress.getProgress() + "/" + progress.getMax());
            tap(survey, answers[i]);
            tap(survey, i < 7 ? "下一题" : "答完了");
        }
        SurveyCompleteActivity done = next(survey, SurveyCompleteActivity.class);
        // The survey screen closes once the complete screen opens.
        assertTrue(survey.isFinishing());
        tap(done, R.id.btn_next);
        next(done, MainActivity.class);
    }

    /** Answers that failed to send, here before sign-in, are sent with the next tap. */
    @Test
    public void aSurveyThatFailedToSendIsSentAgain() {
        SurveyActivity survey = open(SurveyActivity.class);
        // Signed out and tapping through all eight questions without answering: the send fails, so
        // no complete screen is started.
        for (int i = 0; i < 8; i++) tap(survey, i < 7 ? "下一题" : "答完了");
        assertNull(shadowOf(survey).getNextStartedActivity());
        Screens.signIn(PHONE);
        // Still on the last question, a second 答完了 after sign-in sends again, and this time it
        // opens the complete screen.
        tap(survey, "答完了");
        next(survey, SurveyCompleteActivity.class);
    }

    @Test
    public void loginEmptyFormsAndQuestionPages() {
        FeedbackActivity help = open(FeedbackActivity.class);
        // Signed out, the header shows a login prompt instead of a name, and the feedback row asks
        // for a login through a dialog.
        assertEquals("请登录", text(help, R.id.tv_name));
        tap(help, R.id.rl_suggest);
        tap(dialog().getWindow().getDecorView(), "登录");
        next(help, LoginActivity.class);

        // 更多 shows the longer question list before one is tapped by its words; the tap opens the
        // web page screen with that question's URL extra.
        tap(help, "更多");
        tap(help, "机票价格有什么区别？");
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(AboutActKt.class.getName(), page.getComponent().getClassName());
        assertEquals("https://gateway.example/questions/question7.html", page.getStringExtra("url"));

        Screens.signIn(PHONE);
        // Opened directly after sign-in, the form refuses an empty submission and stays open.
        FeedBackActKt form = open(FeedBackActKt.class);
        tap(form, "提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
