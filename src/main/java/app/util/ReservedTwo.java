/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package app.util;

public class ReservedTwo {
}
