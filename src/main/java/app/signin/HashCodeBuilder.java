/*
 * Accumulates a hash as 31 times the current value plus each part, starting from 1. A null object
 * adds 0, and a boolean adds 1 or 0. For example, add(null) then addBoolean(true) gives 31*1+0=31
 * and then 31*31+1=962. Larger values wrap around under int overflow.
 */
package app.signin;

public class HashCodeBuilder {

    private int hash = 1;
    static int PRIME = 31;

    public HashCodeBuilder add(Object obj) {
        this.hash = PRIME * this.hash + (obj == null ? 0 : obj.hashCode());
        return this;
    }

    public final HashCodeBuilder addBoolean(boolean b) {
        this.hash = PRIME * this.hash + (b ? 1 : 0);
        return this;
    }

    public int getHash() {
        return this.hash;
    }

}
