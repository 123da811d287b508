// Stand-in for Glide's private ResourceDecoderRegistry.Entry: the data and resource classes a decoder handles.
package decoders;

public class DecoderEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;

    public DecoderEntry(Class<?> dataClass, Class<?> resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
