package ext

/** Whether bit index of value is set. */
fun getBit(value: Int, index: Int): Boolean = value and (1 shl index) != 0

/** value with bit index set (on) or cleared. */
fun setBit(value: Int, index: Int, on: Boolean): Int =
    if (on) value or (1 shl index) else value and (1 shl index).inv()
