/*
 * Recursive reader: read peeks at the next token and, for arrays and objects, calls itself once
 * per element, so nesting depth becomes call depth. Objects become LinkedHashMaps that keep the
 * document's key order and arrays become ArrayLists, while strings, booleans and null pass through
 * unchanged. Writing has no custom logic: write hands every value to the Object adapter of a
 * freshly built Gson.
 */
package sdk.ads.core.internal.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into Map&lt;String, Object&gt; keeping whole numbers whole (as Long); Gson alone
 * turns every number into a Double.
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    // A repeated key overwrites the earlier value but keeps the first key's
                    // position, as LinkedHashMap does on re-insert.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // Reading the number as its source text means no precision is lost before the long
                // attempt; "42" parses straight to 42L.
                String raw = in.nextString();
                try {
                    return Long.parseLong(raw);
                } catch (NumberFormatException e) {
                    // not a plain whole number within long range; read it as a double
                }
                double number = Double.parseDouble(raw);
                // This catches whole values that parseLong rejects: "3.0" and "1e3" become 3L and
                // 1000L, while "2.5" stays a Double. "9223372036854775808" also stays a Double,
                // because as a double it equals Long.MAX_VALUE and fails the strict less-than.
                if (number == Math.rint(number) && Math.abs(number) < Long.MAX_VALUE) {
                    return (long) number;
                }
                return number;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Reaching this means END_ARRAY, END_OBJECT, NAME or END_DOCUMENT came where a
                // value was expected.
                throw new IllegalStateException("unexpected " + in.peek());
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        new Gson().getAdapter(Object.class).write(out, value);
    }
}
