/*
 * Turns a consult's backend status pair into a DisplayStatus, and then into the message text and
 * the colour and drawable pair shown for it. Callers first pick inPersonDisplayStatus or
 * onLineDisplayStatus, then pass the result to displayMessage with the matching online flag, and
 * to getResourceFor. The two mappings differ only for NEW and IN_PROGRESS: the online mapping
 * keeps each as its own status, while the in-person mapping turns IN_PROGRESS into SCHEDULED and
 * sends NEW to REQUESTED through its default branch. Only the online messages depend on payment.
 */
package com.mimefen.appointment;

import android.content.Context;

import com.mimefen.continua.R;
import com.mimefen.model.Consult;

public class StatusUtils {

    /**
     * status must not be null, because switching on a null enum throws NullPointerException;
     * appointmentStatus is read only when status is SCHEDULED, so it may be null in every other
     * case.
     */
    public static DisplayStatus inPersonDisplayStatus(Consult.Status status, Consult.AppointmentStatus appointmentStatus) {
        DisplayStatus displayStatus;
        switch (status) {
            // An in-person consult that is queued or already under way still reads as scheduled.
            case IN_PROGRESS:
            case QUEUED:
                displayStatus = DisplayStatus.SCHEDULED;
                break;
            case SCHEDULED:
                // Example: SCHEDULED with BOOKED or PENDING_CONFIRMATION gives SCHEDULED, with
                // CONFIRMED gives CONFIRMED, and with REQUESTED or any other value gives
                // REQUESTED.
                switch (appointmentStatus) {
                    case BOOKED:
                    case PENDING_CONFIRMATION:
                        displayStatus = DisplayStatus.SCHEDULED;
                        break;
                    case CONFIRMED:
                        displayStatus = DisplayStatus.CONFIRMED;
                        break;
                    case REQUESTED:
                        displayStatus = DisplayStatus.REQUESTED;
                        break;
                    default:
                        displayStatus = DisplayStatus.REQUESTED;
                }
                break;
            case COMPLETED:
                displayStatus = DisplayStatus.COMPLETED;
                break;
            case CANCELLED:
                displayStatus = DisplayStatus.CANCELLED;
                break;
            // Any status not listed above, NEW included, falls back to REQUESTED.
            default:
                displayStatus = DisplayStatus.REQUESTED;
        }
        return displayStatus;
    }

    /**
     * Reached only through displayMessage when onLine is false; NEW and IN_PROGRESS get the empty
     * string through the default branch.
     */
    private static String inPersonDisplayMessage(DisplayStatus displayStatus) {
        String displayMessage;
        switch (displayStatus) {
            case REQUESTED:
                displayMessage = "We have received your appointment request. We will get in touch to schedule the appointment.";
                break;
            case SCHEDULED:
                displayMessage = "Your appointment has been booked. Please remember to bring past prescriptions, lab reports and any other relevant documents.";
                break;
            case CONFIRMED:
                displayMessage = "Your appointment is confirmed. Please remember to bring past prescriptions, lab reports and any other relevant documents.";
                break;
            case CANCELLED:
                displayMessage = "This appointment was cancelled.";
                break;
            case COMPLETED:
                displayMessage = "Use the links below for all your appointment details.";
                break;
            default:
                displayMessage = "";
        }
        return displayMessage;
    }

    /**
     * Has the same non-null precondition on status, and reads appointmentStatus only for
     * SCHEDULED.
     */
    public static DisplayStatus onLineDisplayStatus(Consult.Status status, Consult.AppointmentStatus appointmentStatus) {
        DisplayStatus displayStatus;
        switch (status) {
            case NEW:
                displayStatus = DisplayStatus.NEW;
                break;
            case IN_PROGRESS:
                displayStatus = DisplayStatus.IN_PROGRESS;
                break;
            // A queued online consult reads as scheduled, while an in-progress one keeps its own
            // status, unlike the in-person mapping.
            case QUEUED:
                displayStatus = DisplayStatus.SCHEDULED;
                break;
            case SCHEDULED:
                switch (appointmentStatus) {
                    case BOOKED:
                    case PENDING_CONFIRMATION:
                        displayStatus = DisplayStatus.SCHEDULED;
                        break;
                    case CONFIRMED:
                        displayStatus = DisplayStatus.CONFIRMED;
                        break;
                    case REQUESTED:
                        displayStatus = DisplayStatus.REQUESTED;
                        break;
                    default:
                        displayStatus = DisplayStatus.REQUESTED;
                }
                break;
            case COMPLETED:
                displayStatus = DisplayStatus.COMPLETED;
                break;
            case CANCELLED:
                displayStatus = DisplayStatus.CANCELLED;
                break;
            // Any status value not listed above falls back to REQUESTED.
            default:
                displayStatus = DisplayStatus.REQUESTED;
        }
        return displayStatus;
    }

