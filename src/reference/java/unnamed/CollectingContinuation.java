/*
 * Suspension frame for collecting a DataFlow: on resume it stores the incoming result, sets the
 * label's top bit, and re-enters flow.collect with itself as the continuation.
 */
package unnamed;

public final class CollectingContinuation extends SuspendBlock {
    public Object result;
    public int label;
    public CollectorState state;
    public final DataFlow flow;

    public CollectingContinuation(DataFlow flow, ContinuationRef continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed
        label |= 0x80000000;
        return flow.collect(null, this);
    }
}
