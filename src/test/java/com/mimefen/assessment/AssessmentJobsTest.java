/*
 * Takes an assessment from the dashboard to its result, with no login until the test screen is
 * open. startTest walks from the dashboard through the list and details to TestActivity, using
 * ScreenTestBase's follow and the screens' view bindings. answer clicks options on the question
 * fragment tagged "Fragment" and submits them. One test covers a multiple-choice assessment whose
 * result leads to booking; the other covers a single-choice assessment that keeps its question
 * when submitted with no option.
 */
package com.mimefen.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimefen.ScreenTestBase;
import com.mimefen.appointment.FamilyForAppointmentActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityAssessmentDetailsBinding;
import com.mimefen.continua.databinding.ActivityAssessmentListBinding;
import com.mimefen.continua.databinding.ActivityTestResultBinding;
import com.mimefen.dashboard.DashboardActivity;

import org.junit.Test;

/** Assessments: list, details, the test (single and multiple choice), the result, booking. */
public class AssessmentJobsTest extends ScreenTestBase {

    /** Logged out, from the dashboard's tile to the test's questions; then logs in to send the answers. */
    private TestActivity startTest(int row, String name) throws Exception {
        // The dashboard opens with no logIn call, so the walk to the questions runs logged out.
        DashboardActivity dashboard = open(DashboardActivity.class);
        dashboard.findViewById(R.id.assessmentTv).performClick();
        AssessmentListActivity list = follow(dashboard, AssessmentListActivity.class);
        ActivityAssessmentListBinding b = binding(list);
        // The list holds two assessments; the row argument picks one of them.
        assertEquals(2, b.getAdapter().getItemCount());
        clickRow(b.recycleView, row);
        AssessmentDetailsActivity details = follow(list, AssessmentDetailsActivity.class);
        ActivityAssessmentDetailsBinding d = binding(details);
        assertEquals(name, d.nameTv.getText().toString());
        d.testBtn.performClick();
        TestActivity test = follow(details, TestActivity.class);
        // logIn runs LogInTask and waits 2500 ms, so the answers are sent with a stored account.
        logIn();
        return test;
    }

    /** Clicks the given options of the question on screen, then its submit button. */
    private static View answer(TestActivity test, int... options) throws Exception {
        // The fragment is looked up afresh on each call, so the returned view belongs to the
        // question on screen before the submit.
        View question = test.getSupportFragmentManager().findFragmentByTag("Fragment").getView();
        ViewGroup group = question.findViewById(R.id.radioGroup);
        // Options are child indexes in radioGroup; an empty list submits with nothing chosen.
        for (int option : options) group.getChildAt(option).performClick();
        question.findViewById(R.id.submitBtn).performClick();
        settle(800);
        return question;
    }

    @Test
    public void multipleChoiceAnswersGiveTheResultThatBooks() throws Exception {
        TestActivity test = startTest(1, "Feeding check (1-3 years)");
        // Options 0 and 2 together lead straight to the result screen.
        answer(test, 0, 2);

        TestResultActivity result = follow(test, TestResultActivity.class);
        ActivityTestResultBinding r = binding(result);
        assertEquals("The diet is varied.", r.resultTv.getText().toString());
        r.appointmentBtn.performClick();
        // Only the intent for FamilyForAppointmentActivity is checked; that screen is not opened.
        next(result, FamilyForAppointmentActivity.class);
    }

    @Test
    public void singleChoiceTestNeedsAnAnswerForEachQuestion() throws Exception {
        TestActivity test = startTest(0, "Development check (6-12 months)");
        View first = answer(test);
        // The empty submit left the same question view on screen, so this answer goes to that
        // unanswered question.
        assertSame(first, answer(test, 1));
        // These three, with the answer above, make four answers of option 1, which reach the
        // result.
        for (int i = 0; i < 3; i++) answer(test, 1);

        TestResultActivity result = follow(test, TestResultActivity.class);
        assertEquals("Some skills are not seen yet.",
                ((TextView) result.findViewById(R.id.resultTv)).getText().toString());
    }
}
