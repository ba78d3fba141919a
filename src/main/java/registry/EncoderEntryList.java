/*
 * Pairs a data class with a FileEncoder in TypedEntry, next to a raw entries list. Because the
 * list is raw, the type of its elements is not enforced.
 */
package registry;

import java.util.ArrayList;

import image.codec.FileEncoder;

public final class EncoderEntryList {
    public final ArrayList entries = new ArrayList();

    public static final class TypedEntry<T> {
        public final Class<T> dataClass;
        public final FileEncoder<T> decoder;

        public TypedEntry(Class<T> dataClass, FileEncoder<T> decoder) {
            this.dataClass = dataClass;
            this.decoder = decoder;
        }
    }
}
