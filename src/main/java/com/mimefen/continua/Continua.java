/*
 * Sets up process-wide services once, when the application object is created: it keeps the
 * application context in a static field, initializes the messaging bridge and Firebase, then sets
 * the default Realm database configuration. That configuration names the file continua.realm, uses
 * SCHEMA_VERSION, and hands upgrades to MigrationRealm. Code that opens the default Realm later
 * relies on this having run first.
 */
package com.mimefen.continua;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.xmpp.Bridge;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class Continua extends Application {

    public static final String APP_NAME = "Continua";
    /**
     * Static so getAppContext can reach it without an instance; it stays null until onCreate has
     * run.
     */
    private static Context context;
    /**
     * Must match the last step MigrationRealm handles; its three steps take a file from version 0
     * to 1, 1 to 2, and 2 to 3.
     */
    public static int SCHEMA_VERSION = 3;
    public static final String XMPP_IDENTITY_NAME = "continua";
    public static final String XMPP_IDENTITY_TYPE = "phone";

    @Override
    public void onCreate() {
        super.onCreate();

        Continua.context = getApplicationContext();
        Log.i("Application", "onCreate");
        Bridge.initialize(this);
        FirebaseApp.initializeApp(this);

        //Initialize Realm
        Realm.init(this);

        //Set the config
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("continua.realm")   //Name of the realm file
                .schemaVersion(SCHEMA_VERSION)
                .migration(new MigrationRealm())
                .build();
        // Realm.getDefaultInstance calls, such as the one in SetUpTask, open the file with this
        // configuration, so they need onCreate to have finished first.
        Realm.setDefaultConfiguration(config);
    }

    /**
     * Returns null if called before onCreate has stored the context.
     */
    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        Log.i("Application", " Memory Trim:  " + level);
    }

}
