// Stand-in for the private event store of datatransport's Uploader.
package y2;

public final class k_2 {

    public final z2.h_2 i;

    public k_2(z2.h_2 eventStore) {
        i = eventStore;
    }
}
