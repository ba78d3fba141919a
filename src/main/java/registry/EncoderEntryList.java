package registry;

import java.util.ArrayList;

import image.codec.d_2;

public final class EncoderEntryList {
    public final ArrayList entries = new ArrayList();

    /**
     * Pairs a data class with the handler kept for it. Both fields are fixed at construction.
     */
    public static final class TypedEntry<T> {
        public final Class<T> dataClass;
        public final d_2<T> decoder;

        public TypedEntry(Class<T> dataClass, d_2<T> decoder) {
            this.dataClass = dataClass;
            this.decoder = decoder;
        }
    }
}
