/*
 * Builds a route configuration record from command-line arguments and prints it, with the module's
 * init and start run before it and stop after it, all on one strand. The first argument becomes
 * the host: a plain string, or a nested domain record when it has a "domain:" prefix. Each later
 * argument containing "=" becomes a label. Any other later argument sets the name.
 */
import java.util.Arrays;

import ballerina.openshift.$module;
import ballerina.openshift.$value$RouteConfiguration;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Does the host's part: runs the module's init and start, builds a RouteConfiguration from
 * {@code <host> [name] [key=value ...]}, prints it and runs the module's stop.
 */
public class RouteExample {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        // With no host argument the program exits with status 2 before any module function runs.
        if (args.length == 0) {
            System.err.println("usage: RouteExample <host>|domain:<domain> [name] [key=value ...]");
            System.exit(2);
        }
        Strand strand = new Strand();
        $module.$moduleInit(strand);
        $module.$moduleStart(strand);

        MapValue route = $module.createRecordValue(strand, "RouteConfiguration");
        // For example, "domain:example.com" stores a RouteDomainConfig whose domain is
        // "example.com" under host, not the raw string.
        if (args[0].startsWith("domain:")) {
            MapValue domain = $module.createRecordValue(strand, "RouteDomainConfig");
            domain.put("domain", args[0].substring("domain:".length()));
            route.put("host", domain);
        } else {
            route.put("host", args[0]);
        }
        MapValue labels = new MapValueImpl(new BType("map<string>"));
        for (int i = 1; i < args.length; i++) {
            // A limit of 2 keeps any later "=" in the value, so "a=b=c" gives key "a" and value
            // "b=c". A bare word gives one part and is taken as the name, so the last bare word
            // wins.
            String[] pair = args[i].split("=", 2);
            if (pair.length == 2) {
                labels.put(pair[0], pair[1]);
            } else {
                route.put("name", args[i]);
            }
        }
        // The labels key is added only when at least one pair was given, so otherwise the record
        // has no labels entry.
        if (!labels.isEmpty()) {
            route.put("labels", labels);
        }

        for (Object entry : route.entrySet()) {
            System.out.println(entry);
        }
        // The cast holds because createRecordValue returns a $value$RouteConfiguration for this
        // type name.
        System.out.println("keys: " + Arrays.toString((($value$RouteConfiguration) route).getKeys()));
        $module.ballerina_openshift__stop_(strand);
    }
}
