// Stand-in for datatransport's dagger Provider of the SchemaManager.
package providers;

public interface DelegateProvider {
    Object get();
}
