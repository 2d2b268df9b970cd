/*
 * Whether encoded output ends with padding; Encoder's preset uses PRESENT.
 */
package encoding;

public enum Padding {
    PRESENT,
    ABSENT
}
