/*
 * Groups transcoder entries under string keys, each entry pairing an input class and an output
 * class with a ResourceDecoder. getEntries returns the stored list for a key, creating and
 * registering it on first use, and callers add entries to that list. getRegisteredResourceClasses
 * then scans every key. Both methods lock on the registry.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import image.codec.ResourceDecoder;

public final class TranscoderRegistry {
    /**
     * Keeps each key once, in first-use order. This fixes the scan order, which the HashMap below
     * cannot.
     */
    public final ArrayList keys = new ArrayList();
    public final HashMap entriesByKey = new HashMap();

    public final synchronized List<TranscoderEntry<?, ?>> getEntries(final String key) {
        // contains is a linear scan, so each call costs time proportional to the number of keys.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List list = (List) entriesByKey.get(key);
        if (list == null) {
            // The stored list itself is returned, not a copy, so entries added to it later are
            // seen by later scans.
            list = new ArrayList();
            entriesByKey.put(key, list);
        }
        return list;
    }

    /**
     * Walks keys in first-registration order. It collects each output class whose entry accepts
     * resourceClass as input and is assignable to transcodeClass, with no duplicates. An empty
     * result means nothing matched.
     */
    public final synchronized ArrayList getRegisteredResourceClasses(Class resourceClass, final Class transcodeClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        final Iterator keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            List list = (List) entriesByKey.get((String) keyIterator.next());
            if (list != null) {
                final Iterator entryIterator = list.iterator();
                while (entryIterator.hasNext()) {
                    TranscoderEntry transcoderEntry = (TranscoderEntry) entryIterator.next();
                    // Example: an entry with input Object and output String matches resourceClass
                    // Integer with transcodeClass CharSequence. String is added only once, even if
                    // a later key holds the same output class.
                    if (transcoderEntry.inputClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(transcoderEntry.outputClass) && !arrayList.contains(transcoderEntry.outputClass)) {
                        arrayList.add(transcoderEntry.outputClass);
                    }
                }
            }
        }
        return arrayList;
    }

    public static final class TranscoderEntry<T, R> {
        public final Class<T> inputClass;
        public final Class<R> outputClass;
        public final ResourceDecoder<T, R> converter;

        public TranscoderEntry(Class<T> inputClass, Class<R> outputClass, ResourceDecoder<T, R> converter) {
            this.inputClass = inputClass;
            this.outputClass = outputClass;
            this.converter = converter;
        }
    }
}
