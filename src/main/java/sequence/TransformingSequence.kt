/*
 * Lazily yields the value from source, then transformer applied to each previous value, stopping
 * at the first null. Each call to iterator() starts from source again.
 */
package sequence

class TransformingSequence<T>(
    private val source: () -> T?,
    private val transformer: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var value: T? = null
        // -2: first value not yet taken, -1: next value needed, 0: finished, 1: value ready
        private var state: Int = -2

        private fun computeNext() {
            val temp: T?
            if (state == -2) {
                temp = source()
            } else {
                // The !! holds because state -1 is only set by next() after it returns a non-null
                // value.
                temp = transformer(value!!)
            }
            
            value = temp
            
            if (value == null) {
                state = 0
            } else {
                state = 1
            }
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            val saveValue = value
            // Defers computing the next element until hasNext or next is called. For example,
            // source 1 with transformer "x+1 while x<3, else null" yields 1, 2, 3.
            state = -1
            return saveValue!!
        }
    }
}
