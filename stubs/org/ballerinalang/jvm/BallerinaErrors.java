package org.ballerinalang.jvm;

/**
 * Stand-in for the runtime: makes the errors the module's functions throw.
 */
public class BallerinaErrors {

    public static BallerinaError createCancelledFutureError() {
        return new BallerinaError("strand was cancelled");
    }
}
