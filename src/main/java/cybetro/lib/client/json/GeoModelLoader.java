/*
 * Reads JSON resources from the classpath at /assets/namespace/path and maps them onto the
 * requested type with one shared Gson; geometry and animation loading both go through read.
 */
package cybetro.lib.client.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import com.google.gson.Gson;

import net.minecraft.class_2960;

public class GeoModelLoader {
    private static final Gson GSON = new Gson();

    public static GeoModelBuilder.Geometry load(class_2960 location) {
        return read(location, GeoModelBuilder.Geometry.class);
    }

    static <T> T read(class_2960 location, Class<T> type) {
        // The id cybetro:x.json, for example, reads /assets/cybetro/x.json.
        try (InputStream in = GeoModelLoader.class.getResourceAsStream("/assets/" + location.method_12836() + "/" + location.method_12832())) {
            // A missing resource gives a null stream; the exception names the id so the absent
            // file can be found.
            if (in == null) {
                throw new IllegalArgumentException("Missing file " + location);
            }
            return GSON.fromJson(new InputStreamReader(in), type);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
