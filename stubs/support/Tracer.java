// Stand-in for work-runtime's Tracer (an interface there): the object traceAsync hands back.
package support;

public class Tracer {
}
