/*
 * A concrete subclass with no members that lets the abstract LUT program be instantiated.
 */
package glfilter;

public class LutFilterVariant extends LutFilterProgram{
    public LutFilterVariant() {
        super();
    }
}
