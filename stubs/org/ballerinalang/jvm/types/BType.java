package org.ballerinalang.jvm.types;

/**
 * Stand-in for the runtime: a value's type, known by its name.
 */
public class BType {
    public final String name;

    public BType(String name) {
        this.name = name;
    }
}
