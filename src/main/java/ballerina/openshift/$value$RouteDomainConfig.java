/*
 * Stores a route-domain record as a map whose single known key, domain, lives in a String field,
 * with any other key handed to the parent map. Domain has no presence flag, so it is always
 * counted: containsKey answers true, size adds one and every view lists it first, even while it is
 * null. Writes go through putValue, and clear and remove throw, so the map can only grow.
 */
package ballerina.openshift;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$RouteDomainConfig<K, V> extends MapValueImpl<K, V>  implements MapValue<K, V> {

    /**
     * Null until first written, yet still reported as a present key.
     */
    String domain;

    
    public $value$RouteDomainConfig(BType type) {
        super(type);
    }

    
    public static void $init(Strand strand, MapValue $self) {
        RouteDomainConfig__init_(strand, $self);
    }

    
    public static Object RouteDomainConfig__init_(Strand strand, MapValue $self) {
        // A cancelled strand fails here before any saved frame is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        // A positive resumeIndex pops the top saved frame and restores result, self and state from
        // it.
        if (strand.resumeIndex > 0) {
            RouteDomainConfig__init_Frame frame = (RouteDomainConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $self = frame.$_self;
            state = frame.state;
        }

        // A fresh call starts at state 0, sets result to null and falls into case 1, so the method
        // returns null.
        switch (state) {
            case 0:
                result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume here
                RouteDomainConfig__init_Frame frame =  new RouteDomainConfig__init_Frame();
                frame._1 = result;
                frame.$_self = $self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public Object get(Object key) {
        // A null key throws NullPointerException in this String switch, and a non-String key fails
        // the cast.
        switch ((String) key) {
            case "domain":
                return domain;
        }
        return super.get(key);
    }

    @Override
    protected Object putValue(Object key, Object value) {
        switch ((String) key) {
            // Returns the previous domain, which is null on a first write; a non-String value
            // throws ClassCastException before the field changes.
            case "domain":
                String oldDomain = this.domain;
                this.domain = (String) value;
                return oldDomain;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        // Domain is always added first, even when null, ahead of the parent's entries.
        entrySet.add(new AbstractMap.SimpleEntry("domain", this.domain));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "domain":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection values() {
        List values = new ArrayList();
        values.add(this.domain);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: a parent holding two keys gives 2 + 1 = 3, the extra one being domain.
        int size = super.size();
        size = size + 1;
        return size;
    }

    /**
     * Throw UnsupportedOperationException.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throw UnsupportedOperationException.
     */
    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    /**
     * get keys
     *
     * @return keys
     */
    public Object[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet();
        // Domain leads, then the parent keys, matching the order of entrySet and values.
        keySet.add("domain");
        keySet.addAll(super.keySet());
        return keySet.toArray(new String[keySet.size()]);
    }
}
