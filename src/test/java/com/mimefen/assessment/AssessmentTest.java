/*
 * Signs in, stores a primary member, pulls the assessments and then one assessment's questions,
 * and submits two answer sets to check the text the server scores them to. The steps must run in
 * this order because the questions pull needs the assessment's ma_id, which exists only after the
 * first pull has written to Realm. The questions are copied out of Realm so their selections can
 * be set after the Realm closes.
 */
package com.mimefen.assessment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.mimefen.BackendTestBase;
import com.mimefen.model.Assessment;
import com.mimefen.model.Member;
import com.mimefen.model.Question;

import io.realm.Realm;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** Assessments and their questions are pulled; the answers are scored by the server. */
public class AssessmentTest extends BackendTestBase {

    /**
     * For each question i, selects the option at index answers[i] as its only choice, runs
     * TestSubmitTask and returns the server's "result_text". answers needs at least one entry per
     * question, and each index must exist in that question's options. For example, 0, 0, 1, 0
     * selects the first option of questions one, two and four and the second option of question
     * three.
     */
    private String submit(List<Question> questions, int... answers) throws Exception {
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).setSelectedOId(Collections.singletonList(questions.get(i).getOptions().get(answers[i]).getMaoId()));
        }
        Result<Bundle> result = new Result<>();
        TestSubmitTask task = new TestSubmitTask(activity, questions).withCompleteHandler(result);
        task.execute();
        await(task);
        // A code of 0 is success; any other code fails here before the text is read.
        assertEquals(0, result.code);
        return result.data.getString("result_text");
    }

    @Test
    public void answersAreScoredAgainstTheAssessmentsRanges() throws Exception {
        signIn("+919845012345", "secret123");
        // The primary member (mem_id 1, user_id 1) is written to Realm before any pull runs.
        Member primary = new Member(new JSONObject().put("mem_id", 1).put("user_id", 1).put("is_primary_user", true));
        try (Realm realm = realm()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(primary));
        }
        // One Result is shared by both pulls, and its code is checked after each of them.
        Result<Object> pulled = new Result<>();
        AssessmentPullerTask assessments = new AssessmentPullerTask(activity).withCompleteHandler(pulled);
        assessments.execute();
        await(assessments);
        assertEquals(0, pulled.code);
        Bundle bundle = new Bundle();
        try (Realm realm = realm()) {
            Assessment assessment = realm.where(Assessment.class).findFirst();
            assertEquals("Development check (6-12 months)", assessment.getName());
            // The assessment's id reaches the questions pull only through this bundle key.
            bundle.putInt("ma_id", assessment.getMaId());
        }
        TestPullerTask questions = new TestPullerTask(activity, bundle).withCompleteHandler(pulled);
        questions.execute();
        await(questions);
        assertEquals(0, pulled.code);

        List<Question> list;
        try (Realm realm = realm()) {
            // Sorting by quesSequence makes answers[i] match the questions' order, and
            // copyFromRealm lets submit change the questions after this Realm is closed.
            list = realm.copyFromRealm(realm.where(Question.class).findAll().sort("quesSequence", Sort.ASCENDING));
        }
        assertEquals(4, list.size());
        // Both sets use the same questions: changing the first two answers from option 0 to option
        // 1 changes the score's text.
        assertEquals("Development is on track.", submit(list, 0, 0, 1, 0));
        assertEquals("Some skills are not seen yet.", submit(list, 1, 1, 1, 0));
    }
}
