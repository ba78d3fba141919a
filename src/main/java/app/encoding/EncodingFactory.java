/*
 * Holds three untyped slots whose roles depend on which constructor was used. The kind-2
 * constructors store b_2 values and a list, while the four-argument form can hold a set of
 * encodings, a transport context and a backend. clone deep-copies the kind-2 form by cloning each
 * b_2 value. createTransport builds a Transport only for an encoding found in the set.
 */
package app.encoding;

import delivery.Transport;
import delivery.TransportBackend;
import delivery.TransportContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import transport.Encoding;
import transport.PayloadTransformer;

public final class EncodingFactory {
    public Object encoder;
    public final Object pending;
    /**
     * Selects the clone branch, and both the no-argument and the b_2 constructors set it to 2.
     */
    public final int kind;
    public Object supportedEncodings;

    public EncodingFactory() {
        this.kind = 2;
        this.supportedEncodings = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
        this.encoder = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
        this.pending = new ArrayList();
    }

    public EncodingFactory(com.google.android.gms.internal.measurement.b_2 event) {
        this.kind = 2;
        this.supportedEncodings = event;
        // encoder gets event.clone(), while supportedEncodings keeps the object that was passed
        // in.
        this.encoder = event.clone();
        this.pending = new ArrayList();
    }

    public EncodingFactory(Object o, Object o2, Object o3, int i) {
        this.kind = i;
        this.supportedEncodings = o;
        this.encoder = o2;
        this.pending = o3;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 2:
                // The copy is rebuilt through the b_2 constructor, so its encoder is a clone of
                // the cloned supportedEncodings and not of this.encoder.
                EncodingFactory encodingFactory = new EncodingFactory(
                        ((com.google.android.gms.internal.measurement.b_2) this.supportedEncodings).clone());
                // Each pending element is cloned into the new list, and an element that is not a
                // b_2 would throw ClassCastException.
                Iterator it = ((List) this.pending).iterator();
                while (it.hasNext()) {
                    ((List) encodingFactory.pending).add(((com.google.android.gms.internal.measurement.b_2) it.next()).clone());
                }
                return encodingFactory;
            default:
                return super.clone();
        }
    }

    public final Transport createTransport(String name, Encoding encoding, PayloadTransformer transformer) {
        // createTransport needs supportedEncodings to be a Set, encoder a TransportContext and
        // pending a TransportBackend, which only the four-argument constructor can supply; the
        // encoding must be a member of that set.
        if (((Set) this.supportedEncodings).contains(encoding)) {
            return new Transport((TransportContext) this.encoder, name, encoding, transformer, (TransportBackend) this.pending);
        }
        // An unsupported encoding throws IllegalArgumentException, and the message names it and
        // lists the supported set.
        throw new IllegalArgumentException(
                String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding,
                        (Set) this.supportedEncodings));
    }
}
