package com.mimefen.healthfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mimefen.ScreenTestBase;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityHealthFeedBinding;

import java.lang.reflect.Field;

import org.junit.Test;

/** The health feed: the latest item from the login, refresh, paging, like, share, an article. */
public class FeedJobsTest extends ScreenTestBase {

    @Test
    public void feedPagesLikesSharesAndOpensAnArticle() throws Exception {
        logIn();
        HealthFeedListActivity feed = open(HealthFeedListActivity.class);
        ActivityHealthFeedBinding b = binding(feed);
        assertEquals(1, b.getAdapter().getItemCount());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(b.refreshLayout)).onRefresh();
        settle(1500);
        assertEquals(9, b.getAdapter().getItemCount());

        row(b.recyclerView, 0);
        b.recyclerView.scrollBy(0, 1);
        settle(1500);
        assertEquals(12, b.getAdapter().getItemCount());

        clickRow(b.recyclerView, 0);
        HealthFeedDetailActivity detail = follow(feed, HealthFeedDetailActivity.class);
        assertEquals("Health tip 12: Keep your child hydrated in summer.",
                ((TextView) detail.findViewById(R.id.descTv)).getText().toString());
        row(b.recyclerView, 0).findViewById(R.id.shareRadio).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next(feed, null).getAction());
        row(b.recyclerView, 0).findViewById(R.id.likeRadio).performClick();
        settle(1500);
        assertTrue(((CompoundButton) row(b.recyclerView, 0).findViewById(R.id.likeRadio)).isChecked());
    }
}
