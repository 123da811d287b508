// Stands in for work-runtime's private ConstraintTrackingWorkerKt.TAG, the log tag of constraint tracking.
package app.work.constraints;

import androidx.work.Logger;

public final class ConstraintsTracking {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
