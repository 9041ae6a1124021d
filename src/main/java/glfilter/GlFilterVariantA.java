/*
 * Adds no members of its own; all its behavior comes from KeyboardHelper.
 */
package glfilter;

public class GlFilterVariantA extends KeyboardHelper {

}
