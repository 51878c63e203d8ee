package com.mimefen.overflow;

import com.mimefen.dashboard.DevelopmentScActivity;

/**
 * The policy, terms and FAQ pages: a web page by "url" under "title", as DevelopmentScActivity
 * shows it.
 */
public class WebLoaderActivity extends DevelopmentScActivity {
}
