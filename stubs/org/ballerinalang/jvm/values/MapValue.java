package org.ballerinalang.jvm.values;

import java.util.Map;

/**
 * Stand-in for the runtime: a map value, such as a record.
 */
public interface MapValue<K, V> extends Map {
}
