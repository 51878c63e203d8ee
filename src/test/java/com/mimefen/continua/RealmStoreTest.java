package com.mimefen.continua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mimefen.model.Option;
import com.mimefen.model.Question;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Questions of an assessment go through the store the way TestPullerTask writes them and
 * TestActivity reads them: built from the questionnaire JSON, upserted on maqId, found by maId
 * and copied out for the answer screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmStoreTest {

    private Realm realm;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private static Question question(String text, String... optionTexts) throws Exception {
        JSONObject json = new JSONObject().put("maq_id", 11).put("ma_id", 5).put("ques_sequence", 1)
                .put("ques_type", "single").put("ma_question", text);
        for (int i = 0; i < optionTexts.length; i++) {
            json.append("options", new JSONObject().put("mao_id", 100 + i).put("maq_id", 11)
                    .put("option_score", i).put("option_text", optionTexts[i]));
        }
        return new Question(json);
    }

    @Test
    public void upsertOnPrimaryKeyReplacesTheStoredQuestion() throws Exception {
        Question first = question("Does the child smile?", "No", "Yes");
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(first));

        RealmResults<Question> results = realm.where(Question.class).equalTo("maId", 5).findAll();
        assertEquals(1, results.size());
        assertEquals(2, results.first().getOptions().size());
        assertEquals(2, realm.where(Option.class).equalTo("maqId", 11).count());

        // Same maqId and mao_id 100 again: both rows are replaced, not added.
        Question second = question("Does the child laugh?", "Often");
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(second));

        assertEquals(1, realm.where(Question.class).count());
        Question stored = realm.where(Question.class).equalTo("maqId", 11).findFirst();
        assertEquals("Does the child laugh?", stored.getMaQuestion());
        assertEquals("Often", realm.where(Option.class).equalTo("maoId", 100).findFirst().getOptionText());
        assertEquals(2, realm.where(Option.class).count());
        // The results found before the upsert follow the store.
        assertEquals("Does the child laugh?", results.get(0).getMaQuestion());

        // TestActivity's copies are detached and keep their non-stored answer list usable.
        List<Question> copies = realm.copyFromRealm(results);
        Question copy = copies.get(0);
        assertNotSame(stored, copy);
        copy.setSelectedOId(Arrays.asList(100));
        copy.setMaQuestion("edited");
        assertEquals("Does the child laugh?", stored.getMaQuestion());
        assertEquals(1, copy.getOptions().size());
        assertTrue(stored.getSelectedOId().isEmpty());
    }
}
