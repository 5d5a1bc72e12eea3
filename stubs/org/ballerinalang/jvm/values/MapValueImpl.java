package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the runtime: a map value of a type, keeping its keys in insertion order; put goes
 * through putValue, which a record overrides to keep its own fields.
 */
public class MapValueImpl<K, V> extends LinkedHashMap implements MapValue<K, V> {
    private final BType type;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    @Override
    public Object put(Object key, Object value) {
        return putValue(key, value);
    }

    protected Object putValue(Object key, Object value) {
        return super.put(key, value);
    }
}
