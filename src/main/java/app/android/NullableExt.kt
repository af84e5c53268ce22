/*
 * Default for nullable primitives: null becomes 0, 0.0 or true respectively.
 */
package app.android

fun Int?.intOrZero(): Int {
    return this ?: 0
}

fun Double?.doubleOrZero(): Double {
    return this ?: 0.0
}

fun Boolean?.booleanOrTrue(): Boolean {
    return this ?: true
}
