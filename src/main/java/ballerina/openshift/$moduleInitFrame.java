/*
 * Holds a return value, one boolean flag and a state number.
 */
package ballerina.openshift;

public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
