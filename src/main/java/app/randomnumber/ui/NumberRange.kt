package app.randomnumber.ui

/** An excluded range, both ends inclusive (a single number is start == end); kept as a chip's tag. */
data class NumberRange(val start: Long, val end: Long)