    /**
     * onLine selects the message table, and isPaid matters only for online SCHEDULED and
     * CONFIRMED; a status taken from the other mapping is accepted, so the in-person table returns
     * "" for NEW or IN_PROGRESS.
     */
    public static String displayMessage(DisplayStatus displayStatus, boolean onLine, boolean isPaid) {
        if(!onLine) {
            return inPersonDisplayMessage(displayStatus);
        } else {
            return onLineDisplayMessage(displayStatus, isPaid);
        }
    }

    private static String onLineDisplayMessage(DisplayStatus displayStatus, boolean isPaid) {
        String displayMessage;
        switch (displayStatus) {
            case REQUESTED:
                displayMessage = "Your online consult request has been received. We will get back to you soon";
                break;
            case SCHEDULED:
                // Example: SCHEDULED and unpaid asks for payment through the link, while paid
                // gives the app version and permissions reminder; CONFIRMED below does the same
                // with the check inverted.
                if (isPaid) {
                    displayMessage = "Your online consult is booked. Make sure you are using the latest version of the app. "+
                            "App Permissions for camera, microphone and storage must be allowed.";
                } else {
                    displayMessage = "Your online consult is booked. Please complete payment using the link below, before your scheduled appointment time.";
                }
                break;
            case CONFIRMED:
                if (!isPaid) {
                    displayMessage = "Your online consult is confirmed. Please complete payment using the link below, before your scheduled appointment time.";
                } else {
                    displayMessage = "Your online consult is confirmed. Make sure you are using the latest version of the app. " +
                            "App Permissions for camera, microphone and storage must be allowed.";
                }
                break;
            case CANCELLED:
                displayMessage = "This appointment was cancelled.";
                break;
            case COMPLETED:
                displayMessage = "Use the links below for all your appointment details.";
                break;
            case NEW:
                displayMessage = "Your online consult has been submitted. Make sure you are using the latest version of the app. "+
                        "App Permissions for camera, microphone and storage must be allowed.";
                break;
            // IN_PROGRESS reuses the paid and confirmed wording whatever isPaid is.
            case IN_PROGRESS:
                displayMessage = "Your online consult is confirmed. Make sure you are using the latest version of the app. "+
                        "App Permissions for camera, microphone and storage must be allowed.";
                break;
            default:
                displayMessage = "";
        }
        return displayMessage;
    }

    /**
     * Returns a two-element array that callers must read by position: index 0 is a resolved colour
     * value taken from the context's resources, and index 1 is a drawable resource id, not a
     * loaded drawable.
     */
    public static int[] getResourceFor(Context context, DisplayStatus displayStatus) {
        int color;
        int resource;
        switch (displayStatus) {
            case REQUESTED:
                color = context.getResources().getColor(R.color.requested);
                resource = R.drawable.requested_status;
                break;
            case SCHEDULED:
                color = context.getResources().getColor(R.color.scheduled);
                resource = R.drawable.scheduled_status;
                break;
            case CONFIRMED:
                color = context.getResources().getColor(R.color.confirmed);
                resource = R.drawable.confirmed_status;
                break;
            case CANCELLED:
                color = context.getResources().getColor(R.color.canceled);
                resource = R.drawable.canceled_status;
                break;
            case COMPLETED:
                color = context.getResources().getColor(R.color.completed);
                resource = R.drawable.completed_status;
                break;
            case NEW:
                color = context.getResources().getColor(R.color.s_new);
                resource = R.drawable.s_new_status;
                break;
            case IN_PROGRESS:
                color = context.getResources().getColor(R.color.in_progress);
                resource = R.drawable.in_progress_status;
                break;
            // Any DisplayStatus value not listed above gets the unknown colour and the unknown
            // drawable.
            default:
                color = context.getResources().getColor(R.color.unknown);
                resource = R.drawable.unknown_status;
        }
        return new int[]{color, resource};
    }
}
