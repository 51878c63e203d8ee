package com.mimefen.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mimefen.continua.databinding.ChatStatusLayoutBinding;
import com.mimefen.utils.TimeFormater;

/**
 * The sent time under a chat bubble (inflates chat_status_layout, a single statusTv). The
 * patient's own messages also show their delivery status: one tick when sent, two when received,
 * two blue ticks when read, and any other status by name.
 */
public class ChatStatusLayout extends LinearLayout {

    private ChatStatusLayoutBinding binding;

    public ChatStatusLayout(Context context) {
        super(context);
        init(context);
    }

    public ChatStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = ChatStatusLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * isDoc is true for the doctor's messages, which show the time only.
     */
    public void setTimeStatus(boolean isDoc, long sentTime, String chatStatus) {
        SpanBuilder builder = new SpanBuilder().append(TimeFormater.getLocalSentTime(sentTime));
        if (!isDoc && !TextUtils.isEmpty(chatStatus)) {
            builder.append("  ");
            if (chatStatus.equalsIgnoreCase("sent")) {
                builder.append("\u2713");
            } else if (chatStatus.equalsIgnoreCase("received")) {
                builder.append("\u2713\u2713");
            } else if (chatStatus.equalsIgnoreCase("read")) {
                builder.append("\u2713\u2713", new ForegroundColorSpan(Color.parseColor("#2196F3")));
            } else {
                builder.append(chatStatus.toLowerCase());
            }
        }
        binding.statusTv.setText(builder.build());
    }
}
