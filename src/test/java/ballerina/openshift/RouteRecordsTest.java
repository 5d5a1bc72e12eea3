/*
 * Exercises the two record classes through the map interface and drives their init functions
 * directly with hand-pushed frames. The record tests expect declared fields first, in a fixed
 * order, and extra keys after them in insertion order. They also expect wrong-typed puts to fail
 * and remove and clear to be refused. The frame tests check how the init functions pop a saved
 * frame, resume from its state, or push one back.
 */
package ballerina.openshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaError;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.junit.Test;

@SuppressWarnings("unchecked")
public class RouteRecordsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own fresh strand with
     * resumeIndex 0.
     */
    private final Strand strand = new Strand();

    /**
     * Reads the keys by iterating entrySet, so comparing the result with getKeys checks that both
     * views give the same order.
     */
    private static List<Object> keysOf(MapValue record) {
        List<Object> keys = new ArrayList<>();
        for (Object entry : record.entrySet()) {
            keys.add(((Map.Entry) entry).getKey());
        }
        return keys;
    }

    @Test
    public void routeConfigurationKeepsFieldsThenExtraKeysInOrder() {
        $value$RouteConfiguration route =
                ($value$RouteConfiguration) $module.createRecordValue(strand, "RouteConfiguration");
        // A fresh record holds only host. Name is absent rather than stored as null, even though
        // get returns null for it.
        assertFalse(route.containsKey("name"));
        assertNull(route.get("name"));
        assertTrue(route.containsKey("host"));
        assertEquals(1, route.size());

        MapValue labels = new MapValueImpl(new BType("map<string>"));
        labels.put("app", "hello");
        labels.put("team", "web");
        MapValue annotations = new MapValueImpl(new BType("map<string>"));
        // The puts come in an order unlike the expected one, so the order check below shows that
        // position follows the field, not the order of the puts.
        route.put("extra", 1);
        route.put("host", "www.example.com");
        route.put("annotations", annotations);
        route.put("labels", labels);
        route.put("name", "helloep");

        assertEquals("helloep", route.get("name"));
        assertSame(labels, route.get("labels"));
        assertSame(annotations, route.get("annotations"));
        assertEquals("www.example.com", route.get("host"));
        assertEquals(1, route.get("extra"));
        // Name, labels, annotations and host come first in field order; extra is the only
        // non-field key, so it comes last. That gives five entries in all.
        List<Object> expected = Arrays.asList("name", "labels", "annotations", "host", "extra");
        assertEquals(expected, keysOf(route));
        assertEquals(expected, Arrays.asList(route.getKeys()));
        assertEquals(Arrays.asList("helloep", labels, annotations, "www.example.com", 1),
                new ArrayList<>(route.values()));
        assertEquals(5, route.size());
    }

    @Test
    public void routeConfigurationRefusesWrongTypesRemoveAndClear() {
        MapValue route = $module.createRecordValue(strand, "RouteConfiguration");
        route.put("name", "helloep");
        // The failed put is expected to leave the earlier value in place. The failed labels put is
        // expected to leave labels absent.
        assertThrows(ClassCastException.class, () -> route.put("name", 5));
        assertEquals("helloep", route.get("name"));
        assertThrows(ClassCastException.class, () -> route.put("labels", "app=hello"));
        assertFalse(route.containsKey("labels"));
        assertThrows(UnsupportedOperationException.class, () -> route.remove("name"));
        assertThrows(UnsupportedOperationException.class, route::clear);
        // Two entries remain: host from init and name, so the refused operations changed nothing.
        assertEquals(2, route.size());
    }

    @Test
    public void routeDomainConfigKeepsDomainThenExtraKeys() {
        $value$RouteDomainConfig domain =
                ($value$RouteDomainConfig) $module.createRecordValue(strand, "RouteDomainConfig");
        assertTrue(domain.containsKey("domain"));
        assertEquals(1, domain.size());
        domain.put("extra", "x");
        domain.put("domain", "example.com");
        assertEquals("example.com", domain.get("domain"));
        assertEquals("x", domain.get("extra"));
        // Domain stays first because init already created it, even though extra was put before
        // domain's value was set.
        assertEquals(Arrays.asList("domain", "extra"), keysOf(domain));
        assertEquals(Arrays.asList("domain", "extra"), Arrays.asList(domain.getKeys()));
        assertEquals(2, domain.size());
    }

    @Test
    public void recordInitRefusesCancelledStrand() {
        // Setting cancel on this test's strand makes both record inits throw before they do any
        // work.
        strand.cancel = true;
        assertThrows(BallerinaError.class, () -> $module.createRecordValue(strand, "RouteConfiguration"));
        assertThrows(BallerinaError.class, () -> $module.createRecordValue(strand, "RouteDomainConfig"));
    }

    @Test
    public void recordInitResumesFromSavedFrame() {
        // Pushes a frame as a suspended call would leave it. State 2 lands on a case that only
        // breaks, so the call is expected to return the saved _1. Popping the frame brings
        // resumeIndex back to 0.
        RouteConfiguration__init_Frame routeFrame = new RouteConfiguration__init_Frame();
        routeFrame._1 = "saved";
        routeFrame.state = 2;
        strand.frames[strand.resumeIndex++] = routeFrame;
        assertEquals("saved", $value$RouteConfiguration.RouteConfiguration__init_(strand, null));
        assertEquals(0, strand.resumeIndex);

        RouteDomainConfig__init_Frame domainFrame = new RouteDomainConfig__init_Frame();
        domainFrame._1 = "saved";
        domainFrame.state = 3;
        strand.frames[strand.resumeIndex++] = domainFrame;
        assertEquals("saved", $value$RouteDomainConfig.RouteDomainConfig__init_(strand, null));
        assertEquals(0, strand.resumeIndex);
    }

    @Test
    public void recordInitPushesBackUnknownState() {
        // State 4 matches no case, so the default branch pushes a new frame that copies the record
        // and the state. This leaves resumeIndex at 1 and the copy in frames[0].
        MapValue route = new $value$RouteConfiguration(new BType("RouteConfiguration"));
        RouteConfiguration__init_Frame routeFrame = new RouteConfiguration__init_Frame();
        routeFrame.$_self = route;
        routeFrame.state = 4;
        strand.frames[strand.resumeIndex++] = routeFrame;
        $value$RouteConfiguration.RouteConfiguration__init_(strand, null);
        assertEquals(1, strand.resumeIndex);
        RouteConfiguration__init_Frame saved = (RouteConfiguration__init_Frame) strand.frames[0];
        assertSame(route, saved.$_self);
        assertEquals(4, saved.state);

        RouteDomainConfig__init_Frame domainFrame = new RouteDomainConfig__init_Frame();
        domainFrame.state = -1;
        // With resumeIndex still 1, writing frames[0] replaces the saved frame. The call pops it
        // and, since -1 is also unknown, pushes it back at index 0.
        strand.frames[0] = domainFrame;
        $value$RouteDomainConfig.RouteDomainConfig__init_(strand, null);
        assertEquals(1, strand.resumeIndex);
        assertEquals(-1, ((RouteDomainConfig__init_Frame) strand.frames[0]).state);
    }
}
