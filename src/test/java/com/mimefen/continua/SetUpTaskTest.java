package com.mimefen.continua;

import static org.junit.Assert.assertEquals;

import com.mimefen.BackendTestBase;
import com.mimefen.model.Clinic;
import com.mimefen.model.Department;
import com.mimefen.model.Service;

import io.realm.Realm;

import org.junit.Test;

import standin.backend.BackendServer;

/** First launch: SetUpTask downloads the clinic without a login. */
public class SetUpTaskTest extends BackendTestBase {

    @Test
    public void storesClinicServicesAndDepartments() throws Exception {
        Result<Object> result = new Result<>();
        SetUpTask task = new SetUpTask(activity).withCompleteHandler(result);
        task.execute();
        await(task);

        assertEquals(0, result.code);
        try (Realm realm = realm()) {
            assertEquals("Continua Child Care Clinic",
                    realm.where(Clinic.class).equalTo("hcoId", 1616).findFirst().getOrgName());
            assertEquals(3, realm.where(Service.class).count());
            assertEquals(2, realm.where(Department.class).count());
        }

        // A record the app cannot read fails the setup, so it runs again on the next launch.
        BackendServer.backend().table("hco_services").put("not a service");
        Result<Object> failed = new Result<>();
        task = new SetUpTask(activity).withCompleteHandler(failed);
        task.execute();
        await(task);
        assertEquals(1, failed.code);
    }
}
