package com.mimefen.appointment;

/**
 * Status shown for a consult or appointment; toString() is the word shown (capitalised by the
 * screens) and getStatus reads it back.
 */
public enum DisplayStatus {
    REQUESTED("requested"),
    SCHEDULED("scheduled"),
    CONFIRMED("confirmed"),
    CANCELLED("cancelled"),
    COMPLETED("completed"),
    NEW("new"),
    IN_PROGRESS("in progress");

    private final String status;

    DisplayStatus(String status) {
        this.status = status;
    }

    /**
     * Inverse of toString(), ignoring case; null for an unknown word.
     */
    public static DisplayStatus getStatus(String status) {
        for (DisplayStatus displayStatus : values()) {
            if (displayStatus.status.equalsIgnoreCase(status)) return displayStatus;
        }
        return null;
    }

    @Override
    public String toString() {
        return status;
    }
}
