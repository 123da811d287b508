// Stand-in for kotlinx.coroutines' internal DispatchException: a dispatcher failure with its cause.
package coroutines;

public class DispatchException extends Exception {
    public final Throwable cause;

    public DispatchException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
