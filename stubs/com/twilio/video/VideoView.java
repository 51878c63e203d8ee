// Stand-in for Twilio Video's com.twilio.video.VideoView: Twilio's native video part cannot run
// here, and there is no video device or server. Written from content_video's binding
// (ContentVideoBinding), which only holds two of them.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Where a video track would be rendered. It renders nothing.
 */
public class VideoView extends View {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
