/*
 * Holds one object slot and a state number, with no behavior.
 */
package ballerina.openshift;

public class ballerina_openshift__init_Frame {
    public Object _0;
    public int state;
}
