/*
 * Same three public slots: a return value, a boolean flag and a state number.
 */
package ballerina.openshift;

public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
