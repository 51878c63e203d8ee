/*
 * Sends a like for one article to the API in the background. If the server reports no error, it
 * adds one to the article's cached like count and to the matching UserLikes counter in the default
 * Realm. Callers chain withCompleteHandler before execute. onPostExecute passes the resulting code
 * to that handler on the main thread.
 */
package com.mimefen.healthfeed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.HealthFeed;
import com.mimefen.model.UserLikes;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONObject;

public class WHFeedLikeTask extends AsyncTask<Void, Integer, Integer> {

    final String TAG = "WHFeedLikeTask";

    private final Context context;
    private final int artId;
    private ResultHandler resultHandler;

    WHFeedLikeTask(Context context, int artId)
    {
        this.context = context;
        this.artId = artId;
    }

    WHFeedLikeTask withCompleteHandler(ResultHandler handler)
    {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays 1 when the status isn't 200. The catch block doesn't reset it, so an exception
        // thrown after the code was parsed, for example inside the transaction, returns the parsed
        // code.
        int errorCode = 1;
        try
        {
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().patHCPContentLike()
                    .setUsername(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setArtId(String.valueOf(this.artId))
                    .executeUnparsed();

            if (httpResponse.getStatusCode() == 200)
            {
                String response = httpResponse.parseAsString();
                Log.e(TAG, response);
                JSONObject jsonResult = new JSONObject(response);
                // A response without "error_code" counts as code 0; only codes that
                // ErrorCode.hasError accepts update the local store.
                errorCode = jsonResult.has("error_code") ? jsonResult.getInt("error_code") : 0;
                if (!ErrorCode.hasError(errorCode))
                {
                    Realm realm = Realm.getDefaultInstance();
                    // Both counters change inside one transaction on this worker-thread Realm, so
                    // they are written together.
                    realm.executeTransaction(r->{
                        // Finds the cached article by its id and adds one to the like count shown
                        // in the feed.
                        HealthFeed feed = r.where(HealthFeed.class)
                                .equalTo("artId", this.artId)
                                .findFirst();
                        feed.setArtLikes(feed.getArtLikes() + 1);

                        // UserLikes is looked up by article id alone. The first like creates a row
                        // with count 1 and the current user's id; each later like adds one, so
                        // liking twice leaves 2.
                        UserLikes likes = r.where(UserLikes.class)
                                .equalTo("artId", this.artId)
                                .findFirst();
                        if (likes == null) {
                            UserLikes userLikes = new UserLikes();
                            userLikes.setArtId(feed.getArtId());
                            userLikes.setUserId(Preference.userId(context));
                            userLikes.setLikes(1);
                            r.copyToRealm(userLikes);
                        }else{
                            likes.setLikes(likes.getLikes()+1);
                        }
                    });
                    realm.close();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Runs on the main thread with the code from doInBackground; a null handler means nobody
        // is told.
        if(this.resultHandler != null) this.resultHandler.onCompletion(result);
    }
}
