/*
 * Parses one JSON shape object, which may be wrapped in an array, into a ShapeData made of cubic
 * curve segments. The closed flag and three point lists (vertices, in-tangents, out-tangents) are
 * read by key, with each list scaled through PointListParser.parsePoints. The lists are then
 * walked together by vertex index. Each segment runs from one vertex to the next, with control
 * points built by MiscUtils.addPoints from the previous vertex with its out-tangent and from the
 * current vertex with its in-tangent.
 */
package animation.shape;

import android.graphics.PointF;

import animation.content.ShapeData;
import animation.json.JsonParseException;
import animation.json.JsonReader;
import animation.json.ValueParser;
import animation.model.CubicCurveData;
import animation.utils.MiscUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    /**
     * The order of these keys fixes the index selectName returns: "c" is 0, "v" is 1, "i" is 2 and
     * "o" is 3, matching the switch cases below.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) throws JsonParseException {
        List<PointF> points = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;

        // The shape object may be wrapped in an array (token 1: begin array).
        if (reader.peek() == 1) {
            reader.beginArray();
        }

        reader.beginObject();
        while (reader.hasNext()) {
            // Any key not in NAMES falls to the default case, where both its name and its value
            // are skipped so the reader stays aligned on the next key.
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    points = PointListParser.parsePoints(reader, scale);
                    break;
                case 2:
                    inTangents = PointListParser.parsePoints(reader, scale);
                    break;
                case 3:
                    outTangents = PointListParser.parsePoints(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Token 2: end array.
        if (reader.peek() == 2) {
            reader.endArray();
        }

        // All three lists must be present, even if empty, while "c" may be absent and then leaves
        // closed as false.
        if (points == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        ShapeData shapeData;
        if (points.isEmpty()) {
            // A shape without points is treated as open and without curves.
            shapeData = new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        } else {
            int length = points.size();
            PointF vertex = points.get(0);
            // The capacity fits the length minus one open segments plus one closing segment.
            List<CubicCurveData> curves = new ArrayList<>(length);
            // Starting at 1 pairs each vertex with the one before it. For example, 3 points give
            // segments 0 to 1 and 1 to 2. The tangent lists must hold at least as many entries as
            // points, or get throws IndexOutOfBoundsException.
            for (int i = 1; i < length; i++) {
                PointF vertex2 = points.get(i);
                PointF prevVertex = points.get(i - 1);
                PointF prevOutTangent = outTangents.get(i - 1);
                PointF currentInTangent = inTangents.get(i);
                PointF shapeCp1 = MiscUtils.addPoints(prevVertex, prevOutTangent);
                PointF shapeCp2 = MiscUtils.addPoints(vertex2, currentInTangent);
                curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex2));
            }
            // A closed shape gets one more segment from the last vertex back to vertex 0, so 3
            // points give 3 segments in total.
            if (closed) {
                PointF vertex2 = points.get(0);
                PointF prevVertex = points.get(length - 1);
                PointF prevOutTangent = outTangents.get(length - 1);
                PointF currentInTangent = inTangents.get(0);
                PointF shapeCp1 = MiscUtils.addPoints(prevVertex, prevOutTangent);
                PointF shapeCp2 = MiscUtils.addPoints(vertex2, currentInTangent);
                curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex2));
            }
            // The first vertex is stored as the start point, since every curve stores only its end
            // vertex.
            shapeData = new ShapeData(vertex, closed, curves);
        }
        return shapeData;
    }
}
