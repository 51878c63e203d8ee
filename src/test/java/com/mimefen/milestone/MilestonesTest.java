/*
 * Runs MilestonePullerTask without signing in and checks that the master milestone list lands in
 * Realm: nine entries, with master id 5 named "Sitting" at 180 age days.
 */
package com.mimefen.milestone;

import static org.junit.Assert.assertEquals;

import com.mimefen.BackendTestBase;
import com.mimefen.model.MilestoneMaster;

import io.realm.Realm;

import org.junit.Test;

/** The milestones master list is pulled without a login. */
public class MilestonesTest extends BackendTestBase {

    @Test
    public void storesTheMastersMilestones() throws Exception {
        // The task is executed and then awaited, so the result code is set before it is read.
        Result<Object> result = new Result<>();
        MilestonePullerTask task = new MilestonePullerTask(activity).withCompleteHandler(result);
        task.execute();
        await(task);
        assertEquals(0, result.code);
        try (Realm realm = realm()) {
            assertEquals(9, realm.where(MilestoneMaster.class).count());
            MilestoneMaster sitting = realm.where(MilestoneMaster.class).equalTo("masterMSId", 5).findFirst();
            assertEquals("Sitting", sitting.getMilestoneShort());
            assertEquals(180, sitting.getAgeDays());
        }
    }
}
