// Stand-in for recyclerview's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (its position field is not public).
package adapter;

public class PendingUpdate {
    public int position;

    public PendingUpdate(int position) {
        this.position = position;
    }
}
