/*
 * Plain holder of one object slot and a state number; no logic.
 */
package ballerina.openshift;

public class ballerina_openshift__start_Frame {
    public Object _0;
    public int state;
}
