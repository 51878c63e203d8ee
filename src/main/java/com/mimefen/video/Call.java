/*
 * Holds one video call's state in a process-wide singleton that observers can watch. Outside code
 * changes it through CallBuilder: newBuilder copies the current singleton values, the caller
 * overrides some of them, and build checks the call id and fills a missing start time. publish
 * then copies the values onto the singleton and notifies subscribed observers. Type and Status map
 * string and integer codes to values, falling back to IN and NONE on unknown codes.
 */
package com.mimefen.video;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Observable;
import java.util.Observer;

public class Call extends Observable {
    /**
     * Direction of the call; toString yields the short code (in or out) and getMessage yields a
     * readable label.
     */
    public enum Type {
        IN("in", "Incoming"), OUT("out", "Outgoing");

        final String type;
        final String message;

        Type(String type, String message) {
            this.type = type;
            this.message = message;
        }

        @NonNull
        @Override
        public String toString() {
            return type;
        }

        public String getType() {
            return type;
        }

        /**
         * Matches case-insensitively, so IN and in both give IN; an unmatched code, null included,
         * also gives IN.
         */
        public static Type getType(String type) {
            for (Type call : values()) {
                if (call.getType().equalsIgnoreCase(type)) {
                    return call;
                }
            }
            return IN;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Call progress; toString yields the integer code as text, so START prints 1, and the
     * comparisons below rely on that.
     */
    public enum Status {
        NONE(0, "None"), START(1, "Calling"),
        RINGING(2, "Ringing"), IGNORE(3, "Ignored"),
        ACCEPT(4, "Accept"), CANCEL(5, "Cancel"),
        DECLINE(6, "Decline"), ENGAGE(7, "Engage"), END(8, "End");

        final int status;
        final String message;

        Status(int statusValue, String message) {

            this.status = statusValue;
            this.message = message;
        }

        @NonNull
        @Override
        public String toString() {
            return String.valueOf(status);
        }

        public int getStatus() {
            return status;
        }

        /**
         * Linear search over the codes; a code with no match, such as 9 or -1, returns NONE.
         */
        public static Status getStatus(int status) {
            for (Status call : values()) {
                if (call.getStatus() == status) {
                    return call;
                }
            }
            return NONE;
        }

        public String getMessage() {
            return message;
        }
    }


    /**
     * Created lazily by getInstance and dropped by clear and dispose; the next access then builds
     * a fresh instance with no observers.
     */
    private static Call sInstance;

    public static Call getInstance() {
        if (sInstance == null) {
            sInstance = new Call();
        }
        return sInstance;
    }

    private Call() {

    }

    /**
     * Defaults are empty strings, IN and NONE, which a fresh singleton passes to a new builder.
     */
    private String callId = "";
    private String accessToken = "";
    private Type type = Type.IN;
    private Status status = Status.NONE;
    private String hcpName = "";
    private int hcpId;
    private int userId;
    private int memId;
    private int callFor;
    private String hcpProfileImage = "";
    private long duration;
    private long timeStamp;
    private boolean doctorEnd;

    public String getCallId() {
        return callId;
    }

    /**
     * Most setters are private, so outside code changes the singleton through CallBuilder; only
     * setUserId, setMemId, setHcpId and setDoctorEnd are public.
     */
    private Call setCallId(String callId) {
        this.callId = callId;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    private Call setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public Type getType() {
        return type;
    }

    private Call setType(Type type) {
        this.type = type;
        return this;
    }

    public Status getStatus() {
        return status;
    }

    private Call setStatus(Status status) {
        this.status = status;
        return this;
    }

    /**
     * Observers subscribed to the dropped instance stay attached to it and get no later publishes,
     * because those go to the new singleton.
     */
    public static void clear() {
        sInstance = null;
    }

    public String getHcpName() {
        return hcpName;
    }

    private Call setHcpName(String hcpName) {
        this.hcpName = hcpName;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public Call setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getMemId() {
        return memId;
    }

    public Call setMemId(int memId) {
        this.memId = memId;
        return this;
    }

    public int getCallFor() {
        return callFor;
    }

    private Call setCallFor(int callFor) {
        this.callFor = callFor;
        return this;
    }

    public String getHcpProfileImage() {
        return hcpProfileImage;
    }

    private Call setHcpProfileImage(String hcpProfileImage) {
        this.hcpProfileImage = hcpProfileImage;
        return this;
    }

    public int getHcpId() {
        return hcpId;
    }

    public Call setHcpId(int hcpId) {
        this.hcpId = hcpId;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    private Call setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    private Call setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }


    public boolean isDoctorEnd() {
        return doctorEnd;
    }

    public Call setDoctorEnd(boolean doctorEnd) {
        this.doctorEnd = doctorEnd;
        return this;
    }

    /**
     * Compares the numeric codes as text, so any status other than NONE (code 0) allows a
     * notification.
     */
    public boolean canShowNotification() {
        return !(getStatus().toString().equalsIgnoreCase(Status.NONE.toString()));
    }

    /**
     * notifyObservers is called without an argument, so update receives the singleton and a null
     * argument.
     */
    public void subscribe(Observer observer) {
        addObserver(observer);
    }

    public void unSubscribe(Observer observer) {
        deleteObserver(observer);
    }

    /**
     * Called by build on the singleton: the given Call's values are copied onto getInstance, and
     * setChanged is needed or Observable would skip notifyObservers; the singleton is returned.
     */
    private Call publish(Call call) {
        Call.getInstance().setHcpProfileImage(call.hcpProfileImage)
                .setStatus(call.status)
                .setHcpName(call.hcpName)
                .setHcpId(call.hcpId)
                .setUserId(call.userId)
                .setMemId(call.memId)
                .setCallFor(call.callFor)
                .setCallId(call.callId)
                .setAccessToken(call.accessToken)
                .setType(call.type)
                .setDoctorEnd(call.doctorEnd)
                .setDuration(call.duration).setTimeStamp(call.timeStamp);
        setChanged();
        notifyObservers();
        return this;
    }

    public static void dispose() {
        sInstance = null;
    }

    /**
     * Starts from a copy of the current singleton, so unset fields keep their published values;
     * for example, a builder that only sets status ACCEPT keeps the existing call id, name and
     * timestamp.
     */
    public static final class CallBuilder {

        private String callId = "";
        private String accessToken = "";
        private Type type = Type.IN;
        private Status status = Status.NONE;
        private String hcpName = "";
        private int hcpId;
        private int userId;
        private int memId;
        private int callFor;
        private String hcpProfileImage = "";
        private long duration;
        private long timeStamp;
        private boolean doctorEnd;

        private CallBuilder() {
        }

        public static CallBuilder newBuilder() {
            return new CallBuilder().initWithCall();
        }

        /**
         * Reads each field of the current singleton, creating one if none exists.
         */
        private CallBuilder initWithCall() {
            callId = Call.getInstance().callId;
            accessToken = Call.getInstance().accessToken;
            type = Call.getInstance().type;
            status = Call.getInstance().status;
            hcpName = Call.getInstance().hcpName;
            callFor = Call.getInstance().callFor;
            hcpId = Call.getInstance().hcpId;
            userId = Call.getInstance().userId;
            memId = Call.getInstance().memId;
            hcpProfileImage = Call.getInstance().hcpProfileImage;
            duration = Call.getInstance().duration;
            timeStamp = Call.getInstance().timeStamp;
            doctorEnd = Call.getInstance().doctorEnd;
            return this;
        }

        /**
         * Any id is accepted while none is held. Once one is held, an empty id or the same id in
         * any letter case keeps it, and a different id throws; with abc held, ABC keeps abc and
         * xyz throws IllegalArgumentException.
         */
        public CallBuilder setCallId(String callId) {
            if (TextUtils.isEmpty(this.callId)) {
                this.callId = callId;
            } else {
                if (TextUtils.isEmpty(callId)) {
                    // Handle Incoming Incomplete Notification when the call has already started with a proper call Id
                } else if (this.callId.equalsIgnoreCase(callId)) {
                    // Handle Incoming Incomplete Notification when the call has already started with a proper call Id
                } else {
                    throw new IllegalArgumentException("CallId must Match");
                }
            }
            return this;
        }

        public CallBuilder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public CallBuilder setType(Type type) {
            this.type = type;
            return this;
        }


        public CallBuilder setStatus(Status status) {
            this.status = status;
            return this;
        }

        public CallBuilder setHcpName(String hcpName) {
            this.hcpName = hcpName;
            return this;
        }

        public CallBuilder setCallFor(int userType) {
            this.callFor = userType;
            return this;
        }

        public CallBuilder setHcpProfileImage(String hcpProfileImage) {
            this.hcpProfileImage = hcpProfileImage;
            return this;
        }

        public CallBuilder setHcpId(int hcpId) {
            this.hcpId = hcpId;
            return this;
        }


        public CallBuilder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public CallBuilder setMemId(int memId) {
            this.memId = memId;
            return this;
        }

        public CallBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * A START status with a timestamp below 1 gets the current clock time, for example 0
         * becomes System.currentTimeMillis(); other statuses keep the value as given.
         */
        private CallBuilder setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;

            if (status.toString().equalsIgnoreCase(Status.START.toString())) {
                /*
                    Case 1: When Call hasn't specified .
                    Case 2: When Incoming Notification arrives first time without number.
                 */
                if (this.timeStamp < 1) {
                    this.timeStamp = System.currentTimeMillis();
                }
            }
            return this;
        }

        public CallBuilder setDoctorEnd(boolean doctorEnd) {
            this.doctorEnd = doctorEnd;
            return this;
        }

        /**
         * Throws when the singleton holds a non-empty id that differs, ignoring case, from this
         * builder's id; this can fail even after setCallId passed, if the singleton's id was set
         * after newBuilder copied it.
         */
        public Call build() {
            if (!(TextUtils.isEmpty(Call.getInstance().getCallId())
                    || Call.getInstance().getCallId().equalsIgnoreCase(callId))) {
                throw new IllegalArgumentException("Call Id is Different call id with status "
                        + Call.getInstance().getCallId() + " - " + Call.getInstance().getStatus().toString()
                        + " , " + callId + " - " + status.toString());
            }
            // Re-applies the timestamp rule now that the status is final, whatever order the
            // caller set the fields in.
            setTimeStamp(timeStamp);
            // A temporary Call only carries the values into publish and is not kept; the object
            // returned is the singleton.
            return Call.getInstance().publish(
                    new Call()
                            .setType(type)
                            .setHcpProfileImage(hcpProfileImage)
                            .setAccessToken(accessToken)
                            .setHcpName(hcpName)
                            .setHcpId(hcpId)
                            .setMemId(memId)
                            .setUserId(userId)
                            .setCallId(callId)
                            .setCallFor(callFor)
                            .setStatus(status)
                            .setDuration(duration)
                            .setTimeStamp(timeStamp)
                            .setDoctorEnd(doctorEnd)
            );
        }
    }

    /**
     * Status prints as its numeric code and Type as its short code.
     */
    @NonNull
    @Override
    public String toString() {
        return "Call Id: " + callId
                + " Access Token: " + accessToken
                + " Type: " + type
                + " Status: " + status
                + " Call With: " + hcpName
                + " Hcp ID: " + hcpId
                + " User ID: " + userId
                + " Mem ID: " + memId
                + " Call For: " + callFor
                + " Url: " + hcpProfileImage
                + " Duration: " + duration
                + " TimeStamp: " + timeStamp
                + " isDoctorEnd: " + doctorEnd
                + " ";
    }
}
