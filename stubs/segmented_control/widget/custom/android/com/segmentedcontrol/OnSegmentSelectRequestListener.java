// Stand-in for the segmented_control library's select-request listener (not served here):
// written from DocProfileActivity, which passes it as a lambda.
package segmented_control.widget.custom.android.com.segmentedcontrol;

/**
 * Asked before a tap changes a segment; returning false keeps the selection as it is.
 */
public interface OnSegmentSelectRequestListener {

    boolean onSegmentSelectRequest(int segment);
}
