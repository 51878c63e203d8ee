package com.mimefen.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.mimefen.ScreenTestBase;
import com.mimefen.continua.databinding.ActivityBlogBinding;
import com.mimefen.continua.databinding.ActivityBlogDetailBinding;

import org.junit.Test;

import standin.backend.BackendServer;

/** The blog: the clinic's RSS list and an article. */
public class BlogJobsTest extends ScreenTestBase {

    @Test
    public void listOpensAnArticle() throws Exception {
        BlogActivity blog = open(BlogActivity.class);
        ActivityBlogBinding b = binding(blog);
        assertEquals(3, b.getAdapter().getItemCount());
        clickRow(b.recycleView, 1);

        BlogDetailActivity article = follow(blog, BlogDetailActivity.class);
        assertEquals("Healthy snacks for school", article.getSupportActionBar().getTitle().toString());
        ActivityBlogDetailBinding d = binding(article);
        assertTrue(shadowOf(d.webView).getLastLoadedUrl().endsWith("/blog/2"));
    }

    @Test
    public void unreachableFeedShowsTheEmptyText() throws Exception {
        BackendServer.stop();
        ActivityBlogBinding b = binding(open(BlogActivity.class));
        assertEquals(View.VISIBLE, b.emptyTv.getVisibility());
    }
}
