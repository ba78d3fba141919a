/*
 * Mutable holder pairing a name with an int index; unset fields stay null and 0.
 */
package app.model;

public final class NamedIndex {
    public String name;
    public int index;
}
