package org.ballerinalang.jvm;

/**
 * Stand-in for the runtime: the error a function throws or returns.
 */
public class BallerinaError extends RuntimeException {

    public BallerinaError(String message) {
        super(message);
    }
}
