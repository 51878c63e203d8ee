/*
 * Runs the login and SMS verification tasks against the test backend and checks what they leave in
 * preferences and in Realm. logIn and verify each build a task, attach a Result as its completion
 * handler, execute it and block in await until it finishes, so the Result's code and data are set
 * before any assertion reads them. One test covers a verified account, whose login stores its
 * profile and related records. The other covers an unverified account, which must pass a code
 * check before login reports success.
 */
package com.mimefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.mimefen.BackendTestBase;
import com.mimefen.model.Consult;
import com.mimefen.model.Department;
import com.mimefen.model.HcpFee;
import com.mimefen.model.LabTest;
import com.mimefen.model.Member;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.junit.Test;

/** LogInTask and VerifyTask against the backend stand-in. */
public class LoginTest extends BackendTestBase {

    /**
     * Builds the Bundle with the "mobile" and "password" keys that LogInTask reads, and returns
     * the whole handler so the caller can check both code and data.
     */
    private Result<Boolean> logIn(String mobile, String password) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("password", password);
        Result<Boolean> result = new Result<>();
        LogInTask task = new LogInTask(activity, bundle).withCompleteHandler(result);
        task.execute();
        await(task);
        return result;
    }

    /**
     * The mobile is fixed to the unverified account of the second test, so only the code varies
     * between calls; only the result code is returned.
     */
    private int verify(String code) throws Exception {
        Result<Object> result = new Result<>();
        VerifyTask task = new VerifyTask(activity, "+919845067890", code).withCompleteHandler(result);
        task.execute();
        await(task);
        return result.code;
    }

    @Test
    public void loginStoresTheAccountAndAWrongPasswordStoresNothing() throws Exception {
        // The wrong password comes first, on a fresh state: the task reports code 4 and no
        // credentials are saved, so the later successful login cannot pass on leftovers.
        Result<Boolean> wrong = logIn("+919845012345", "wrong");
        assertEquals(4, wrong.code);
        assertFalse(Preference.hasValidCredentials(activity));

        Result<Boolean> result = logIn("+919845012345", "secret123");
        assertEquals(0, result.code);
        assertTrue(result.data);
        assertEquals("+919845012345", Preference.userMobile(activity));
        assertEquals("priya@mail.example", Preference.userEmail(activity));
        assertEquals(1, Preference.userId(activity));
        // The token is checked only by its length, 32 characters.
        assertEquals(32, Preference.userToken(activity).length());
        try (Realm realm = realm()) {
            // From the one login, Realm holds two members with exactly one flagged as primary,
            // consult 1 marked completed with one lab test, two fees and two departments.
            assertEquals(2, realm.where(Member.class).count());
            assertEquals(1, realm.where(Member.class).equalTo("isPrimaryUser", true).count());
            assertEquals("COMPLETED", realm.where(Consult.class).equalTo("constId", 1).findFirst().getStatus());
            assertEquals(1, realm.where(LabTest.class).equalTo("constId", 1).count());
            assertEquals(2, realm.where(HcpFee.class).count());
            assertEquals(2, realm.where(Department.class).count());
        }
    }

    @Test
    public void unverifiedMobileIsVerifiedWithTheSmsCode() throws Exception {
        // Code 0 with data false means the credentials were accepted but the mobile is not yet
        // verified, and the verified flag stays off.
        Result<Boolean> result = logIn("+919845067890", "rahul456");
        assertEquals(0, result.code);
        assertFalse(result.data);
        assertFalse(Preference.verifiedInfo(activity));

        // A wrong code returns 6 and leaves the flag unset; the right code returns 0, sets it and
        // stores the member.
        assertEquals(6, verify("1111"));
        assertFalse(Preference.verifiedInfo(activity));

        assertEquals(0, verify("2468"));
        assertTrue(Preference.verifiedInfo(activity));
        try (Realm realm = realm()) {
            assertEquals("Rahul", realm.where(Member.class).findFirst().getFirstName());
        }
        // After verification, the same login now reports data true.
        assertTrue(logIn("+919845067890", "rahul456").data);
    }
}
