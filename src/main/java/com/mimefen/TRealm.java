/*
 * Opens a separate Realm file at the app's schema version, deleting that file whenever a migration
 * would be needed.
 */
package com.mimefen;

import com.mimefen.continua.Continua;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class TRealm {

    public static Realm getTempRealm() {
        return Realm.getInstance(new RealmConfiguration.Builder()
                .name("temp.realm")
                .schemaVersion(Continua.SCHEMA_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build());
    }
}
