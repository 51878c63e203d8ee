package com.mimefen.continua;

import static org.junit.Assert.assertEquals;

import com.mimefen.BackendTestBase;
import com.mimefen.model.Clinic;
import com.mimefen.model.Department;
import com.mimefen.model.Service;

import io.realm.Realm;

import org.junit.Test;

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
    }
}
