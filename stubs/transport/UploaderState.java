// Stand-in for the private event store of datatransport's Uploader.
package transport;

public final class UploaderState {

    public final EventStore eventStore;

    public UploaderState(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
