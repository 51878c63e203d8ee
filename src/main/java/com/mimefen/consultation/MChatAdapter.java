/*
 * Shows one consultation as a chat list: a single header row with the consult summary, attached
 * files and health readings, followed by one row per chat message. Callers feed data in through
 * the update and add methods, which copy it into the adapter's lists and fire the matching notify
 * call. The header section's size is consultList's size, which is at most one, and the content
 * section's size is messageMList's size. For each message, getContentItemViewType picks one of
 * seven row types from the sender and the action, onCreateContentItemViewHolder inflates the
 * matching layout, and onBindContentItemViewHolder fills the row from the message. Delivery
 * statuses pushed through updateMessageWithStanzaId are kept in stanzaMap and override a message's
 * own status whenever its row is bound.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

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
import com.mimefen.model.ConsultChat.Action;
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

public class MChatAdapter extends HeaderFooterRecyclerViewAdapter {

    private final String TAG = MChatAdapter.class.getSimpleName();

    /**
     * Row type ids returned by getContentItemViewType and switched on when holders are created and
     * bound. Each value must stay distinct, because the create and bind switches map one id to
     * exactly one holder class, and a clash would make the casts in onBindContentItemViewHolder
     * fail.
     */
    private final int VIEW_TYPE_OTHER   = 1;
    private final int VIEW_TYPE_CHAT_R   = 2;
    private final int VIEW_TYPE_CHAT_L   = 3;
    private final int VIEW_TYPE_FILE_R   = 4;
    private final int VIEW_TYPE_FILE_L   = 5;
    private final int VIEW_TYPE_RX_FILE_R   = 6;
    private final int VIEW_TYPE_RX_FILE_L   = 7;

    /**
     * Bubble backgrounds for rows on the left, which are messages not sent by the patient. Each
     * holder's setType reads only index 0 from this array.
     */
    private final int drawablesLeft[]  = new int[] {
            R.drawable.lt_chat_bubble,
            R.drawable.l_sqr_chat_bubble,
            R.drawable.lb_chat_bubble
    };

    /**
     * Bubble backgrounds for rows on the right, which are the patient's own messages. Each
     * holder's setType reads only index 0 from this array.
     */
    private final int drawablesRight[] = new int[] {
            R.drawable.rt_chat_bubble,
            R.drawable.r_sqr_chat_bubble,
            R.drawable.rb_chat_bubble
    };

    /**
     * Backing list of the content section. A content position is an index into this list, so rows
     * appear in insertion order.
     */
    private final List<ConsultChat> messageMList = new ArrayList<>();
    /**
     * Readings that the header row shows as chips. The list is copied into the header holder each
     * time the header is bound.
     */
    private final List<HealthTrendData> healthTrendData = new ArrayList<>();
    /**
     * Status overrides keyed by stanza id. An entry here wins over the message's own chat status
     * when any chat or file row is bound.
     */
    private final Map<String, String> stanzaMap = new HashMap<>();

    /**
     * Holds zero or one consult: updateConsult always clears it before adding one. Because of
     * that, getHeaderItemCount()-1 is 0 whenever a consult is present.
     */
    private final List<Consult> consultList = new ArrayList<>();
    /**
     * Files attached to the consult, shown in the header's file strip. Replaced as a whole by
     * updateConsult.
     */
    private final List<ConsultFile> fileList = new ArrayList<>();

    private String patientName = "";

    MChatAdapter() {
    }

    /**
     * Replaces every message with the given list. It also drops all stanza status overrides, so
     * each row then shows the status stored on its own message. The whole data set is refreshed
     * because the row count may change in any way.
     */
    public void addMessageItem(List<ConsultChat> messageList) {
        if(!messageMList.isEmpty())
            messageMList.clear();
        messageMList.addAll(messageList);
        stanzaMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Records a status for one stanza id. A later call with the same id replaces the earlier
     * status. A full refresh is needed because no index is known for the id; the row that carries
     * that stanza id picks up the new status when it is rebound.
     */
    public void updateMessageWithStanzaId(String stanzaId, String status) {
        stanzaMap.put(stanzaId, status);
        notifyDataSetChanged();
    }

    /**
     * Appends one message at the end. The notify index is the new last position: with 4 messages
     * already present, the new one lands at index 4, and getContentItemCount()-1 gives 5-1 = 4.
     */
    public void addMessageItem(ConsultChat consultChat) {
        messageMList.add(consultChat);
        notifyContentItemInserted(getContentItemCount() - 1);
    }

    /**
     * Sets or replaces the header's consult and its files. When a consult was already shown, the
     * header row at index 0 is reported as changed. Otherwise it is reported as inserted, which is
     * needed because the header count goes from 0 to 1.
     */
    public void updateConsult(String patientName, Consult consult, List<ConsultFile> fileList) {
        this.patientName = patientName;
        boolean hadConsult = !consultList.isEmpty();
        if(hadConsult)
            consultList.clear();
        consultList.add(consult);
        if(!this.fileList.isEmpty())
            this.fileList.clear();
        this.fileList.addAll(fileList);
        if(hadConsult)
            notifyHeaderItemChanged(getHeaderItemCount()-1);
        else
            notifyHeaderItemInserted(getHeaderItemCount()-1);
    }

    /**
     * Replaces the health readings and refreshes everything, so the header rebuilds its chips from
     * the new list the next time it is bound.
     */
    public void updateHealthData(List<HealthTrendData> healthTrendDataList) {
        if(!healthTrendData.isEmpty())
            healthTrendData.clear();
        healthTrendData.addAll(healthTrendDataList);
        notifyDataSetChanged();
    }

    /**
     * Returns null until updateConsult has run. After that it returns the single consult, because
     * getHeaderItemCount()-1 is 0.
     */
    public Consult getConsult() {
        if(consultList.isEmpty())
            return null;
        return consultList.get(getHeaderItemCount()-1);
    }

    /**
     * Does nothing before a consult is set. Otherwise it changes the status on the stored Consult
     * object itself and rebinds the header so that the Status line is redrawn.
     */
    public void updateConsultStatus(String status) {
        if(consultList.isEmpty())
            return;
        consultList.get(getHeaderItemCount()-1).setStatus(status);
        notifyHeaderItemChanged(getHeaderItemCount() - 1);
    }

    /**
     * Appends a batch of messages and reports them as one inserted range. For example, with 5 rows
     * already present and 3 new ones, endIndex is 8 and startIndex is 5, so 3 items are inserted
     * starting at content position 5.
     */
    public void addLatestMessage(List<ConsultChat> messageList) {
        if(messageList.isEmpty())
            return;
        messageMList.addAll(messageList);
        int endIndex = getContentItemCount();
        int startIndex = endIndex - messageList.size();
        if(startIndex > -1 && endIndex <= getContentItemCount()) {
            notifyContentItemRangeInserted(startIndex, endIndex-startIndex);
        } else
            notifyDataSetChanged();
    }

    /**
     * Returns the newest message, or null when the list is empty.
     */
    public ConsultChat getLastMessage() {
        if(this.messageMList.isEmpty())
            return null;
        return this.messageMList.get(this.messageMList.size()-1);
    }



    @Override
    protected HeaderViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        // The header layout is inflated without being attached to the parent; RecyclerView
        // attaches it itself.
        ItemChatHeaderBinding itemChatHeaderBinding = ItemChatHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HeaderViewHolder(itemChatHeaderBinding);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        // The footer count is zero in this adapter, and no footer holder is created.
        return null;
    }

    /**
     * A sender equal to "patient", compared without regard to case, puts the row on the right.
     * Every other sender, including null, puts it on the left.
     */
    @Override
    protected int getContentItemViewType(int position) {
        ConsultChat messageM = messageMList.get(position);
        if("patient".equalsIgnoreCase(messageM.getSender())) {
            return getViewForRight(messageM);
        } else
            return getViewForLeft(messageM);
    }

    /**
     * Maps a message on the left to a row type. A CHAT message that carries a blob key or a
     * serving URL is drawn as a file row. Listed event actions become the plain event row, and any
     * action not listed falls back to a text bubble.
     */
    private int getViewForLeft(ConsultChat messageM) {
        switch (messageM.getAction()) {
            case CHAT: {
                // Either field being non-empty is enough to show an attachment; the file row then
                // picks which of the two to load.
                String blobKey = ParseUtils.parseString(messageM.getBlobKey());
                String servingUrl = ParseUtils.parseString(messageM.getServingUrl());
                if (TextUtils.isEmpty(blobKey) && TextUtils.isEmpty(servingUrl)) {
                    return VIEW_TYPE_CHAT_L;
                } else
                    return VIEW_TYPE_FILE_L;
            }
            case FILE_CONSULTS:
                return VIEW_TYPE_FILE_L;
            case RX_CONSULTS:
            case NOTE_CONSULTS:
            case DIET_CONSULTS:
            case START_CONSULT:
            case END_CONSULTS:
            case IPV_CONSULT:
            case NEW_CONSULT:
            case CANCEL_CONSULT:
            case LAB_TEST:
            case CHECK_OUT_APPOINTMENT:
            case PENDING_APPOINTMENT:
            case CHECK_IN_APPOINTMENT:
            case CONFIRMED_APPOINTMENT:
            case CANCEL_APPOINTMENT:
            case FOLLOW_UP:
            case BOOKED_APPOINTMENT:
            case CALL_ACCEPTED:
            case CALL_CANCELLED:
            case CALL_REQUESTED:
            case CALL_DECLINED:
            case CALL_END:
            case CALL_TIMEOUT:
                return VIEW_TYPE_OTHER;
            case RX_FILE:
                return VIEW_TYPE_RX_FILE_L;
        }
        return VIEW_TYPE_CHAT_L;
    }

    /**
     * Same mapping as getViewForLeft, but it returns the right-hand variant of each bubble type.
     * The plain event row is shared by both sides.
     */
    private int getViewForRight(ConsultChat messageM) {
        switch (messageM.getAction()) {
            case CHAT: {
                String blobKey = ParseUtils.parseString(messageM.getBlobKey());
                String servingUrl = ParseUtils.parseString(messageM.getServingUrl());
                if (TextUtils.isEmpty(blobKey) && TextUtils.isEmpty(servingUrl)) {
                    return VIEW_TYPE_CHAT_R;
                } else
                    return VIEW_TYPE_FILE_R;
            }
            case FILE_CONSULTS:
                return VIEW_TYPE_FILE_R;
            case RX_CONSULTS:
            case NOTE_CONSULTS:
            case DIET_CONSULTS:
            case START_CONSULT:
            case END_CONSULTS:
            case IPV_CONSULT:
            case NEW_CONSULT:
            case CANCEL_CONSULT:
            case LAB_TEST:
            case CHECK_OUT_APPOINTMENT:
            case PENDING_APPOINTMENT:
            case CHECK_IN_APPOINTMENT:
            case CONFIRMED_APPOINTMENT:
            case CANCEL_APPOINTMENT:
            case FOLLOW_UP:
            case BOOKED_APPOINTMENT:
            case CALL_ACCEPTED:
            case CALL_CANCELLED:
            case CALL_REQUESTED:
            case CALL_DECLINED:
            case CALL_END:
            case CALL_TIMEOUT:
                return VIEW_TYPE_OTHER;
            case RX_FILE:
                return VIEW_TYPE_RX_FILE_R;
        }
        return VIEW_TYPE_CHAT_R;
    }

    /**
     * Each holder looks up its child views by id, so the left and right layouts for one row type
     * must both contain the ids that holder reads, such as linearLayout and statusLayout.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_OTHER: {
                viewHolder = new TViewHolder(ItemOtherViewBinding.inflate(inflater, parent, false));
                break;
            }
            case VIEW_TYPE_CHAT_L: {
                LChatListItemBinding binding = LChatListItemBinding.inflate(inflater, parent, false);
                viewHolder = new ChatHolder(binding.getRoot());
                break;
            }
            case VIEW_TYPE_CHAT_R: {
                RChatListItemBinding binding = RChatListItemBinding.inflate(inflater, parent, false);
                viewHolder = new ChatHolder(binding.getRoot());
                break;
            }
            case VIEW_TYPE_FILE_L: {
                LFileListItemBinding binding = LFileListItemBinding.inflate(inflater, parent, false);
                viewHolder = new FileHolder(binding.getRoot());
                break;
            }
            case VIEW_TYPE_FILE_R: {
                RFileListItemBinding binding = RFileListItemBinding.inflate(inflater, parent, false);
                viewHolder = new FileHolder(binding.getRoot());
                break;
            }
            case VIEW_TYPE_RX_FILE_L: {
                LRxFileListItemBinding binding = LRxFileListItemBinding.inflate(inflater, parent, false);
                viewHolder = new RxFileHolder(binding.getRoot());
                break;
            }
            case VIEW_TYPE_RX_FILE_R: {
                RRxFileListItemBinding binding = RRxFileListItemBinding.inflate(inflater, parent, false);
                viewHolder = new RxFileHolder(binding.getRoot());
                break;
            }
        }
        return viewHolder;
    }

    @Override
    protected void onBindFooterItemViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again from the message so that the cast below matches the
        // holder class that was created for this type.
        int viewType = getContentItemViewType(position);
        ConsultChat consultChat = messageMList.get(position);
        switch (viewType) {
            // isDoc is true for left-hand rows and false for right-hand rows. It is passed on to
            // ChatStatusLayout.setTimeStatus together with the sent time and the status.
            case VIEW_TYPE_FILE_L: {
                boolean isDoc = true;
                ((FileHolder)holder).setMessage(consultChat, isDoc).setType(viewType).bindWithData();
                break;
            }
            case VIEW_TYPE_FILE_R: {
                boolean isDoc = false;
                ((FileHolder)holder).setMessage(consultChat, isDoc).setType(viewType).bindWithData();
                break;
            }
            case VIEW_TYPE_RX_FILE_L: {
                boolean isDoc = true;
                ((RxFileHolder)holder).setMessage(consultChat, isDoc).setType(viewType).bindWithData();
                break;
            }
            case VIEW_TYPE_RX_FILE_R: {
                boolean isDoc = false;
                ((RxFileHolder)holder).setMessage(consultChat, isDoc).setType(viewType).bindWithData();
                break;
            }
            // Event rows take no side flag. Their text comes only from the message's chat action.
            case VIEW_TYPE_OTHER: {
                ((TViewHolder)holder).setMessage(consultChat).bind();
                break;
            }
            case VIEW_TYPE_CHAT_L: {
                boolean isDoc = true;
                ((ChatHolder)holder).setMessage(consultChat, isDoc).setType(viewType).bindWithData();
                break;
            }
            case VIEW_TYPE_CHAT_R: {
                boolean isDoc = false;
                ((ChatHolder)holder).setMessage(consultChat, isDoc).setType(viewType).bindWithData();
                break;
            }
        }
    }

    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A header position is an index into consultList; the only valid index is 0.
        Consult consult = consultList.get(position);
        ((HeaderViewHolder)holder).setFileList(fileList).setHealthTrendData(healthTrendData).bind(consult);
    }

    @Override
    protected int getFooterItemCount() {
        return 0;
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
     * A row's id is its adapter position, so ids shift whenever rows are inserted ahead of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder for the single header row. It keeps its own copies of the file list and the health
     * readings, which are set just before each bind(Consult) call.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final ItemChatHeaderBinding itemChatHeaderBinding;
        private final List<ConsultFile> fileList = new ArrayList<>();
        private final List<HealthTrendData> healthTrendData = new ArrayList<>();

        HeaderViewHolder(ItemChatHeaderBinding binding) {
            super(binding.getRoot());
            this.itemChatHeaderBinding = binding;
        }

        HeaderViewHolder setHealthTrendData(List<HealthTrendData> healthTrendDataList) {
            healthTrendData.clear();
            healthTrendData.addAll(healthTrendDataList);
            return this;
        }

        HeaderViewHolder setFileList(List<ConsultFile> fileList) {
            this.fileList.clear();
            this.fileList.addAll(fileList);
            return this;
        }

        /**
         * Builds the summary as one styled text block, with a bold label in front of each field
         * and blank lines between them. unescapeJava turns escape sequences stored in the text,
         * such as a backslash followed by n, into real characters. Nothing is drawn when consult
         * is null.
         */
        void bind(Consult consult) {
            SpanBuilder builder = new SpanBuilder();
            if(consult != null) {
                String description = StringEscapeUtils.unescapeJava(StringFormatter
                        .trimStringWithNA(consult.getDescription()));

                builder.append("Description: ", new StyleSpan(Typeface.BOLD)).append(description);
                builder.append("\n\n");

                String since = StringFormatter.trimStringWithNA(DateFormater
                        .localConsultDate(consult.getDate()));

                builder.append("Symptoms Since: ", new StyleSpan(Typeface.BOLD)).append(since);

                builder.append("\n\n");

                String previousTreatment = StringEscapeUtils.unescapeJava(StringFormatter.trimStringWithNA(
                        consult.getPreviousTreatment()));
                builder.append("Medications taken ", new StyleSpan(Typeface.BOLD)).append("\n").append(previousTreatment);

                builder.append("\n\n");

                builder.append("Consult # ", new StyleSpan(Typeface.BOLD));
                builder.append(String.valueOf(consult.getConstId()));

                builder.append("\n\n");

                builder.append("Status: ", new StyleSpan(Typeface.BOLD)).append(consult.getStatus());
                builder.append("\n");

                SpannableStringBuilder span = builder.build();
                itemChatHeaderBinding.descTv.setText(span);

                itemChatHeaderBinding.fileLinear.setConsultFile(fileList);

                // When readings exist, the chips are rebuilt from scratch: any earlier chips are
                // removed and one single-line chip is added for each reading. The flow layout is
                // made visible if it was hidden.
                if(!healthTrendData.isEmpty()) {
                    itemChatHeaderBinding.flowLayout.removeAllViews();
                    Context context = itemChatHeaderBinding.getRoot().getContext();
                    for(int index=0; index<healthTrendData.size(); index++) {
                        HealthTrendData healthTrendData1 = healthTrendData.get(index);
                        STextView textView = new STextView(context);
                        textView.setMaxLines(1);
                        textView.setLines(1);
                        String data = getHealthData(context, healthTrendData1);
                        textView.setText(data);
                        if(itemChatHeaderBinding.flowLayout.getVisibility() == View.GONE
                                || itemChatHeaderBinding.flowLayout.getVisibility() == View.INVISIBLE) {
                            itemChatHeaderBinding.flowLayout.setVisibility(View.VISIBLE);
                        }
                        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                                FlowLayout.LayoutParams.WRAP_CONTENT,
                                FlowLayout.LayoutParams.WRAP_CONTENT);
                        // The margins are raw pixel values, not dp, so the gap between chips
                        // varies with screen density.
                        params.setMargins(5, 5, 5, 5);
                        itemChatHeaderBinding.flowLayout.addView(textView, params);
                    }
                }
                // The quick-consult label is only ever switched to visible here.
                if(consult.isQuickConsult()) {
                    itemChatHeaderBinding.quickInfoTv.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Text bubble holder for either side. setMessage and setType must run before bindWithData,
     * which throws if no message was set.
     */
    public class ChatHolder extends RecyclerView.ViewHolder {

        private ConsultChat consultChat;
        private final Context context;
        private final LinearLayout linearLayout;
        private final CTextView msgTv;
        private final ChatStatusLayout chatStatusLayout;
        private int viewType;
        private boolean isDoc;

        ChatHolder(View view) {
            super(view);
            context = view.getContext();
            linearLayout = view.findViewById(R.id.linearLayout);
            msgTv = view.findViewById(R.id.msgTv);
            chatStatusLayout = view.findViewById(R.id.statusLayout);
        }

        ChatHolder setMessage(ConsultChat consultChat, boolean isDoc) {
            this.consultChat = consultChat;
            this.isDoc = isDoc;
            return this;
        }

        /**
         * The background depends only on the side: the right view type takes the right bubble and
         * the left type the left bubble. Other view types leave the background unchanged.
         */
        ChatHolder setType(int viewType) {
            this.viewType = viewType;
            switch (viewType) {
                case VIEW_TYPE_CHAT_R: {
                    linearLayout.setBackground(ContextCompat.getDrawable(context, drawablesRight[0]));
                    break;
                }
                case VIEW_TYPE_CHAT_L: {
                    linearLayout.setBackground(ContextCompat.getDrawable(context, drawablesLeft[0]));
                    break;
                }
            }
            return this;
        }

        void bindWithData() {
            if(consultChat == null)
                throw new IllegalArgumentException("Message must not be null.");
            // The status shown is the stanzaMap entry for this message's stanza id if there is
            // one. For example, after updateMessageWithStanzaId("s1", X), a message with stanza id
            // s1 shows X. Without an entry, the message's own chat status is shown.
            msgTv.setText(consultChat.getMessage());
            //Updating stanza Status
            String chatStatus = stanzaMap.containsKey(consultChat.getStanzaId())?
                    stanzaMap.get(consultChat.getStanzaId()):consultChat.getChatStatus();
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), chatStatus);
        }

    }

    /**
     * Holder for file messages that are not prescription files. It shows a thumbnail and opens the
     * file when tapped, so setMessage and setType must be called before bindWithData.
     */
    public class FileHolder extends RecyclerView.ViewHolder {

        private ConsultChat consultChat;
        private final Context context;
        private final FrameLayout linearLayout;
        private final ShapeableImageView fileImageView;
        private final ChatStatusLayout chatStatusLayout;
        private int viewType;
        private boolean isDoc;

        FileHolder(View view) {
            super(view);
            context = view.getContext();
            linearLayout = view.findViewById(R.id.linearLayout);
            fileImageView = view.findViewById(R.id.fileImageView);
            chatStatusLayout = view.findViewById(R.id.statusLayout);
        }

        FileHolder setMessage(ConsultChat consultChat, boolean isDoc) {
            this.consultChat = consultChat;
            this.isDoc = isDoc;
            return this;
        }

        /**
         * Sets the bubble for the file row's side. Any other view type leaves the background as it
         * was.
         */
        FileHolder setType(int viewType) {
            this.viewType = viewType;
            int position = getAdapterPosition();
            switch (viewType) {
                case VIEW_TYPE_FILE_R: {
                    linearLayout.setBackground(ContextCompat.getDrawable(context, drawablesRight[0]));
                    break;
                }
                case VIEW_TYPE_FILE_L: {
                    linearLayout.setBackground(ContextCompat.getDrawable(context, drawablesLeft[0]));
                    break;
                }
            }
            return this;
        }

        /**
         * With no blob key (empty, or the text "null"), the serving URL is loaded as the
         * thumbnail. Otherwise the file type picks the PDF or the general serving endpoint, with
         * the blob key as the query value. Glide scales the image to 220 by 220 and shows a
         * placeholder until it is loaded.
         */
        void bindWithData() {
            if(consultChat == null)
                throw new IllegalArgumentException("Message must not be null.");
            if(isEmpty(consultChat.getBlobKey())) {
                Glide.with(context)
                        .load(consultChat.getServingUrl())
                        .apply(new RequestOptions().override(220, 220).placeholder(R.drawable.ic_file))
                        .into(fileImageView);
            } else {
                // The file type is compared with the PDF constant's name without regard to case;
                // every other type goes to the general endpoint.
                boolean isPdf = consultChat.getFileType().equalsIgnoreCase(ConsultChat.FileType.PDF.toString());
                String url = isPdf? String.format("https://files.example/servefilespdf?blob_key=%s", consultChat.getBlobKey()):
                        String.format("https://files.example/servefiles?blob_key=%s", consultChat.getBlobKey());
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().override(220, 220).placeholder(isPdf? R.drawable.ic_pdf: R.drawable.ic_file_svg))
                        .into(fileImageView);
            }
            //Updating stanza Status
            String chatStatus = stanzaMap.containsKey(consultChat.getStanzaId())?
                    stanzaMap.get(consultChat.getStanzaId()):consultChat.getChatStatus();
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), chatStatus);
            // The listener reads the consultChat field when the tap happens, not when it is set. A
            // holder that has been recycled therefore opens the message it was bound to most
            // recently.
            fileImageView.setOnClickListener(view -> {
                Log.i("FileHolder", "FileClicked");
                // The file type is read only when a blob key is present. PDFs open through a
                // chooser for any app that views application/pdf. Every other file opens
                // ImageZoomActivity with the blob key, or the serving URL, under "blobKey".
                if(!isEmpty(consultChat.getBlobKey()) && consultChat.getFileType().equalsIgnoreCase(ConsultChat.FileType.PDF.toString())) {
                    String url = String.format("https://files.example/servefilespdf?blob_key=%s", consultChat.getBlobKey());
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setDataAndType(Uri.parse(url),"application/pdf");

                    Intent intent = Intent.createChooser(target, "Choose");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ImageZoomActivity.class);
                    Bundle bundle = new Bundle();
                    // A message kept only by its serving URL opens that URL.
                    bundle.putBoolean("isBlobKey", !isEmpty(consultChat.getBlobKey()));
                    bundle.putString("blobKey", isEmpty(consultChat.getBlobKey()) ? consultChat.getServingUrl() : consultChat.getBlobKey());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * Holder for prescription file rows. It loads thumbnails and handles taps the same way as
     * FileHolder, but it is inflated from the prescription file layouts.
     */
    public class RxFileHolder extends RecyclerView.ViewHolder {

        private ConsultChat consultChat;
        private final Context context;
        private final FrameLayout linearLayout;
        private final ShapeableImageView fileImageView;
        private final ChatStatusLayout chatStatusLayout;
        private int viewType;
        private boolean isDoc;

        RxFileHolder(View view) {
            super(view);
            context = view.getContext();
            linearLayout = view.findViewById(R.id.linearLayout);
            fileImageView = view.findViewById(R.id.fileImageView);
            chatStatusLayout = view.findViewById(R.id.statusLayout);
        }

        RxFileHolder setMessage(ConsultChat consultChat, boolean isDoc) {
            this.consultChat = consultChat;
            this.isDoc = isDoc;
            return this;
        }

        /**
         * Sets the bubble for the prescription row's side. Any other view type leaves the
         * background unchanged.
         */
        RxFileHolder setType(int viewType) {
            this.viewType = viewType;
            int position = getAdapterPosition();
            switch (viewType) {
                case VIEW_TYPE_RX_FILE_R: {
                    linearLayout.setBackground(ContextCompat.getDrawable(context, drawablesRight[0]));
                    break;
                }
                case VIEW_TYPE_RX_FILE_L: {
                    linearLayout.setBackground(ContextCompat.getDrawable(context, drawablesLeft[0]));
                    break;
                }
            }
            return this;
        }


        /**
         * Chooses the image source the same way FileHolder does: the serving URL when the blob key
         * is empty or "null", otherwise the PDF or the general endpoint depending on the file
         * type.
         */
        void bindWithData() {
            if(consultChat == null)
                throw new IllegalArgumentException("Message must not be null.");
            if(isEmpty(consultChat.getBlobKey())) {
                Glide.with(context)
                        .load(consultChat.getServingUrl())
                        .apply(new RequestOptions().override(220, 220).placeholder(R.drawable.ic_file))
                        .into(fileImageView);
            } else {
                boolean isPdf = consultChat.getFileType().equalsIgnoreCase(ConsultChat.FileType.PDF.toString());
                String url = isPdf? String.format("https://files.example/servefilespdf?blob_key=%s", consultChat.getBlobKey()):
                        String.format("https://files.example/servefiles?blob_key=%s", consultChat.getBlobKey());
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().override(220, 220).placeholder(isPdf? R.drawable.ic_pdf: R.drawable.ic_file_svg))
                        .into(fileImageView);
            }
            //Updating stanza Status
            String chatStatus = stanzaMap.containsKey(consultChat.getStanzaId())?
                    stanzaMap.get(consultChat.getStanzaId()):consultChat.getChatStatus();
            chatStatusLayout.setTimeStatus(isDoc, consultChat.getSentTime(), chatStatus);
            // The tap opens a PDF chooser or the zoom screen. The PDF route needs both a blob key
            // and a PDF file type.
            fileImageView.setOnClickListener(view -> {
                Log.i("FileHolder", "FileClicked");
                if(!isEmpty(consultChat.getBlobKey()) && consultChat.getFileType().equalsIgnoreCase(ConsultChat.FileType.PDF.toString())) {
                    String url = String.format("https://files.example/servefilespdf?blob_key=%s", consultChat.getBlobKey());
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setDataAndType(Uri.parse(url),"application/pdf");

                    Intent intent = Intent.createChooser(target, "Choose");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ImageZoomActivity.class);
                    Bundle bundle = new Bundle();
                    // A message kept only by its serving URL opens that URL.
                    bundle.putBoolean("isBlobKey", !isEmpty(consultChat.getBlobKey()));
                    bundle.putString("blobKey", isEmpty(consultChat.getBlobKey()) ? consultChat.getServingUrl() : consultChat.getBlobKey());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            });
        }

    }

    /**
     * Holder for event rows such as consult, appointment and call events. It shows the action's
     * label and, for prescription, note and diet events, opens RxActivity when tapped.
     */
    public static class TViewHolder extends RecyclerView.ViewHolder {

        private final ItemOtherViewBinding binding;
        private ConsultChat consultChat;

        TViewHolder(ItemOtherViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        TViewHolder setMessage(ConsultChat consultChat) {
            this.consultChat = consultChat;
            return this;
        }

        void bind() {

            if(consultChat == null)
                throw new IllegalArgumentException("Message can't be null.");
            // The label comes from the action resolved from the chat action string, which may
            // differ from the action field used to pick the row type.
            Action action = Action.getAction(consultChat.getChatAction());
            binding.actionTv.setText(action.getMessage());
            // A follow-up shows its message under the label only when the message text differs
            // from the action's default text, compared without regard to case. Otherwise the
            // second line is hidden, so a recycled row does not keep old text.
            if(Action.FOLLOW_UP == action && !action.getMessage().equalsIgnoreCase(consultChat.getMessage())) {
                binding.actionMsgTv.setVisibility(View.VISIBLE);
                binding.actionMsgTv.setText(consultChat.getMessage());
            } else {
                binding.actionMsgTv.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener(view -> {
                // Only these three actions open the prescription screen. Taps on any other event
                // row do nothing, even though the listener is still set.
                if(Action.RX_CONSULTS.toString().equalsIgnoreCase(consultChat.getChatAction())
                || Action.NOTE_CONSULTS.toString().equalsIgnoreCase(consultChat.getChatAction())
                || Action.DIET_CONSULTS.toString().equalsIgnoreCase(consultChat.getChatAction())
                ) {
                    Bundle bundle = new Bundle();
                    // The consult, care provider, member and user ids are passed as ints under
                    // fixed keys, together with "from" set to "current". RxActivity reads these
                    // extras by name, so these keys must stay as they are.
                    bundle.putInt("const_id", consultChat.getConstId());
                    bundle.putInt("hcp_id", consultChat.getHcpId());
                    bundle.putInt("mem_id", consultChat.getMemId());
                    bundle.putInt("user_id", consultChat.getUserId());
                    bundle.putString("from", "current");
                    Intent intent = new Intent(binding.getRoot().getContext(), RxActivity.class);
                    intent.putExtras(bundle);
                    binding.getRoot().getContext().startActivity(intent);
                }
            });

        }

    }

    /**
     * Formats one reading as chip text that starts with a space. For example, a blood pressure
     * reading with values 120 and 80 gives " Blood Pressure: 120/80 mmHg". An htCode that names no
     * ProductSKU constant makes Enum.valueOf throw IllegalArgumentException. A constant with no
     * case here leaves just the single space.
     */
    private static String getHealthData(Context context, HealthTrendData healthTrendData) {
        StringBuilder builder = new StringBuilder(" ");
        ProductSKU productSKU = ProductSKU.valueOf(healthTrendData.getHtCode());
        switch (productSKU) {
            case WMD_HT_BP_1612:
                builder.append("Blood Pressure: ").append(healthTrendData.getValue1()).append("/").append(healthTrendData.getValue2()).append(" ").append("mmHg");
                break;
            case WMD_HT_BG_1613:
                builder.append("Blood Glucose: ").append(healthTrendData.getValue1()).append(" ").append("mg/dL");
                break;
            case WMD_HT_WT_1614:
                builder.append("Weight: ").append(healthTrendData.getValue1()).append(" ").append("Kg");
                break;
            case WMD_HT_HT_1615:
                builder.append("Height: ").append(healthTrendData.getValue1()).append(" ").append("Cm");
                break;
            case WMD_HT_HC_1616:
                builder.append("Head Size: ").append(healthTrendData.getValue1()).append(" ").append("Cm");
                break;
            case WMD_HT_HR_1617:
                builder.append("Heart Rate: ").append(healthTrendData.getValue1()).append(" ").append("bpm");
                break;
            case WMD_HT_TE_1618:
                // The temperature unit comes from a string resource, which is why this method
                // needs a Context.
                builder.append("Temperature: ").append(healthTrendData.getValue1()).append(" ").append(context.getString(R.string.fahrenheit));
                break;
        }
        return builder.toString();
    }

    // Treats the literal text "null" as empty too.
    private boolean isEmpty(String val) {
        if(TextUtils.isEmpty(val))
            return true;
        else return "null".equalsIgnoreCase(val);
    }


}
