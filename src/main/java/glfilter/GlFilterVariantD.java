/*
 * An empty subclass whose behavior is wholly that of GlFilterVariantBase.
 */
package glfilter;

public class GlFilterVariantD extends GlFilterVariantBase {

}
