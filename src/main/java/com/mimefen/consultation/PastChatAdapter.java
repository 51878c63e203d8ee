/*
 * Feeds a RecyclerView with a consultation's history: one header row that summarises the consult,
 * its files and health readings, followed by one row per ConsultChat message. Each message gets a
 * view type from its sender and action. Messages from "patient" use right-side layouts, and all
 * other senders use left-side ones. Consult, call and appointment events share a single event row.
 * Callers replace or append messages and the header through the public update methods, which also
 * send the matching notify calls. Status overrides keyed by stanza id live in a shared map that
 * every chat and file holder checks when binding. File rows load thumbnails with Glide and, on
 * tap, open either a PDF app chooser or ImageZoomActivity.
 */
package com.mimefen.consultation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ItemChatHeaderBinding;
import com.mimefen.continua.databinding.ItemOtherViewBinding;
import com.mimefen.continua.databinding.LChatListItemBinding;
import com.mimefen.continua.databinding.LFileListItemBinding;
import com.mimefen.continua.databinding.LRxFileListItemBinding;
import com.mimefen.continua.databinding.RChatListItemBinding;
import com.mimefen.continua.databinding.RFileListItemBinding;
import com.mimefen.continua.databinding.RRxFileListItemBinding;
import com.mimefen.custom.CTextView;
import com.mimefen.custom.ChatStatusLayout;
import com.mimefen.custom.FlowLayout;
import com.mimefen.custom.STextView;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.healthrecord.ProductSKU;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.rx.RxActivity;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.StringFormatter;
import com.mimefen.zoom.ImageZoomActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Header rows come from consultList, which holds at most one consult, so the header count is 0 or
 * 1. Content rows are messageMList in order, and the footer count is zero.
 */
public class PastChatAdapter extends HeaderFooterRecyclerViewAdapter {
    private final String TAG = PastChatAdapter.class.getSimpleName();
    /**
     * View-type ids returned by getContentItemViewType. L types are bound with isDoc true and R
     * types with isDoc false.
     */
    private final int VIEW_TYPE_OTHER = 1;
    private final int VIEW_TYPE_CHAT_R = 2;
    private final int VIEW_TYPE_CHAT_L = 3;
    private final int VIEW_TYPE_FILE_R = 4;
    private final int VIEW_TYPE_FILE_L = 5;
    private final int VIEW_TYPE_RX_FILE_R = 6;
    private final int VIEW_TYPE_RX_FILE_L = 7;
    /**
     * Messages in display order; a content position indexes straight into this list.
     */
    private final List<ConsultChat> messageMList = new ArrayList<>();
    /**
     * Health readings shown in the header's flow layout, replaced as a whole by updateHealthData.
     */
    private final List<HealthTrendData> healthTrendData = new ArrayList<>();
    /**
     * Status overrides keyed by stanza id, filled by updateMessageWithStanzaId and emptied when
     * the whole message list is replaced. A holder shows the override instead of the message's own
     * chat status.
     */
    private final Map<String, String> stanzaMap = new HashMap<>();
    private final List<Consult> consultList = new ArrayList<>();
    private final List<ConsultFile> fileList = new ArrayList<>();
    /**
     * Maps an adapter position to an index from 0 to 2 into drawablesLeft or drawablesRight. A
     * position without an entry falls back to a fixed bubble chosen in each holder's setType.
     */
    private final Map<Integer, Integer> bubbleMap = new HashMap<>();
    /**
     * Left-side bubble backgrounds; the index comes from bubbleMap or from the default in setType.
     */
    private final int[] drawablesLeft = new int[]{R.drawable.lt_chat_bubble, R.drawable.l_sqr_chat_bubble,
            R.drawable.lb_chat_bubble};
    private final int[] drawablesRight = new int[]{R.drawable.rt_chat_bubble, R.drawable.r_sqr_chat_bubble,
            R.drawable.rb_chat_bubble};
    private String patientName = "";

    PastChatAdapter() {
    }

