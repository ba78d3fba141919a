package tf

import kh.l_2
import ve.t_2
import vf.u_2

class d_2(
    storageManager: l_2,
    containingClass: b_2
) : eh.e_2(storageManager, containingClass) {

    override fun h(): List<u_2> {
        // The cast throws ClassCastException if b is not a b_2.
        val functionClass = b as b_2
        // Only the first two kinds declare a function; the second one sets the flag
        val functionClassKind = when (functionClass.D.ordinal) {
            0 -> e_2.a_2.a(functionClass, false)
            1 -> e_2.a_2.a(functionClass, true)
            else -> return t_2.x
        }

        return listOf(functionClassKind)
    }
}
