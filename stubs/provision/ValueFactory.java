// Stand-in for javax.inject.Provider (not on the class path here), as datatransport's dagger Factory uses it.
package provision;

public interface ValueFactory {
    Object get();
}
