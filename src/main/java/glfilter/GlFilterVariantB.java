/*
 * Declares nothing, so everything it has comes from DialogUtils.
 */
package glfilter;

public class GlFilterVariantB extends DialogUtils {

}
