/*
 * Holds the ordered key names a JsonReader matches by index for shape objects.
 */
package animation.shape;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeNames {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
