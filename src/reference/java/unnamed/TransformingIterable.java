/*
 * Lazy sequence wrapper holding a source sequence, a boolean flag and a transform; each iterator()
 * call returns a new TransformingIterator over this instance.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterable implements ValueSequence {
    public final ValueSequence source;
    public final boolean expected;
    public final UnaryFunction transform;

    public TransformingIterable(ValueSequence source, boolean expected, UnaryFunction transform) {
        this.source = source;
        this.expected = expected;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}
