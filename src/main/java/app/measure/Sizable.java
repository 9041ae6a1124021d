/*
 * Declares one contract: an object that reports its size as an int.
 */
package app.measure;

public interface Sizable {
    int getSize();
}
