package org.ballerinalang.jvm.scheduling;

/**
 * Stand-in for the runtime: the strand a function runs on, with its stack of saved frames.
 */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[100];
}
