package ballerina.openshift;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds one saved local, the record and the resume state for the RouteConfiguration init function.
 */
public class RouteConfiguration__init_Frame {
    /**
     * What the init returns when resumed, for example at state 2.
     */
    public Object _1;
    public MapValue $_self;
    public int state;
}
