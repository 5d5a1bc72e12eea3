/*
 * Checks the module's lifecycle functions and its record factory on fresh strands. On a new
 * strand, init, start and stop are expected to return null without leaving a saved frame, and a
 * cancelled strand is expected to throw. The factory is expected to return records whose only
 * initial key is their own field, and to reject an unknown type name with an error that names it.
 */
package ballerina.openshift;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.ballerinalang.jvm.BallerinaError;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.junit.Test;

public class ModuleTest {

    @Test
    public void moduleInitStartAndStopFinishOnNewStrand() {
        Strand strand = new Strand();
        assertNull($module.$moduleInit(strand));
        assertNull($module.$moduleStart(strand));
        assertNull($module.ballerina_openshift__stop_(strand));
        // A resumeIndex of 0 shows that none of the three calls pushed a frame: each runs state 0
        // and then breaks.
        assertEquals(0, strand.resumeIndex);

        Strand cancelled = new Strand();
        cancelled.cancel = true;
        // In $moduleInit the cancel check comes before any frame is read, so the error is thrown
        // at once.
        assertThrows(BallerinaError.class, () -> $module.$moduleInit(cancelled));
    }

    @Test
    public void createRecordValueGivesReadyRecords() {
        Strand strand = new Strand();
        MapValue route = $module.createRecordValue(strand, "RouteConfiguration");
        assertArrayEquals(new Object[] {"host"}, (($value$RouteConfiguration) route).getKeys());
        MapValue domain = $module.createRecordValue(strand, "RouteDomainConfig");
        assertArrayEquals(new Object[] {"domain"}, (($value$RouteDomainConfig) domain).getKeys());
        // "Route" is only part of a real type name. The string switch matches whole names, so this
        // falls through to the thrown error.
        BallerinaError error = assertThrows(BallerinaError.class,
                () -> $module.createRecordValue(strand, "Route"));
        assertTrue(error.getMessage().contains("Route"));
    }
}
