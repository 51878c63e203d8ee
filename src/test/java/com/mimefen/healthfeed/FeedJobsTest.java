package com.mimefen.healthfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.mimefen.ScreenTestBase;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityHealthFeedBinding;

import org.junit.Test;

/** The health feed: the first page on an empty store, paging, like, share and an article. */
public class FeedJobsTest extends ScreenTestBase {

    @Test
    public void feedPagesLikesSharesAndOpensAnArticle() throws Exception {
        logIn();
        HealthFeedListActivity feed = open(HealthFeedListActivity.class);
        ActivityHealthFeedBinding b = binding(feed);
        assertEquals(9, b.getAdapter().getItemCount());

        b.recyclerView.measure(1080, 100000);
        b.recyclerView.layout(0, 0, 1080, 100000);
        b.recyclerView.scrollBy(0, 1);
        settle(1500);
        assertEquals(12, b.getAdapter().getItemCount());

        clickRow(b.recyclerView, 0);
        assertEquals(12, next(feed, HealthFeedDetailActivity.class).getIntExtra("art_id", 0));
        View row = b.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.shareRadio).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next(feed, null).getAction());
        row.findViewById(R.id.likeRadio).performClick();
        settle(1500);
        b.recyclerView.measure(1080, 100000);
        b.recyclerView.layout(0, 0, 1080, 100000);
        row = b.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((CompoundButton) row.findViewById(R.id.likeRadio)).isChecked());
    }
}
