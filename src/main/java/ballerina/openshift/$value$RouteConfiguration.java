/*
 * Stores a route record as a map. Its four known keys, name, labels, annotations and host, live in
 * typed fields, and any other key is passed to the parent map. Name, labels and annotations each
 * carry a presence flag that only putValue sets, so they count as keys only after being written.
 * Host has no flag and is always reported as present, even while null. Lookup, size and the key,
 * value and entry views all read the same flags, and clear and remove throw, so a key once present
 * stays present.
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

public class $value$RouteConfiguration<K, V> extends MapValueImpl<K, V>  implements MapValue<K, V> {

    String name;

    /**
     * Set true by the first put of name and never cleared, since remove throws; it tells an unset
     * name apart from one explicitly set to null.
     */
    boolean name$isPresent;

    MapValue labels;

    boolean labels$isPresent;

    MapValue annotations;

    boolean annotations$isPresent;

    /**
     * Has no presence flag: host counts as a key from construction, so before it is written get
     * returns null and containsKey returns true.
     */
    Object host;

    
    public $value$RouteConfiguration(BType type) {
        super(type);
    }

    
    /**
     * Runs the record's initializer and drops its result.
     */
    public static void $init(Strand strand, MapValue $self) {
        RouteConfiguration__init_(strand, $self);
    }

    
    public static Object RouteConfiguration__init_(Strand strand, MapValue $self) {
        // A cancelled strand stops here with an error before any frame is read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        // A positive resumeIndex means a saved frame is waiting. The pre-decrement pops the top
        // slot of strand.frames, so frames act as a stack, and the saved result, self and state
        // replace the fresh values.
        if (strand.resumeIndex > 0) {
            RouteConfiguration__init_Frame frame = (RouteConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $self = frame.$_self;
            state = frame.state;
        }

        // From a fresh call state is 0, so result is set to null, control falls into case 1 and
        // breaks, and the method returns null. States 1 to 3 return whatever result holds.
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
                RouteConfiguration__init_Frame frame =  new RouteConfiguration__init_Frame();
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
        // The cast and the String switch need a non-null String key: another type throws
        // ClassCastException and null throws NullPointerException.
        switch ((String) key) {
            case "labels":
                // An optional field that was never put answers null.
                if (!labels$isPresent) {
                    return null;
                }
                return labels;
            case "annotations":
                if (!annotations$isPresent) {
                    return null;
                }
                return annotations;
            case "host":
                return host;
            case "name":
                if (!name$isPresent) {
                    return null;
                }
                return name;
        }
        return super.get(key);
    }

    @Override
    protected Object putValue(Object key, Object value) {
        // Writes to the four known keys go to fields and set the matching flag, and the previous
        // field value is returned, which is null on a first write. Labels and annotations need
        // MapValue values and name a String; otherwise ClassCastException is thrown before the
        // field or flag changes.
        switch ((String) key) {
            case "labels":
                MapValue oldLabels = labels;
                this.labels = (MapValue) value;
                this.labels$isPresent = true;
                return oldLabels;
            case "annotations":
                MapValue oldAnnotations = annotations;
                this.annotations = (MapValue) value;
                this.annotations$isPresent = true;
                return oldAnnotations;
            case "host":
                Object oldHost = this.host;
                this.host = value;
                return oldHost;
            case "name":
                String oldName = this.name;
                this.name = (String) value;
                this.name$isPresent = true;
                return oldName;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set entrySet() {
        // Known keys come first in the order name, labels, annotations, host, then the parent's
        // entries. Values and getKeys follow the same order, so the three views line up.
        LinkedHashSet entrySet = new LinkedHashSet();
        if (this.name$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("name", this.name));
        }
        if (this.labels$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("labels", this.labels));
        }
        if (this.annotations$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("annotations", this.annotations));
        }
        entrySet.add(new AbstractMap.SimpleEntry("host", this.host));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "labels":
                return this.labels$isPresent;
            case "annotations":
                return this.annotations$isPresent;
            case "host":
                return true;
            case "name":
                return this.name$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection values() {
        List values = new ArrayList();
        if (this.name$isPresent) {
            values.add(this.name);
        }
        if (this.labels$isPresent) {
            values.add(this.labels);
        }
        if (this.annotations$isPresent) {
            values.add(this.annotations);
        }
        values.add(this.host);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: with nothing in the parent and only name written, size is 0 + 1 for name + 1
        // for host = 2.
        int size = super.size();
        if (this.name$isPresent) {
            size = size + 1;
        }
        if (this.labels$isPresent) {
            size = size + 1;
        }
        if (this.annotations$isPresent) {
            size = size + 1;
        }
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
        // The final copy into a String array needs every parent key to be a String, or
        // ArrayStoreException is thrown.
        LinkedHashSet keySet = new LinkedHashSet();
        if (this.name$isPresent) {
            keySet.add("name");
        }
        if (this.labels$isPresent) {
            keySet.add("labels");
        }
        if (this.annotations$isPresent) {
            keySet.add("annotations");
        }
        keySet.add("host");
        keySet.addAll(super.keySet());
        return keySet.toArray(new String[keySet.size()]);
    }
}
