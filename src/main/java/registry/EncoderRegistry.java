/*
 * Keeps encoder entries, each pairing a data class with a ResourceEncoder. getEncoder scans them
 * in list order under the object's lock.
 */
package registry;

import java.util.ArrayList;
import java.util.Iterator;

import image.codec.ResourceEncoder;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public final synchronized <Z> ResourceEncoder<Z> getEncoder(final Class<Z> cls) {
        final Iterator it = entries.iterator();
        while (it.hasNext()) {
            EncoderEntry encoderEntry = (EncoderEntry) it.next();
            // Subclasses also match, so the first matching entry wins where entries overlap. With
            // no match, or an empty list, the result is null.
            if (encoderEntry.dataClass.isAssignableFrom(cls)) {
                return encoderEntry.encoder;
            }
        }
        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(Class<T> dataClass, ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
