// Stand-in for datatransport's dagger Lazy<String> of the package name.
package startup;

public interface WorkSetup {
    String get();
}
