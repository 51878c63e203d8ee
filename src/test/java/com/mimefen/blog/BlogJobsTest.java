/*
 * Drives the blog from the dashboard. The list shows the backend's three feed items, and a tapped
 * row passes its content to the article screen. That screen's web view is checked by fetching the
 * loaded URL directly and looking for the same content in the page. A second case stops the
 * backend before the list opens and expects the empty text.
 */
package com.mimefen.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mimefen.ScreenTestBase;
import com.mimefen.continua.databinding.ActivityBlogBinding;
import com.mimefen.continua.databinding.ActivityBlogDetailBinding;
import com.mimefen.continua.databinding.ActivityDashboardBinding;
import com.mimefen.dashboard.DashboardActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import standin.backend.BackendServer;

/** The blog: the clinic's RSS list and an article. */
public class BlogJobsTest extends ScreenTestBase {

    @Test
    public void listOpensAnArticle() throws Exception {
        DashboardActivity dashboard = open(DashboardActivity.class);
        ActivityDashboardBinding db = binding(dashboard);
        db.blogInclude.viewAllBlogBtn.performClick();
        BlogActivity blog = follow(dashboard, BlogActivity.class);
        ActivityBlogBinding b = binding(blog);
        assertEquals(3, b.getAdapter().getItemCount());
        // Row 1 is the second of the three items, whose content and title are checked below.
        clickRow(b.recycleView, 1);

        Intent intent = next(blog, BlogDetailActivity.class);
        String text = "Fruit, nuts and yoghurt keep children going between meals.";
        assertEquals(text, intent.getStringExtra("content"));
        BlogDetailActivity article = open(BlogDetailActivity.class, intent);
        assertEquals("Healthy snacks for school", article.getSupportActionBar().getTitle().toString());
        ActivityBlogDetailBinding d = binding(article);
        // The shadowed web view renders nothing, so the URL it last loaded is opened here to check
        // the page's status and body.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(d.webView).getLastLoadedUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        // The page is read whole as UTF-8, and only containment of the article text is required.
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains(text));
    }

    @Test
    public void unreachableFeedShowsTheEmptyText() throws Exception {
        // With the server stopped, the feed cannot load, so emptyTv must become VISIBLE.
        BackendServer.stop();
        ActivityBlogBinding b = binding(open(BlogActivity.class));
        assertEquals(View.VISIBLE, b.emptyTv.getVisibility());
    }
}