    /**
     * Replaces the whole message list and rebinds every row. stanzaMap is cleared too, so
     * overrides recorded for the previous messages no longer apply. An empty list leaves only the
     * header.
     */
    public void addMessageItem(List<ConsultChat> messages) {
        if (!messageMList.isEmpty()) {
            messageMList.clear();
        }
        messageMList.addAll(messages);
        stanzaMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Records or replaces the status for one stanza id, then rebinds all rows so the holder
     * showing that message picks it up. An id that matches no message stays in the map until the
     * next full replace.
     */
    public void updateMessageWithStanzaId(final String stanzaId, final String status) {
        stanzaMap.put(stanzaId, status);
        notifyDataSetChanged();
    }

    /**
     * Appends one message. After the add, the count minus one is its content index: for example, 4
     * messages becoming 5 announces index 4.
     */
    public void addMessageItem(ConsultChat consult) {
        messageMList.add(consult);
        notifyContentItemInserted(getContentItemCount() - 1);
    }

    /**
     * Stores the single header consult with its files, replacing any earlier consult and file
     * list. Health readings are set separately through updateHealthData.
     */
    public void updateConsult(String patientName, Consult consult, List<ConsultFile> mfileList) {
        this.patientName = patientName;
        boolean hadHeader = !consultList.isEmpty();
        if (hadHeader) {
            consultList.clear();
        }
        consultList.add(consult);
        if (!fileList.isEmpty()) {
            fileList.clear();
        }
        fileList.addAll(mfileList);
        // Announces the header at count minus one, which is 0 since only one consult is held: as
        // changed when it replaced an existing header, otherwise as inserted.
        if (hadHeader) {
            notifyHeaderItemChanged(getHeaderItemCount() - 1);
        } else {
            notifyHeaderItemInserted(getHeaderItemCount() - 1);
        }
    }

    /**
     * Replaces the header's health readings and rebinds everything, since the header reads them
     * only when it binds.
     */
    public void updateHealthData(List<HealthTrendData> mhealthData) {
        if (!healthTrendData.isEmpty()) {
            healthTrendData.clear();
        }
        healthTrendData.addAll(mhealthData);
        notifyDataSetChanged();
    }

    /**
     * Returns the header consult, or null before updateConsult has run. The index is the count
     * minus one, which is 0 because only one consult is held.
     */
    public Consult getConsult() {
        if (consultList.isEmpty()) {
            return null;
        }
        return consultList.get(getHeaderItemCount() - 1);
    }

    /**
     * Sets the status on the held Consult object itself and rebinds the header so its Status line
     * shows the new value. Without a consult nothing happens.
     */
    public void updateConsultStatus(String status) {
        if (consultList.isEmpty()) {
            return;
        }
        consultList.get(getHeaderItemCount() - 1).setStatus(status);
        notifyHeaderItemChanged(getHeaderItemCount() - 1);
    }

    /**
     * Appends a batch and announces each new content index one at a time. With 10 messages and 3
     * new ones, the count becomes 13, start is 10 and end is 12, so indexes 10, 11 and 12 are
     * announced.
     */
    public void addLatestMessage(List<ConsultChat> latestMessages) {
        if (latestMessages.isEmpty()) {
            return;
        }
        messageMList.addAll(latestMessages);
        int start = getContentItemCount() - latestMessages.size();
        int end = getContentItemCount() - 1;
        if (start > -1 && end <= getContentItemCount()) {
            for (int i = start; i <= end; i++) {
                notifyContentItemInserted(i);
            }
        }
    }

    /**
     * Returns the newest message, or null when there are none.
     */
    public ConsultChat getLastMessage() {
        if (messageMList.isEmpty()) {
            return null;
        }
        return messageMList.get(messageMList.size() - 1);
    }

    @Override
    protected HeaderViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {

        ItemChatHeaderBinding binding = ItemChatHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new HeaderViewHolder(binding);
    }

    /**
     * A sender equal to "patient", in any case, uses the right-side layouts. Every other sender,
     * including a null one, uses the left-side layouts.
     */
    @Override
    protected int getContentItemViewType(int position) {
        ConsultChat consult = messageMList.get(position);
        if ("patient".equalsIgnoreCase(consult.getSender())) {
            return getViewForRight(consult);
        }
        return getViewForLeft(consult);
    }

    /**
     * Maps the action of a message not sent by the patient to a view type. Consult, call,
     * appointment, follow-up and lab-test events share the event row, and file actions take the
     * left file rows. Any action not listed falls back to a left text bubble.
     */
    private int getViewForLeft(ConsultChat consult) {
        switch (consult.getAction()) {
            case NEW_CONSULT:
            case NOTE_CONSULTS:
            case RX_CONSULTS:
            case DIET_CONSULTS:
            case END_CONSULTS:
            case START_CONSULT:
            case CANCEL_CONSULT:
            case IPV_CONSULT:
            case CALL_ACCEPTED:
            case CALL_CANCELLED:
            case CALL_REQUESTED:
            case CALL_DECLINED:
            case CALL_END:
            case CALL_TIMEOUT:
            case CHECK_OUT_APPOINTMENT:
            case PENDING_APPOINTMENT:
            case CHECK_IN_APPOINTMENT:
            case CONFIRMED_APPOINTMENT:
            case CANCEL_APPOINTMENT:
            case FOLLOW_UP:
            case BOOKED_APPOINTMENT:
            case LAB_TEST:
                return VIEW_TYPE_OTHER;
            case FILE_CONSULTS:
                return VIEW_TYPE_FILE_L;
            // A chat message carrying a blob key or a serving URL is shown as a file. It stays a
            // text bubble only when both are empty after ParseUtils.parseString. For example, a
            // CHAT with blob key "k1" and no URL becomes VIEW_TYPE_FILE_L.
            case CHAT:
                return (TextUtils.isEmpty(ParseUtils.parseString(consult.getBlobKey()))
                        && TextUtils.isEmpty(ParseUtils.parseString(consult.getServingUrl()))) ?
                        VIEW_TYPE_CHAT_L : VIEW_TYPE_FILE_L;
            case RX_FILE:
                return VIEW_TYPE_RX_FILE_L;
            default:
                return VIEW_TYPE_CHAT_L;
        }

    }

    /**
     * Mirror of getViewForLeft for the patient's own messages, returning the right-side types.
     */
    private int getViewForRight(ConsultChat consult) {
        switch (consult.getAction()) {
            case NEW_CONSULT:
            case NOTE_CONSULTS:
            case RX_CONSULTS:
            case DIET_CONSULTS:
            case END_CONSULTS:
            case IPV_CONSULT:
            case START_CONSULT:
            case CANCEL_CONSULT:
            case CALL_ACCEPTED:
            case CALL_CANCELLED:
            case CALL_REQUESTED:
            case CALL_DECLINED:
            case CALL_END:
            case CALL_TIMEOUT:
            case CHECK_OUT_APPOINTMENT:
            case PENDING_APPOINTMENT:
            case CHECK_IN_APPOINTMENT:
            case CONFIRMED_APPOINTMENT:
            case CANCEL_APPOINTMENT:
            case FOLLOW_UP:
            case BOOKED_APPOINTMENT:
            case LAB_TEST:
                return VIEW_TYPE_OTHER;
            case FILE_CONSULTS:
                return VIEW_TYPE_FILE_R;
            case RX_FILE:
                return VIEW_TYPE_RX_FILE_R;
            case CHAT:
                return (TextUtils.isEmpty(ParseUtils.parseString(consult.getBlobKey()))
                        && TextUtils.isEmpty(ParseUtils.parseString(consult.getServingUrl()))) ?
                        VIEW_TYPE_CHAT_R : VIEW_TYPE_FILE_R;
            default:
                return VIEW_TYPE_CHAT_R;
        }
    }

    /**
     * Inflates the layout for each view type. Left and right variants share one holder class and
     * differ only in layout. A view type outside the seven ids returns null.
     */
    @Override
    protected ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_OTHER:
                ItemOtherViewBinding itemOtherViewBinding = ItemOtherViewBinding.inflate(inflater, parent, false);
                viewHolder = new TViewHolder(itemOtherViewBinding);
                break;
            case VIEW_TYPE_CHAT_L:
                LChatListItemBinding lChatListItemBinding = LChatListItemBinding.inflate(inflater, parent, false);
                viewHolder = new ChatHolder(lChatListItemBinding.getRoot());
                break;
            case VIEW_TYPE_FILE_L:
                LFileListItemBinding lFileListItemBinding = LFileListItemBinding.inflate(inflater, parent, false);
                viewHolder = new FileHolder(lFileListItemBinding.getRoot());
                break;
            case VIEW_TYPE_CHAT_R:
                RChatListItemBinding rChatListItemBinding = RChatListItemBinding.inflate(inflater, parent, false);
                viewHolder = new ChatHolder(rChatListItemBinding.getRoot());
                break;
            case VIEW_TYPE_FILE_R:
                RFileListItemBinding rFileListItemBinding = RFileListItemBinding.inflate(inflater, parent, false);
                viewHolder = new FileHolder(rFileListItemBinding.getRoot());
                break;
            case VIEW_TYPE_RX_FILE_L:
                LRxFileListItemBinding lRxFileListItemBinding = LRxFileListItemBinding.inflate(inflater, parent, false);
                viewHolder = new RxFileHolder(lRxFileListItemBinding.getRoot());
                break;
            case VIEW_TYPE_RX_FILE_R:
                RRxFileListItemBinding rRxFileListItemBinding = RRxFileListItemBinding.inflate(inflater, parent, false);
                viewHolder = new RxFileHolder(rRxFileListItemBinding.getRoot());
        }
        return viewHolder;
    }

    /**
     * The view type is recomputed from the message rather than read from the holder. Each cast
     * relies on onCreateContentItemViewHolder having built the matching holder class for that
     * type. setMessage must come before bindWithData, which throws on a null message.
     */
    @Override
    protected void onBindContentItemViewHolder(ViewHolder genericHolder, int position) {

        int type = getContentItemViewType(position);
        final ConsultChat consult = messageMList.get(position);
        switch (type) {
            case VIEW_TYPE_RX_FILE_L:
                ((RxFileHolder) genericHolder).setMessage(consult, true).setType(type).bindWithData();
                break;
            case VIEW_TYPE_RX_FILE_R:
                ((RxFileHolder) genericHolder).setMessage(consult, false).setType(type).bindWithData();
                break;
            case VIEW_TYPE_FILE_R:
                ((FileHolder) genericHolder).setMessage(consult, false).setType(type).bindWithData();
                break;
            case VIEW_TYPE_FILE_L:
                ((FileHolder) genericHolder).setMessage(consult, true).setType(type).bindWithData();
                break;
            case VIEW_TYPE_CHAT_R:
                ((ChatHolder) genericHolder).setMessage(consult, false).setType(type).bindWithData();
                break;
            case VIEW_TYPE_CHAT_L:
                ((ChatHolder) genericHolder).setMessage(consult, true).setType(type).bindWithData();
                break;
            case VIEW_TYPE_OTHER:
                ((TViewHolder) genericHolder).setMessage(consult).bind();
                break;
        }
    }

    /**
     * The header holder gets copies of the file and health lists before bind. Later changes to the
     * adapter's lists therefore show only when the header is rebound.
     */
    @Override
    protected void onBindHeaderItemViewHolder(ViewHolder genericHolder, int headerItemPosition) {
        Consult consult = consultList.get(headerItemPosition);
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) genericHolder;
        headerViewHolder.setFileList(fileList).setHealthTrendData(healthTrendData).bind(consult);
    }

    @Override
    protected int getHeaderItemCount() {
        return consultList.size();
    }

    @Override
    protected int getContentItemCount() {
        return messageMList.size();
    }

    /**
     * Treats null, the empty string and the literal text "null" in any case (such as "NULL") as
     * empty. A blob key stored as that text still counts as absent.
     */
    private boolean isEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            return true;
        } else return "null".equalsIgnoreCase(string);
    }

    /**
     * No footer rows, so the footer create and bind hooks below return null and do nothing.
     */
    @Override
    protected int getFooterItemCount() {
        return 0;
    }

    @Override
    protected ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindFooterItemViewHolder(ViewHolder holder, int footerItemPosition) {

    }

    /**
     * Uses the position as the id, so an item's id changes whenever rows are inserted before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds a text bubble for either side. linearLayout takes the bubble background, and
     * statusLayout shows the sent time and status.
     */
    public class ChatHolder extends ViewHolder {
        final Context context;
        final LinearLayout linearLayout;
        final CTextView msgTv;
        final ChatStatusLayout chatStatusLayout;
        ConsultChat consultChat;
        boolean isDoc;
        int viewType;

        ChatHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            linearLayout = itemView.findViewById(R.id.linearLayout);
            msgTv = itemView.findViewById(R.id.msgTv);
            chatStatusLayout = itemView.findViewById(R.id.statusLayout);
        }

        ChatHolder setMessage(ConsultChat message, boolean isDoc) {
            this.consultChat = message;
            this.isDoc = isDoc;
            return this;
        }

        /**
         * Picks the bubble background from the holder's adapter position, which counts the header
         * row, so bubbleMap keys are adapter positions rather than content indexes. Left types
         * default to drawablesLeft[0] and right types to drawablesRight[2].
         */
        ChatHolder setType(int viewType) {
            this.viewType = viewType;
            int position = getAdapterPosition();
            switch (viewType) {
                case VIEW_TYPE_CHAT_L:
                case VIEW_TYPE_RX_FILE_L:
                    if (bubbleMap.containsKey(position)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[bubbleMap.get(position)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[0]));
                    }
                    break;
                case VIEW_TYPE_CHAT_R:
                case VIEW_TYPE_RX_FILE_R:
                    if (bubbleMap.containsKey(position)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[bubbleMap.get(position)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[2]));
                    }
                    break;
            }

            return this;
        }

        /**
         * Shows the message text, then the time and status, taking the stanzaMap override when one
         * exists for the message's stanza id.
         */
        void bindWithData() {
            if (consultChat == null) {
                throw new IllegalArgumentException("Message must not be null.");
            }
            msgTv.setText(consultChat.getMessage());
            String status = stanzaMap.containsKey(consultChat.getStanzaId()) ? stanzaMap.get(consultChat.getStanzaId()) : consultChat.getChatStatus();
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), status);
        }
    }

    /**
     * Holds a prescription-file thumbnail; it loads and opens files the same way as FileHolder.
     */
    public class RxFileHolder extends ViewHolder {
        final ShapeableImageView fileImageView;
        final Context context;
        final FrameLayout linearLayout;
        final ChatStatusLayout chatStatusLayout;
        ConsultChat consultChat;
        boolean isDoc;
        int viewType;

        RxFileHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            linearLayout = itemView.findViewById(R.id.linearLayout);
            fileImageView = itemView.findViewById(R.id.fileImageView);
            chatStatusLayout = itemView.findViewById(R.id.statusLayout);
        }

        RxFileHolder setMessage(ConsultChat message, boolean isDoc) {
            this.consultChat = message;
            this.isDoc = isDoc;
            return this;
        }

        /**
         * Same bubble choice as ChatHolder.setType, except that right-side rows without a
         * bubbleMap entry use drawablesRight[0].
         */
        RxFileHolder setType(int viewType) {
            this.viewType = viewType;
            int position = getAdapterPosition();
            switch (viewType) {
                case VIEW_TYPE_CHAT_L:
                case VIEW_TYPE_RX_FILE_L:
                    if (bubbleMap.containsKey(position)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[bubbleMap.get(position)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[0]));
                    }
                    break;
                case VIEW_TYPE_CHAT_R:
                case VIEW_TYPE_RX_FILE_R:
                    if (bubbleMap.containsKey(position)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[bubbleMap.get(position)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[0]));
                    }
                    break;
            }

            return this;
        }

        /**
         * With no blob key, the thumbnail comes from the serving URL. Otherwise the URL is built
         * from the blob key, using the PDF endpoint when the file type equals the PDF name in any
         * case. Both loads are resized to 220 by 220 pixels, each with its own placeholder.
         */
        void bindWithData() {
            if (consultChat == null) {
                throw new IllegalArgumentException("Message must not be null.");
            }
            if (isEmpty(consultChat.getBlobKey())) {
                Glide.with(context).load(consultChat.getServingUrl())
                        .apply(new RequestOptions().override(220, 220).placeholder(R.drawable.ic_file))
                        .into(fileImageView);
            } else {
                boolean isPdf = consultChat.getFileType().equalsIgnoreCase(ConsultChat.FileType.PDF.toString());
                String url = isPdf ? String.format("https://files.example/servefilespdf?blob_key=%s",
                        consultChat.getBlobKey()) : String.format("https://files.example/servefiles?blob_key=%s",
                        consultChat.getBlobKey());
                Glide.with(context).load(url)
                        .apply(new RequestOptions().override(220, 220)
                                .placeholder(isPdf ? R.drawable.ic_pdf : R.drawable.ic_file_svg))
                        .into(fileImageView);
            }
            String status = stanzaMap.containsKey(consultChat.getStanzaId()) ? stanzaMap.get(consultChat.getStanzaId()) : consultChat.getChatStatus();
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), status);
            // The listener reads consultChat at tap time, so it acts on whichever message the
            // holder holds at that moment, not the one bound when the listener was set.
            fileImageView.setOnClickListener(v -> {
                Log.i("FileHolder", "FileClicked");
                // A PDF opens in an app the user picks from a chooser through an ACTION_VIEW
                // intent typed application/pdf. Any other file opens ImageZoomActivity, which gets
                // the blob key, or the serving URL, under "blobKey".
                if (!isEmpty(consultChat.getBlobKey()) && consultChat.getFileType().equalsIgnoreCase(ConsultChat.FileType.PDF.toString())) {
                    String pdfUrl = String.format("https://files.example/servefilespdf?blob_key=%s", consultChat.getBlobKey());
                    Intent showPdf = new Intent(Intent.ACTION_VIEW);
                    showPdf.setDataAndType(Uri.parse(pdfUrl), "application/pdf");
                    context.startActivity(Intent.createChooser(showPdf, "Choose"));
                } else {
                    Intent openImage = new Intent(context, ImageZoomActivity.class);
                    Bundle bundle = new Bundle();
                    // A message kept only by its serving URL opens that URL.
                    bundle.putBoolean("isBlobKey", !isEmpty(consultChat.getBlobKey()));
                    bundle.putString("blobKey", isEmpty(consultChat.getBlobKey()) ? consultChat.getServingUrl() : consultChat.getBlobKey());
                    openImage.putExtras(bundle);
                    context.startActivity(openImage);
                }
            });
        }
    }

    /**
     * Holds a file or image attachment, including chat messages that carry a blob key or serving
     * URL.
     */
    public class FileHolder extends ViewHolder {
        final ShapeableImageView fileImageView;
        final Context context;
        final FrameLayout linearLayout;
        final ChatStatusLayout chatStatusLayout;
        ConsultChat consultChat;
        boolean isDoc;
        int viewType;

        FileHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            linearLayout = itemView.findViewById(R.id.linearLayout);
            fileImageView = itemView.findViewById(R.id.fileImageView);
            chatStatusLayout = itemView.findViewById(R.id.statusLayout);
        }

        FileHolder setMessage(ConsultChat message, boolean isDoc) {
            this.consultChat = message;
            this.isDoc = isDoc;
            return this;
        }

        /**
         * Adds the file types to the cases of ChatHolder.setType. Right-side rows without a
         * bubbleMap entry fall back to drawablesRight[2], and left ones to drawablesLeft[0].
         */
        FileHolder setType(int viewType) {
            this.viewType = viewType;
            final int position = getAdapterPosition();

            switch (viewType) {
                case VIEW_TYPE_CHAT_L:
                case VIEW_TYPE_RX_FILE_L:
                case VIEW_TYPE_FILE_L:
                    if (bubbleMap.containsKey(position)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[bubbleMap.get(position)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesLeft[0]));
                    }
                    break;
                case VIEW_TYPE_CHAT_R:
                case VIEW_TYPE_RX_FILE_R:
                case VIEW_TYPE_FILE_R:
                    if (bubbleMap.containsKey(position)) {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[bubbleMap.get(position)]));
                    } else {
                        linearLayout.setBackground(context.getResources().getDrawable(drawablesRight[2]));
                    }
                    break;
            }

            return this;
        }

        /**
         * Loads the thumbnail exactly as RxFileHolder does, then sets the time and status line
         * with the same stanzaMap override rule.
         */
        void bindWithData() {
            if (consultChat == null) {
                throw new IllegalArgumentException("Message must not be null.");
            }
            if (isEmpty(consultChat.getBlobKey())) {
                Glide.with(context).load(consultChat.getServingUrl())
                        .apply(new RequestOptions().override(220, 220).placeholder(R.drawable.ic_file))
                        .into(fileImageView);
            } else {
                boolean isPdf = consultChat.getFileType().equalsIgnoreCase(ConsultChat.FileType.PDF.toString());
                String url = isPdf ? String.format("https://files.example/servefilespdf?blob_key=%s",
                        consultChat.getBlobKey()) : String.format("https://files.example/servefiles?blob_key=%s",
                        consultChat.getBlobKey());
                Glide.with(context).load(url)
                        .apply(new RequestOptions().override(220, 220)
                                .placeholder(isPdf ? R.drawable.ic_pdf : R.drawable.ic_file_svg))
                        .into(fileImageView);
            }
            String status = stanzaMap.containsKey(consultChat.getStanzaId()) ? stanzaMap.get(consultChat.getStanzaId()) : consultChat.getChatStatus();
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), status);
            fileImageView.setOnClickListener(v -> {
                Log.i("FileHolder", "FileClicked");

                // Same choice as RxFileHolder's listener: only a PDF with a blob key goes to the
                // chooser. Anything else, including a PDF known only by its serving URL, goes to
                // ImageZoomActivity.
                if (!isEmpty(consultChat.getBlobKey()) && consultChat.getFileType().equalsIgnoreCase(ConsultChat.FileType.PDF.toString())) {
                    String pdfUrl = String.format("https://files.example/servefilespdf?blob_key=%s", consultChat.getBlobKey());
                    Intent showPdf = new Intent(Intent.ACTION_VIEW);
                    showPdf.setDataAndType(Uri.parse(pdfUrl), "application/pdf");
                    context.startActivity(Intent.createChooser(showPdf, "Choose"));
                } else {
                    Intent openImage = new Intent(context, ImageZoomActivity.class);
                    Bundle bundle = new Bundle();
                    // A message kept only by its serving URL opens that URL.
                    bundle.putBoolean("isBlobKey", !isEmpty(consultChat.getBlobKey()));
                    bundle.putString("blobKey", isEmpty(consultChat.getBlobKey()) ? consultChat.getServingUrl() : consultChat.getBlobKey());
                    openImage.putExtras(bundle);
                    context.startActivity(openImage);
                }
            });
        }
    }

    /**
     * Builds one line of text for a health reading, starting with a space. The reading's htCode
     * must be the name of a ProductSKU constant, or valueOf throws. For a blood-pressure reading
     * with values 120 and 80 it returns " Blood Pressure: 120/80 mmHg". A constant outside the
     * switch returns just the space.
     */
    private static String getHealthData(Context context, HealthTrendData healthTrendData) {
        StringBuilder builder = new StringBuilder(" ");
        ProductSKU sku = ProductSKU.valueOf(healthTrendData.getHtCode());
        switch (sku) {
            case WMD_HT_BP_1612:
                builder.append("Blood Pressure: ");
                builder.append(healthTrendData.getValue1());
                builder.append("/");
                builder.append(healthTrendData.getValue2());
                builder.append(" ");
                builder.append("mmHg");
                break;
            case WMD_HT_BG_1613:
                builder.append("Blood Glucose: ");
                builder.append(healthTrendData.getValue1());
                builder.append(" ");
                builder.append("mg/dL");
                break;
            case WMD_HT_WT_1614:
                builder.append("Weight: ");
                builder.append(healthTrendData.getValue1());
                builder.append(" ");
                builder.append("Kg");
                break;
            case WMD_HT_HT_1615:
                builder.append("Height: ");
                builder.append(healthTrendData.getValue1());
                builder.append(" ");
                builder.append("Cm");
                break;
            case WMD_HT_HC_1616:
                builder.append("Head Size: ");
                builder.append(healthTrendData.getValue1());
                builder.append(" ");
                builder.append("Cm");
                break;
            case WMD_HT_HR_1617:
                builder.append("Heart Rate: ");
                builder.append(healthTrendData.getValue1());
                builder.append(" ");
                builder.append("bpm");
                break;
            // The temperature unit is read from string resources, while every other unit is fixed
            // text.
            case WMD_HT_TE_1618:
                builder.append("Temperature: ");
                builder.append(healthTrendData.getValue1());
                builder.append(" ");
                builder.append(context.getString(R.string.fahrenheit));
                break;
        }
        return builder.toString();
    }

    /**
     * Static, so it sees no adapter state. The file and health lists arrive through the setters,
     * which copy them into this holder's own lists, and bind must come after them.
     */
    public static class HeaderViewHolder extends ViewHolder {
        final private List<ConsultFile> fileList = new ArrayList<>();
        final private List<HealthTrendData> healthTrendData = new ArrayList<>();
        final ItemChatHeaderBinding itemChatHeaderBinding;

        HeaderViewHolder(ItemChatHeaderBinding itemChatHeaderBinding) {
            super(itemChatHeaderBinding.getRoot());
            this.itemChatHeaderBinding = itemChatHeaderBinding;
        }

        HeaderViewHolder setHealthTrendData(List<HealthTrendData> healthTrendData) {
            this.healthTrendData.clear();
            this.healthTrendData.addAll(healthTrendData);
            return this;
        }

        HeaderViewHolder setFileList(List<ConsultFile> fileList) {
            this.fileList.clear();
            this.fileList.addAll(fileList);
            return this;
        }

        /**
         * Builds the consult summary as one styled text with bold labels. The description and
         * previous treatment pass through unescapeJava, so a stored backslash followed by n
         * becomes a real line break. A null consult leaves the views as they were.
         */
        void bind(Consult consult) {

            SpanBuilder spanBuilder = new SpanBuilder();
            if (consult != null) {
                String description = StringEscapeUtils.unescapeJava(StringFormatter.trimStringWithNA(consult.getDescription()));
                spanBuilder.append("Description: ", new StyleSpan(Typeface.BOLD)).append(description).append("\n\n");
                spanBuilder.append("Symptoms Since: ", new StyleSpan(Typeface.BOLD)).append(StringFormatter.trimStringWithNA(DateFormater.localConsultDate(consult.getDate()))).append("\n\n");
                spanBuilder.append("Medications taken ", new StyleSpan(Typeface.BOLD)).append("\n")
                        .append(StringEscapeUtils.unescapeJava(StringFormatter.trimStringWithNA(consult.getPreviousTreatment()))).append("\n\n");
                spanBuilder.append("Consult # ", new StyleSpan(Typeface.BOLD)).append(String.valueOf(consult.getConstId())).append("\n\n");
                spanBuilder.append("Status: ", new StyleSpan(Typeface.BOLD)).append(consult.getStatus()).append("\n");
                SpannableStringBuilder spanned = spanBuilder.build();
                itemChatHeaderBinding.descTv.setText(spanned);
                itemChatHeaderBinding.fileLinear.setConsultFile(fileList);

                // Readings are redrawn from scratch: the flow layout is cleared, gets one
                // single-line STextView per reading, and is made visible.
                if (!healthTrendData.isEmpty()) {
                    itemChatHeaderBinding.flowLayout.removeAllViews();
                    Context context = itemChatHeaderBinding.getRoot().getContext();
                    for (int i = 0; i < healthTrendData.size(); i++) {
                        HealthTrendData healthTrendData = this.healthTrendData.get(i);
                        STextView textView = new STextView(context);
                        textView.setMaxLines(1);
                        textView.setLines(1);
                        textView.setText(getHealthData(context, healthTrendData));
                        if (itemChatHeaderBinding.flowLayout.getVisibility() == View.GONE
                                || itemChatHeaderBinding.flowLayout.getVisibility() == View.INVISIBLE) {
                            itemChatHeaderBinding.flowLayout.setVisibility(View.VISIBLE);
                        }
                        // The margins are in pixels.
                        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(5, 5, 5, 5);
                        itemChatHeaderBinding.flowLayout.addView(textView, params);
                    }
                }
                // A quick consult reveals the extra info label under the summary.
                if (consult.isQuickConsult()) {
                    itemChatHeaderBinding.quickInfoTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Event row for consult, call and appointment actions. It reads the action from the
     * chat-action string, not from the action the adapter used to pick the view type.
     */
    public static class TViewHolder extends ViewHolder {
        private ItemOtherViewBinding binding;
        private ConsultChat consultChat;

        TViewHolder(ItemOtherViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        TViewHolder setMessage(ConsultChat consult) {
            this.consultChat = consult;
            return this;

        }

        void bind() {
            if (consultChat == null) {
                throw new IllegalArgumentException("Message can't be null.");
            }
            // The action's own message is the main text. A FOLLOW_UP whose message differs from
            // that text, ignoring case, also shows the message on a second line. Every other case
            // hides that line, so a recycled row keeps no old text.
            ConsultChat.Action action = ConsultChat.Action.getAction(consultChat.getChatAction());
            binding.actionTv.setText(action.getMessage());
            if (ConsultChat.Action.FOLLOW_UP == action && !action.getMessage().equalsIgnoreCase(consultChat.getMessage())) {
                binding.actionMsgTv.setVisibility(View.VISIBLE);
                binding.actionMsgTv.setText(consultChat.getMessage());
            } else {
                binding.actionMsgTv.setVisibility(View.GONE);
            }
            // Only prescription, note and diet events react to a tap. They open RxActivity with
            // const_id, hcp_id, mem_id and user_id from the message and "from" set to "current";
            // other events ignore the tap.
            binding.getRoot().setOnClickListener(v -> {
                if (ConsultChat.Action.RX_CONSULTS.toString().equalsIgnoreCase(consultChat.getChatAction())
                        || ConsultChat.Action.NOTE_CONSULTS.toString().equalsIgnoreCase(consultChat.getChatAction())
                        || ConsultChat.Action.DIET_CONSULTS.toString().equalsIgnoreCase(consultChat.getChatAction())) {
                    Bundle extras = new Bundle();
                    extras.putInt("const_id", consultChat.getConstId());
                    extras.putInt("hcp_id", consultChat.getHcpId());
                    extras.putInt("mem_id", consultChat.getMemId());
                    extras.putInt("user_id", consultChat.getUserId());
                    extras.putString("from", "current");
                    final Intent intent = new Intent(binding.getRoot().getContext(), RxActivity.class);
                    intent.putExtras(extras);
                    binding.getRoot().getContext().startActivity(intent);
                }
            });

        }
    }
}
