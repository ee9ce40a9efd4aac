/*
 * Abstract base that stores one binary callback, fixed at construction.
 */
package unnamed;

public abstract class ActionHolder {
    public final BinaryFunction callback;

    public ActionHolder(BinaryFunction callback) {
        this.callback = callback;
    }
}
