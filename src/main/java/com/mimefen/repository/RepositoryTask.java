/*
 * Calls patRepositoryFiles for one member on a background thread and parses the "files" array into
 * RepositoryFile objects. In one Realm transaction it deletes that member's stored files and then
 * saves the new ones, so the store matches the server list. onPostExecute hands the code to the
 * handler on the main thread.
 */
package com.mimefen.repository;

import android.content.Context;
import android.os.AsyncTask;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.RepositoryFile;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import io.realm.Realm;

/**
 * Fetches a member's documents and replaces that member's stored RepositoryFiles with them. The
 * Integer result is the server's error code (1 when the request fails).
 */
class RepositoryTask extends AsyncTask<Void, Integer, Integer> {

    private final Context context;
    private final int memId;
    private ResultHandler resultHandler;

    RepositoryTask(Context context, int memId) {
        this.context = context;
        this.memId = memId;
    }

    RepositoryTask withCompleteHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        int error = 1;
        // The worker thread opens its own Realm instance, which is closed when the try block ends.
        try (Realm realm = Realm.getDefaultInstance()) {
            HttpResponse response = AppConstants.getApiServiceHandle().patRepositoryFiles()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setMemId(String.valueOf(memId))
                    .executeUnparsed();
            if (response.getStatusCode() == 200) {
                JSONObject json = new JSONObject(response.parseAsString());
                // A 200 reply without error_code counts as success.
                error = json.has("error_code") ? json.getInt("error_code") : 0;
                if (!ErrorCode.hasError(error)) {
                    // A missing or JSON-null "files" is treated as an empty list, which still
                    // clears the member's stored files.
                    JSONArray array = json.has("files") && !json.isNull("files") ? json.getJSONArray("files") : new JSONArray();
                    List<RepositoryFile> files = new ArrayList<>();
                    // Parsing finishes before the transaction starts, so a malformed entry throws
                    // here and leaves the stored files untouched.
                    for (int i = 0; i < array.length(); i++)
                        files.add(new RepositoryFile(array.getJSONObject(i)));
                    realm.executeTransaction(r -> {
                        // Deleting first drops files the server no longer lists;
                        // copyToRealmOrUpdate then inserts each new file or overwrites it by
                        // primary key.
                        r.where(RepositoryFile.class).equalTo("memId", memId).findAll().deleteAllFromRealm();
                        for (RepositoryFile file : files)
                            r.copyToRealmOrUpdate(file);
                    });
                }
            }
        } catch (Exception e) {
            // Any exception is reported as 1, even one thrown after error_code was read as 0.
            error = 1;
            e.printStackTrace();
        }
        return error;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        if (resultHandler != null) resultHandler.onCompletion(integer);
    }
}
