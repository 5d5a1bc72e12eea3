package ballerina.openshift;

import org.ballerinalang.jvm.BallerinaError;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The module's own class, which the runtime calls: its init, start and stop, and its records.
 */
public class $module {

    /**
     * One type object per record name, shared by every value createRecordValue builds.
     */
    static final BType $type$RouteConfiguration = new BType("RouteConfiguration");

    static final BType $type$RouteDomainConfig = new BType("RouteDomainConfig");

    /**
     * Runs the module's init and flags an error result.
     */
    public static Object $moduleInit(Strand strand) {
        // Cancellation is checked before a frame is popped, so a cancelled strand keeps its saved
        // frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object _ret = null;
        boolean _0 = false;
        int state = 0;
        // A positive resumeIndex means the top saved frame belongs to this call; a frame of
        // another class fails the cast with ClassCastException.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            _ret = frame._ret;
            _0 = frame._0;
            state = frame.state;
        }

        // State 0 runs init; states 1 to 3 return the restored result without running it again.
        switch (state) {
            case 0:
                _ret = ballerina_openshift__init_(strand);
                // The flag marks a result that is an error.
                _0 = _ret instanceof BallerinaError;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a restored frame can reach here, since a fresh call starts at state 0; pushing
            // it back leaves resumeIndex as it was on entry.
            default:
                // unknown state: save the frame so the strand can resume here
                $moduleInitFrame frame =  new $moduleInitFrame();
                frame._ret = _ret;
                frame._0 = _0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return _ret;
        }
        return _ret;
    }

    /**
     * Runs the module's start and flags an error result.
     */
    public static Object $moduleStart(Strand strand) {
        // Same checks and states as $moduleInit, around the module's start.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object _ret = null;
        boolean _0 = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            _ret = frame._ret;
            _0 = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
                _ret = ballerina_openshift__start_(strand);
                // The flag marks a result that is an error.
                _0 = _ret instanceof BallerinaError;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume here
                $moduleStartFrame frame =  new $moduleStartFrame();
                frame._ret = _ret;
                frame._0 = _0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return _ret;
        }
        return _ret;
    }

    /**
     * The module has no module-level state, so its init finishes with a null result.
     */
    public static Object ballerina_openshift__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object _0 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_openshift__init_Frame frame = (ballerina_openshift__init_Frame) strand.frames[--strand.resumeIndex];
            _0 = frame._0;
            state = frame.state;
        }

        // States 1 to 3 return the restored _0; any other state pushes the frame back unchanged.
        switch (state) {
            case 0:
                _0 = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume here
                ballerina_openshift__init_Frame frame =  new ballerina_openshift__init_Frame();
                frame._0 = _0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return _0;
        }
        return _0;
    }

    /**
     * Start, like init, finishes with a null result.
     */
    public static Object ballerina_openshift__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object _0 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_openshift__start_Frame frame = (ballerina_openshift__start_Frame) strand.frames[--strand.resumeIndex];
            _0 = frame._0;
            state = frame.state;
        }

        // Same state handling as init: only state 0 sets the result, here null.
        switch (state) {
            case 0:
                _0 = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume here
                ballerina_openshift__start_Frame frame =  new ballerina_openshift__start_Frame();
                frame._0 = _0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return _0;
        }
        return _0;
    }

    /**
     * Stop, like init, finishes with a null result.
     */
    public static Object ballerina_openshift__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object _0 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_openshift__stop_Frame frame = (ballerina_openshift__stop_Frame) strand.frames[--strand.resumeIndex];
            _0 = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
                _0 = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the frame so the strand can resume here
                ballerina_openshift__stop_Frame frame =  new ballerina_openshift__stop_Frame();
                frame._0 = _0;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return _0;
        }
        return _0;
    }

    /**
     * Creates the record value of the named type and runs its init on the strand.
     */
    public static MapValue createRecordValue(Strand strand, String recordTypeName) {
        // Names match exactly and by case; a null name throws NullPointerException from the string
        // switch.
        switch (recordTypeName) {
            case "RouteConfiguration":
                MapValue routeConfiguration = new $value$RouteConfiguration($type$RouteConfiguration);
                // The record's init runs on the caller's strand, so a cancelled strand throws here
                // and no record is returned.
                $value$RouteConfiguration.$init(strand, routeConfiguration);
                return routeConfiguration;
            case "RouteDomainConfig":
                MapValue routeDomainConfig = new $value$RouteDomainConfig($type$RouteDomainConfig);
                $value$RouteDomainConfig.$init(strand, routeDomainConfig);
                return routeDomainConfig;
        }
        // Any other name, such as "Route", fails with the name in the message.
        throw new BallerinaError("no such record type: " + recordTypeName);
    }
}
