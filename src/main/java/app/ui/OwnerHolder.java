/*
 * Holds a single HomeFragment5 reference that is fixed at construction.
 */
package app.ui;

public final class OwnerHolder {
    public final HomeFragment5 owner;

    public OwnerHolder(HomeFragment5 homeFragment5) {
        this.owner = homeFragment5;
    }
}
