/*
 * One eager singleton, reached through getInstance, holding a supplier id and a ready flag.
 */
package app.supplier;

/**
 * The number-auth supplier of the current scene route: its id, sent with error reports, and
 * whether the start node found it ready.
 */
public class SupplierState {

    private static final SupplierState INSTANCE = new SupplierState();

    /**
     * Both fields are volatile, so a write on one thread is seen by reads on any other.
     */
    private volatile String supplierId;
    private volatile boolean ready;

    public static SupplierState getInstance() {
        return INSTANCE;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
