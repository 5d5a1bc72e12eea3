/*
 * Holds an object slot plus a state number, and nothing else.
 */
package ballerina.openshift;

public class ballerina_openshift__stop_Frame {
    public Object _0;
    public int state;
}
