package com.mimefen.blog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prof.rssparser.Channel;
import com.prof.rssparser.OnTaskCompleted;
import com.prof.rssparser.Parser;

/**
 * The clinic's blog feed. fetchFeed reads the RSS feed in the background and posts its channel;
 * on failure the channel is null. The feed's address is the "continua.blog.url" setting.
 */
public class BlogModel extends ViewModel {

    private final MutableLiveData<Channel> channel = new MutableLiveData<>();

    public LiveData<Channel> getChannel() {
        return channel;
    }

    public void fetchFeed() {
        Parser parser = new Parser.Builder().build();
        parser.onFinish(new OnTaskCompleted() {
            @Override
            public void onTaskCompleted(Channel result) {
                channel.postValue(result);
            }

            @Override
            public void onError(Exception e) {
                channel.postValue(null);
            }
        });
        parser.execute(System.getProperty("continua.blog.url", "https://blog.clinic-app.example/feed"));
    }
}
