/*
 * Exposes one fixed string through a read-only property on every instance.
 */
package app.text

class Label {
    /**
     * The custom getter has no backing field, so the same literal is returned on each read.
     */
    val label: String
        get() = ",kiag"
}
